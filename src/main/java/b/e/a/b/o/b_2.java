/*
 * Extends c_2 for an ImageView. When the superclass reports no width or height, it falls back to
 * the view's max width or height, read by reflection. It builds h from the view whenever a.get()
 * returns one.
 */
package b.e.a.b.o;

import android.view.View;
import android.widget.ImageView;

import b.e.a.b.k.h;

import java.lang.reflect.Field;

public class b_2 extends c_2 {

	public b_2(ImageView imageView) {
		super(imageView);
	}

	@Override
	public int d() {
		int width = super.d();
		// For example, if super.d() gives 0 and the view's max width is 300, the method returns
		// 300; a max width of Integer.MAX_VALUE makes the helper return 0.
		if (width <= 0) {
			ImageView imageView = (ImageView) a.get();
			if (imageView != null) {
				width = a(imageView, "mMaxWidth");
			}
		}
		return width;
	}

	@Override
	public int a() {
		int height = super.a();
		if (height <= 0) {
			ImageView imageView = (ImageView) a.get();
			if (imageView != null) {
				height = a(imageView, "mMaxHeight");
			}
		}
		return height;
	}

	@Override
	public h c() {
		ImageView imageView = (ImageView) a.get();
		if (imageView != null) {
			return h.a(imageView);
		}
		return super.c();
	}

	@Override
	public View e() {
		return (ImageView) super.e();
	}

	// Reads a private int field of ImageView by reflection; 0 when unset or unreadable.
	public static int a(Object object, String fieldName) {
		int value = 0;
		try {
			Field field = ImageView.class.getDeclaredField(fieldName);
			field.setAccessible(true);
			int fieldValue = (Integer) field.get(object);
			if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
				value = fieldValue;
			}
		} catch (Exception e) {
			b.e.a.c.c_2.a(e);
		}
		return value;
	}
}
