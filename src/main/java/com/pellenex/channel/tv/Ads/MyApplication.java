/*
 * Process-wide Application that extends the preference base, keeps the application context in a
 * static field for code without a Context, and tracks the current activity. onCreate runs the base
 * setup first, then resets the StrictMode VM policy, initialises the Mobile Ads SDK and creates
 * the AppOpenManager that handles foreground ads. As its own activity lifecycle listener it
 * enables analytics, starts AdmobAds loading for each new activity once SplashActivity has flagged
 * success, and clears the tracked activity when that one is destroyed.
 */
package com.pellenex.channel.tv.Ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.work.Configuration;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pellenex.channel.tv.SplashData.SplashActivity;

import java.util.Map;

public class MyApplication extends MyAppPreference implements Application.ActivityLifecycleCallbacks, Configuration.Provider {

    private static Context context;
    private static MyApplication mInstance;
    public static Activity activity;

    /**
     * WorkManager reads this configuration instead of its defaults; only the logging level
     * changes, to INFO.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setMinimumLoggingLevel(android.util.Log.INFO)
                .build();
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context getApplication() {
        return context;
    }

    /**
     * Calls getApplicationContext on the stored context, so onCreate must have run; before that
     * the static field is still null.
     */
    public static Context getStaticContext() {
        return getApplication().getApplicationContext();
    }

    @Override
    public void onCreate() {
        // super.onCreate opens the preferences file and sets the base class's static fields before
        // anything here uses them.
        super.onCreate();

        MultiDex.install(MyApplication.this);
        // A builder with no detections set yields an empty VM policy, replacing any policy in
        // effect.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // Stored before AppOpenManager is created, since its foreground handler reads
        // getAppContext.
        context = getApplicationContext();
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // Logs each mediation adapter's name, description and start-up latency once
                    // initialisation finishes; nothing else waits on this callback.
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        // The instance is not kept in a field; its registrations for activity and process
        // lifecycle events keep it reachable and active.
        new AppOpenManager(MyApplication.this);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        try {
            // Runs on every activity creation; any exception is ignored so an analytics failure
            // does not stop the activity.
            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);
        } catch (Exception e) {

        }
        MyApplication.activity = activity;

        // Ad loading starts only for activities created after SplashActivity.idSuccess is set;
        // earlier ones are skipped.
        if (SplashActivity.idSuccess) {
            AdmobAds.LoadAdmobInit(activity);
            AdmobAds.LoadOpenAds(activity);

        }

    }

    @Override
    public void onActivityStarted(Activity activity) {
        MyApplication.activity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        MyApplication.activity = activity;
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
        // Clears the reference only when the destroyed activity is the tracked one, so destroying
        // an older activity leaves a newer one in place.
        if (MyApplication.activity == activity) {
            MyApplication.activity = null;
        }
    }

}
