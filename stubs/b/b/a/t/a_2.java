// Stand-in for the bitmap request loader's application signature: a key from the app's package version.
package b.b.a.t;

import android.content.Context;
import android.content.pm.PackageManager;

import b.b.a.o.f;

import java.util.UUID;

public final class a_2 {

    public static f a(Context context) {
        try {
            return new f(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // With no version to tell, no two keys are alike.
            return new f(UUID.randomUUID());
        }
    }
}
