/*
 * Checks the channel and news hubs: each tile opens TvChannelsActivity, and the page built next
 * shows that tile's title, description string and store link. The table pairs each hub and view id
 * with the expected header, string resource and package. The page is built without the click's
 * intent, so what it shows comes from state the click stores elsewhere. The download button copies
 * the link and confirms with a toast.
 */
package com.pellenex.channel.tv;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import com.pellenex.channel.tv.AppData.Activity.LiveTvChannelsActivity;
import com.pellenex.channel.tv.AppData.Activity.LiveTvNewsActivity;
import com.pellenex.channel.tv.AppData.Activity.TvChannelsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {

    /**
     * Each expected link is this prefix followed by the package from the tile table.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Test
    public void eachHubTileOpensItsChannelPage() {
        Activity channels = Robolectric.buildActivity(LiveTvChannelsActivity.class).setup().get();
        Activity news = Robolectric.buildActivity(LiveTvNewsActivity.class).setup().get();
        Object[][] tiles = {
                {channels, R.id.hotstar, "Hotstar", R.string.hotstar, "in.startv.hotstar"},
                {channels, R.id.voot, "Voot", R.string.voot, "com.tv.v18.viola"},
                {channels, R.id.zee, "ZEE5", R.string.zeetv, "com.graymatrix.did"},
                {news, R.id.n1, "ABP Live News", R.string.Abpnews, "com.winit.starnews.hin"},
                {news, R.id.n2, "Aaj Tak", R.string.aajtak, "in.AajTak.headlines"},
                {news, R.id.n3, "DD News", R.string.DDNews, "com.DDNews"},
                {news, R.id.n4, "IndiaTV", R.string.indiatv, "com.indiatv.livetv"},
        };
        // getNextStartedActivity consumes the intent it returns, so each tile's click is checked
        // on its own, even when two tiles share a hub.
        for (Object[] tile : tiles) {
            HomeAndHubsTest.assertOpens((Activity) tile[0], (Integer) tile[1], TvChannelsActivity.class);
            TvChannelsActivity page = Robolectric.buildActivity(TvChannelsActivity.class).setup().get();
            assertEquals(tile[2], GuideTest.text(page, R.id.textheader));
            assertEquals(page.getString((Integer) tile[3]), GuideTest.text(page, R.id.tvData));
            assertEquals(STORE + tile[4], GuideTest.text(page, R.id.tvLink));
        }
    }

    @Test
    public void downloadButtonCopiesTheLink() {
        Activity news = Robolectric.buildActivity(LiveTvNewsActivity.class).setup().get();
        // Choosing the third news tile sets the page whose link the button then copies.
        news.findViewById(R.id.n3).performClick();
        TvChannelsActivity page = Robolectric.buildActivity(TvChannelsActivity.class).setup().get();
        page.findViewById(R.id.btnDownladApp).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must equal the same prefix-plus-package link that the page shows.
        assertEquals(STORE + "com.DDNews", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy Link Success", ShadowToast.getTextOfLatestToast());
    }
}
