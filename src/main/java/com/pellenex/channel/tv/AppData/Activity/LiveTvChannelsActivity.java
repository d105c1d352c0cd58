/*
 * Menu of three service tiles, each of which opens TvChannelsActivity after the ad call. Inside
 * the callback, just before the start, each tile writes a selector into CommonClass.textnumber.
 * ivVector stands in for the native ad when AdmobAds.isOnline is false. The back key also waits
 * for the ad callback and then runs the platform's default back handling through the private
 * onBack helper.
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

public class LiveTvChannelsActivity extends AppCompatActivity {
    ImageView hotstar, voot, zee;
    ImageView ivVector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        setContentView(R.layout.activity_live_tv_channels);


        ivVector = findViewById(R.id.ivVector);
        if (AdmobAds.isOnline(this)) {
            ivVector.setVisibility(View.GONE);
            AdmobAds.ShowAdmobNativeTopHide(LiveTvChannelsActivity.this, findViewById(R.id.ll_Admob_Native_Ads_Container), findViewById(R.id.llAdmobNativeAds), false, true);

        } else {
            ivVector.setVisibility(View.VISIBLE);
        }


        hotstar = findViewById(R.id.hotstar);
        voot = findViewById(R.id.voot);
        zee = findViewById(R.id.zee);









        }

    @Override
    protected void onResume() {
        super.onResume();
        // Replayed on every resume with one shared Animation, so the three tiles zoom together.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_zoom);
        hotstar.startAnimation(anim);
        voot.startAnimation(anim);
        zee.startAnimation(anim);
    }

    public void Hotstar(View view) {
        AdmobAds.ShowAdmobInit(LiveTvChannelsActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                // Written inside the callback, so the value changes only when the next screen is
                // actually started; Hotstar stores 0, Voot 1 and Zee5 3, so no tile here writes 2.
                CommonClass.textnumber = 0;
                startActivity(new Intent(LiveTvChannelsActivity.this, TvChannelsActivity.class));
            }
        });
    }

    public void Voot(View view) {
        AdmobAds.ShowAdmobInit(LiveTvChannelsActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                CommonClass.textnumber = 1;
                startActivity(new Intent(LiveTvChannelsActivity.this, TvChannelsActivity.class));
            }
        });
    }

    public void Zee5(View view) {
        AdmobAds.ShowAdmobInit(LiveTvChannelsActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                CommonClass.textnumber = 3;
                startActivity(new Intent(LiveTvChannelsActivity.this, TvChannelsActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The ad call comes first; the default back handling runs afterwards from the callback.
        AdmobAds.ShowAdmobInit(LiveTvChannelsActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                onBack();
            }
        });
    }

    /**
     * Inside the anonymous AdsCallBack, super refers to Object, and calling onBackPressed() there
     * would re-enter this override and go through the ad call again; this helper reaches
     * AppCompatActivity's own back handling.
     */
    private void onBack() {
        super.onBackPressed();
    }
}
