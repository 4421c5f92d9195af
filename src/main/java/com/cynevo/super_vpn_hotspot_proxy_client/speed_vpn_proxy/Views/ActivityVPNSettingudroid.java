/*
 * Lets the user pick a proxy country from a flag spinner and shows the matching IP and a port.
 * Only the spinner position and the port text are persisted, through
 * cynevoShared_Preferences_Util. The radio group decides whether the spinner is enabled, and
 * spinner selection starts rewriting the IP and port fields only after the manual option is
 * chosen. The displayed IP is rebuilt from the ipaddress array at the selected or saved position
 * rather than stored itself.
 */
package com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.Views;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.Adapters.CustomAdapterudroid;
import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.Load_Ads;
import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.R;
import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.cynevoShared_Preferences_Util;

import java.util.Random;

public class ActivityVPNSettingudroid extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private RadioButton rad_default_proxy, rad_manual_proxy;
    ImageView img_save;
    private RadioGroup rb_group;
    private Spinner spnr_country;
    cynevoShared_Preferences_Util sharedPref;
    String[] countries, ipaddress, port;
    private EditText ipproxy, portproxy;
    int pos;
    private Load_Ads mLoadAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cynevo_vpnsetting_activity_);

        MobileAds.initialize(this, getString(R.string.APP_ID));

        // Banner ad view defined in the activity layout.
        AdView adView = findViewById(R.id.adView);
        mLoadAds=new Load_Ads(this,adView);
        mLoadAds.ShowBannerAds();

        mLoadAds=new Load_Ads(this);
        sharedPref = new cynevoShared_Preferences_Util();

        initialized();

    }

    private void initialized() {

        // init must come before getInt, because getInt dereferences the shared preferences object
        // that init assigns.
        sharedPref.init(this);
        // pos defaults to 0 on first run and indexes both the spinner and the ipaddress array, so
        // it must stay below both lengths.
        pos = sharedPref.getInt("pos");
        countries = getResources().getStringArray(R.array.countries);
        int[] flags = {R.drawable._flag_canada, R.drawable._flag_korea, R.drawable.flag_saudi_, R.drawable._flagamerica, R.drawable._flagaustralia, R.drawable._flag_qattar, R.drawable._flag_france, R.drawable._flag_germany, R.drawable._flag_russia};
        ipaddress = getResources().getStringArray(R.array.ipaddresses);
        port = getResources().getStringArray(R.array.port);
        rb_group = findViewById(R.id.rb_group);
        rad_default_proxy = findViewById(R.id.rad_default_proxy);
        rad_manual_proxy = findViewById(R.id.rad_manual_proxy);
        spnr_country = findViewById(R.id.spnr_country);
        // Sets the spinner's enabled state from whichever radio button is already checked, before
        // any change listener exists.
        changeValue(rb_group);

        img_save = findViewById(R.id.img_save);

        img_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the spinner index and port text are written. For example, saving with the
                // fourth country selected stores pos 3, and the IP field is later refilled from
                // ipaddress[3].
                sharedPref.setInt("pos", spnr_country.getSelectedItemPosition());
                sharedPref.setPort("port", portproxy.getText().toString());
                mLoadAds.ShowInterstitialAds();
                finish();
            }
        });

        ipproxy = findViewById(R.id.edt_proxy_ip);
        portproxy = findViewById(R.id.edt_proxy_port);
        // The adapter counts rows by flags.length, so the countries array must have at least as
        // many entries as flags.
        CustomAdapterudroid customAdapter = new CustomAdapterudroid(getApplicationContext(), flags, countries);
        spnr_country.setAdapter(customAdapter);
        spnr_country.setSelection(pos);
        ipproxy.setText(ipaddress[pos]);
        portproxy.setText(sharedPref.getPort("port"));


        rb_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                if (rb_group.getCheckedRadioButtonId() == R.id.rad_default_proxy) {

                    ipproxy.setClickable(false);
                    portproxy.setClickable(false);
                    changeOption(false);

                } else {
                    changeOption(true);
                    // Because the listener is registered only in this branch, selection changes
                    // rewrite the IP and port only once the manual option has been chosen. It
                    // stays registered if the default option is picked again, but the spinner is
                    // then disabled.
                    spnr_country.setOnItemSelectedListener(ActivityVPNSettingudroid.this);
                }
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        portproxy.setText(port[new Random().nextInt(port.length - 1)]);
        ipproxy.setText(ipaddress[i]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Enables the spinner for a manual choice when option is true and disables it otherwise; the
     * IP and port fields are left unchanged.
     */
    public void changeOption(boolean option) {
        if (option) {
            spnr_country.setEnabled(true);
        } else {
            spnr_country.setEnabled(false);
        }

    }

    public void changeValue(RadioGroup radioGroup) {
        if (radioGroup.getCheckedRadioButtonId() == R.id.rad_default_proxy) {
            spnr_country.setEnabled(false);
        } else {
            spnr_country.setEnabled(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen reloads the saved position and port into the fields, discarding any
        // unsaved spinner or port edits.
        pos = sharedPref.getInt("pos");
        spnr_country.setSelection(pos);
        ipproxy.setText(ipaddress[pos]);
        portproxy.setText(sharedPref.getPort("port"));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
