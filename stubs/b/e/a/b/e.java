// Stand-in for the image loader's configuration: holds the application context that d decodes with.
package b.e.a.b;

import android.content.Context;

public final class e {
    public final Context a;

    private e(Context context) {
        a = context;
    }

    public static e a(Context context) {
        return new e(context.getApplicationContext());
    }
}
