/*
 * Reports whether the device has a connected network, and shows a one-button alert when it does
 * not. The two static helpers share no state and can be called in either order.
 */
package com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class VPNUtilityudroid
{
    public static boolean isNetworkAvailable(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which yields false instead of a crash. A network that
        // exists but is not yet connected also gives false.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void showConnectivityErrorDialog(Activity activity)
    {
        // Passing null as the OK listener still lets the button dismiss the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setPositiveButton("OK", null)
                .show();
    }
}
