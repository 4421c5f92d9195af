/*
 * Starts whatever activity the manifest marks as the launcher and checks its timing. Nothing
 * happens before two seconds, even after Back is pressed. After that the dashboard is started and
 * the splash finishes.
 */
package com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashudroidTest
{
    @Test
    public void launcherOpensDashboardAfterTwoSecondsAndIgnoresBack() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        // Back is pressed first to show that it neither finishes the splash nor cancels its
        // pending start.
        splash.onBackPressed();
        // Advancing 1900 ms and then 100 ms brackets the two-second delay: after the first step
        // nothing may be started, and the second step reaches the delay exactly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(DashboardActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
