/*
 * Drives the AdmobAds helpers under Robolectric and checks their static fields after each call.
 * Loads finish on the main looper, so each test idles the looper before asserting that an ad is
 * set, and uses idleFor to move the clock past the 30000 ms cooldown stored under Key_AM_Time.
 * setUp puts back the shared static fields every test depends on, because they outlive a test
 * instance. The step callback counts each time a show call hands control back, which proves the
 * flow goes on whether or not an ad appears.
 */
package com.pellenex.channel.tv;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.pellenex.channel.tv.Ads.AdmobAds;
import com.pellenex.channel.tv.Ads.Shared;
import com.pellenex.channel.tv.Ads.callback.AdsCallBack;
import com.pellenex.channel.tv.Ads.callback.AdsRewardBack;
import com.pellenex.channel.tv.SplashData.ExtraActivity2;
import com.pellenex.channel.tv.SplashData.ThankYouActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;
    private int steps;
    /**
     * Counts each hand-back. The asserts expect each show call to run it once, whether it shows an
     * ad or skips one during the cooldown.
     */
    private final AdsCallBack step = new AdsCallBack() {
        @Override
        public void adsCallBack() {
            steps++;
        }
    };

    @Before
    public void setUp() {
        // AdmobAds keeps its ads and flags in static fields, so each one is reset to the ready
        // state here. Otherwise an ad shown or a cooldown started by an earlier test would change
        // what the next test sees.
        AdmobAds.interstitialAd = null;
        AdmobAds.isAdmobIntShow = true;
        AdmobAds.isAdmobIntShowFail = true;
        AdmobAds.appOpenAd = null;
        AdmobAds.isAdmobOpenAdsShowTime = true;
        AdmobAds.mRewardedAd = null;
        // A real activity serves as the context for Shared preferences and for every ad call
        // below.
        activity = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
        // 30000 ms is the cooldown that the tests later skip with idleFor of 30 seconds.
        Shared.setInteger(activity, Shared.Key_AM_Time, 30000);
    }

    @Test
    public void interstitialShowsThenRunsTheStepAndCoolsDown() {
        Shared.setString(activity, Shared.Key_AM_Interstitial, "inter-unit");
        AdmobAds.LoadAdmobInit(activity);
        // The ad object is only set after the queued load callback runs on the main looper.
        idle();
        assertNotNull(AdmobAds.interstitialAd);

        // Showing runs the step once and clears the ad. The idle that follows lets the next load
        // fill it again.
        AdmobAds.ShowAdmobInit(activity, step);
        assertEquals(1, steps);
        assertNull("shown", AdmobAds.interstitialAd);
        idle();
        assertNotNull("the next one is loaded", AdmobAds.interstitialAd);

        // During the cooldown the loaded ad stays in place and is not shown, yet the step still
        // runs, taking the count from 1 to 2.
        AdmobAds.ShowAdmobInit(activity, step);
        assertEquals(2, steps);
        assertNotNull("not shown during the cooldown", AdmobAds.interstitialAd);

        // Moving the clock 30 seconds ends the 30000 ms cooldown, so the third call shows the ad
        // and clears it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        AdmobAds.ShowAdmobInit(activity, step);
        assertEquals(3, steps);
        assertNull("shown after the cooldown", AdmobAds.interstitialAd);
    }

    @Test
    public void failedInterstitialLoadHoldsLoadsForTheCooldown() {
        // An empty unit id makes the load fail, and the failure clears isAdmobIntShowFail.
        Shared.setString(activity, Shared.Key_AM_Interstitial, "");
        AdmobAds.LoadAdmobInit(activity);
        idle();
        assertFalse(AdmobAds.isAdmobIntShowFail);

        // Even with a valid unit, a load right after the failure leaves no ad, because the failure
        // holds back loads for the cooldown.
        Shared.setString(activity, Shared.Key_AM_Interstitial, "inter-unit");
        AdmobAds.LoadAdmobInit(activity);
        idle();
        assertNull(AdmobAds.interstitialAd);

        // After 30 seconds the hold ends, and the same load call now fills the ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        AdmobAds.LoadAdmobInit(activity);
        idle();
        assertNotNull(AdmobAds.interstitialAd);
    }

    @Test
    public void bannerFillsItsContainerAndNativeAdHidesWithoutAUnitOrOffline() {
        Shared.setString(activity, Shared.Key_AM_Banner, "banner-unit");
        // Building the screen requests its banner with the stored unit. The banner's text, "Ad: "
        // plus the unit, shows that the unit was read from Shared.
        ExtraActivity2 screen = Robolectric.buildActivity(ExtraActivity2.class).setup().get();
        idle();
        AdView banner = (AdView) ((LinearLayout) screen.findViewById(R.id.ll_Admob_Native_Ads_Container1)).getChildAt(0);
        assertEquals("Ad: banner-unit", ((TextView) banner.getChildAt(0)).getText().toString());
        // With no native unit stored, all three native ad areas stay gone.
        assertEquals(View.GONE, screen.findViewById(R.id.llAdmobNativeAds1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_Admob_Native_Ads_Container).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.llAdmobNativeAds).getVisibility());

        Shared.setString(activity, Shared.Key_AM_Native, "native-unit");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the next screen offline. Even with a native unit now stored,
        // no banner is added and the native container stays gone.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ExtraActivity2 offline = Robolectric.buildActivity(ExtraActivity2.class).setup().get();
        idle();
        assertEquals(View.GONE, offline.findViewById(R.id.ll_Admob_Native_Ads_Container).getVisibility());
        assertEquals(0, ((LinearLayout) offline.findViewById(R.id.ll_Admob_Native_Ads_Container1)).getChildCount());
    }

    @Test
    public void rewardedAdReportsTheRewardAndTrueWithoutAnAd() {
        // A one-element array lets the anonymous callback write a value the test can read. Null
        // means no answer yet.
        final Boolean[] earned = new Boolean[1];
        AdsRewardBack answer = new AdsRewardBack() {
            @Override
            public void onUserEarnedReward(boolean value) {
                earned[0] = value;
            }
        };
        // With no rewarded ad loaded, the callback is still answered with true.
        AdmobAds.ShowRewarded(activity, answer);
        assertTrue(earned[0]);

        Shared.setString(activity, Shared.Key_AM_Rewarded, "reward-unit");
        AdmobAds.loadReward(activity);
        idle();
        assertNotNull(AdmobAds.mRewardedAd);
        // Cleared so that the next assertion proves the loaded ad answered again.
        earned[0] = null;
        AdmobAds.ShowRewarded(activity, answer);
        assertTrue(earned[0]);
        assertTrue(AdmobAds.isRewaredEarned);
    }

    @Test
    public void openAdShowsThenRunsTheStep() {
        Shared.setString(activity, Shared.Key_AM_Open, "open-unit");
        AdmobAds.LoadOpenAds(activity);
        idle();
        assertNotNull(AdmobAds.appOpenAd);

        // Showing runs the step, clears the ad and drops isAdmobOpenAdsShowTime to false, which
        // starts the cooldown.
        AdmobAds.showOpenAds(activity, step);
        assertEquals(1, steps);
        assertNull(AdmobAds.appOpenAd);
        assertFalse(AdmobAds.isAlreadyShowingOpenAds);
        assertFalse("cooling down", AdmobAds.isAdmobOpenAdsShowTime);
    }

    /**
     * Runs the tasks due on the main looper without moving the clock. The cooldown tests need
     * idleFor instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
