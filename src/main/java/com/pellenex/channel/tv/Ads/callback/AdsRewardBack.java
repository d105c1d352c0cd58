/*
 * Listener whose only method delivers a single boolean through onUserEarnedReward.
 */
package com.pellenex.channel.tv.Ads.callback;

public interface AdsRewardBack {
    void onUserEarnedReward(boolean value);
}
