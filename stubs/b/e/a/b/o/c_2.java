// Stand-in for the image loader's view wrapper: a weak reference to the view and its laid-out size.
package b.e.a.b.o;

import android.view.View;

import b.e.a.b.k.h;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class c_2 {
    public final Reference<View> a;

    public c_2(View view) {
        a = new WeakReference<>(view);
    }

    public int d() {
        View view = a.get();
        return view == null ? 0 : view.getWidth();
    }

    public int a() {
        View view = a.get();
        return view == null ? 0 : view.getHeight();
    }

    public h c() {
        return h.CROP;
    }

    public View e() {
        return a.get();
    }
}
