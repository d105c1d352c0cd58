/*
 * Checks the home menu and the three hubs it opens. Each hub tile starts the right activity, back
 * finishes home, and every screen in SCREENS shows a native ad when online or its own offline
 * image when there is no network. open builds a screen and idles the main looper, so the ad load
 * posted at start has finished. assertOpens clicks a view and compares the class of the next
 * started activity; GuideTest and ChannelsTest use it too.
 */
package com.pellenex.channel.tv;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.pellenex.channel.tv.Ads.Shared;
import com.pellenex.channel.tv.AppData.Activity.HomeActivity;
import com.pellenex.channel.tv.AppData.Activity.LiveTvChannelsActivity;
import com.pellenex.channel.tv.AppData.Activity.LiveTvGuideActivity;
import com.pellenex.channel.tv.AppData.Activity.LiveTvNewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeAndHubsTest {

    /** Each screen with its offline image. */
    private static final Object[][] SCREENS = {
            {HomeActivity.class, R.id.imageView},
            {LiveTvGuideActivity.class, R.id.imageView7},
            {LiveTvChannelsActivity.class, R.id.ivVector},
            {LiveTvNewsActivity.class, R.id.imageView8},
    };

    @Test
    public void homeOpensEachHub() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertOpens(home, R.id.iv_live_tv_guide_main, LiveTvGuideActivity.class);
        assertOpens(home, R.id.iv_live_tv_channels, LiveTvChannelsActivity.class);
        assertOpens(home, R.id.iv_live_tv_news, LiveTvNewsActivity.class);
    }

    @Test
    public void backClosesHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void onlineScreensShowANativeAdInTheirContainer() {
        // Stored on the application context, so every screen built in the loop finds the unit.
        Shared.setString(RuntimeEnvironment.getApplication(), Shared.Key_AM_Native, "home-native");
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen);
            LinearLayout container = activity.findViewById(R.id.ll_Admob_Native_Ads_Container);
            assertEquals(View.GONE, activity.findViewById((Integer) screen[1]).getVisibility());
            assertEquals(View.VISIBLE, container.getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.llAdmobNativeAds).getVisibility());
            // The asserts expect the ad's headline to carry the stored unit and its icon view to
            // be gone.
            NativeAdView ad = (NativeAdView) container.getChildAt(0);
            assertEquals("Ad home-native", ((TextView) ad.getHeadlineView()).getText().toString());
            assertEquals(View.GONE, ad.getIconView().getVisibility());
        }
    }

    @Test
    public void offlineScreensShowTheirOfflineImageAndRequestNoAd() {
        Shared.setString(RuntimeEnvironment.getApplication(), Shared.Key_AM_Native, "home-native");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what every screen treats as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen);
            assertEquals(View.VISIBLE, activity.findViewById((Integer) screen[1]).getVisibility());
            // Offline, no ad view is ever added to the container.
            assertEquals(0, ((LinearLayout) activity.findViewById(R.id.ll_Admob_Native_Ads_Container)).getChildCount());
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Object[] screen) {
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
        // Without this idle, the native ad has not arrived yet and the container is still empty.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void assertOpens(Activity from, int viewId, Class<? extends Activity> expected) {
        from.findViewById(viewId).performClick();
        // getNextStartedActivity consumes the intent, so each call checks only the latest click.
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
