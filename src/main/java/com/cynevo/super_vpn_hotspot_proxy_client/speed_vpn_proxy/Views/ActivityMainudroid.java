/*
 * Home screen that loads a banner ad and prepares an interstitial. When a network is available, it
 * wires two image buttons: one opens the VPN screen and the other opens the settings screen, and
 * each then tries to show an interstitial. Without a network it shows the connectivity error
 * dialog and leaves the buttons unwired.
 */
package com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.Views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.Load_Ads;
import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.R;
import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.VPNUtilityudroid;

public class ActivityMainudroid extends AppCompatActivity {

    private ImageView img_unblock,img_setting;
    private boolean networkCheck;
    private Load_Ads mLoadAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.udroidmain_activity);

        MobileAds.initialize(this, getString(R.string.APP_ID));

        // Banner ad view defined in the activity layout.
        AdView adView = findViewById(R.id.adView);
        mLoadAds=new Load_Ads(this,adView);
        mLoadAds.ShowBannerAds();

        // Replaces the banner helper with one built by the context-only constructor, which starts
        // an interstitial load; the click handlers use this instance.
        mLoadAds=new Load_Ads(this);
        networkCheck = VPNUtilityudroid.isNetworkAvailable(this);
        if (networkCheck) {
            initialized();
        } else {
            VPNUtilityudroid.showConnectivityErrorDialog(this);
            // This return is required because initialized() has not run, so img_unblock and
            // img_setting are still null and setting their listeners would throw.
            return;
        }


        img_unblock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ActivityMainudroid.this,ActivityVPNudroid.class));
                // If no interstitial has loaded yet, ShowInterstitialAds requests a fresh one
                // instead of showing.
                mLoadAds.ShowInterstitialAds();
            }
        });

        img_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ActivityMainudroid.this,ActivityVPNSettingudroid.class));
                mLoadAds.ShowInterstitialAds();
            }
        });
    }

    private void initialized()
    {
        this.img_unblock=findViewById(R.id.img_unblock);

        img_setting= findViewById(R.id.img_setting);

    }



}
