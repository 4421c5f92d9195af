/*
 * Checks the VPN screen's connect flow and its site launcher. connect clicks the connect image
 * until an attempt succeeds. For every attempt it checks that the progress bar shows, hides after
 * three seconds, and leaves exactly one toast from the three known results. The second test picks
 * a site for a saved country and follows the resulting intent into the web view activity.
 */
package com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.R;
import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.cynevoVPNWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityVPNudroidTest
{
    /**
     * These are the only toast texts a connect attempt may produce; their order is irrelevant.
     */
    private static final List<String> RESULTS = Arrays.asList("Internet Connection Error", "VPN Connected", "Check Proxy Setting");

    @Test
    public void connectShowsProgressThenAResultUntilConnected()
    {
        Activity vpn = Robolectric.buildActivity(ActivityVPNudroid.class).setup().get();
        // Before connecting, the site spinner and the start button are disabled, so nothing can be
        // opened.
        assertFalse(vpn.findViewById(R.id.spnr_site).isEnabled());
        assertFalse(vpn.findViewById(R.id.img_start_site).isEnabled());

        connect(vpn);
        assertEquals("VPN Connected", ((TextView) vpn.findViewById(R.id.tv_indicator)).getText().toString());
        // A successful connection disables connect, which is also what ends the loop in connect.
        assertFalse(vpn.findViewById(R.id.img_enable).isEnabled());
        assertTrue(vpn.findViewById(R.id.spnr_site).isEnabled());
        assertTrue(vpn.findViewById(R.id.img_start_site).isEnabled());
    }

    @Test
    public void startOpensTheChosenSiteForTheSavedCountryInTheWebView()
    {
        // Storing 6 under "pos" in "VPN_DATA" before the screen starts is expected to make it list
        // the sites of the france array.
        RuntimeEnvironment.getApplication().getSharedPreferences("VPN_DATA", 0).edit().putInt("pos", 6).commit();
        Activity vpn = Robolectric.buildActivity(ActivityVPNudroid.class).setup().get();
        String address = vpn.getResources().getStringArray(R.array.france)[1];

        connect(vpn);
        ((Spinner) vpn.findViewById(R.id.spnr_site)).setSelection(1);
        // With spinner index 1 chosen, the start click must pass the second entry of the france
        // array as the address.
        vpn.findViewById(R.id.img_start_site).performClick();
        Intent site = shadowOf(vpn).getNextStartedActivity();
        assertEquals(cynevoVPNWebView.class.getName(), site.getComponent().getClassName());
        assertEquals(address, site.getStringExtra("website"));

        Activity web = Robolectric.buildActivity(cynevoVPNWebView.class, site).setup().get();
        // The web view activity sets a bare WebView as its content, so it is the first child of
        // the content frame.
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        // getLastLoadedUrl records what loadUrl was given, which proves the extra reached the
        // view.
        assertEquals(address, shadowOf(webView).getLastLoadedUrl());
    }

    // The result is random: click until connected, a bounded number of times
    private static void connect(Activity vpn)
    {
        View connect = vpn.findViewById(R.id.img_enable);
        View progress = vpn.findViewById(R.id.pb_connecting);
        // If no attempt succeeds within 50 clicks, the loop just ends and the caller's assertions
        // fail.
        for (int i = 0; i < 50 && connect.isEnabled(); i++) {
            connect.performClick();
            // The bar must be showing right after the click, before any delayed work runs.
            assertEquals(View.VISIBLE, progress.getVisibility());
            // Advancing three seconds lets the screen's delayed result run and hide the bar.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(View.INVISIBLE, progress.getVisibility());
            // There must be exactly one toast per click: after the third click, for example, the
            // count is 3.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertTrue(RESULTS.contains(ShadowToast.getTextOfLatestToast()));
        }
    }
}
