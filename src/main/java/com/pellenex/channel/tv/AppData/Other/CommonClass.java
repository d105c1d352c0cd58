package com.pellenex.channel.tv.AppData.Other;

import com.pellenex.channel.tv.R;

/**
 * Shared state that a screen sets before it opens the next one: the entry to show (textnumber),
 * the number in its heading (pos1), its guide image (list) and the TvOnline key (name).
 */
public class CommonClass {
    public static int textnumber;
    public static int pos1;
    public static int list;
    public static String name;

    /**
     * One image per tile of the guide grid, in tile order.
     */
    public static int[] myImageList = new int[]{
            R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3,
            R.drawable.guide_4, R.drawable.guide_5, R.drawable.guide_6
    };
}
