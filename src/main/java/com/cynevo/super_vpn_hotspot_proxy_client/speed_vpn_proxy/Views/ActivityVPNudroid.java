/*
 * Runs a screen that checks for a network, reads a saved country index from shared preferences and
 * uses it to choose a country-specific array of site addresses. When a network is present,
 * onCreate calls initialized to load the site list and find the views, then attaches two click
 * handlers. The enable image shows a progress bar and, three seconds later, picks one of three
 * messages at random; only the "VPN Connected" outcome unlocks the site spinner and the start
 * image. The start image opens the web view activity with the address at the spinner's selected
 * position. onResume reloads the country and its address array each time the screen returns.
 */
package com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.Views;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.Adapters.SiteAdapterudroid;
import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.Load_Ads;
import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.R;
import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.VPNUtilityudroid;
import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.cynevoShared_Preferences_Util;
import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.cynevoVPNWebView;

import java.util.Random;

/**
 * Listens to its own site spinner, so each reported selection goes to onItemSelected.
 */
public class ActivityVPNudroid extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    private ProgressBar pb_connecting;
    private ImageView img_enable;
    private ImageView img_start_site;
    private TextView tv_indicator;
    private Spinner spnr_site;
    private boolean networkCheck;
    private Load_Ads mLoadAds;
    SiteAdapterudroid customAdapter;
    private Random random;
    /**
     * Index into the countries array, read from the "pos" preference; it also decides which
     * per-country array fills websitedata.
     */
    private int pos;
    /**
     * Labels shown in the spinner; websitedata is read at the same position, so the two arrays are
     * expected to line up item for item.
     */
    String[] websites;
    private String[] countryNames;
    /**
     * Addresses for the saved country. It is set to null before each lookup, so it stays null when
     * no country name matches.
     */
    private String[] websitedata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.udroidvpn_activity);
        MobileAds.initialize(this, getString(R.string.APP_ID));
        AdView mAds = findViewById(R.id.adView);
        // The banner is started on the loader built with the AdView. The field is then replaced by
        // a loader without a view, and that loader is the one later used for interstitial ads.
        mLoadAds = new Load_Ads(this, mAds);
        mLoadAds.ShowBannerAds();
        mLoadAds = new Load_Ads(this);
        websitedata = null;
        // Everything below depends on this result; without a network only the error dialog is
        // shown.
        networkCheck = VPNUtilityudroid.isNetworkAvailable(ActivityVPNudroid.this);
        if (networkCheck) {
            cynevoShared_Preferences_Util.init(this);
            pos = cynevoShared_Preferences_Util.getInt("pos");
            countryNames = getResources().getStringArray(R.array.countries);
            Log.e("country",""+countryNames[1]);
            initialized();
        } else {
            VPNUtilityudroid.showConnectivityErrorDialog(ActivityVPNudroid.this);
            // Views are not looked up without a network connection
            return;
        }


        // Each tap starts a simulated connection attempt: nothing in this handler opens a tunnel,
        // and the outcome is drawn from arr.
        img_enable.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                pb_connecting.setVisibility(View.VISIBLE);
                // Pick a random connection result after a short delay
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pb_connecting.setVisibility(View.INVISIBLE);
                        String[] arr = {"Internet Connection Error", "VPN Connected", "Check Proxy Setting"};
                        // nextInt(3) returns 0, 1 or 2 with equal chance, so each message has
                        // about a one-in-three chance. This local pos hides the country index
                        // field.
                        int pos = random.nextInt(arr.length);
                        if (arr[pos].equals("Internet Connection Error")) {
                            Toast.makeText(getApplicationContext(), arr[pos], Toast.LENGTH_LONG).show();
                        } else if (arr[pos].equals("VPN Connected")) {
                            img_enable.setImageResource(R.drawable.enable_1b_);
                            mLoadAds.ShowInterstitialAds();
                            Toast.makeText(getApplicationContext(), arr[pos], Toast.LENGTH_LONG).show();
                            tv_indicator.setText("VPN Connected");
                            // Disabling the enable image keeps the connected state, so later taps
                            // are ignored while the activity lives.
                            img_enable.setEnabled(false);
                            spnr_site.setEnabled(true);
                            // The adapter is attached only here, so the spinner has no items until
                            // a connected outcome.
                            spnr_site.setAdapter(customAdapter);
                            img_start_site.setEnabled(true);
                        } else if (arr[pos].equals("Check Proxy Setting")) {
                            mLoadAds.ShowInterstitialAds();
                            Toast mToast = Toast.makeText(getApplicationContext(), arr[pos], Toast.LENGTH_LONG);
                            mToast.setGravity(0, 0, 17);
                            mToast.show();
                        }
                    }
                }, 3000);
            }
        });

        img_start_site.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The spinner position indexes websitedata directly; for example, the third site
                // in the spinner opens websitedata[2].
                String Site = websitedata[spnr_site.getSelectedItemPosition()];
                Intent i = new Intent(ActivityVPNudroid.this, cynevoVPNWebView.class);
                // Passed under the "website" key for the web view activity to read.
                i.putExtra("website", Site);
                startActivity(i);
            }
        });

    }

    /**
     * Loads the site labels and the saved country's address array, then finds the views and leaves
     * the spinner and the start image disabled until a connected result. It must run before
     * onCreate attaches the click listeners, because they are set on the views it finds.
     */
    private void initialized() {
        websites = getResources().getStringArray(R.array.websites);
        customAdapter = new SiteAdapterudroid(this, websites);
        Log.e("shared",""+pos);
        // Each branch compares the exact text of a countries entry, so spelling and case must
        // match; a name with no branch leaves websitedata null.
        if (countryNames[pos].equals("Canada")) {
            websitedata = getResources().getStringArray(R.array.canada);
        } else if (countryNames[pos].equals("Korea")) {
            websitedata = getResources().getStringArray(R.array.korea);
        } else if (countryNames[pos].equals("USA")) {
            websitedata = getResources().getStringArray(R.array.usa);
        } else if (countryNames[pos].equals("Australia")) {
            websitedata = getResources().getStringArray(R.array.australia);
        } else if (countryNames[pos].equals("France")) {
            websitedata = getResources().getStringArray(R.array.france);
        } else if (countryNames[pos].equals("Germany")) {
            websitedata = getResources().getStringArray(R.array.germany);
        } else if (countryNames[pos].equals("Russia")) {
            websitedata = getResources().getStringArray(R.array.russia);
        } else if (countryNames[pos].equals("Suid Arabia")) {
            websitedata = getResources().getStringArray(R.array.sudi);
        } else if (countryNames[pos].equals("qatar")) {
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        random = new Random();
        pb_connecting = findViewById(R.id.pb_connecting);
        img_enable = findViewById(R.id.img_enable);
        img_start_site = findViewById(R.id.img_start_site);
        img_start_site.setEnabled(false);
        tv_indicator = findViewById(R.id.tv_indicator);
        spnr_site = findViewById(R.id.spnr_site);
        spnr_site.setEnabled(false);
        // Registered here so that spinner selections reach onItemSelected.
        spnr_site.setOnItemSelectedListener(this);
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Requests an interstitial every time the spinner reports a selection.
        mLoadAds.ShowInterstitialAds();
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading again on every resume picks up any change to the saved "pos" value made while
        // this activity was in the background.
        cynevoShared_Preferences_Util.init(this);
        pos = cynevoShared_Preferences_Util.getInt("pos");
        countryNames = getResources().getStringArray(R.array.countries);
        // Cleared before the chain so the previous country's array is not kept.
        websitedata = null;
        if (countryNames[pos].equals("Canada")) {
            websitedata = getResources().getStringArray(R.array.canada);
        } else if (countryNames[pos].equals("Korea")) {
            websitedata = getResources().getStringArray(R.array.korea);
        } else if (countryNames[pos].equals("USA")) {
            websitedata = getResources().getStringArray(R.array.usa);
        } else if (countryNames[pos].equals("Australia")) {
            websitedata = getResources().getStringArray(R.array.australia);
        } else if (countryNames[pos].equals("France")) {
            websitedata = getResources().getStringArray(R.array.france);
        } else if (countryNames[pos].equals("Germany")) {
            websitedata = getResources().getStringArray(R.array.germany);
        } else if (countryNames[pos].equals("Russia")) {
            websitedata = getResources().getStringArray(R.array.russia);
        } else if (countryNames[pos].equals("Suid Arabia")) {
            websitedata = getResources().getStringArray(R.array.sudi);
        } else if (countryNames[pos].equals("Qatar")) {
            websitedata = getResources().getStringArray(R.array.qatar);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
