/*
 * Loads and shows Google Mobile Ads formats (interstitial, app-open, rewarded, adaptive banner and
 * native), reading ad unit IDs from Shared and keeping all state in static fields, so loaded ads
 * and flags are shared by every activity. Each full-screen format pairs a load method, which
 * stores the ad in a static field, with a show method that installs callbacks, shows the ad and
 * triggers a reload. When nothing is ready, the show methods start a load and call the caller's
 * callback at once so the caller can continue. For interstitial and app-open ads, a failed load or
 * a dismissal starts a CountDownTimer of Key_AM_Time milliseconds that holds a flag false and
 * blocks loading or showing until it ends. The banner and native methods build a fresh view on
 * each call, showing a second layout while the request is pending and hiding it on either outcome.
 */
package com.pellenex.channel.tv.Ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.pellenex.channel.tv.Ads.callback.AdsCallBack;
import com.pellenex.channel.tv.Ads.callback.AdsRewardBack;
import com.pellenex.channel.tv.R;

/**
 * Methods touch views and create CountDownTimers, which need a Looper thread, so calls belong on
 * the main thread.
 */
public class AdmobAds {
    /**
     * Holds at most one loaded interstitial; set only by the load callback, and set to null on a
     * failed load, on failure to show, when shown, or on dismissal.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Post-dismissal cooldown: false from dismissal until the Key_AM_Time timer finishes;
     * ShowAdmobInit will not show while it is false.
     */
    public static boolean isAdmobIntShow = true;
    /**
     * Open-ad cooldown read by both LoadOpenAds and showOpenAds; cleared after a failed load or a
     * dismissal and restored by a timer.
     */
    public static boolean isAdmobOpenAdsShowTime = true;
    /**
     * Whether the current rewarded session granted its reward; reset when the ad appears and read
     * on dismissal.
     */
    public static boolean isRewaredEarned;
    /**
     * True from the moment an app-open ad appears until it is dismissed.
     */
    public static boolean isAlreadyShowingOpenAds;
    /**
     * Latest loaded rewarded ad, or null after a failed load.
     */
    public static RewardedAd mRewardedAd;


    /**
     * Counts a network that is still connecting as online, so a request may go out before the link
     * is usable.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // null when no network is active
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    /**
     * Cached app-open ad; LoadOpenAds requests a new one only while this is null.
     */
    public static AppOpenAd appOpenAd;
    /**
     * Load-failure cooldown for interstitials: false after a failed load until its timer restores
     * it, and LoadAdmobInit does nothing while it is false.
     */
    public static boolean isAdmobIntShowFail = true;

