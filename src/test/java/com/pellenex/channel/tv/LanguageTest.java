/*
 * Checks, under Robolectric, that the detail screens switch language through a dialog. Tapping the
 * language view opens the dialog, and picking an option must finish the screen and start the same
 * class again. The restarted screen's text must then match the resource for that locale. The
 * static fields of CommonClass are set before any screen is built. choose drives the dialog and
 * builds the restarted screen, and content reads the expected text through a context set to the
 * wanted locale.
 */
package com.pellenex.channel.tv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.pellenex.channel.tv.Ads.Shared;
import com.pellenex.channel.tv.AppData.Activity.GuideActivity;
import com.pellenex.channel.tv.AppData.Activity.TvChannelsActivity;
import com.pellenex.channel.tv.AppData.Activity.TvHistoryActivity;
import com.pellenex.channel.tv.AppData.Activity.TvOnline;
import com.pellenex.channel.tv.AppData.Other.AppConstant;
import com.pellenex.channel.tv.AppData.Other.CommonClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void eachDetailScreenRestartsInTheChosenLanguage() {
        CommonClass.textnumber = 1;
        CommonClass.name = "racer";
        // Each row pairs a screen class with the view whose text is checked: TvOnline's is text1,
        // the others use tvData.
        Object[][] screens = {
                {GuideActivity.class, R.id.tvData},
                {TvHistoryActivity.class, R.id.tvData},
                {TvChannelsActivity.class, R.id.tvData},
                {TvOnline.class, R.id.text1},
        };
        // Matches screens row by row: arrays are compared at item 1, and strings as a whole, by
        // content.
        Object[] expected = {R.array.guide_array, R.array.tv_history, R.string.voot, R.string.racerd};
        for (int i = 0; i < screens.length; i++) {
            // The cast is unchecked because the table holds Object, but every row's first entry is
            // an Activity subclass.
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) screens[i][0]).setup().get();
            int view = (Integer) screens[i][1];
            // After Hindi, both the shown text and the stored LANGUAGE_CODE must be "hi".
            screen = choose(screen, R.id.local_hindi);
            assertEquals(content(expected[i], "hi"), GuideTest.text(screen, view));
            assertEquals("hi", Shared.getString(screen, AppConstant.LANGUAGE_CODE));
            // Switching back to English from the restarted screen shows the choice can be
            // reversed.
            screen = choose(screen, R.id.local_english);
            assertEquals(content(expected[i], "en"), GuideTest.text(screen, view));
        }
        // Gujarati is checked on the guide screen alone.
        Activity guide = choose(Robolectric.buildActivity(GuideActivity.class).setup().get(), R.id.local_gujarati);
        assertEquals(content(R.array.guide_array, "gu"), GuideTest.text(guide, R.id.tvData));
    }

    @Test
    public void pagersRestartOnTheEntryTheyWerePagedTo() {
        Object[][] pagers = {{GuideActivity.class, R.array.guide_array}, {TvHistoryActivity.class, R.array.tv_history}};
        for (Object[] pager : pagers) {
            // Both fields are reset for each pager, so both pagers start from the same entry.
            CommonClass.textnumber = 1;
            CommonClass.pos1 = 1;
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) pager[0]).setup().get();
            // Paging once from entry 1 should land on entry 2, which the restart must keep:
            // heading "Guide-2" and item 2 of the array.
            screen.findViewById(R.id.ivNext).performClick();
            screen = choose(screen, R.id.local_english);
            assertEquals("Guide-2", GuideTest.text(screen, R.id.headingdata));
            assertEquals(screen.getResources().getStringArray((Integer) pager[1])[2], GuideTest.text(screen, R.id.tvData));
        }
    }

    /** Picks a language from the screen's dialog and opens the screen it restarts. */
    private static Activity choose(Activity screen, int language) {
        screen.findViewById(R.id.language).performClick();
        // The dialog is the latest one Robolectric recorded, opened by the click above.
        ShadowDialog.getLatestDialog().findViewById(language).performClick();
        // The language change must finish this screen and start an intent naming its own class.
        // The new screen is built from that intent, so its extras reach the restart.
        assertTrue(screen.isFinishing());
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(screen.getClass().getName(), restart.getComponent().getClassName());
        return Robolectric.buildActivity(screen.getClass(), restart).setup().get();
    }

    /** The string, or item 1 of the array, that the app holds for that language. */
    private static String content(Object id, String language) {
        // A separate configuration context resolves resources in the asked locale, whatever locale
        // the app is using.
        Configuration configuration = new Configuration();
        configuration.setLocale(new Locale(language));
        Context context = RuntimeEnvironment.getApplication().createConfigurationContext(configuration);
        Resources resources = context.getResources();
        // The resource type name tells array ids from string ids, so one expected table can hold
        // both.
        String text = resources.getResourceTypeName((Integer) id).equals("array")
                ? resources.getStringArray((Integer) id)[1] : resources.getString((Integer) id);
        // English text must be all ASCII and other languages must not be. A translation that falls
        // back to English therefore fails here.
        assertEquals(language.equals("en"), text.matches("[\\x00-\\x7F]*"));
        return text;
    }
}
