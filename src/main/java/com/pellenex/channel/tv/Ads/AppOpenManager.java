/*
 * Loads and shows a full-screen app-open ad when the app process comes to the foreground. The
 * constructor registers the instance for per-activity callbacks, which keep a reference to the
 * latest created, started or resumed activity, and for process-level ON_START events, which try to
 * show an ad on that activity. The loaded ad, the showing flag and the cooldown flag are static
 * and shared across the process; loadOpenAds fills the ad slot and showAdIfAvailable empties it.
 * After a failed load or a dismissed ad, a timer of Shared's AM_Time value in milliseconds blocks
 * further loads and shows until it ends.
 */
package com.pellenex.channel.tv.Ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Set only once the SDK reports the ad on screen and cleared on dismissal, so it blocks a
     * second show while one is visible.
     */
    public static boolean isShowingAd = false;
    /**
     * Cooldown gate: false while a timer started after a load failure or a dismissal is running;
     * both loading and showing check it.
     */
    public static boolean isAdmobOpenShow = true;


    /**
     * Single cached ad; null means nothing is ready, and showAdIfAvailable then requests one
     * instead of showing.
     */
    public static AppOpenAd appOpenAd = null;
    public Activity activity;

    public AppOpenManager(MyApplication myApplication) {
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    /**
     * Runs on the process-wide ON_START, which fires when the app returns from the background, not
     * on every switch between activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        showAdIfAvailable(activity);
    }

    public static void loadOpenAds(Activity activity) {
        // Skips the request when an ad is already cached or no ad unit id has been stored under
        // AM_Open, since Shared.getString returns null for a missing key.
        if (appOpenAd == null && Shared.getString(activity, Shared.Key_AM_Open)!=null) {
            if (isAdmobOpenShow) {
                AppOpenAd.AppOpenAdLoadCallback loadCallback =
                        new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public void onAdLoaded(AppOpenAd ad) {
                                // Only caches the ad; it is shown on a later foreground event, not
                                // now.
                                appOpenAd = ad;

                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Pause loading for the configured interval after a failure
                                isAdmobOpenShow = false;
                                // CountDownTimer counts in milliseconds: with AM_Time 30000 the
                                // gate reopens after 30 s, and with the key missing getInteger
                                // yields 0 so it reopens almost at once. The one-second ticks do
                                // nothing.
                                new CountDownTimer(Shared.getInteger(activity,Shared.Key_AM_Time), 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                    }

                                    @Override
                                    public void onFinish() {
                                        isAdmobOpenShow = true;
                                    }
                                }.start();
                            }
                        };
                AdRequest request = new AdRequest.Builder().build();
                // Requests a portrait ad for the stored unit id; the result arrives asynchronously
                // in loadCallback.
                AppOpenAd.load(
                    activity,  Shared.getString(activity,Shared.Key_AM_Open), request,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            }
        }
    }

    /**
     * Each check returns early: no network, an ad already showing, or no configured unit id. With
     * no cached ad it only starts a load, so nothing is shown on this event.
     */
    public void showAdIfAvailable(Activity activity) {
        if (!AdmobAds.isOnline(MyApplication.getAppContext())) {
            return;
        }
        if (isShowingAd) {
            return;
        }

        if (Shared.getString(activity,Shared.Key_AM_Open)==null) {
            return;
        }

        if (appOpenAd == null) {
            loadOpenAds(activity);
            return;
        } else if (!isShowingAd && appOpenAd != null && isAdmobOpenShow) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clears the used ad so a fresh one must be loaded, and closes the
                            // gate for AM_Time milliseconds before reopening it.
                            appOpenAd = null;
                            isShowingAd = false;
                            isAdmobOpenShow = false;
                            new CountDownTimer(Shared.getInteger(activity,Shared.Key_AM_Time), 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    isAdmobOpenShow = true;
                                }
                            }.start();
                            loadOpenAds(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Drops the ad without starting a cooldown, so the next foreground
                            // event triggers a fresh load.
                            appOpenAd = null;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Set from the SDK callback rather than before show(), so the flag
                            // reflects the ad actually being on screen.
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each created, started or resumed activity becomes the target for the next foreground
        // show.
        this.activity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed; the tracked activity stays null until another
        // one is created, started or resumed.
        this.activity = null;
    }
}