    public static void LoadAdmobInit(Activity activity) {
        try {
            // When offline, returns without loading and without touching any cooldown flag.
            if (!isOnline(MyApplication.getAppContext())) {
                return;
            }
            // It checks only the load-failure flag, not isAdmobIntShow, so a load can still start
            // during the post-dismissal cooldown.
            if (isAdmobIntShowFail) {
                if (Shared.getString(activity, Shared.Key_AM_Interstitial) != null) {
                    // Only one interstitial is cached; a call while one is held does nothing.
                    if (interstitialAd == null) {
                        InterstitialAdLoadCallback interstitialAdLoadCallback = new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                super.onAdLoaded(interstitialAd);
                                // Assigns the class field, which the parameter name shadows; this
                                // is the only place a loaded interstitial is stored.
                                AdmobAds.interstitialAd = interstitialAd;
                                Log.d("ContentValues", "onAdLoaded: aaaa");
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                Log.d("ContentValues", "onAdFailedToLoad:aaaa " + loadAdError.getMessage());
                                AdmobAds.interstitialAd = null;
                                // Blocks new loads until the timer below fires. The timer runs for
                                // Key_AM_Time milliseconds and ticks each second with no tick
                                // work. For example, a stored 30000 re-enables loading after 30
                                // seconds.
                                isAdmobIntShowFail = false;
                                new CountDownTimer(Shared.getInteger(activity, Shared.Key_AM_Time), 1000) {
                                    public void onTick(long millisUntilFinished) {
                                    }

                                    public void onFinish() {
                                        isAdmobIntShowFail = true;
                                    }
                                }.start();
                                Log.d("TAGAds", "ShowAdmobInit:timee1" + Shared.getInteger(activity, Shared.Key_AM_Time));
                            }
                        };
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // Asynchronous: the method returns before either callback runs, so a
                        // ShowAdmobInit right after this still finds interstitialAd null.
                        InterstitialAd.load(activity, Shared.getString(activity, Shared.Key_AM_Interstitial), adRequest, interstitialAdLoadCallback);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * adsCallBack is how the caller resumes. It is invoked after dismissal, after a failure to
     * show, when no ad can be shown, or on an exception. A null callback is allowed and skipped.
     */
    public static void ShowAdmobInit(Activity activity, AdsCallBack adsCallBack) {

        try {

            Log.d("TAGAds", "showInter2");

            // All three must hold: an ad is cached, the post-dismissal cooldown has ended, and a
            // unit ID exists.
            if (interstitialAd != null && isAdmobIntShow && Shared.getString(activity, Shared.Key_AM_Interstitial) != null) {
                // Callbacks are registered before show() so the outcome of this show reaches them.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        if (adsCallBack != null) {
                            adsCallBack.adsCallBack();
                        }
                        // Clears the cache without reloading; the next ad is requested by a later
                        // LoadAdmobInit call.
                        AdmobAds.interstitialAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        // Dropped as soon as it appears so the same ad object cannot be shown
                        // twice.
                        AdmobAds.interstitialAd = null;
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        AdmobAds.interstitialAd = null;
                        // Starts the post-dismissal cooldown; until onFinish restores the flag,
                        // ShowAdmobInit takes its else branch.
                        isAdmobIntShow = false;
                        new CountDownTimer(Shared.getInteger(activity, Shared.Key_AM_Time), 1000) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                isAdmobIntShow = true;
                            }
                        }.start();


                        // Reload runs before the callback. Because LoadAdmobInit checks
                        // isAdmobIntShowFail rather than isAdmobIntShow, it proceeds despite the
                        // cooldown just started, so a fresh ad can be cached by the time the
                        // cooldown ends.
                        LoadAdmobInit(activity);
                        if (adsCallBack != null) {
                            adsCallBack.adsCallBack();
                        }
                    }
                });
                Log.d("TAGAds", "ShowAdmobInit:timee" + Shared.getInteger(activity, Shared.Key_AM_Time));
                interstitialAd.show(activity);
            } else {
                Log.d("TAGAds", "showInter");
                // Requests an ad for a later call and lets the caller continue immediately instead
                // of waiting for the load.
                LoadAdmobInit(activity);
                if (adsCallBack != null) {
                    Log.d("TAGAds", "showInter1");
                    adsCallBack.adsCallBack();
                }
            }
        } catch (Exception e) {
            // An exception anywhere in the show path still releases the caller through
            // adsCallBack.
            Log.d("TAGAds", "Exception" + e.getLocalizedMessage());
            if (adsCallBack != null) {
                adsCallBack.adsCallBack();
            }
            Log.d("TAGAds", "ShowFBInit:" + e.getMessage());


        }
    }

    /**
     * Builds a new AdView on each call and replaces whatever the container held. When offline or
     * without a banner unit ID it does nothing, leaving both layouts as they were.
     */
    public static void ShowAdmobBanner(Activity activity, LinearLayout fl_Admob_Banner_Ads_Container, LinearLayout llAdmobBannerAds) {
        if (!isOnline(activity)) {
        } else {
            if (Shared.getString(activity, Shared.Key_AM_Banner) != null) {
                // The second layout is visible while the request is pending and is hidden again on
                // load or on failure.
                llAdmobBannerAds.setVisibility(View.VISIBLE);
                AdView adView = new AdView(activity);
                adView.setAdUnitId(Shared.getString(activity, Shared.Key_AM_Banner));
                fl_Admob_Banner_Ads_Container.removeAllViews();
                fl_Admob_Banner_Ads_Container.addView(adView);
                // Size is computed after the view is added; getAdSize reads the container width,
                // which can still be 0 before layout.
                adView.setAdSize(getAdSize(activity, fl_Admob_Banner_Ads_Container));
                AdRequest adRequest = new AdRequest.Builder()
                        .build();

                adView.loadAd(adRequest);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // On failure only the pending layout is hidden; the container keeps the
                        // empty AdView and its current visibility.
                        llAdmobBannerAds.setVisibility(View.GONE);
                        Log.d("ContentValues", "onAdFailedToLoad: sdjf" + adError.getMessage());
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // Container visibility is set only here, once a banner has loaded.
                        fl_Admob_Banner_Ads_Container.setVisibility(View.VISIBLE);
                        llAdmobBannerAds.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }
                });
            }
        }

    }

    /**
     * Converts the container's pixel width to dp for an anchored adaptive banner. A container not
     * yet laid out reports 0, so the full screen width is used instead. Example: width 0, screen
     * 1080 px and density 2.75 give 1080 / 2.75 = 392.7, which is truncated to 392 dp.
     */
    public static AdSize getAdSize(Activity activity, LinearLayout linearLayout) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = linearLayout.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

    }

    /**
     * Requests one native ad and inflates it into ll_Admob_Native_Ads_Container. isheightFix picks
     * a 250-pixel pending layout with weight 0 or a zero-height one. ismediavisible is passed
     * through to show or hide the media view.
     */
    public static void ShowAdmobNative(Activity activity, LinearLayout ll_Admob_Native_Ads_Container, LinearLayout llAdmobNativeAds, boolean isheightFix, boolean ismediavisible) {
        try {
            // Unlike the other formats, an empty unit ID is also rejected; when offline or
            // missing, nothing changes and no layout is hidden.
            if (isOnline(activity) && (Shared.getString(activity, Shared.Key_AM_Native) != null && !Shared.getString(activity, Shared.Key_AM_Native).isEmpty())) {
                if (isheightFix) {

                    LinearLayout.LayoutParams relativeParamloader = (LinearLayout.LayoutParams) llAdmobNativeAds.getLayoutParams();
                    // 250 is raw pixels, not dp, so the fixed height covers less of a denser
                    // screen; weight 0 stops a LinearLayout weight from overriding it.
                    relativeParamloader.height = 250;
                    relativeParamloader.weight = 0;
                    llAdmobNativeAds.setLayoutParams(relativeParamloader);

                } else {
                    LinearLayout.LayoutParams relativeParamloader = (LinearLayout.LayoutParams) llAdmobNativeAds.getLayoutParams();
                    relativeParamloader.height = 0;
                    llAdmobNativeAds.setLayoutParams(relativeParamloader);
                }

                // The pending layout becomes visible before the request; the ad listener below
                // hides it on either outcome.
                llAdmobNativeAds.setVisibility(View.VISIBLE);
                AdLoader.Builder builder = new AdLoader.Builder(activity, Shared.getString(activity, Shared.Key_AM_Native))
                        .forNativeAd(nativeAd -> {
                            // Show the ad.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                                // Activity.isDestroyed exists only from API 17, hence the version
                                // check; an ad that arrives after the activity is destroyed is
                                // released instead of being inflated.
                                nativeAd.destroy();
                                return;
                            }

                            // Inflated with a null parent, so its layout params come from addView
                            // below; the cast requires the layout root to be a NativeAdView.
                            NativeAdView unifiedNativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ary_ad_content_admob_native, null);

                            // removeAllViews makes repeated calls replace the previous ad rather
                            // than stack ads.
                            ll_Admob_Native_Ads_Container.removeAllViews();
                            ll_Admob_Native_Ads_Container.addView(unifiedNativeAdView);
                            // In fixed mode the container's weight is zeroed so its declared
                            // height applies; otherwise its height is forced to 0.
                            if (isheightFix) {
                                LinearLayout.LayoutParams relativeParamloader = (LinearLayout.LayoutParams) ll_Admob_Native_Ads_Container.getLayoutParams();
                                relativeParamloader.weight = 0;
                                ll_Admob_Native_Ads_Container.setLayoutParams(relativeParamloader);

                            } else {
                                LinearLayout.LayoutParams relativeParamloader = (LinearLayout.LayoutParams) ll_Admob_Native_Ads_Container.getLayoutParams();
                                relativeParamloader.height = 0;
                                ll_Admob_Native_Ads_Container.setLayoutParams(relativeParamloader);
                            }
                            // Here the assets are filled after the view is already attached to the
                            // container.
                            populateUnifiedNativeAdView(nativeAd, unifiedNativeAdView, isheightFix, ismediavisible);
                        });


                // Video starts with sound, and the request asks for a custom mute-this-ad control.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(false)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions).setRequestCustomMuteThisAd(true)
                        .build();

                builder.withNativeAdOptions(adOptions);
                // Ad-level outcome: on failure both layouts disappear; on load the pending layout
                // is hidden and the container is shown. The per-ad callback above builds the view.
                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        llAdmobNativeAds.setVisibility(View.GONE);
                        ll_Admob_Native_Ads_Container.setVisibility(View.GONE);
                        Log.d("failtoloadadmob", "" + loadAdError);

                    }

                    @Override
                    public void onAdLoaded() {
                        llAdmobNativeAds.setVisibility(View.GONE);
                        ll_Admob_Native_Ads_Container.setVisibility(View.VISIBLE);

                        super.onAdLoaded();
                    }
                }).build();

                adLoader.loadAd(new AdRequest.Builder().build());

            }
        } catch (Exception e) {
            // Covers only code run during this call, such as a layout params cast failing;
            // exceptions inside the later callbacks are not caught here.
            llAdmobNativeAds.setVisibility(View.GONE);
            ll_Admob_Native_Ads_Container.setVisibility(View.GONE);
        }

    }

    /**
     * Variant of ShowAdmobNative. It hides both layouts when offline or without a unit ID, and
     * changes the pending layout only in fixed mode. It sizes the container to wrap content when
     * not fixed and has no destroyed-activity check.
     */
    public static void ShowAdmobNativeTopHide(Activity activity, LinearLayout ll_Admob_Native_Ads_Container, LinearLayout llAdmobNativeAds, boolean isheightFix, boolean ismediavisible) {
        try {
            Log.e("TAGAds", "ShowAdmobNativeTopHide1: ");
            if (isOnline(activity) && (Shared.getString(activity, Shared.Key_AM_Native) != null && !Shared.getString(activity, Shared.Key_AM_Native).isEmpty())) {
                Log.e("TAGAds", "ShowAdmobNativeTopHide2: ");
                if (isheightFix) {
                    Log.e("TAGAds", "ShowAdmobNativeTopHide3: ");

                    LinearLayout.LayoutParams relativeParamloader = (LinearLayout.LayoutParams) llAdmobNativeAds.getLayoutParams();
                    relativeParamloader.height = 250;
                    relativeParamloader.weight = 0;
                    llAdmobNativeAds.setLayoutParams(relativeParamloader);

                }


                Log.e("TAGAds", "ShowAdmobNativeTopHide4: ");

                llAdmobNativeAds.setVisibility(View.VISIBLE);
                AdLoader.Builder builder = new AdLoader.Builder(activity, Shared.getString(activity, Shared.Key_AM_Native))
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {

                                Log.e("TAGAds", "ShowAdmobNativeTopHide5: ");
                                NativeAdView unifiedNativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ary_ad_content_admob_native, null);


                                // Assets are filled before the view is attached, the reverse order
                                // of ShowAdmobNative.
                                populateUnifiedNativeAdView(nativeAd, unifiedNativeAdView, isheightFix, ismediavisible);
                                ll_Admob_Native_Ads_Container.removeAllViews();
                                ll_Admob_Native_Ads_Container.addView(unifiedNativeAdView);

                                if (isheightFix) {
                                    Log.e("TAGAds", "ShowAdmobNativeTopHide6: ");
                                    LinearLayout.LayoutParams relativeParamloader = (LinearLayout.LayoutParams) ll_Admob_Native_Ads_Container.getLayoutParams();
                                    relativeParamloader.weight = 0;

                                    ll_Admob_Native_Ads_Container.setLayoutParams(relativeParamloader);
                                } else {
                                    Log.e("TAGAds", "ShowAdmobNativeTopHide7: ");
                                    LinearLayout.LayoutParams relativeParamloader = (LinearLayout.LayoutParams) ll_Admob_Native_Ads_Container.getLayoutParams();
                                    // WRAP_CONTENT lets the container take the ad's height, where
                                    // ShowAdmobNative sets 0 in this case.
                                    relativeParamloader.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                    ll_Admob_Native_Ads_Container.setLayoutParams(relativeParamloader);
                                }
                            }
                        });
                Log.e("TAGAds", "ShowAdmobNativeTopHide8: ");

                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(false)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions).setRequestCustomMuteThisAd(true)
                        .build();

                builder.withNativeAdOptions(adOptions);

                Log.e("TAGAds", "ShowAdmobNativeTopHide9: ");

                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e("TAGAds", "ShowAdmobNativeTopHide10: ");
                        llAdmobNativeAds.setVisibility(View.GONE);
                        ll_Admob_Native_Ads_Container.setVisibility(View.GONE);
                        Log.d("failtoloadadmob", "" + loadAdError);

                    }

                    @Override
                    public void onAdLoaded() {
                        Log.e("TAGAds", "ShowAdmobNativeTopHide11: ");
                        llAdmobNativeAds.setVisibility(View.GONE);
                        ll_Admob_Native_Ads_Container.setVisibility(View.VISIBLE);
                        super.onAdLoaded();
                    }
                }).build();

                Log.e("TAGAds", "ShowAdmobNativeTopHide12: ");
                adLoader.loadAd(new AdRequest.Builder().build());

            } else {
                // Hides both layouts so no empty ad slot stays on screen.
                Log.e("TAGAds", "ShowAdmobNativeTopHide13: ");
                llAdmobNativeAds.setVisibility(View.GONE);
                ll_Admob_Native_Ads_Container.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("TAGAds", "ShowAdmobNativeTopHide: ");
            llAdmobNativeAds.setVisibility(View.GONE);
            ll_Admob_Native_Ads_Container.setVisibility(View.GONE);
        }

    }


    /**
     * Registers each asset view with the NativeAdView and fills it from nativeAd. The inflated
     * layout must contain every referenced id with matching types (MediaView, TextView, Button,
     * ImageView, RatingBar), or a cast or null dereference throws.
     */
    private static void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView, boolean isheightFix, boolean ismediavisible) {
        // Set the media view.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        MediaContent mediaContent = nativeAd.getMediaContent();
        mediaContent.getVideoController().setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoStart() {
                super.onVideoStart();
            }

            @Override
            public void onVideoPlay() {
                super.onVideoPlay();
            }

            @Override
            public void onVideoPause() {
                super.onVideoPause();
            }

            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }

            @Override
            public void onVideoMute(boolean isMuted) {
                super.onVideoMute(isMuted);
            }
        });


        // Registering the MediaView gives the SDK the view to render the main image or video into.
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        // With ismediavisible false, the media view stays registered but is GONE.
        if (!ismediavisible) {
            mediaView.setVisibility(View.GONE);

        } else {


            // Only video ads get the media view forced visible and the body trimmed to two lines;
            // image ads keep the layout's own visibility for the media view.
            if (mediaContent.hasVideoContent()) {

                nativeAd.getMediaContent().getAspectRatio();
                nativeAd.getMediaContent().getDuration();
                mediaView.setVisibility(View.VISIBLE);

                ((TextView) adView.findViewById(R.id.ad_body)).setMaxLines(2);
                if (isheightFix) {
                    Log.d("ContentValues", "inflateAdwere: ");
                    LinearLayout.LayoutParams relativeParamsmedia = (LinearLayout.LayoutParams) mediaView.getLayoutParams();
                    relativeParamsmedia.height = 300;
                }


            }

        }


        // The headline is not null-checked.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());


        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

