/*
 * Robolectric tests of the settings screen, a PreferenceActivity reached from the home screen's
 * settings button. The helpers tap rows by preference key and press dialog buttons, each then
 * idling the main looper so a started intent or shown dialog is in place before the checks.
 * assertFeedbackMail and assertOpened each consume the next started intent, so every tap is
 * followed by one such check, in the order the intents were started.
 */
package com.evberen.gadhidpforwhatsapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The preference keys in the order the list shows them, one row each.
     */
    static final String[] KEYS = {"prefcontactus", "prefrateus", "prefpolicy", "prefmore", "prefrate"};

    static PreferenceActivity settings() throws Exception {
        return (PreferenceActivity) Screens.fromHome(R.id.btn_setting);
    }

    /** Taps the entry of {@code key}, as a user taps its row in the list. */
    static void tap(PreferenceActivity settings, String key) {
        ListView list = settings.getListView();
        for (int row = 0; row < list.getCount(); row++) {
            // Matching by key in preference order assumes list row n shows preference n.
            if (settings.getPreferenceScreen().getPreference(row).getKey().equals(key)) {
                list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A key with no row fails the test, with the key as the message.
        throw new AssertionError(key);
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertFeedbackMail(Activity settings) {
        // The feedback mail is wrapped in a chooser, so the chooser's EXTRA_INTENT is what gets
        // checked.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{settings.getString(R.string.email_id)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback for " + settings.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    static void assertOpened(Activity settings, String uri) {
        Intent view = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(uri), view.getData());
    }

    @Test
    public void listsEntriesAboveTheBanner() throws Exception {
        PreferenceActivity settings = settings();
        // The banner ad is not a list row: the list holds just the five entries.
        assertEquals(KEYS.length, settings.getListView().getCount());
        for (int row = 0; row < KEYS.length; row++) {
            assertEquals(KEYS[row], settings.getPreferenceScreen().getPreference(row).getKey());
        }
        assertTrue(settings.findViewById(R.id.ad).isShown());
    }

    @Test
    public void contactRateAndMoreApps() throws Exception {
        PreferenceActivity settings = settings();
        tap(settings, "prefcontactus");
        assertFeedbackMail(settings);
        tap(settings, "prefrateus");
        // The store link is built from the app's own package id.
        assertOpened(settings, "market://details?id=com.evberen.gadhidpforwhatsapp");
        tap(settings, "prefmore");
        assertOpened(settings, settings.getString(R.string.more_app));
    }

    @Test
    public void rateDialogButtons() throws Exception {
        PreferenceActivity settings = settings();
        tap(settings, "prefrate");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.app_name), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("We are constantly working"));
        // The rate dialog can't be dismissed by back or an outside touch, only by its buttons.
        assertFalse(shadowOf(dialog).isCancelable());

        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Rating stores rateapp as true in the default shared preferences and opens the store
        // page.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("rateapp", false));
        assertOpened(settings, "market://details?id=com.evberen.gadhidpforwhatsapp");

        // Each tap shows a new dialog, so it is fetched again as the latest.
        tap(settings, "prefrate");
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertFeedbackMail(settings);

        tap(settings, "prefrate");
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        // Later only closes the dialog and starts nothing that is checked.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void privacyPolicyPage() throws Exception {
        PreferenceActivity settings = settings();
        tap(settings, "prefpolicy");
        Activity web = Screens.next(settings);
        assertEquals("WebActivity", ((AppCompatActivity) web).getSupportActionBar().getTitle());
        WebView page = web.findViewById(R.id.webView1);
        ShadowWebView shadow = shadowOf(page);
        String url = web.getString(R.string.privacy_policy_url);
        assertEquals(url, shadow.getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        // The URL's last path segment names a file shipped in the app's assets, which must not be
        // empty.
        try (InputStream shipped = web.getAssets().open(Uri.parse(url).getLastPathSegment())) {
            assertTrue(shipped.read() >= 0);
        }

        // The web view client keeps links inside the page: it returns true and loads the URL in
        // the same WebView.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(page, "https://example.com/terms"));
        assertEquals("https://example.com/terms", shadow.getLastLoadedUrl());

        shadowOf(web).clickMenuItem(android.R.id.home);
        assertTrue(web.isFinishing());
    }
}
