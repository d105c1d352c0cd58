/*
 * Guide menu whose tiles each open another screen once AdmobAds.ShowAdmobInit calls back. LiveTv
 * opens the six-tile LiveTvChannels grid and TVHistory opens TvHistoryActivity. Five tiles share
 * TvOnline and differ only in the string they store in CommonClass.name before the ad call.
 * imageView7 is shown in place of the native ad when AdmobAds.isOnline is false, and the seven
 * tiles replay a zoom animation on each resume.
 */
package com.pellenex.channel.tv.AppData.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.pellenex.channel.tv.Ads.AdmobAds;
import com.pellenex.channel.tv.Ads.callback.AdsCallBack;
import com.pellenex.channel.tv.AppData.Other.CommonClass;
import com.pellenex.channel.tv.R;

public class LiveTvGuideActivity extends AppCompatActivity {

    /**
     * imageView7 is the offline placeholder and is not animated; the other seven views are the
     * tiles.
     */
    ImageView rr_livetv, rr_circle, rr_reporter, rr_tvfirma, rr_racer, rr_scanner, iv_tv_history, imageView7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        setContentView(R.layout.activity_live_tv_guide);

        rr_livetv = findViewById(R.id.rr_livetv);
        rr_circle = findViewById(R.id.rr_circle);
        rr_reporter = findViewById(R.id.rr_reporter);
        rr_tvfirma = findViewById(R.id.rr_tvfirma);
        rr_racer = findViewById(R.id.rr_racer);
        rr_scanner = findViewById(R.id.rr_scanner);
        iv_tv_history = findViewById(R.id.iv_tv_history);
        imageView7 = findViewById(R.id.imageView7);


        if (AdmobAds.isOnline(this)) {
            imageView7.setVisibility(View.GONE);
            AdmobAds.ShowAdmobNativeTopHide(LiveTvGuideActivity.this, findViewById(R.id.ll_Admob_Native_Ads_Container), findViewById(R.id.llAdmobNativeAds), false, true);

        } else {
            imageView7.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // All seven tiles share one Animation, started in onResume so it replays whenever the
        // screen returns to the front.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_zoom);
        rr_livetv.startAnimation(anim);
        rr_circle.startAnimation(anim);
        rr_reporter.startAnimation(anim);
        rr_tvfirma.startAnimation(anim);
        rr_racer.startAnimation(anim);
        rr_scanner.startAnimation(anim);
        iv_tv_history.startAnimation(anim);

    }

    /**
     * Sets no CommonClass state; the tiles in LiveTvChannels set the guide index themselves.
     */
    public void LiveTv(View view) {
        AdmobAds.ShowAdmobInit(LiveTvGuideActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                startActivity(new Intent(LiveTvGuideActivity.this, LiveTvChannels.class));
            }
        });
    }

    public void Firma(View view) {
        // Written before the ad call, so TvOnline reads the key this tap chose; a tap on another
        // tile overwrites it before any pending callback starts TvOnline.
        CommonClass.name = "tvfirma";
        AdmobAds.ShowAdmobInit(LiveTvGuideActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                startActivity(new Intent(LiveTvGuideActivity.this, TvOnline.class));
            }
        });
    }

    public void Circle(View view) {
        CommonClass.name = "circle";
        AdmobAds.ShowAdmobInit(LiveTvGuideActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                startActivity(new Intent(LiveTvGuideActivity.this, TvOnline.class));
            }
        });
    }

    public void Racer(View view) {
        CommonClass.name = "racer";
        AdmobAds.ShowAdmobInit(LiveTvGuideActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                startActivity(new Intent(LiveTvGuideActivity.this, TvOnline.class));
            }
        });
    }

    public void Reporter(View view) {
        CommonClass.name = "reporter";
        AdmobAds.ShowAdmobInit(LiveTvGuideActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                startActivity(new Intent(LiveTvGuideActivity.this, TvOnline.class));
            }
        });
    }

    public void EScanner(View view) {
        CommonClass.name = "escanner";
        AdmobAds.ShowAdmobInit(LiveTvGuideActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                startActivity(new Intent(LiveTvGuideActivity.this, TvOnline.class));
            }
        });
    }

    /**
     * Unlike the TvOnline tiles, this one leaves CommonClass.name untouched; the Intent is built
     * from the application context, which only supplies the package for the explicit component.
     */
    public void TVHistory(View view) {
        AdmobAds.ShowAdmobInit(LiveTvGuideActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                startActivity(new Intent(getApplicationContext(), TvHistoryActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs only from the callback, through onBack.
        AdmobAds.ShowAdmobInit(LiveTvGuideActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                onBack();
            }
        });
    }

    /**
     * A helper is needed because super inside the anonymous callback means Object, and calling
     * onBackPressed() there would loop back into this override.
     */
    private void onBack() {
        super.onBackPressed();
    }
}
