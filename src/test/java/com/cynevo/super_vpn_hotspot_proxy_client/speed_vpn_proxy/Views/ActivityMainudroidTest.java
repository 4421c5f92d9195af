/*
 * Checks the VPN home screen's two entry points with and without a network. With a network, the
 * unblock image opens the VPN screen and the settings image opens the proxy settings screen.
 * Without one, both the home screen and the VPN screen put up the no-internet alert on start, and
 * their buttons open nothing. assertErrorDialogShown identifies that alert by its title.
 */
package com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainudroidTest
{
    @Test
    public void withANetworkUnblockOpensTheVpnScreenAndSettingsTheProxySettings()
    {
        Activity home = Robolectric.buildActivity(ActivityMainudroid.class).setup().get();
        // With the test environment's default network, starting the screen must not raise any
        // alert.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        home.findViewById(R.id.img_unblock).performClick();
        // Each getNextStartedActivity call consumes the intent it returns, so the settings click
        // is read from a fresh slot.
        assertEquals(ActivityVPNudroid.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.img_setting).performClick();
        assertEquals(ActivityVPNSettingudroid.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutANetworkBothVpnScreensShowTheErrorDialogAndOpenNothing()
    {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the connectivity check returns false for every screen built
        // after this line.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Activity home = Robolectric.buildActivity(ActivityMainudroid.class).setup().get();
        assertErrorDialogShown();
        home.findViewById(R.id.img_unblock).performClick();
        home.findViewById(R.id.img_setting).performClick();
        // Null here means neither click started an activity.
        assertNull(shadowOf(home).getNextStartedActivity());

        Activity vpn = Robolectric.buildActivity(ActivityVPNudroid.class).setup().get();
        assertErrorDialogShown();
        // Offline, pressing connect must leave the progress indicator hidden, so no attempt
        // begins.
        vpn.findViewById(R.id.img_enable).performClick();
        assertEquals(View.INVISIBLE, vpn.findViewById(R.id.pb_connecting).getVisibility());
        vpn.findViewById(R.id.img_start_site).performClick();
        assertNull(shadowOf(vpn).getNextStartedActivity());
    }

    private static void assertErrorDialogShown()
    {
        // Only the latest alert is checked, so each screen's dialog has to be verified right after
        // that screen starts.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
        // The OK click is followed by draining the looper so that the dismissal has taken effect
        // before isShowing is read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
