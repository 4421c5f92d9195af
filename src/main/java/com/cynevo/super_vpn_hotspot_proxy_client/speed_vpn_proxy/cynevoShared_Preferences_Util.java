/*
 * Static wrapper over one private SharedPreferences file that stores an int and a string per key.
 * The first time a key is read, it writes a default (0 or "8080"); init must run before any
 * getter.
 */
package com.cynevo.super_vpn_hotspot_proxy_client.speed_vpn_proxy;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class cynevoShared_Preferences_Util
{
    private static final String NAME = "VPN_DATA";
    /**
     * Static, so every instance and caller shares whichever preferences init last assigned.
     */
    private static SharedPreferences mPref;

    public static void init(Activity context){
        mPref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(String pos)
    {
        if(mPref != null && !mPref.contains(pos))
        {
            SharedPreferences.Editor editor = mPref.edit();
            editor.putInt(pos, 0);
            editor.commit();
        }

        // If init never ran, the guard above skips the write, but this line still dereferences
        // mPref and throws NullPointerException.
        return mPref.getInt(pos, 0);
    }

    public static String getPort(String port)
    {
        if(mPref != null && !mPref.contains(port))
        {
            SharedPreferences.Editor editor = mPref.edit();
            editor.putString(port, "8080");
            editor.commit();
        }

        return mPref.getString(port, "8080");
    }

    public static void setInt(String key, int val){
        Log.e("shared",""+val);
        // A null key or missing init makes the setter return silently; commit writes
        // synchronously.
        if(key != null && mPref != null)
        {
            SharedPreferences.Editor editor = mPref.edit();
            editor.putInt(key, val);
            editor.commit();
        }
    }

    public static void setPort(String key, String val){
        Log.e("shared",""+val);
        if(key != null && mPref != null)
        {
            SharedPreferences.Editor editor = mPref.edit();
            editor.putString(key, val);
            editor.commit();
        }
    }
}
