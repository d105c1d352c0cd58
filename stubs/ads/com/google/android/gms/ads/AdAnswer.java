// Stand-in for the Google Mobile Ads SDK, which no registry here serves; no ad network exists here.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Not part of the SDK: answers a load later on the main looper, as the SDK does. A non-empty ad
 * unit id gets a placeholder ad; a null or empty one gets a LoadAdError.
 */
public final class AdAnswer {

    public interface Listener {
        void onLoaded();

        void onFailed(LoadAdError error);
    }

    private AdAnswer() {
    }

    public static void post(final String adUnitId, final Listener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    listener.onFailed(new LoadAdError("No ad unit id, so no ad to serve"));
                } else {
                    listener.onLoaded();
                }
            }
        });
    }

    public static <AdT> void post(String adUnitId, final AdT ad, final AdLoadCallback<AdT> callback) {
        post(adUnitId, new Listener() {
            @Override
            public void onLoaded() {
                callback.onAdLoaded(ad);
            }

            @Override
            public void onFailed(LoadAdError error) {
                callback.onAdFailedToLoad(error);
            }
        });
    }
}
