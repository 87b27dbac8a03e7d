/*
 * Robolectric tests of the wallpaper grid, reached from the home screen's wallpaper button, and of
 * the screen a cell opens, which previews the image and sets it as wallpaper through
 * WallpaperManagerShadow. The last two tests drive the bitmap request classes directly: a
 * signature key that follows the package version code, and a request that delivers its Bitmap only
 * when the main looper runs.
 */
package com.evberen.gadhidpforwhatsapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.gallery.WallpaperAdapter;

import com.evberen.gadhidpforwhatsapp.activites.EvberenGandhiDpforWhatsappWallpaperGridActivity;

import b.b.a.j;
import b.b.a.o.f;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

    static Activity grid() throws Exception {
        return Screens.fromHome(R.id.btn_wallpaper);
    }

    @Test
    public void gridToWallpaperSet() throws Exception {
        Activity grid = grid();
        assertEquals("stickers", ((AppCompatActivity) grid).getSupportActionBar().getTitle());
        GridView view = grid.findViewById(R.id.stickers_grid_view);
        assertEquals(24, view.getCount());
        // Position 5 is the sixth cell, showing gandhi_6, compared in the grid's RGB_565 decode.
        assertEquals(DpTest.centre(R.mipmap.gandhi_6, Bitmap.Config.RGB_565), DpTest.centre(DpTest.cell(grid, 5)));

        Activity setWallpaper = Screens.fromCell(grid, 5);
        // Unlike the DP screen, this one receives the position under "resource" and the adapter's
        // whole id array under "imageSet".
        assertEquals(5, setWallpaper.getIntent().getIntExtra("resource", -1));
        assertArrayEquals(((WallpaperAdapter) view.getAdapter()).resourceIds, setWallpaper.getIntent().getIntArrayExtra("imageSet"));
        // Runs work queued on the main thread before the preview is read.
        shadowOf(Looper.getMainLooper()).idle();
        ImageView preview = setWallpaper.findViewById(R.id.imgViewPreview);
        Bitmap expected = BitmapFactory.decodeResource(setWallpaper.getResources(), R.mipmap.gandhi_6);
        // sameAs compares size, config and every pixel, so the preview is the resource at its
        // default decode.
        assertTrue(expected.sameAs(((BitmapDrawable) preview.getDrawable()).getBitmap()));

        shadowOf(setWallpaper).clickMenuItem(R.id.setaswallpaper);
        // The shadow keeps what setResource decoded, so the wallpaper set is the same image as the
        // preview.
        assertTrue(expected.sameAs(WallpaperManagerShadow.wallpaper));
        assertEquals("Wallpaper Changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upAndBackLeave() throws Exception {
        Activity setWallpaper = Screens.fromCell(grid(), 0);
        // Up navigates to the parent that the manifest names, which Robolectric does not finish.
        assertTrue(shadowOf(setWallpaper).clickMenuItem(android.R.id.home));
        assertEquals(EvberenGandhiDpforWhatsappWallpaperGridActivity.class.getName(),
                setWallpaper.getParentActivityIntent().getComponent().getClassName());
        setWallpaper.onBackPressed();
        assertTrue(setWallpaper.isFinishing());
        Activity grid = grid();
        grid.onBackPressed();
        assertTrue(grid.isFinishing());
    }

    @Test
    public void keyFollowsThePackageVersion() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        f first = b.b.a.t.a_2.a(context);
        assertEquals(first, b.b.a.t.a_2.a(context));
        // Raises the installed version code through Robolectric's package manager shadow, which
        // must change the key.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionCode = 2;
        assertNotEquals(first, b.b.a.t.a_2.a(context));
    }

    @Test
    public void bitmapArrivesOnlyAfterTheMainLooperRuns() throws Exception {
        Activity activity = Screens.home();
        j request = b.b.a.c_2.c(activity).a(activity).b();
        request.G = R.mipmap.gandhi_2;
        // Without M the request calls c(null) and delivers no bitmap.
        request.M = true;
        final Object[] delivered = new Object[1];
        request.a(new b.b.a.s.j.a_2() {
            public void c(Drawable placeholder) {
            }

            public void a(Object resource, b.b.a.s.k.b_2 transition) {
                delivered[0] = resource;
            }
        });
        // The request posts its work to the main looper, so nothing arrives until the looper is
        // idled.
        assertNull(delivered[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(180, ((Bitmap) delivered[0]).getWidth());
    }
}
