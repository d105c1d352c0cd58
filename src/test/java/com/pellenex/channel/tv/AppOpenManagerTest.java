/*
 * Checks AppOpenManager's foreground cycle under AppRunner. The first start of HomeActivity loads
 * an app-open ad, and the next return to the foreground shows and clears it and clears
 * isAdmobOpenShow. A return during the 30000 ms cooldown neither loads nor shows. Once the clock
 * passes 30 seconds, isAdmobOpenShow is true again and the next return loads a new ad. The static
 * fields of AppOpenManager carry this state between lifecycle steps.
 */
package com.pellenex.channel.tv;

import android.content.Context;
import android.os.Looper;

import com.pellenex.channel.tv.Ads.AppOpenManager;
import com.pellenex.channel.tv.Ads.Shared;
import com.pellenex.channel.tv.AppData.Activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import launcher.AppRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class AppOpenManagerTest {

    @Test
    public void returnsToTheForegroundLoadThenShowAnAppOpenAdWithACooldown() {
        Context app = RuntimeEnvironment.getApplication();
        // The unit and the cooldown are stored on the application context before the activity
        // starts, so the very first start can already load.
        Shared.setString(app, Shared.Key_AM_Open, "open-unit");
        Shared.setInteger(app, Shared.Key_AM_Time, 30000);

        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the first start loads an ad", AppOpenManager.appOpenAd);

        backgroundThenForeground(home);
        assertNull("the next start shows it", AppOpenManager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
        assertFalse(AppOpenManager.isAdmobOpenShow);

        backgroundThenForeground(home);
        assertNull("no ad is loaded or shown during the cooldown", AppOpenManager.appOpenAd);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(AppOpenManager.isAdmobOpenShow);
        backgroundThenForeground(home);
        assertNotNull("after the cooldown a start loads again", AppOpenManager.appOpenAd);
    }

    private static void backgroundThenForeground(ActivityController<HomeActivity> home) {
        // The one-second idle between stop and restart lets the background transition settle. The
        // final idle lets the load or show queued by resume finish before the caller asserts.
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
