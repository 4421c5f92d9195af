package com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds one interstitial and, optionally, one banner. The one-argument constructor starts an
 * interstitial load, while the two-argument one only keeps the banner view. ShowBannerAds
 * therefore needs an instance built with the two-argument form.
 */
public class Load_Ads
{
    private boolean isAddReplace = false;

    private InterstitialAd mInterstitialAd;
    private Context context;
    private AdView adView;

    public Load_Ads(Context context)
    {

        this.context = context;

        mInterstitialAd = newInterstitialAd(context);
        loadInterstitial();
    }

    public Load_Ads(Context context, AdView adView)
    {
        this.context = context;
        this.adView = adView;

    }

    private InterstitialAd newInterstitialAd(Context context)
    {
        InterstitialAd mInterstitialAd = new InterstitialAd(context);

        if (!isAddReplace)
        {
            mInterstitialAd.setAdUnitId(context.getString(R.string.INTERSTITIAL_ID));
        } else
        {
            mInterstitialAd.setAdUnitId(context.getString(R.string.INTERSTITIAL_ID));
        }



        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                isAddReplace = !isAddReplace  ;

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.

            }



            // Closing an ad starts loading a fresh instance, so the next ShowInterstitialAds call
            // can find an ad ready.
            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                reloadInterstitial();
            }
        });

        return mInterstitialAd;
    }
    /**
     * Shows only an ad that has finished loading. Otherwise it starts a new load and returns
     * without showing anything, so an early call shows nothing.
     */
    public void ShowInterstitialAds()
    {
        if(mInterstitialAd!=null) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                reloadInterstitial();
            }
        }else{
            reloadInterstitial();
        }
    }
    private void loadInterstitial()
    {
        AdRequest adBuilder = new AdRequest.Builder()
                // Add custom attribute to AdRequest.
                .setRequestAgent("android_studio:ad_template")
                .build();

        mInterstitialAd.loadAd(adBuilder);
    }
    /**
     * Replaces the instance instead of reloading it; the old instance and its listener are no
     * longer referenced from here.
     */
    private void reloadInterstitial() {
        mInterstitialAd= newInterstitialAd(context);
        loadInterstitial();
    }

    public void ShowBannerAds()
    {
        // Create an ad request. Check logcat output for the hashed device ID to
        // get test ads on a physical device.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
}
