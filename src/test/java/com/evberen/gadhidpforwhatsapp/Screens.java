package com.evberen.gadhidpforwhatsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Walks the app as a user does: from the launcher, then to each screen that the last one starts. */
public class Screens {

    /**
     * The manifest's launch intent is used, so a change of launcher activity needs no edit here.
     */
    public static Activity home() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** The screen that the home screen's view {@code button} opens. */
    public static Activity fromHome(int button) throws Exception {
        Activity home = home();
        home.findViewById(button).performClick();
        return next(home);
    }

    /** The screen that a tap on cell {@code position} of a grid screen opens. */
    public static Activity fromCell(Activity grid, int position) throws Exception {
        ((GridView) grid.findViewById(R.id.stickers_grid_view)).performItemClick(null, position, 0);
        return next(grid);
    }

    /** The screen that {@code from} started last, started as Android would. */
    public static Activity next(Activity from) throws Exception {
        // getNextStartedActivity consumes the intent. A second call for the same start gives null,
        // and start then throws NullPointerException.
        return start(shadowOf(from).getNextStartedActivity());
    }

    public static Activity start(Intent intent) throws Exception {
        // The intent must name its component. An implicit intent fails here with
        // NullPointerException.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the whole start sequence up to a visible, resumed activity.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
