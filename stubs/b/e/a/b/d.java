// Stand-in for the image loader: decodes drawable://<id> URIs into ImageViews, no larger than the view's size.
package b.e.a.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

public class d {
    public static final String DRAWABLE = "drawable://";
    private static d instance;
    public e c;

    public static synchronized d a() {
        if (instance == null) {
            instance = new d();
        }
        return instance;
    }

    public void a(e configuration) {
        c = configuration;
    }

    /**
     * Runs on the caller's thread, so the image is set and the listener called before this
     * returns, unlike the library's loader, which decodes in the background.
     */
    public void a(String uri, ImageView imageView, c_2 options, b.e.a.b.p.b_2 listener) {
        b.e.a.b.o.b_2 view = new b.e.a.b.o.b_2(imageView);
        imageView.setImageResource(options.a);
        listener.a(uri, view.e());
        if (TextUtils.isEmpty(uri)) {
            imageView.setImageResource(options.b_4);
            listener.a(uri, view.e(), (Bitmap) null);
            return;
        }
        Bitmap bitmap = null;
        Exception cause = null;
        try {
            bitmap = a(uri, view, options.d);
        } catch (RuntimeException e) {
            cause = e;
        }
        if (bitmap == null) {
            imageView.setImageResource(options.c);
            listener.a(uri, view.e(), new b.e.a.b.k.b_2(cause));
            return;
        }
        imageView.setImageBitmap(bitmap);
        listener.a(uri, view.e(), bitmap);
    }

    // Halves the decoded size until it fits the width and height that the view reports; 0 leaves that side free.
    private Bitmap a(String uri, b.e.a.b.o.b_2 view, Bitmap.Config config) {
        if (!uri.startsWith(DRAWABLE)) {
            throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
        int id = Integer.parseInt(uri.substring(DRAWABLE.length()));
        BitmapFactory.Options decoding = new BitmapFactory.Options();
        decoding.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(c.a.getResources(), id, decoding);
        int width = view.d();
        int height = view.a();
        decoding.inSampleSize = 1;
        while ((width > 0 && decoding.outWidth / decoding.inSampleSize > width)
                || (height > 0 && decoding.outHeight / decoding.inSampleSize > height)) {
            decoding.inSampleSize *= 2;
        }
        decoding.inJustDecodeBounds = false;
        decoding.inPreferredConfig = config;
        return BitmapFactory.decodeResource(c.a.getResources(), id, decoding);
    }
}
