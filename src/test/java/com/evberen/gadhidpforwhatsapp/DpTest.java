/*
 * Robolectric tests that walk from the home screen's DP button into the DP grid and on to the
 * screen a cell opens, checking what each screen shows and what sharing writes and starts. Images
 * are compared by their centre pixel, decoded in the same Bitmap.Config as the screen under test,
 * so a cell decoded smaller than its resource can still be matched to it. WallpaperTest also uses
 * the grid, cell and centre helpers. The last two tests call the view-size helper and the image
 * loader directly.
 */
package com.evberen.gadhidpforwhatsapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import b.e.a.b.o.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DpTest {

    /**
     * Each call launches a new home screen and clicks its DP button, so every test gets its own
     * grid.
     */
    static Activity grid() throws Exception {
        return Screens.fromHome(R.id.btn_dp);
    }

    /** Cell {@code position} of the grid, as the grid asks its adapter for it. */
    static Bitmap cell(Activity grid, int position) {
        GridView view = grid.findViewById(R.id.stickers_grid_view);
        // Asks the adapter for a new view with no recycled one, so the image is the one the
        // adapter loads for that position.
        ImageView image = view.getAdapter().getView(position, null, view).findViewById(R.id.img_overlay);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The cell must be no larger than the width and height b_2 reports for its view, the
        // bounds that d's decoder shrinks its sample size to fit.
        assertTrue(bitmap.getWidth() <= new b_2(image).d() && bitmap.getHeight() <= new b_2(image).a());
        return bitmap;
    }

    /**
     * Integer division picks the middle pixel; for a 5 by 3 bitmap that is (2, 1).
     */
    static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static int centre(int resource, Bitmap.Config config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        return centre(BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), resource, options));
    }

    @Test
    public void gridToSetAsChooser() throws Exception {
        Activity grid = grid();
        assertEquals("Dp List", ((AppCompatActivity) grid).getSupportActionBar().getTitle());
        GridView view = grid.findViewById(R.id.stickers_grid_view);
        assertEquals(51, view.getCount());
        // Position 7 is the eighth cell, so it shows gandhidp_8, compared in the grid's RGB_565
        // decode.
        assertEquals(centre(R.mipmap.gandhidp_8, Bitmap.Config.RGB_565), centre(cell(grid, 7)));

        Activity setDp = Screens.fromCell(grid, 7);
        // The DP screen receives the resource id itself under "data", not a position.
        assertEquals(R.mipmap.gandhidp_8, setDp.getIntent().getIntExtra("data", 0));
        ImageView shown = setDp.findViewById(R.id.imageView_share);
        assertEquals(centre(R.mipmap.gandhidp_8, Bitmap.Config.ARGB_8888), centre(((BitmapDrawable) shown.getDrawable()).getBitmap()));

        // Sharing writes the image to external storage first, so storage has to read as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        setDp.findViewById(R.id.text_view_share).performClick();
        Intent chooser = shadowOf(setDp).getNextStartedActivity();
        // The click starts a chooser, and the set-as intent travels inside it as EXTRA_INTENT.
        Intent setAs = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals("image/jpg", setAs.getType());
        // Masking with 3 keeps only the read (1) and write (2) grant bits, so other flags don't
        // affect the check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION, setAs.getFlags() & 3);
        Uri uri = setAs.getData();
        assertEquals("content", uri.getScheme());
        assertEquals("com.evberen.gadhidpforwhatsapp.provider", uri.getAuthority());

        File jpeg = new File(Environment.getExternalStorageDirectory(), ".Stickers for whatsapp/wallpaper.jpg");
        byte[] written = Files.readAllBytes(jpeg.toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertEquals((byte) 0xFF, written[0]);
        assertEquals((byte) 0xD8, written[1]);
        // The content URI must serve exactly the bytes of the saved file.
        try (InputStream shared = setDp.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(written, shared.readAllBytes());
        }
    }

    @Test
    public void unusableStorageToastsAndStartsNothing() throws Exception {
        Activity setDp = Screens.fromCell(grid(), 0);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // Drops activities started during setup, so the null check below sees only what the click
        // starts.
        shadowOf(setDp).clearNextStartedActivities();
        setDp.findViewById(R.id.text_view_share).performClick();
        assertEquals("Please Insert a sdcard to send this Sticker", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(setDp).getNextStartedActivity());

        // A directory where the image goes makes the write fail.
        new File(Environment.getExternalStorageDirectory(), ".Stickers for whatsapp/wallpaper.jpg").mkdirs();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        setDp.findViewById(R.id.text_view_share).performClick();
        // Storage now reads mounted but the write fails on the directory, giving a different toast
        // and still starting nothing.
        assertEquals("Error in sdcard access", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(setDp).getNextStartedActivity());
    }

    @Test
    public void upAndBackLeave() throws Exception {
        Activity grid = grid();
        Activity setDp = Screens.fromCell(grid, 0);
        setDp.onBackPressed();
        assertTrue(setDp.isFinishing());
        shadowOf(grid).clickMenuItem(android.R.id.home);
        assertTrue(grid.isFinishing());
    }

    @Test
    public void viewSizeFallsBackToMaxSize() {
        Context context = RuntimeEnvironment.getApplication();
        ImageView image = new ImageView(context);
        // An ImageView that is not laid out and has no maximum reports 0 on both sides, which d's
        // decoder treats as no limit.
        assertEquals(0, new b_2(image).d());
        assertEquals(0, new b_2(image).a());
        image.setMaxWidth(40);
        image.setMaxHeight(30);
        assertEquals(40, new b_2(image).d());
        assertEquals(30, new b_2(image).a());
    }

    @Test
    public void emptyAndFailedLoadsShowTheirImages() throws Exception {
        GridView view = grid().findViewById(R.id.stickers_grid_view);
        // The grid's own options, whose empty-URI and failure images are the first DP image.
        b.e.a.b.c_2 options = ((app.gallery.DpAdapter) view.getAdapter()).displayOptions;
        ImageView image = new ImageView(view.getContext());
        final Object[] failure = new Object[1];
        b.e.a.b.p.b_2 listener = new b.e.a.b.p.b_2() {
            public void a(String uri, View v) {
            }

            public void a(String uri, View v, b.e.a.b.k.b_2 reason) {
                failure[0] = reason;
            }

            public void a(String uri, View v, Bitmap bitmap) {
            }
        };
        int firstImage = centre(R.mipmap.gandhidp_1, Bitmap.Config.ARGB_8888);
        // An empty URI is no failure: the loader shows the empty-URI image and reports completion,
        // so failure stays null.
        b.e.a.b.d.a().a("", image, options, listener);
        assertEquals(firstImage, centre(((BitmapDrawable) image.getDrawable()).getBitmap()));
        assertNull(failure[0]);

        image.setImageDrawable(null);
        // No resource has id 0, so decoding gives no bitmap; the failure image is shown and the
        // listener gets a failure reason.
        b.e.a.b.d.a().a("drawable://0", image, options, listener);
        assertEquals(firstImage, centre(((BitmapDrawable) image.getDrawable()).getBitmap()));
        assertTrue(failure[0] != null);
    }
}
