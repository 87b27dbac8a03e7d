/*
 * Settings screen built from the preference XML, with a banner ad in its own layout. onCreate
 * registers this activity as the click listener for five preferences. onPreferenceClick branches
 * on the clicked key: it sends a feedback email, opens the store page, opens the in-app policy
 * page, opens a link from resources, or shows a rate dialog. The shared preferences held in
 * preferences record the "disableLink" and "rateapp" flags. onPreferenceClick always returns
 * false.
 */
package com.evberen.gadhidpforwhatsapp.activites;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.evberen.gadhidpforwhatsapp.R;

public class EvberenGandhiDpforWhatsappSettingActivity extends PreferenceActivity implements Preference.OnPreferenceClickListener {
    public SharedPreferences preferences;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preference);
        // This layout replaces the default content view and holds the ad view looked up next.
        setContentView(R.layout.evberen_gadhidpforwhatsapp_stickers_ad_layout);
        this.adView = (AdView) findViewById(R.id.ad);
        this.adView.loadAd(new AdRequest.Builder().build());
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // findPreference returns null for a key that is not in the preference XML, so each of
        // these five keys must be declared there.
        findPreference("prefcontactus").setOnPreferenceClickListener(this);
        findPreference("prefrateus").setOnPreferenceClickListener(this);
        findPreference("prefpolicy").setOnPreferenceClickListener(this);
        findPreference("prefmore").setOnPreferenceClickListener(this);
        findPreference("prefrate").setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SharedPreferences.Editor editor;
        Intent shareIntent;
        String key = preference.getKey();
        if (key.equals("checkbox_preference")) {
            // The stored flag is the inverse of the checkbox: checked stores disableLink false,
            // and unchecked stores true.
            if (this.preferences.getBoolean("checkbox_preference", false)) {
                editor = this.preferences.edit();
                editor.putBoolean("disableLink", false);
                // commit writes synchronously and returns whether it succeeded; that result is
                // ignored here.
                editor.commit();
            } else {
                editor = this.preferences.edit();
                editor.putBoolean("disableLink", true);
                editor.commit();
            }
        } else if (key.equals("prefcontactus")) {
            shareIntent = new Intent("android.intent.action.SEND");
            // The message/rfc822 type narrows the chooser to apps that handle email.
            shareIntent.setType("message/rfc822");
            // EXTRA_EMAIL has to be a String array, even for a single recipient.
            shareIntent.putExtra("android.intent.extra.EMAIL", new String[]{getString(R.string.email_id)});
            shareIntent.putExtra("android.intent.extra.SUBJECT", "Feedback for " + getString(R.string.app_name));
            shareIntent.putExtra("android.intent.extra.TEXT", "");
            startActivity(Intent.createChooser(shareIntent, "Choose"));
        } else if (key.equals("prefrateus")) {
            // A market: URI opens this package's store listing. startActivity throws
            // ActivityNotFoundException when no installed app handles market: links.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
        } else if (key.equals("prefpolicy")) {
            startActivity(new Intent(this, EvberenGandhiDpforWhatsappWebActivity.class));
        } else if (key.equals("prefmore")) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getResources().getString(R.string.more_app))));
        } else if (key.equals("prefrate")) {
            // Any exception thrown while building or showing the dialog is swallowed, so the click
            // then does nothing visible.
            try {
                // rate dialog: icon, title, message and three buttons set on the builder
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
                builder.setIcon(R.mipmap.icon);
                builder.setTitle(getResources().getString(R.string.app_name));
                builder.setMessage("We are constantly working to improve this app for you. \nIf you enjoy using " + getString(R.string.app_name) + ", please take a moment to rate it. Thank You!");
                // Because the dialog cannot be cancelled, it closes only through one of its three
                // buttons.
                builder.setCancelable(false);
                DialogInterface.OnClickListener laterListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                };
                builder.setNegativeButton("Later", laterListener);
                DialogInterface.OnClickListener needsWorkListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent share = new Intent("android.intent.action.SEND");
                        share.setType("message/rfc822");
                        share.putExtra("android.intent.extra.EMAIL", new String[]{EvberenGandhiDpforWhatsappSettingActivity.this.getString(R.string.email_id)});
                        share.putExtra("android.intent.extra.SUBJECT", "Feedback for " + EvberenGandhiDpforWhatsappSettingActivity.this.getResources().getString(R.string.app_name));
                        EvberenGandhiDpforWhatsappSettingActivity.this.startActivity(Intent.createChooser(share, "Choose"));
                        // The dialog is cancelled after the email chooser has been started.
                        dialog.cancel();
                    }
                };
                builder.setNeutralButton("Needs Work", needsWorkListener);
                DialogInterface.OnClickListener loveItListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences.Editor editor = EvberenGandhiDpforWhatsappSettingActivity.this.preferences.edit();
                        // rateapp is set to true when the user chooses to rate, and it is written
                        // before the store page opens.
                        editor.putBoolean("rateapp", true);
                        editor.commit();
                        EvberenGandhiDpforWhatsappSettingActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + EvberenGandhiDpforWhatsappSettingActivity.this.getPackageName())));
                        dialog.cancel();
                    }
                };
                builder.setPositiveButton("Love it!", loveItListener);
                builder.create().show();
            } catch (Exception e) {
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
