// Stand-in for the image loader's display options: the loading, empty-URI and failure images and the Bitmap.Config.
package b.e.a.b;

import android.graphics.Bitmap;

public final class c_2 {
    public final int a;
    public final int b_4;
    public final int c;
    public final Bitmap.Config d;

    c_2(b_2 builder) {
        a = builder.a;
        b_4 = builder.b_4;
        c = builder.c;
        d = builder.d;
    }

    public static class b_2 {
        public int a;
        public int b_4;
        public int c;
        public boolean h;
        public boolean i;
        public Bitmap.Config d = Bitmap.Config.ARGB_8888;

        public b_2 a(Bitmap.Config config) {
            d = config;
            return this;
        }

        public c_2 a() {
            return new c_2(this);
        }
    }
}
