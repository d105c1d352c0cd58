/*
 * Shows a menu of four news channels, uses AdmobAds.isOnline to choose between a native ad block
 * and the fallback image imageView8, and replays a zoom animation on the four channel images each
 * time the screen resumes. Each channel handler writes an index into the static
 * CommonClass.textnumber before starting TvChannelsActivity, which reads that index in its
 * onCreate. Navigation and the back action both run inside an AdsCallBack passed to
 * AdmobAds.ShowAdmobInit, so they happen only when that callback fires.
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

public class LiveTvNewsActivity extends AppCompatActivity {
    ImageView imageView8,n4,n3,n1,n2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        setContentView(R.layout.activity_live_tv_news);
        imageView8=findViewById(R.id.imageView8);
        // When online, the fallback image is removed with GONE so it takes no space and the native
        // ad fills the containers; when offline, the image is shown instead.
        if (AdmobAds.isOnline(this)) {
            imageView8.setVisibility(View.GONE);
            AdmobAds.ShowAdmobNativeTopHide(this,
                    findViewById(R.id.ll_Admob_Native_Ads_Container),
                    findViewById(R.id.llAdmobNativeAds),
                    false, true);
        } else {
            imageView8.setVisibility(View.VISIBLE);
        }
        n1 = findViewById(R.id.n1);
        n2 = findViewById(R.id.n2);
        n3 = findViewById(R.id.n3);
        n4 = findViewById(R.id.n4);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // One Animation object is shared by all four images, so they zoom in step. Loading it in
        // onResume rather than onCreate restarts the zoom each time the screen comes back to the
        // front.
        Animation anim= AnimationUtils.loadAnimation(this,R.anim.anim_zoom);
        n1.startAnimation(anim);
        n2.startAnimation(anim);
        n3.startAnimation(anim);
        n4.startAnimation(anim);
    }

    /**
     * The four handlers differ only in the index they store: 5, 6, 8 and 7. Each selects the
     * matching case in TvChannelsActivity's switch. DDNews stores 8 and IndiaTV stores 7, so the
     * order of values does not follow the order of the methods.
     */
    public void ABP(View view) {
        AdmobAds.ShowAdmobInit(LiveTvNewsActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                CommonClass.textnumber = 5;
                startActivity(new Intent(LiveTvNewsActivity.this, TvChannelsActivity.class));
            }
        });
    }

    public void AajTak(View view) {
        AdmobAds.ShowAdmobInit(LiveTvNewsActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                CommonClass.textnumber = 6;
                startActivity(new Intent(LiveTvNewsActivity.this, TvChannelsActivity.class));
            }
        });
    }


    public void DDNews(View view) {
        AdmobAds.ShowAdmobInit(LiveTvNewsActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                CommonClass.textnumber = 8;
                startActivity(new Intent(LiveTvNewsActivity.this, TvChannelsActivity.class));
            }
        });
    }

    public void IndiaTV(View view) {
        AdmobAds.ShowAdmobInit(LiveTvNewsActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                CommonClass.textnumber = 7;
                startActivity(new Intent(LiveTvNewsActivity.this, TvChannelsActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        AdmobAds.ShowAdmobInit(LiveTvNewsActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                onBack();
            }
        });
    }

    /**
     * Inside the anonymous AdsCallBack, super would mean the callback's own superclass, so this
     * helper lets the callback reach the activity's default back handling.
     */
    private void onBack() {
        super.onBackPressed();
    }

}
