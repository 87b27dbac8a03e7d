// Stand-in for AppCompat's AlertDialog: a framework AlertDialog built from AlertController.b_2's fields.
package a.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class k extends AlertDialog {

    public k(Context context, int theme) {
        super(context, theme);
    }

    public static class a_2 {
        public final AlertController.b_2 a_4;
        public final int theme;

        public a_2(Context context, int theme) {
            a_4 = new AlertController.b_2(context);
            this.theme = theme;
        }

        public k a() {
            k dialog = new k(a_4.a, theme);
            dialog.setIcon(a_4.c);
            dialog.setTitle(a_4.f);
            dialog.setMessage(a_4.h);
            dialog.setButton(BUTTON_POSITIVE, a_4.i, a_4.k);
            dialog.setButton(BUTTON_NEGATIVE, a_4.l, a_4.n);
            dialog.setButton(BUTTON_NEUTRAL, a_4.o, a_4.q);
            dialog.setCancelable(a_4.r);
            return dialog;
        }
    }
}
