// Stand-in for AppCompat's action bar: hands each call on to the window's framework ActionBar.
package a.b.k;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public class a_2 {
    public final ActionBar a;

    public a_2(ActionBar actionBar) {
        a = actionBar;
    }

    public void a(CharSequence title) {
        a.setTitle(title);
    }

    public void a(Drawable background) {
        a.setBackgroundDrawable(background);
    }

    public void d(boolean showHomeAsUp) {
        a.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void c(boolean enabled) {
        a.setHomeButtonEnabled(enabled);
    }
}
