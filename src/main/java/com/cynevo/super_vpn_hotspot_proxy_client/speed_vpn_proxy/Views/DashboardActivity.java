/*
 * Hub screen that shows a banner ad and four cards. The VPN card opens the main VPN activity and
 * then requests an interstitial, while the other three send ACTION_VIEW intents to the app's store
 * listing, a developer page and a privacy policy page.
 */
package com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.Views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.Load_Ads;
import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.R;

public class DashboardActivity extends AppCompatActivity {

    /**
     * The four tappable cards, found by id in onCreate.
     */
    CardView Btn_VPN, Btn_rateus, Btn_moreapps, Btn_privacypolicy;
    private Load_Ads mAds_class;
    /**
     * Shared by the rate and more-apps handlers; each tap builds a new intent and overwrites this
     * field.
     */
    private Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        AdView mAds = findViewById(R.id.mAdView);
        // Loader tied to the layout's AdView. It shows the banner now, and the VPN card later uses
        // it for the interstitial.
        mAds_class = new Load_Ads(this, mAds);
        mAds_class.ShowBannerAds();
        Btn_VPN = findViewById(R.id.Btn_VPN);
        Btn_rateus = findViewById(R.id.Btn_rateus);
        Btn_moreapps = findViewById(R.id.Btn_moreapps);
        Btn_privacypolicy = findViewById(R.id.Btn_privacypolicy);

        Btn_VPN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the next screen first, then requests the interstitial through the same
                // loader that shows the banner.
                startActivity(new Intent(DashboardActivity.this, ActivityMainudroid.class));
                mAds_class.ShowInterstitialAds();

            }
        });
        Btn_rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntent = new Intent(Intent.ACTION_VIEW);
                // The Google Play link is built from the running package name, so it follows
                // whatever id the app is installed under.
                mIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(mIntent);
            }
        });

        Btn_moreapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntent = new Intent(Intent.ACTION_VIEW);
                mIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleDeveloper"));
                startActivity(mIntent);
            }
        });

        Btn_privacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses a local intent instead of mIntent; ACTION_VIEW with a web address lets the
                // system pick a handler such as a browser.
                Intent x = new Intent(Intent.ACTION_VIEW);
                x.setData(Uri.parse("http://privacy.example/p/blog-page.html"));
                startActivity(x);
            }
        });
    }
}
