package com.evberen.gadhidpforwhatsapp;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Replaces Robolectric's WallpaperManager shadow, which cannot load on SDK 35; keeps the Bitmap that is set. */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    /**
     * This field is static, so it keeps the last wallpaper from earlier tests. A test must set it
     * before it reads it.
     */
    public static Bitmap wallpaper;

    @Implementation
    protected int setResource(int resid, int which) {
        // Decoding uses default options, so tests compare it with a default BitmapFactory decode
        // using sameAs.
        wallpaper = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), resid);
        return 1;
    }
}
