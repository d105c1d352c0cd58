/*
 * Grid of six tiles, each of which opens GuideActivity on a different guide entry. A click writes
 * its tile index i (0 to 5) into CommonClass.textnumber and pos1 and copies myImageList[i] into
 * list. All of this happens before AdmobAds.ShowAdmobInit runs, so GuideActivity reads the values
 * in onCreate whenever the callback starts it. The back key and the Back control go through the
 * same ad call and finish only from its callback.
 */
package com.pellenex.channel.tv.AppData.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.pellenex.channel.tv.Ads.AdmobAds;
import com.pellenex.channel.tv.Ads.callback.AdsCallBack;
import com.pellenex.channel.tv.AppData.Other.CommonClass;
import com.pellenex.channel.tv.R;

public class LiveTvChannels extends AppCompatActivity {

    private ImageView image;
    /**
     * tv1 to tv6 map to indices 0 to 5 in the click handlers below.
     */
    private RelativeLayout tv1, tv2, tv3, tv4, tv5, tv6;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tv);

        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tv5 = findViewById(R.id.tv5);
        tv6 = findViewById(R.id.tv6);
        image = findViewById(R.id.image);

        AdmobAds.ShowAdmobNativeTopHide(LiveTvChannels.this, findViewById(R.id.ll_Admob_Native_Ads_Container), findViewById(R.id.llAdmobNativeAds), false, true);

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Index 0 opens GuideActivity on guide_array[0] with heading "Guide-0". The state
                // is set before the ad call because the callback may start the activity later; a
                // second tile tapped in between overwrites these shared fields, so a pending
                // callback would open the newer index.
                CommonClass.textnumber = 0;
                CommonClass.pos1 = 0;
                // myImageList needs at least six elements, since the handlers read indices up to
                // 5.
                CommonClass.list=CommonClass.myImageList[0];
                AdmobAds.ShowAdmobInit(LiveTvChannels.this, new AdsCallBack() {
                    @Override
                    public void adsCallBack() {
                        startActivity(new Intent(LiveTvChannels.this, GuideActivity.class));
                    }
                });

            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommonClass.textnumber = 1;
                CommonClass.pos1 = 1;
                CommonClass.list=CommonClass.myImageList[1];
                AdmobAds.ShowAdmobInit(LiveTvChannels.this, new AdsCallBack() {
                    @Override
                    public void adsCallBack() {
                        startActivity(new Intent(LiveTvChannels.this, GuideActivity.class));
                    }
                });

            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommonClass.textnumber = 2;

                CommonClass.pos1 = 2;
                CommonClass.list=CommonClass.myImageList[2];
                AdmobAds.ShowAdmobInit(LiveTvChannels.this, new AdsCallBack() {
                    @Override
                    public void adsCallBack() {
                        startActivity(new Intent(LiveTvChannels.this, GuideActivity.class));
                    }
                });


            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv4 gives index 3: GuideActivity opens on guide_array[3] under the heading
                // "Guide-3", and Next then moves to entry 4.
                CommonClass.textnumber = 3;
                CommonClass.pos1 = 3;
                CommonClass.list=CommonClass.myImageList[3];
                AdmobAds.ShowAdmobInit(LiveTvChannels.this, new AdsCallBack() {
                    @Override
                    public void adsCallBack() {
                        startActivity(new Intent(LiveTvChannels.this, GuideActivity.class));
                    }
                });

            }
        });
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonClass.textnumber = 4;

                CommonClass.pos1 = 4;
                CommonClass.list=CommonClass.myImageList[4];
                AdmobAds.ShowAdmobInit(LiveTvChannels.this, new AdsCallBack() {
                    @Override
                    public void adsCallBack() {
                        startActivity(new Intent(LiveTvChannels.this, GuideActivity.class));
                    }
                });


            }
        });
        tv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonClass.textnumber = 5;

                CommonClass.pos1 = 5;
                CommonClass.list=CommonClass.myImageList[5];
                AdmobAds.ShowAdmobInit(LiveTvChannels.this, new AdsCallBack() {
                    @Override
                    public void adsCallBack() {
                        startActivity(new Intent(LiveTvChannels.this, GuideActivity.class));
                    }
                });


            }
        });



    }

    @Override
    public void onBackPressed() {
        // As on the other screens, super is never called; finish depends entirely on the callback
        // running.
        AdmobAds.ShowAdmobInit(LiveTvChannels.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                finish();
            }
        });
    }

    /**
     * Back control bound from the layout; it shares the ad-gated exit with the system back key.
     */
    public void Back(View view) {
onBackPressed();
    }
}
