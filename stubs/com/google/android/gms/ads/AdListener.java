// Stand-in for the Google Mobile Ads SDK (see README): no ad service is reached here.
package com.google.android.gms.ads;

public abstract class AdListener
{
    public void onAdLoaded()
    {
    }

    public void onAdFailedToLoad(int errorCode)
    {
    }

    public void onAdClosed()
    {
    }
}
