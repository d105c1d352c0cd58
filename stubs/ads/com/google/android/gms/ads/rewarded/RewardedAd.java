// Stand-in for the Google Mobile Ads SDK, which no registry here serves; no ad network exists here.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdAnswer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * The placeholder reward is earned while the ad is on screen, before it is dismissed.
 */
public class RewardedAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        AdAnswer.post(adUnitId, new RewardedAd(), loadCallback);
    }

    public void show(Activity activity, final OnUserEarnedRewardListener onUserEarnedRewardListener) {
        present(activity, new Runnable() {
            @Override
            public void run() {
                onUserEarnedRewardListener.onUserEarnedReward(new RewardItem());
            }
        });
    }
}
