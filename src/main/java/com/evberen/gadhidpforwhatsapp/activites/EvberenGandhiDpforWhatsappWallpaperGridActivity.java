/*
 * Grid of wallpapers filled by WallpaperAdapter, using the same grid layout as the picture grid.
 * onCreate loads a banner and an interstitial, titles the action bar with the "type" extra, and
 * hands the grid view to the adapter. Back, and the Up arrow that calls it, run the default back
 * handling and then show the interstitial if it has loaded.
 */
package com.evberen.gadhidpforwhatsapp.activites;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.GridView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.gallery.WallpaperAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.evberen.gadhidpforwhatsapp.R;

public class EvberenGandhiDpforWhatsappWallpaperGridActivity extends AppCompatActivity {
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Title text from the "type" extra; it is null when the launching intent does not include it.
     */
    public String type;

    @Override
    public void onBackPressed() {
        // default back handling of the base activity
        getOnBackPressedDispatcher().onBackPressed();
        // isLoaded stays false until the load started in onCreate finishes, so a back press before
        // that shows no ad.
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same layout the picture grid uses, so the grid view and ad view ids are the
        // same.
        setContentView(R.layout.evberen_gadhidpforwhatsapp_stickers_activity_stickers_grid);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.interestial_id));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new AdListener() {
        });
        ActionBar ab = getSupportActionBar();
        // The title is the "type" extra that the home screen sends.
        this.type = getIntent().getStringExtra("type");
        ab.setTitle(this.type);
        ab.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        this.adView = (AdView) findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());
        GridView wallpaperGridView = (GridView) findViewById(R.id.stickers_grid_view);
        // The adapter receives both this activity and the grid it fills.
        wallpaperGridView.setAdapter(new WallpaperAdapter( this, wallpaperGridView));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up behaves like back.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }
}
