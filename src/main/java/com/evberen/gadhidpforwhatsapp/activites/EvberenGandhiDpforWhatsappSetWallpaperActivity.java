/*
 * Previews one image from an array of drawable ids and sets it as the device wallpaper when an
 * options-menu item is chosen. The launching intent supplies the array as "imageSet" and the index
 * into it as "resource". Both are read in onCreate and used again when the menu item is chosen.
 * The preview bitmap arrives later through a callback that puts it into previewImage. Back may
 * show the interstitial if it has loaded, and the banner follows the activity's pause, resume and
 * destroy.
 */
package com.evberen.gadhidpforwhatsapp.activites;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import b.b.a.c_2;
import b.b.a.j;
import b.b.a.o.f;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.evberen.gadhidpforwhatsapp.R;

import java.io.IOException;

public class EvberenGandhiDpforWhatsappSetWallpaperActivity extends AppCompatActivity {

    public ImageView previewImage;
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Drawable ids from the "imageSet" extra. position indexes into this array, so it must lie
     * within the array's bounds.
     */
    public int[] imageSet;
    public int position;

    @Override
    public void onBackPressed() {
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
        // default back handling of the base activity
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evberen_gadhidpforwhatsapp_stickers_set_wallpaper);
        Bundle extras = getIntent().getExtras();
        // The intent must carry extras. The index is read from the "resource" key and is 0 when
        // that key is missing.
        this.position = extras.getInt("resource");
        this.imageSet = getIntent().getIntArrayExtra("imageSet");
        ActionBar ab = getSupportActionBar();
        ab.setTitle("SetWallpaper");
        ab.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        this.adView = (AdView) findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());
        this.previewImage = (ImageView) findViewById(R.id.imgViewPreview);
        // Mobile ads are initialized with the app id from resources before the interstitial is
        // created.
        MobileAds.initialize(this, getResources().getString(R.string.app_id));
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.interestial_id));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        // load the selected image as a bitmap into the preview
        j requestBuilder = c_2.c(this).a(this).b();
        requestBuilder.G = Integer.valueOf(this.imageSet[this.position]);
        requestBuilder.M = true;
        f key = b.b.a.t.a_2.a(requestBuilder.B);
        requestBuilder.a((b.b.a.s.f) new b.b.a.s.f().a(key)).a(new b.b.a.s.j.a_2() {
            @Override
            public void c(Drawable placeholder) {
            }

            @Override
            public void a(Object resource, b.b.a.s.k.b_2 transition) {
                // The result is cast to Bitmap and shown in the preview. This runs after onCreate
                // has returned, by which time previewImage is assigned.
                EvberenGandhiDpforWhatsappSetWallpaperActivity.this.previewImage.setImageBitmap((Bitmap) resource);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.set_wallpaper, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.adView.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the setaswallpaper item is handled here; every other item goes to the base class.
        if (id == R.id.setaswallpaper) {
            WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
            try {
                // setResource applies the drawable with this id as the system wallpaper. On
                // IOException the stack trace is printed and no toast appears, but the item still
                // counts as handled.
                myWallpaperManager.setResource(this.imageSet[this.position]);
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            Toast.makeText(this, "Wallpaper Changed", Toast.LENGTH_SHORT).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.adView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.adView.resume();
    }
}
