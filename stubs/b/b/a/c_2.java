// Stand-in for the bitmap request loader's entry point: c(Context).a(Activity).b() starts a Bitmap request.
package b.b.a;

import android.app.Activity;
import android.content.Context;

public class c_2 {
    public final Context a;

    private c_2(Context context) {
        a = context;
    }

    public static c_2 c(Context context) {
        return new c_2(context.getApplicationContext());
    }

    public c_2 a(Activity activity) {
        return new c_2(activity);
    }

    public j b() {
        return new j(a);
    }
}
