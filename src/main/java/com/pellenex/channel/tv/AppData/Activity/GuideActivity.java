/*
 * Shows one entry of the guide_array string resource at a time, with Prev and Next buttons to step
 * through it and a heading of "Guide-" plus a counter. The start index and the counter come from
 * static CommonClass fields, which the launching screen sets before it starts this activity. pos
 * holds the index locally, and pos1 and list move in step with it. The language dialog switches
 * the locale and restarts the activity, writing pos back to CommonClass.textnumber so the new
 * instance opens on the same entry. Leaving goes through AdmobAds.ShowAdmobInit, and finish runs
 * only from its callback.
 */
package com.pellenex.channel.tv.AppData.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pellenex.channel.tv.Ads.AdmobAds;
import com.pellenex.channel.tv.Ads.callback.AdsCallBack;
import com.pellenex.channel.tv.AppData.Other.CommonClass;
import com.pellenex.channel.tv.AppData.Other.CommonUtil;
import com.pellenex.channel.tv.R;

public class GuideActivity extends AppCompatActivity {
    private ImageView ivback,language;
    private TextView tvData,headingdata;
    private TextView tvNoData;
    private Button ivPrev, ivNext;
    private String[] data;
    /**
     * Index into data of the entry on screen; the Prev and Next handlers keep it within
     * 0..data.length-1.
     */
    private int pos = 0;
    private Intent intent;
    private ImageView image;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);


        // Requests a native ad into the two layout containers; unlike the menu screens, this runs
        // without an isOnline check.
        AdmobAds.ShowAdmobNativeTopHide(this, findViewById(R.id.ll_Admob_Native_Ads_Container), findViewById(R.id.llAdmobNativeAds), false, true);

        ivback = findViewById(R.id.img_back);
        language = findViewById(R.id.language);

        tvData = findViewById(R.id.tvData);
        tvNoData = findViewById(R.id.tvNoData);
        headingdata = findViewById(R.id.headingdata);
        ivPrev = findViewById(R.id.ivPrev);
        ivNext = findViewById(R.id.ivNext);


        // The array is read only here, so text already on screen keeps its old language until
        // restartApp creates a new instance.
        data = getResources().getStringArray(R.array.guide_array);
        intent=getIntent();
        // textnumber must be a valid index into data; an out-of-range value left by the caller
        // makes the next line throw ArrayIndexOutOfBoundsException.
        pos=CommonClass.textnumber;
         tvData.setText(data[CommonClass.textnumber]);
        Log.e("setText", "setText: "+data[CommonClass.textnumber] );
        // The heading uses pos1 rather than pos; LiveTvChannels sets both to the same tile index,
        // so entry 2 shows "Guide-2", and Prev and Next move them together.
        headingdata.setText("Guide-"+CommonClass.pos1);



        image = findViewById(R.id.image);
        language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changelanguage();
            }
        });




        // Prev starts hidden only on the first entry.
        ivPrev.setVisibility(pos > 0 ? View.VISIBLE : View.GONE);
        ivPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against stepping below 0; the else branch only resets the button states.
                if (pos > 0) {
                    pos--;
                    // pos1 and list move with pos so the heading and the shared list value stay
                    // aligned, e.g. pos 3 with pos1 3 becomes pos 2 and "Guide-2" after one tap.
                    CommonClass.pos1--;
                    CommonClass.list--;

                    tvData.setText(data[pos]);
                    headingdata.setText("Guide-"+CommonClass.pos1);

                    // At the first entry Prev becomes INVISIBLE, which keeps its space (unlike
                    // GONE), and tvNoData marks the end; Next is re-shown because a step back
                    // always leaves at least one entry ahead.
                    if (pos == 0) {
                        ivNext.setVisibility(View.VISIBLE);
                        ivPrev.setVisibility(View.INVISIBLE);
                        tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNext.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ivPrev.setVisibility(View.INVISIBLE);
                    ivNext.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });

        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With six entries and pos 4, one tap moves to 5, the last index, so Next hides
                // and tvNoData appears.
                if (pos < data.length - 1) {
                    pos++;
                    CommonClass.list++;
                    CommonClass.pos1++;
                    tvData.setText(data[pos]);
                    headingdata.setText("Guide-"+CommonClass.pos1);
                    if (pos == data.length - 1) {
                        ivNext.setVisibility(View.INVISIBLE);
                        ivPrev.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivPrev.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Reached only when pos is already last, e.g. if the activity opened on the
                    // final entry; Next keeps its layout visibility until this tap hides it.
                    ivNext.setVisibility(View.INVISIBLE);
                    ivPrev.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });



        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the back arrow through the same ad-gated onBackPressed as the system back
                // key.
                onBackPressed();
            }
        });
    }

    /**
     * Builds a full-screen language dialog. Each of its three buttons passes a locale code ("en",
     * "hi", "gu") to CommonUtil.changeLanguage, then dismisses the dialog before restartApp
     * finishes the activity, so the dialog is not left attached to a finishing window.
     */
    private void changelanguage() {
        final Dialog dialog = new Dialog(GuideActivity.this, R.style.fulldialog);
        dialog.setContentView(R.layout.dialog_language);
        // Cancelable, so the back key closes the dialog and leaves the language unchanged.
        dialog.setCancelable(true);


        Button local_english = dialog.findViewById(R.id.local_english);

        local_english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.changeLanguage(GuideActivity.this, "en");
                dialog.dismiss();
                restartApp();
            }
        });
        Button local_hindi = dialog.findViewById(R.id.local_hindi);
        local_hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.changeLanguage(GuideActivity.this, "hi");
                dialog.dismiss();
                restartApp();
            }
        });
        Button local_gujarati = dialog.findViewById(R.id.local_gujarati);
        local_gujarati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.changeLanguage(GuideActivity.this, "gu");
                dialog.dismiss();
                restartApp();
            }
        });

        dialog.show();
    }
    /**
     * Launches a fresh GuideActivity and finishes this one so the layout inflates again under the
     * new locale. textnumber takes the entry shown now, so the new instance opens where pos1 is.
     */
    public void restartApp() {
        CommonClass.textnumber = pos;
        startActivity(new Intent(this, GuideActivity.class));
        finish();
    }


    /**
     * Never calls super; the activity finishes only when ShowAdmobInit invokes adsCallBack, so
     * back does nothing if that callback never runs.
     */
    @Override
    public void onBackPressed() {
        AdmobAds.ShowAdmobInit(GuideActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                finish();
            }
        });
    }

}
