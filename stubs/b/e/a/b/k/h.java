// Stand-in for the image loader's view scale type: whether an image fits inside the view or crops to fill it.
package b.e.a.b.k;

import android.widget.ImageView;

public enum h {
    FIT_INSIDE, CROP;

    public static h a(ImageView imageView) {
        switch (imageView.getScaleType()) {
            case CENTER_CROP:
            case CENTER:
            case MATRIX:
                return CROP;
            default:
                return FIT_INSIDE;
        }
    }
}
