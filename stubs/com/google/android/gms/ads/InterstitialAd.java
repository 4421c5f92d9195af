// Stand-in for the Google Mobile Ads SDK (see README): an interstitial that never becomes loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
    public InterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
    }

    public void setAdListener(AdListener adListener)
    {
    }

    public void loadAd(AdRequest adRequest)
    {
    }

    public boolean isLoaded()
    {
        return false;
    }

    public void show()
    {
    }
}
