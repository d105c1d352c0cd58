/*
 * Second full-screen step of the flow. It shows a native ad and a banner from activity_extra2 and
 * routes both forward and back through AdmobAds.ShowAdmobInit. NextActivity opens ExtraActivity3,
 * and back opens ExtraActivity1, each only when the ad call invokes its callback.
 */
package com.pellenex.channel.tv.SplashData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.pellenex.channel.tv.Ads.AdmobAds;
import com.pellenex.channel.tv.Ads.callback.AdsCallBack;
import com.pellenex.channel.tv.R;

public class ExtraActivity2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_extra2);
        AdmobAds.ShowAdmobNativeTopHide(ExtraActivity2.this,
                findViewById(R.id.ll_Admob_Native_Ads_Container),
                findViewById(R.id.llAdmobNativeAds), false, true);
        AdmobAds.ShowAdmobBanner(ExtraActivity2.this,
                findViewById(R.id.ll_Admob_Native_Ads_Container1),
                findViewById(R.id.llAdmobNativeAds1));
    }

    /**
     * Neither navigation path here finishes this activity, so each move stacks another screen on
     * top.
     */
    public void NextActivity(View view) {
        AdmobAds.ShowAdmobInit(ExtraActivity2.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                Intent intent = new Intent(ExtraActivity2.this, ExtraActivity3.class);
                startActivity(intent);
            }
        });

    }

    /**
     * super is not called, so back never pops this screen. After the ad step it launches a fresh
     * ExtraActivity1 on top instead.
     */
    @Override
    public void onBackPressed() {
        AdmobAds.ShowAdmobInit(ExtraActivity2.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                Intent intent = new Intent(ExtraActivity2.this, ExtraActivity1.class);
                startActivity(intent);
            }
        });
    }
}
