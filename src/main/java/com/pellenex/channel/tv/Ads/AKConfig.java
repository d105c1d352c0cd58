/*
 * Static holders for ad unit identifiers, app switches, links and a timing value, readable from
 * anywhere in the process.
 */
package com.pellenex.channel.tv.Ads;

public class AKConfig {
    public static String appopen;
    public static String banner;
    public static String interstial;
    public static String nativeads;


    public static boolean app_status;
    public static boolean extra_screen;
    public static String privacy_link;
    public static String account_link;
    public static int am_time;


    public static boolean exit_ads;

}
