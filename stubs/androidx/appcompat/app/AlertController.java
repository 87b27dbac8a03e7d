// Stand-in for AppCompat's AlertController: only its parameter holder b_2, which a.b.k.k.a_2 builds from.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    public static class b_2 {
        public final Context a;
        public int c;
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;
        public CharSequence o;
        public DialogInterface.OnClickListener q;
        public boolean r = true;

        public b_2(Context context) {
            a = context;
        }
    }
}
