// Stand-in for the Google Mobile Ads SDK (see README): no ad service is reached here.
package com.google.android.gms.ads;

public class AdRequest
{
    public static class Builder
    {
        /**
         * The agent is ignored here; the SDK keeps it.
         */
        public Builder setRequestAgent(String requestAgent)
        {
            return this;
        }

        public AdRequest build()
        {
            return new AdRequest();
        }
    }
}
