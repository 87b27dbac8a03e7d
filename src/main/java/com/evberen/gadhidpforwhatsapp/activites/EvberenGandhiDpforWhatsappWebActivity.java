/*
 * Shows the privacy policy page, taken from the privacy_policy_url string, in a WebView with
 * JavaScript enabled. UrlLoadingClient loads every link the user follows in the same WebView
 * instead of handing it to another app. The Up arrow goes through onBackPressed.
 */
package com.evberen.gadhidpforwhatsapp.activites;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.evberen.gadhidpforwhatsapp.R;

public class EvberenGandhiDpforWhatsappWebActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evberen_gadhidpforwhatsapp_stickers_web_activity);
        WebView myWebView = (WebView) findViewById(R.id.webView1);
        myWebView.getSettings().setJavaScriptEnabled(true);
        ActionBar ab = getSupportActionBar();
        ab.setTitle("WebActivity");
        ab.setBackgroundDrawable(new ColorDrawable(getColor(R.color.colorPrimary)));
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        myWebView.setWebViewClient(new UrlLoadingClient());
        // Scroll bars are drawn over the content at the view's edge instead of taking up padding.
        myWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        myWebView.loadUrl(getString(R.string.privacy_policy_url));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    // keeps link navigation inside this WebView
    public class UrlLoadingClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The URL is loaded in this same view, and returning true tells the WebView that the
            // navigation has been handled here.
            view.loadUrl(url);
            return true;
        }
    }
}
