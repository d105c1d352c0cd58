/*
 * Main menu with three animated tiles that lead to the guide, channels and news screens. Each tile
 * handler and the back key go through AdmobAds.ShowAdmobInit and do their work only in its
 * callback. When AdmobAds.isOnline is true, the Lottie placeholder is hidden and a native ad is
 * requested into the layout's container; otherwise only the placeholder shows.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pellenex.channel.tv.Ads.AdmobAds;
import com.pellenex.channel.tv.Ads.callback.AdsCallBack;
import com.pellenex.channel.tv.R;

public class HomeActivity extends AppCompatActivity {

    ImageView iv_live_tv_news, iv_live_tv_channels, iv_live_tv_guide_main;

    LottieAnimationView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        setContentView(R.layout.activity_home);

        iv_live_tv_guide_main = findViewById(R.id.iv_live_tv_guide_main);
        iv_live_tv_channels = findViewById(R.id.iv_live_tv_channels);
        iv_live_tv_news = findViewById(R.id.iv_live_tv_news);
        imageView = findViewById(R.id.imageView);


        // Checked once in onCreate, so a connection that appears later shows no ad until the
        // activity is recreated.
        if (AdmobAds.isOnline(this)) {
            imageView.setVisibility(View.GONE);
            AdmobAds.ShowAdmobNativeTopHide(HomeActivity.this, findViewById(R.id.ll_Admob_Native_Ads_Container), findViewById(R.id.llAdmobNativeAds), false, true);

        } else {
            imageView.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs in onResume rather than onCreate so the zoom replays each time the menu returns to
        // the front; the three tiles share one Animation instance, so they animate in step.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_zoom);
        iv_live_tv_guide_main.startAnimation(anim);
        iv_live_tv_channels.startAnimation(anim);
        iv_live_tv_news.startAnimation(anim);
    }

    @Override
    public void onBackPressed() {
        // Finishing waits for the callback, so the menu closes only after ShowAdmobInit hands
        // control back; super.onBackPressed is never called.
        AdmobAds.ShowAdmobInit(HomeActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                finish();
            }
        });
    }

    /**
     * A public void method taking a View is the form an android:onClick attribute binds to; the
     * new screen starts from the callback and this menu stays on the back stack beneath it.
     */
    public void LiveTvGuide(View view) {
        AdmobAds.ShowAdmobInit(HomeActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                startActivity(new Intent(HomeActivity.this, LiveTvGuideActivity.class));
            }
        });

    }

    public void LiveTvChannels(View view) {
        AdmobAds.ShowAdmobInit(HomeActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                startActivity(new Intent(HomeActivity.this, LiveTvChannelsActivity.class));
            }
        });

    }

    public void LiveTvNews(View view) {
        AdmobAds.ShowAdmobInit(HomeActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                startActivity(new Intent(HomeActivity.this, LiveTvNewsActivity.class));
            }
        });

    }
}