// These assets may be missing, so they are checked before being displayed.


        if (nativeAd.getIcon() == null) {
            // Icon, price and store use GONE when missing and free their space, while star rating
            // and advertiser use INVISIBLE and keep theirs.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            // INVISIBLE rather than GONE, so the rating's space stays reserved.
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

// Hands the populated view the native ad.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Loads a rewarded ad asynchronously, replacing any previous one on success and clearing it on
     * failure. Unlike the other loaders it has no connectivity check and no cooldown, and it loads
     * even when an ad is already held.
     */
    public static void loadReward(Activity activity) {
        if (Shared.getString(activity, Shared.Key_AM_Rewarded) != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(activity, Shared.getString(activity, Shared.Key_AM_Rewarded), adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.d("TAG", loadAdError.getMessage());
                    mRewardedAd = null;
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    mRewardedAd = rewardedAd;
                    Log.d("TAG", "Ad was loaded.");

                }
            });
        }
    }

    /**
     * Reports through adsRewardBack: the earned flag after dismissal, or true when no ad is loaded
     * or it fails to show, so the caller receives true whenever an ad cannot be played.
     */
    public static void ShowRewarded(Activity activity, AdsRewardBack adsRewardBack) {
        if (mRewardedAd != null) {
            mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    // Reset when the ad appears so an earlier session's earned state does not
                    // carry into this one.
                    isRewaredEarned = false;

                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // mRewardedAd is not cleared here; until the new load completes it still
                    // references the ad just shown.
                    loadReward(activity);
                    if (isRewaredEarned) {
                        adsRewardBack.onUserEarnedReward(true);

                    } else {
                        isRewaredEarned = false;
                        adsRewardBack.onUserEarnedReward(false);

                    }

                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    adsRewardBack.onUserEarnedReward(true);
                    loadReward(activity);
                }
            });
            // The earn listener sets the flag that the dismissal callback reads.
            mRewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    isRewaredEarned = true;
                    // A reload also starts here, so with the one on dismissal two loads may run,
                    // and mRewardedAd holds whichever completes last.
                    loadReward(activity);
                }
            });

        } else {
            // No ad loaded: the caller still gets true, and a load starts for next time.
            adsRewardBack.onUserEarnedReward(true);
            loadReward(activity);
        }
    }

    // admob App open ads
    public static void LoadOpenAds(Activity activity) {
        // Four gates: no open ad already held, an open unit ID exists, the cooldown flag is set,
        // and the device is online; if any gate fails, the method returns without a request.
        if ((appOpenAd == null && Shared.getString(activity, Shared.Key_AM_Open) != null)) {
            if (isAdmobOpenAdsShowTime) {
                if (isOnline(MyApplication.getAppContext())) {
                    AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AppOpenAd ad) {

                            // Stored for showOpenAds, which is the only place that clears it.
                            appOpenAd = ad;

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // A failed load closes both loading and showing of open ads until the
                            // Key_AM_Time timer sets the flag back.
                            isAdmobOpenAdsShowTime = false;
                            new CountDownTimer(Shared.getInteger(activity, Shared.Key_AM_Time), 1000) {
                                public void onTick(long millisUntilFinished) {
                                }

                                public void onFinish() {
                                    isAdmobOpenAdsShowTime = true;
                                }
                            }.start();

                        }
                    };


                    AdRequest request = new AdRequest.Builder().build();
                    // Requests portrait orientation whatever the activity's current orientation.
                    AppOpenAd.load(
                            activity, Shared.getString(activity, Shared.Key_AM_Open), request,
                            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
                }

            }
        }


    }

    /**
     * Shows the cached app-open ad when no other is on screen and the cooldown has ended.
     * Otherwise it requests a load and lets the caller continue immediately.
     */
    public static void showOpenAds(Activity activity, AdsCallBack adsCallBack) {
        if (!isAlreadyShowingOpenAds && appOpenAd != null && isAdmobOpenAdsShowTime) {

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            appOpenAd = null;
                            isAlreadyShowingOpenAds = false;
                            isAdmobOpenAdsShowTime = false;
                            // isAdmobOpenAdsShowTime was set false just above, so this call
                            // returns at its cooldown gate without loading. A new ad is requested
                            // only by a later LoadOpenAds or showOpenAds call after the timer
                            // restores the flag.
                            LoadOpenAds(activity);
                            new CountDownTimer(Shared.getInteger(activity, Shared.Key_AM_Time), 1000) {
                                public void onTick(long millisUntilFinished) {

                                }

                                public void onFinish() {
                                    isAdmobOpenAdsShowTime = true;
                                }
                            }.start();
                            // The caller resumes only after dismissal, once the reload attempt and
                            // the timer have been started.
                            if (adsCallBack != null) {
                                adsCallBack.adsCallBack();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed show drops the ad and releases the caller without a
                            // cooldown or reload; isAlreadyShowingOpenAds is left unchanged.
                            appOpenAd = null;
                            if (adsCallBack != null) {
                                adsCallBack.adsCallBack();
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Set when the ad appears and cleared on dismissal; it blocks a second
                            // show while this one is on screen.
                            isAlreadyShowingOpenAds = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

            appOpenAd.show(activity);

        } else {
            // Fallback: starts a load, which itself does nothing when an ad is cached or the
            // cooldown is active, and then releases the caller.
            LoadOpenAds(activity);
            if (adsCallBack != null) {
                adsCallBack.adsCallBack();
            }
        }

    }

}
