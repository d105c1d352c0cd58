/*
 * Reads and writes app configuration in one private SharedPreferences file whose name comes from
 * the configkey string resource. The key constants name the stored entries; every accessor reopens
 * the file by that name, and setters save asynchronously with apply(). Missing String keys read as
 * null, which AppOpenManager treats as not configured, and missing integers read as 0.
 */
package com.pellenex.channel.tv.Ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellenex.channel.tv.R;

public class Shared {

    /**
     * Only CHANNEL_ID is final; the Key_ names are mutable static Strings, so reassigning one
     * would redirect every read and write that uses it.
     */
    public static final String CHANNEL_ID = "myname";
    public static String Key_AM_Banner = "AM_Banner";
    public static String Key_AM_Interstitial = "AM_Interstitial";
    public static String Key_AM_Native = "AM_Native";
    public static String Key_AM_Open = "AM_Open";
    public static String Key_AM_Time = "AM_Time";
    public static String Key_AM_Rewarded = "AM_Rewarded";


    public static String Key_exit_ads = "exit_ads";
    public static String Key_Privacy_Link = "Privacy_Link";
    public static String Key_Account_Link = "Account_Link";


    public static String Key_VPN_Link = "VPN_Link";
    public static String Key_CarrierId = "CarrierId";
    public static String Key_VpnBypass = "VpnBypass";
    public static String Key_VpnAllowApp = "VpnAllowApp";
    public static String Key_Country = "Country";


    public static String getString(Context context, String Key) {
        SharedPreferences pref = context.getSharedPreferences(context.getResources().getString(R.string.configkey), Context.MODE_PRIVATE);
        return pref.getString(Key, null);
    }

    public static void setString(Context context, String key, String value) {
        SharedPreferences pref = context.getSharedPreferences(context.getResources().getString(R.string.configkey), Context.MODE_PRIVATE);
        pref.edit().putString(key, value).apply();
    }

    /**
     * Uses the same file and null default as getString, so equal keys read the same stored entry
     * under either name.
     */
    public static String getPrivacy(Context context, String Key) {
        SharedPreferences pref = context.getSharedPreferences(context.getResources().getString(R.string.configkey), Context.MODE_PRIVATE);
        return pref.getString(Key, null);
    }

    public static void setSPrivacy(Context context, String key, String value) {
        SharedPreferences pref = context.getSharedPreferences(context.getResources().getString(R.string.configkey), Context.MODE_PRIVATE);
        pref.edit().putString(key, value).apply();
    }


    /**
     * The int is boxed to Integer; AppOpenManager passes the AM_Time value straight to
     * CountDownTimer as milliseconds.
     */
    public static Integer getInteger(Context context, String Key) {
        SharedPreferences pref = context.getSharedPreferences(context.getResources().getString(R.string.configkey), Context.MODE_PRIVATE);
        return pref.getInt(Key, 0);
    }

    public static void setInteger(Context context, String key, Integer value) {
        SharedPreferences pref = context.getSharedPreferences(context.getResources().getString(R.string.configkey), Context.MODE_PRIVATE);
        pref.edit().putInt(key, value).apply();
    }

}
