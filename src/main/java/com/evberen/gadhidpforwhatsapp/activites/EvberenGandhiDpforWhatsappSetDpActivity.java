/*
 * Shows one drawable, chosen by its resource id, and lets the user hand it to another app through
 * a "Set As" chooser. onCreate reads the id from the "data" extra, shows it, and loads a banner
 * and an interstitial. Tapping the share text runs onClick, which re-encodes the drawable as JPEG,
 * writes it to a fixed file on external storage, and offers that file through a FileProvider
 * content URI. Back and the Up arrow share one path that may show the interstitial before
 * finishing. The banner is paused, resumed and destroyed along with the activity.
 */
package com.evberen.gadhidpforwhatsapp.activites;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.evberen.gadhidpforwhatsapp.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class EvberenGandhiDpforWhatsappSetDpActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView shareTextView;
    /**
     * Drawable resource id taken from the "data" extra; it is 0 when the extra is absent.
     */
    public int resId;
    public AdView adView;

    public InterstitialAd interstitialAd;
    public ImageView imageView;

    @Override
    public void onBackPressed() {
        // default back handling of the base activity
        getOnBackPressedDispatcher().onBackPressed();
        // The interstitial is shown only once its load has completed; otherwise back goes on
        // without an ad.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        finish();
    }


    @Override
    public void onClick(View view) {
        // Only the share text view is registered with this listener, so clicks with any other id
        // do nothing.
        if (view.getId() == R.id.text_view_share) {
            int resId = this.resId;
            // ATTACH_DATA is the standard action behind the system's "Set As" choices.
            Intent intent = new Intent("android.intent.action.ATTACH_DATA");
            Bitmap bm = null;
            // External storage must report the "mounted" state; otherwise the toast at the end
            // asks for a card and nothing is written.
            if (Environment.getExternalStorageState().equals("mounted")) {
                ByteArrayOutputStream bytes;
                bm = BitmapFactory.decodeResource(getResources(), resId);
                bytes = new ByteArrayOutputStream();
                // Quality 100 is the highest JPEG setting; the whole encoded image is held in
                // memory in bytes before it is written.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                File externalStorageDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + ".Stickers for whatsapp");
                FileOutputStream fo;
                // The leading dot makes the folder hidden. The result of mkdirs is not checked, so
                // a failure to create the folder only shows up as the IOException below.
                externalStorageDirectory.mkdirs();
                // The file name is fixed, so each share overwrites the previous picture.
                File customDpFile = new File(Environment.getExternalStorageDirectory() + File.separator + ".Stickers for whatsapp" + File.separator + "wallpaper.jpg");
                try {
                    // createNewFile returns false when the file already exists; that case still
                    // works because FileOutputStream truncates the file when it opens it.
                    customDpFile.createNewFile();
                    fo = new FileOutputStream(customDpFile);
                    try {
                        fo.write(bytes.toByteArray());
                    } finally {
                        // close runs in finally, so the stream is released even when write throws.
                        fo.close();
                    }
                } catch (IOException e) {
                    Toast.makeText(EvberenGandhiDpforWhatsappSetDpActivity.this, "Error in sdcard access", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    // After a write failure nothing is offered.
                    return;
                }
                // setDataAndType below replaces this type with image/jpg.
                intent.setType("image/png");
                intent.putExtra("android.intent.extra.TEXT", "Share Via " + getResources().getString(R.string.app_name) + ", You can also download it : " + getResources().getString(R.string.app_link));
                // FLAG_GRANT_READ_URI_PERMISSION and
                // FLAG_GRANT_WRITE_URI_PERMISSION, which let the receiving app open the content
                // URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // getUriForFile needs a provider registered under this authority whose configured
                // paths cover the file; otherwise it throws IllegalArgumentException.
                intent.setDataAndType(FileProvider.getUriForFile(this, "com.evberen.gadhidpforwhatsapp.provider", customDpFile), "image/jpg");
                intent.putExtra("mimeType", "image/jpg");
                // The chooser lets the user pick which app receives the picture.
                startActivityForResult(Intent.createChooser(intent, "Set As"), 200);
                return;
            }
            Toast.makeText(getApplicationContext(), "Please Insert a sdcard to send this Sticker", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evberen_gadhidpforwhatsapp_stickers_activity_set_dp);
        this.resId = getIntent().getIntExtra("data", 0);
        this.imageView = (ImageView) findViewById(R.id.imageView_share);
        this.imageView.setImageResource(this.resId);
        this.shareTextView = (TextView) findViewById(R.id.text_view_share);
        this.shareTextView.setOnClickListener(this);
        this.adView = (AdView) findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.interestial_id));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setTitle("Share Sticker");
        supportActionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
        supportActionBar.setDisplayHomeAsUpEnabled(false);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeButtonEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is destroyed with the activity so it stops its ad work.
        this.adView.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow runs the same path as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity itself pauses and resumed before it resumes.
        this.adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        this.adView.resume();
        super.onResume();
    }
}
