/*
 * Runs at launch. It starts the mobile ads SDK, fetches remote settings with a Volley GET, and
 * copies them into AKConfig statics and Shared preferences. When the status flag is true, control
 * moves to showads. When it is false, or when the request errors, control goes straight to
 * nextActivity. showads reaches nextActivity from the ad's dismiss, show-failure or load-failure
 * callbacks, or after a two-second delay when offline or no open-ad id is stored.
 * AppOpenManager.isShowingAd is set true when checkdata starts and false in nextActivity,
 * bracketing the whole splash flow.
 */
package com.pellenex.channel.tv.SplashData;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pellenex.channel.tv.Ads.AKConfig;
import com.pellenex.channel.tv.Ads.AdmobAds;
import com.pellenex.channel.tv.Ads.AppOpenManager;
import com.pellenex.channel.tv.Ads.Shared;
import com.pellenex.channel.tv.AppData.Activity.HomeActivity;
import com.pellenex.channel.tv.R;

import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    public static final int NOTIFICATION_ID = 100;
    private Activity activity;
    /**
     * True while a settings fetch is pending. It is cleared by onPause and by nextActivity.
     */
    boolean isCall = false;
    /**
     * Static so other classes can see whether the splash reached navigation. It is reset to false
     * when each fetch starts and set to true in nextActivity.
     */
    public static boolean idSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // Kept as a field so the anonymous Volley and ad callbacks can pass the Activity without
        // qualifying the outer this.
        activity = this;

        // The completion listener is empty, and checkdata runs right away without waiting for the
        // SDK to finish initialising.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        checkdata();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isCall = false;
    }

    public void checkdata() {
        // Set before the request so the whole fetch-and-show sequence counts as an ad being shown.
        // nextActivity sets it back to false.
        AppOpenManager.isShowingAd = true;
        isCall = true;
        idSuccess = false;

        // A new request queue is built on every call rather than being shared.
        RequestQueue queue = Volley.newRequestQueue(activity);
        StringRequest request = new StringRequest(Request.Method.GET, "https://backend.example/app/appDetails/YOUR_APP_ID", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    // The expected shape is appData, then APP_SETTINGS, then the flat keys below.
                    // A missing key or wrong type throws JSONException, which lands in the catch.
                    JSONObject jsonObject = new JSONObject(response);

                    JSONObject appInnerObject = jsonObject.getJSONObject("appData");

                    JSONObject jsonObjectt = appInnerObject.getJSONObject("APP_SETTINGS");

                    AKConfig.privacy_link = jsonObjectt.getString("privacy_link");
                    AKConfig.account_link = jsonObjectt.getString("account_link");

                    // getBoolean and getInt accept real JSON booleans and numbers and also their
                    // string forms, such as "true" or "30".
                    AKConfig.exit_ads = jsonObjectt.getBoolean("exit_ad");
                    AKConfig.app_status = jsonObjectt.getBoolean("status");
                    AKConfig.am_time = jsonObjectt.getInt("am_time");
                    AKConfig.banner = jsonObjectt.getString("banner");
                    AKConfig.nativeads = jsonObjectt.getString("native");
                    AKConfig.interstial = jsonObjectt.getString("inter");
                    AKConfig.appopen = jsonObjectt.getString("appopen");

                    AKConfig.extra_screen = jsonObjectt.getBoolean("extra_screen");

                    // The ad ids are persisted here because showads reads the open-ad id back from
                    // Shared, not from AKConfig.
                    Shared.setSPrivacy(activity, Shared.Key_Privacy_Link, AKConfig.privacy_link);
                    Shared.setString(activity, Shared.Key_Account_Link, AKConfig.account_link);

                    Shared.setInteger(activity, Shared.Key_AM_Time, AKConfig.am_time);

                    Shared.setString(activity, Shared.Key_AM_Banner, AKConfig.banner);
                    Shared.setString(activity, Shared.Key_AM_Native, AKConfig.nativeads);
                    Shared.setString(activity, Shared.Key_AM_Interstitial, AKConfig.interstial);
                    Shared.setString(activity, Shared.Key_AM_Open, AKConfig.appopen);

                    // The remote status flag alone decides whether an app-open ad is tried before
                    // leaving the splash.
                    if (AKConfig.app_status) {
                        showads();
                    } else
                        nextActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                nextActivity();
            }
        });
        // Turns off the response cache so every launch reads the current settings instead of an
        // earlier reply.
        request.setShouldCache(false);
        queue.add(request);
    }

    public void showads() {
        // Both conditions must hold to load an ad: the device is online and an open-ad id is
        // stored under Key_AM_Open.
        if (AdmobAds.isOnline(this) && Shared.getString(this, Shared.Key_AM_Open) != null) {
            AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {

                    // The content callback is attached before show, so the dismiss and failure
                    // events are delivered to it.
                    appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            nextActivity();
                        }

                        // Navigation happens when the ad is dismissed or fails to show.
                        @Override
                        public void onAdDismissedFullScreenContent() {

                            nextActivity();
                            Log.e("TAGPass", "callIntentMainSplash1: ");
                            // After the ad is dismissed, AppOpenManager preloads another open ad
                            // for later use.
                            AppOpenManager.loadOpenAds(activity);
                        }
                    });
                    appOpenAd.show(activity);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Moves on without the ad.
                    nextActivity();
                    Log.e("TAGPass", "callIntentMainSplash2: ");
                }
            };

            AdRequest request = new AdRequest.Builder().build();
            // The ad unit id is read from Shared, and the ad is requested in portrait orientation.
            AppOpenAd.load(activity, Shared.getString(activity, Shared.Key_AM_Open), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenAdLoadCallback);
        } else {
            // Fallback path: AppOpenManager still preloads an open ad, then navigation runs 2000
            // ms later on the main thread. For example, when offline the next screen appears about
            // two seconds after the settings reply.
            AppOpenManager.loadOpenAds(activity);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.e("TAGPass", "callIntentMainSplash3: ");
                    nextActivity();
                }
            }, 2000);
        }
    }

    /**
     * Clears the pending flags before leaving. extra_screen chooses between ExtraActivity1 and
     * HomeActivity. The splash itself is not finished.
     */
    public void nextActivity() {
        Log.e("TAGPass", "callIntentMainSplash: ");

        // Flags are reset before the next screen starts, so the splash no longer counts as pending
        // or showing an ad.
        isCall = false;
        idSuccess = true;
        AppOpenManager.isShowingAd = false;

        // After a failed fetch, extra_screen keeps whatever value AKConfig held before, since only
        // a successful parse assigns it.
        if (AKConfig.extra_screen)
            startActivity(new Intent(this, ExtraActivity1.class));
        else
            startActivity(new Intent(this, HomeActivity.class));
    }
}
