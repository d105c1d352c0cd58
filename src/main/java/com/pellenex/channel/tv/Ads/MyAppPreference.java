/*
 * Application base class that opens a private preferences file in onCreate and offers typed
 * getters and setters for match, series, date and auto-refresh values. The file and its shared
 * editor live in static fields, so every instance method depends on onCreate having run first.
 */
package com.pellenex.channel.tv.Ads;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDex;

public class MyAppPreference extends Application {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(MyAppPreference.this);
        // All keys below live in this one file; each setter writes through the shared editor and
        // apply(), which saves asynchronously.
        preferences = getSharedPreferences("LiveCricScoreData", MODE_PRIVATE);
        editor = preferences.edit();
        context = getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public void setMatchId(String matchId) {
        editor.putString("lsc_matchId", matchId);
        editor.apply();
    }

    /**
     * Defaults when unset: match id and series id null, match path empty, date 0, auto-refresh
     * true.
     */
    public String getMatchId() {
        return preferences.getString("lsc_matchId", null);
    }

    public void setMatchPath(String matchPath) {
        editor.putString("lsc_matchPath", matchPath);
        editor.apply();
    }

    public String getMatchPath() {
        return preferences.getString("lsc_matchPath", "");
    }

    public void setDate(long date) {
        editor.putLong("lsc_TodayDate", date);
        editor.apply();
    }

    public long getDate() {
        return preferences.getLong("lsc_TodayDate", 0);
    }

    public void setAutoRefresh(boolean view) {
        editor.putBoolean("lsc_autoRefresh", view).apply();
    }

    public boolean isAutoRefresh() {
        return preferences.getBoolean("lsc_autoRefresh", true);
    }

    public void setSeriesId(String seriesId) {
        editor.putString("seriesID", seriesId);
        editor.apply();
    }

    public String getSeriesId() {
        return preferences.getString("seriesID", null);
    }

}
