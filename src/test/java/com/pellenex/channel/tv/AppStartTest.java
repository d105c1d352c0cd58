/*
 * Starts the app through AppStart and checks what the splash does with the settings served by
 * SettingsServer. Fetched values land in AKConfig and Shared, and the status and extra_screen keys
 * choose between the intro (ExtraActivity1) and HomeActivity. A server that is not running, or an
 * app-open ad that fails, still lets the app move on. settingsWith copies the shipped settings
 * with some keys changed or removed, so one test can vary one value. stopServer ends any server a
 * test started.
 */
package com.pellenex.channel.tv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pellenex.channel.tv.Ads.AKConfig;
import com.pellenex.channel.tv.Ads.MyAppPreference;
import com.pellenex.channel.tv.Ads.MyApplication;
import com.pellenex.channel.tv.Ads.Shared;
import com.pellenex.channel.tv.AppData.Activity.HomeActivity;
import com.pellenex.channel.tv.AppData.Activity.LiveTvGuideActivity;
import com.pellenex.channel.tv.SplashData.ExtraActivity1;
import com.pellenex.channel.tv.SplashData.SplashActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import launcher.AppStart;
import server.SettingsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private SettingsServer server;

    @After
    public void stopServer() {
        // Runs after every test, failed ones included, so a server started by one test never
        // serves the next. Tests that start none leave the field null.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void myApplicationStartsBeforeTheLauncherSplash() throws Exception {
        // Robolectric creates the manifest's application class before any activity, so
        // MyApplication's setup has already run here.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(MyAppPreference.preferences);
        assertNotNull(MyApplication.getAppContext());
        Activity splash = AppStart.launch();
        assertTrue(splash instanceof SplashActivity);
        assertEquals(splash, MyApplication.activity);

        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup().pause();
        Activity hub = Robolectric.buildActivity(LiveTvGuideActivity.class).setup().get();
        // Destroying the paused home screen must leave the tracked activity on the hub, which
        // started after it.
        home.stop().destroy();
        assertEquals(hub, MyApplication.activity);
    }

    @Test
    public void shippedSettingsAreStoredAndOpenTheIntro() throws Exception {
        server = SettingsServer.start(SettingsServer.SETTINGS);
        // The second argument is a wait in milliseconds. A null result means no next screen
        // started within it, which a later test relies on.
        Intent next = AppStart.nextScreen(AppStart.launch(), 10000);
        assertEquals(ExtraActivity1.class.getName(), next.getComponent().getClassName());
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("stand-in-app-open", AKConfig.appopen);
        assertEquals("stand-in-native", AKConfig.nativeads);
        assertEquals(30000, AKConfig.am_time);
        assertTrue(AKConfig.exit_ads);
        // Unit ids also reach Shared preferences, where the ad helpers read them.
        assertEquals("stand-in-interstitial", Shared.getString(app, Shared.Key_AM_Interstitial));
        assertEquals("stand-in-banner", Shared.getString(app, Shared.Key_AM_Banner));
        assertEquals("https://backend.example/privacy", Shared.getPrivacy(app, Shared.Key_Privacy_Link));
        assertEquals(30000, (int) Shared.getInteger(app, Shared.Key_AM_Time));
    }

    @Test
    public void statusAndExtraScreenFalseOpenTheHomeMenu() throws Exception {
        // With both keys false, the splash skips the intro and opens the home menu.
        server = SettingsServer.start(settingsWith("status", false, "extra_screen", false));
        Intent next = AppStart.nextScreen(AppStart.launch(), 10000);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unreachableSettingsServerStillOpensTheNextScreen() throws Exception {
        // No server is started, so the fetch fails. With extra_screen false, the fallback path
        // still opens HomeActivity.
        AKConfig.extra_screen = false;
        Intent next = AppStart.nextScreen(AppStart.launch(), 10000);
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void settingsWithoutAKeyLeaveTheAppOnTheSplash() throws Exception {
        server = SettingsServer.start(settingsWith("extra_screen", null));
        // Cleared first, so the loop below can tell when the fetched settings have arrived.
        AKConfig.appopen = null;
        Activity splash = AppStart.launch();
        // Polls for up to about 10 seconds (500 rounds of 20 ms) and idles the main looper each
        // round, so callbacks posted by the fetch can run.
        for (int wait = 0; wait < 500 && AKConfig.appopen == null; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("stand-in-app-open", AKConfig.appopen);
        // The other settings arrived, but the missing extra_screen key keeps the splash from
        // moving on, and the app-open unit is never stored in Shared.
        assertNull(AppStart.nextScreen(splash, 2500));
        assertNull(Shared.getString(splash, Shared.Key_AM_Open));
    }

    @Test
    public void appOpenAdThatFailsToLoadStillOpensTheNextScreen() throws Exception {
        // An empty app-open unit makes the ad load fail. The splash must still open the intro.
        server = SettingsServer.start(settingsWith("appopen", ""));
        Intent next = AppStart.nextScreen(AppStart.launch(), 10000);
        assertNotNull(next);
        assertEquals(ExtraActivity1.class.getName(), next.getComponent().getClassName());
    }

    /** The shipped settings with the given keys set to new values, or taken out where null. */
    private static Path settingsWith(Object... changes) throws Exception {
        // Reads the shipped file fresh on each call, so changes never carry over between tests.
        JSONObject all = new JSONObject(new String(Files.readAllBytes(SettingsServer.SETTINGS), StandardCharsets.UTF_8));
        // The settings sit under one top-level key. Only that object is changed, but the whole
        // document is written out.
        JSONObject settings = all.getJSONObject("YOUR_APP_ID");
        // Arguments come in key, value pairs. For example, settingsWith("status", false,
        // "extra_screen", false) sets two keys, and a null value removes its key.
        for (int i = 0; i < changes.length; i += 2) {
            if (changes[i + 1] == null) {
                settings.remove((String) changes[i]);
            } else {
                settings.put((String) changes[i], changes[i + 1]);
            }
        }
        // Writing to a temp file that is deleted on exit leaves the shipped file untouched.
        Path file = Files.createTempFile("settings", ".json");
        file.toFile().deleteOnExit();
        return Files.write(file, all.toString().getBytes(StandardCharsets.UTF_8));
    }
}
