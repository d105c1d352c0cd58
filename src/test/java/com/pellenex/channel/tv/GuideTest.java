/*
 * Covers the guide hub and the pages it leads to. Hub tiles open LiveTvChannels, TvOnline with
 * each app's header and text, and TvHistoryActivity. A grid tile opens GuideActivity on one entry
 * of guide_array, and the next and previous buttons page through that array, hiding at the ends,
 * where tvNoData shows. assertPage checks the entry text together with its heading, "Guide-" plus
 * the index. ChannelsTest also uses the text helper.
 */
package com.pellenex.channel.tv;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pellenex.channel.tv.AppData.Activity.GuideActivity;
import com.pellenex.channel.tv.AppData.Activity.LiveTvChannels;
import com.pellenex.channel.tv.AppData.Activity.LiveTvGuideActivity;
import com.pellenex.channel.tv.AppData.Activity.TvHistoryActivity;
import com.pellenex.channel.tv.AppData.Activity.TvOnline;
import com.pellenex.channel.tv.AppData.Other.CommonClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Test
    public void guideHubOpensTheGridAndEachAppPage() {
        LiveTvGuideActivity hub = Robolectric.buildActivity(LiveTvGuideActivity.class).setup().get();
        HomeAndHubsTest.assertOpens(hub, R.id.rr_livetv, LiveTvChannels.class);
        Object[][] apps = {
                {R.id.rr_tvfirma, "Tu Firma", R.string.tvfirmad},
                {R.id.rr_circle, "Circle", R.string.circled},
                {R.id.rr_racer, "Racer", R.string.racerd},
                {R.id.rr_reporter, "Reporter", R.string.reporterd},
                {R.id.rr_scanner, "Escanner", R.string.escannerd},
        };
        for (Object[] app : apps) {
            HomeAndHubsTest.assertOpens(hub, (Integer) app[0], TvOnline.class);
            // Built without the click's intent, so the header and text come from what the click
            // stored.
            TvOnline page = Robolectric.buildActivity(TvOnline.class).setup().get();
            assertEquals(app[1], text(page, R.id.header));
            assertEquals(page.getString((Integer) app[2]), text(page, R.id.text1));
        }
        HomeAndHubsTest.assertOpens(hub, R.id.iv_tv_history, TvHistoryActivity.class);
    }

    @Test
    public void gridTileOpensItsGuideEntryAndPagesIt() {
        LiveTvChannels grid = Robolectric.buildActivity(LiveTvChannels.class).setup().get();
        // The third tile, tv3, opens index 2: tiles count from one while the array counts from
        // zero.
        grid.findViewById(R.id.tv3).performClick();
        Intent next = shadowOf(grid).getNextStartedActivity();
        // Built from the started intent, unlike the other pages in these tests.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        String[] steps = guide.getResources().getStringArray(R.array.guide_array);
        assertPage(guide, steps[2], "Guide-2");
        guide.findViewById(R.id.ivNext).performClick();
        assertPage(guide, steps[3], "Guide-3");
        guide.findViewById(R.id.ivPrev).performClick();
        // Two steps back from index 3 land on index 1.
        guide.findViewById(R.id.ivPrev).performClick();
        assertPage(guide, steps[1], "Guide-1");
    }

    @Test
    public void guidePagingStopsAtEachEnd() {
        LiveTvChannels grid = Robolectric.buildActivity(LiveTvChannels.class).setup().get();
        grid.findViewById(R.id.tv6).performClick();
        // Tile tv6 opens index 5. Next there stays on index 5 and hides itself.
        GuideActivity last = Robolectric.buildActivity(GuideActivity.class).setup().get();
        String[] steps = last.getResources().getStringArray(R.array.guide_array);
        last.findViewById(R.id.ivNext).performClick();
        assertPage(last, steps[5], "Guide-5");
        assertEquals(View.INVISIBLE, last.findViewById(R.id.ivNext).getVisibility());
        assertEquals(View.VISIBLE, last.findViewById(R.id.tvNoData).getVisibility());

        // Tile tv2 opens index 1. The first Prev reaches 0, and the second stays there and hides
        // the button.
        grid.findViewById(R.id.tv2).performClick();
        GuideActivity second = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(View.VISIBLE, second.findViewById(R.id.ivPrev).getVisibility());
        second.findViewById(R.id.ivPrev).performClick();
        second.findViewById(R.id.ivPrev).performClick();
        assertPage(second, steps[0], "Guide-0");
        assertEquals(View.INVISIBLE, second.findViewById(R.id.ivPrev).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void historyOpensOnTheCurrentEntryAndPagesWithinTheArray() {
        // The history page reads its start from CommonClass rather than an intent, so both the
        // entry and the heading number are set to 8.
        CommonClass.textnumber = 8;
        CommonClass.pos1 = 8;
        TvHistoryActivity history = Robolectric.buildActivity(TvHistoryActivity.class).setup().get();
        String[] entries = history.getResources().getStringArray(R.array.tv_history);
        assertPage(history, entries[8], "Guide-8");
        history.findViewById(R.id.ivNext).performClick();
        assertPage(history, entries[9], "Guide-9");
        // Index 9 is the last one reached here, so a second Next keeps it and hides the button.
        history.findViewById(R.id.ivNext).performClick();
        assertPage(history, entries[9], "Guide-9");
        assertEquals(View.INVISIBLE, history.findViewById(R.id.ivNext).getVisibility());
        history.findViewById(R.id.ivPrev).performClick();
        assertPage(history, entries[8], "Guide-8");
    }

    private static void assertPage(Activity pager, String entry, String heading) {
        assertEquals(entry, text(pager, R.id.tvData));
        assertEquals(heading, text(pager, R.id.headingdata));
    }

    /**
     * Casts the view to TextView, so the id must name one.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
