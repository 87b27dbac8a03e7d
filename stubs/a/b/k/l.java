// Stand-in for AppCompat's base activity: a plain framework Activity with the members this app calls.
package a.b.k;

import android.app.Activity;

public class l extends Activity {

    /** The framework's default back handling, reached even where a subclass overrides onBackPressed. */
    public final c f = new c();

    public a_2 i() {
        return new a_2(getActionBar());
    }

    public class c {
        public void a() {
            l.super.onBackPressed();
        }
    }
}
