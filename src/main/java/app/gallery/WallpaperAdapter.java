/*
 * Supplies a grid of 24 fixed mipmap images and opens the set-wallpaper activity for the one
 * tapped. Construction and binding follow the same flow as the DP grid: the constructor sets the
 * context, display options, inflater and images, then registers the click listener, and getView
 * fills each cell from images[position]. Unlike that grid, a tap sends the whole id array together
 * with the tapped position, so the receiving activity gets the full set rather than one id.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import b.e.a.b.c_2;
import b.e.a.b.d;
import b.e.a.b.e;
import b.e.a.b.p.b_2;

import com.evberen.gadhidpforwhatsapp.R;
import com.evberen.gadhidpforwhatsapp.activites.EvberenGandhiDpforWhatsappSetWallpaperActivity;

public class WallpaperAdapter extends BaseAdapter {
	public Context context;
	public int[] images;
	public GridView gridView;
	public c_2 displayOptions;

	/**
	 * There are 24 ids in grid order: position 0 is gandhi_1 and position 23 is gandhi_24.
	 */
	public int[] resourceIds = { R.mipmap.gandhi_1,
			R.mipmap.gandhi_2, R.mipmap.gandhi_3, R.mipmap.gandhi_4,
			R.mipmap.gandhi_5, R.mipmap.gandhi_6, R.mipmap.gandhi_7,
			R.mipmap.gandhi_8, R.mipmap.gandhi_9, R.mipmap.gandhi_10,
			R.mipmap.gandhi_11, R.mipmap.gandhi_12, R.mipmap.gandhi_13,
			R.mipmap.gandhi_14, R.mipmap.gandhi_15, R.mipmap.gandhi_16,
			R.mipmap.gandhi_17, R.mipmap.gandhi_18, R.mipmap.gandhi_19,
			R.mipmap.gandhi_20, R.mipmap.gandhi_21, R.mipmap.gandhi_22,
			R.mipmap.gandhi_23, R.mipmap.gandhi_24 };
	public LayoutInflater inflater = null;
	public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Intent intent = new Intent(context,
					EvberenGandhiDpforWhatsappSetWallpaperActivity.class);
			// Sends the index, not the id: tapping the third cell sends 2, with the full array
			// under "imageSet", whose element 2 is gandhi_3.
			intent.putExtra("resource", position);
			intent.putExtra("imageSet", images);
			context.startActivity(intent);
		}
	};
	public class ViewHolder {

		public ImageView image;

	}

	/**
	 * The gridView parameter hides the field of the same name, so this.gridView is needed both
	 * where it is assigned and where the listener is set.
	 */
	public WallpaperAdapter(final Context c, final GridView gridView) {
		context = c;

		d.a();

		c_2.b_2 builder = new c_2.b_2();
		builder.a = R.mipmap.icon;
		builder.b_4 = R.mipmap.icon;
		builder.c = R.mipmap.icon;
		builder.h = true;
		builder.i = true;
		builder.a(Bitmap.Config.RGB_565);
		displayOptions = builder.a();

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.gridView = gridView;
		c_2.b_2 builder1 = new c_2.b_2();
		builder1.a = R.mipmap.gandhi_1;
		builder1.b_4 = R.mipmap.gandhi_1;
		builder1.c = R.mipmap.gandhi_1;
		builder1.a(Bitmap.Config.RGB_565);
		// This replaces the value built just above, so getView uses options whose three id fields
		// hold gandhi_1.
		displayOptions = builder1.a();

		d.a().a(e.a(context));
		images = resourceIds;

		this.gridView.setOnItemClickListener(itemClickListener);

	}

	@Override
	public int getCount() {

		return images.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder holder;
		// New cells are inflated from the same layout the DP grid uses, and the FIT_XY ImageView
		// is kept in the tag for reuse.
		if (view == null) {
			view = inflater
					.inflate(
							R.layout.evberen_gadhidpforwhatsapp_stickers_sticker_singl_view,
							parent, false);

			holder = new ViewHolder();
			holder.image = (ImageView) view.findViewById(R.id.img_overlay);
			holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
			view.setTag(holder);

		} else {
			holder = (ViewHolder) view.getTag();

		}
		// Called on every bind, new or recycled, so a reused cell gets the id for its current
		// position; the callbacks do nothing.
		d.a().a("drawable://" + images[position], holder.image,
				displayOptions, new b_2() {

			@Override
			public void a(String imageUri, View imageView) {

			}

			@Override
			public void a(String imageUri, View imageView, b.e.a.b.k.b_2 reason) {

			}

			@Override
			public void a(String imageUri, View imageView, Bitmap bitmap) {

			}
		});
		return view;
	}

}
