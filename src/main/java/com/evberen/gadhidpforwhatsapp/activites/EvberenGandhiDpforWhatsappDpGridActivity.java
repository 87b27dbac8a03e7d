/*
 * Shows a grid of pictures filled by DpAdapter, with a banner ad and an interstitial ad that is
 * loaded on creation. onCreate sets up the layout, the ads and the action bar, then hands the grid
 * view to the adapter. The Up arrow in the action bar goes through onBackPressed, so Up and the
 * back key end in the same handling.
 */
package com.evberen.gadhidpforwhatsapp.activites;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.GridView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.gallery.DpAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.evberen.gadhidpforwhatsapp.R;

public class EvberenGandhiDpforWhatsappDpGridActivity extends AppCompatActivity {
    /**
     * Banner ad view from the layout, loaded once in onCreate.
     */
    public AdView adView;
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // default back handling of the base activity
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evberen_gadhidpforwhatsapp_stickers_activity_stickers_grid);
        interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the interestial_id string resource, the same one the other
        // screens in this package use.
        interstitialAd.setAdUnitId(getResources().getString(R.string.interestial_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
        });
        ActionBar ab = getSupportActionBar();
        ab.setTitle("Dp List");
        ab.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        this.adView = (AdView) findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());
        // The adapter receives both this activity and the grid it is attached to.
        GridView drawerGridView = (GridView) findViewById(R.id.stickers_grid_view);
        drawerGridView.setAdapter(new DpAdapter(this, drawerGridView));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar's Up arrow; every other item goes to the
        // base class.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // Returning true marks the Up click as consumed, so the base class does not also handle
        // it.
        onBackPressed();
        return true;
    }
}
