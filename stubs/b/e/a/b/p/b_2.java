// Stand-in for the image loader's loading listener: started, failed and complete.
package b.e.a.b.p;

import android.graphics.Bitmap;
import android.view.View;

public interface b_2 {

    void a(String imageUri, View view);

    void a(String imageUri, View view, b.e.a.b.k.b_2 failReason);

    void a(String imageUri, View view, Bitmap loadedImage);
}
