/*
 * Splash screen that initializes the Mobile Ads SDK, starts an interstitial load through Load_Ads,
 * and after 2000 ms opens DashboardActivity.
 */
package com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.Views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.MobileAds;
import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.Load_Ads;
import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.R;

public class ActivitySplashudroid extends Activity {

    Load_Ads mLoad_ads;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cynevo_splash_activity_);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, getString(R.string.APP_ID));
        mLoad_ads=new Load_Ads(this);

        final Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(ActivitySplashudroid.this,DashboardActivity.class));
                // finish removes the splash from the back stack, so Back from the dashboard does
                // not return here.
                finish();
            }
        }, 2000);

    }
    /**
     * With this override empty, Back cannot close the splash before the timed handoff.
     */
    @Override
    public void onBackPressed()
    {
        // Back is ignored while the splash screen is shown.
    }

}
