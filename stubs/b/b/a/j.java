// Stand-in for the bitmap request loader's request: decodes its model, a drawable id, and hands the Bitmap to the target on the main thread.
package b.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import b.b.a.s.f;
import b.b.a.s.j.a_2;

public class j {
    public final Context B;
    public Object G;
    public boolean M;
    public f options = new f();

    public j(Context context) {
        B = context;
    }

    public j a(f requestOptions) {
        options = requestOptions;
        return this;
    }

    public a_2 a(final a_2 target) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = M ? BitmapFactory.decodeResource(B.getResources(), (Integer) G) : null;
                if (bitmap == null) {
                    target.c(null);
                } else {
                    target.a(bitmap, null);
                }
            }
        });
        return target;
    }
}
