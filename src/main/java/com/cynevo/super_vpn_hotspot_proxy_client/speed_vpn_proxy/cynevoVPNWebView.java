/*
 * Shows the page named by the launching intent's "website" extra in a full-screen web view built
 * in code, with no layout file.
 */
package com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class cynevoVPNWebView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);

        // Pages opened from the site stay in this web view
        webView.setWebViewClient(new WebViewClient());
        // The caller must put the address in the intent under "website".
        webView.loadUrl(getIntent().getStringExtra("website"));
    }
}
