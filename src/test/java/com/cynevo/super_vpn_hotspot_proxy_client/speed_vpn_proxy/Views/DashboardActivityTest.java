/*
 * Checks the dashboard's four cards. The VPN card opens the VPN home activity, and the other three
 * fire view intents for fixed web addresses, each read back in turn through
 * getNextStartedActivity.
 */
package com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.Views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest
{
    @Test
    public void cardsOpenTheVpnHomeAndTheirPages()
    {
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();

        dashboard.findViewById(R.id.Btn_VPN).performClick();
        assertEquals(ActivityMainudroid.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        // Each card is clicked and checked before the next one, because getNextStartedActivity
        // returns and removes the latest intent.
        assertOpensPage(dashboard, R.id.Btn_rateus, "https://play.google.com/store/apps/details?id=com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy");
        assertOpensPage(dashboard, R.id.Btn_moreapps, "https://play.google.com/store/apps/developer?id=SampleDeveloper");
        assertOpensPage(dashboard, R.id.Btn_privacypolicy, "http://privacy.example/p/blog-page.html");
    }

    private static void assertOpensPage(Activity dashboard, int card, String address)
    {
        dashboard.findViewById(card).performClick();
        Intent page = shadowOf(dashboard).getNextStartedActivity();
        // ACTION_VIEW with the address as data leaves the choice of app that opens it to the
        // system.
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The full address text is compared, so any change to a link fails the test.
        assertEquals(address, page.getDataString());
    }
}
