// Stand-in for the Google Mobile Ads SDK, which no registry here serves; no ad network exists here.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A banner. A load that succeeds shows a placeholder naming the ad unit; the answer goes to the
 * listener set by the time it comes.
 */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdAnswer.post(adUnitId, new AdAnswer.Listener() {
            @Override
            public void onLoaded() {
                TextView placeholder = new TextView(getContext());
                placeholder.setGravity(Gravity.CENTER);
                placeholder.setText("Ad: " + adUnitId);
                removeAllViews();
                addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, adSize.getHeightInPixels(getContext())));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onFailed(LoadAdError error) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
            }
        });
    }
}
