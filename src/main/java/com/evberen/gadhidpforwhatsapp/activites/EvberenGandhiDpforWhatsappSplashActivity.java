/*
 * Home screen. It initializes mobile ads, asks for the storage permissions when write access is
 * missing, and wires up the two buttons and the settings icon. Once write permission is held,
 * either at start or after the user grants it, a SplashRunnable runs through runOnUiThread; a
 * refusal shows a toast instead. btn_Dp opens the picture grid, and btn_wallpaper opens the
 * wallpaper grid with "stickers" as its type, which that grid shows as its title.
 */
package com.evberen.gadhidpforwhatsapp.activites;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.splash.SettingsClickListener;
import app.splash.SplashRunnable;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.evberen.gadhidpforwhatsapp.R;

public class EvberenGandhiDpforWhatsappSplashActivity extends AppCompatActivity {

    public AdView adView;
    /**
     * Both storage permissions are requested together under request code 1, the code
     * onRequestPermissionsResult matches.
     */
    public static String permissions[] = {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE

    };

    /**
     * It is public, returns void and takes a View, so the layout can bind it as a click handler.
     */
    public void btn_Dp(View view) {
        startActivity(new Intent(EvberenGandhiDpforWhatsappSplashActivity.this, EvberenGandhiDpforWhatsappDpGridActivity.class));

    }

    public void btn_wallpaper(View view) {
        Intent i = new Intent(EvberenGandhiDpforWhatsappSplashActivity.this, EvberenGandhiDpforWhatsappWallpaperGridActivity.class);
        // The wallpaper grid reads this extra and uses it as its action bar title.
        i.putExtra("type", "stickers");
        startActivity(i);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evberen_gadhidpforwhatsapp_stickers_activity_main);
        MobileAds.initialize(this, getResources().getString(R.string.app_id));
        // With permission, the splash runnable starts at once; otherwise
        // the user is asked.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            // onCreate already runs on the UI thread, so runOnUiThread runs the runnable
            // immediately.
            runOnUiThread(new SplashRunnable(this));
        } else if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        ImageView settingsIcon = (ImageView) findViewById(R.id.btn_setting);
        settingsIcon.setOnClickListener(new SettingsClickListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Only the first result is checked, which is READ_EXTERNAL_STORAGE because of the
                // order in permissions. An empty array means the request was interrupted, and it
                // is treated as a refusal.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getString(R.string.permission_not_granted_msg), Toast.LENGTH_SHORT).show();
                    return;
                }
                runOnUiThread(new SplashRunnable(this));
                return;
            default:
                return;
        }
    }
}
