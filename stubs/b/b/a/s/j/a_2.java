// Stand-in for the bitmap request loader's target: receives the loaded resource, or c(null) when there is none.
package b.b.a.s.j;

import android.graphics.drawable.Drawable;

public abstract class a_2 {

    public abstract void c(Drawable placeholder);

    public abstract void a(Object resource, b.b.a.s.k.b_2 transition);
}
