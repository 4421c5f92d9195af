/*
 * open turns an intent into a running activity by loading the class its component names, and print
 * walks the resulting view tree depth first. The main looper's clock is advanced between the two
 * opens so that the splash's delayed start can fire.
 */
package com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start (see README): runs the app in Robolectric from its launcher entry,
 * lets the splash's two seconds pass and prints the screen it reached with its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
    @Test
    public void start() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // The splash's delayed work runs only once the looper clock is moved forward, and two
        // seconds reaches that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // getNextStartedActivity only returns the intent the splash fired, so the activity itself
        // still has to be built and started here.
        Activity screen = open(shadowOf(splash).getNextStartedActivity());
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException
    {
        // The intent names its target only as a string, so the class is loaded by name; asSubclass
        // throws if that class is not an Activity.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out when it is returned.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    private static void print(View view)
    {
        // Hidden or gone views are skipped together with everything inside them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView is tested first because buttons and edit texts extend it. A TextView's children
        // are never visited, and other leaf views print nothing.
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
