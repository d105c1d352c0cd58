/*
 * Holds two app-wide static strings: the display name and the store listing address.
 */
package com.pellenex.channel.tv.SplashData;

public class Glob {

    public static String app_name = "Live TV Channel";
    public static String app_link = "https://play.google.com/store/apps/details?id=com.pellenex.channel.tv";

}
