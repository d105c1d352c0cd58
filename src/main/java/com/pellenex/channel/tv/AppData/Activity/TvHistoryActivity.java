/*
 * Pages through the string array tv_history one entry at a time, starting at the index in the
 * static CommonClass.textnumber. Prev and Next move the local pos together with the static
 * counters CommonClass.pos1 and CommonClass.list, so the heading, which shows "Guide-" plus pos1
 * rather than pos, follows each step. Button visibility and the tvNoData label mark the first and
 * last entries. Changing language stores pos back into CommonClass.textnumber and relaunches. Back
 * closes the page through the AdsCallBack passed to AdmobAds.ShowAdmobInit.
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

public class TvHistoryActivity extends AppCompatActivity {
    private ImageView ivback, language;
    private TextView tvData,tvNoData, headingdata;
    private Intent intent;
    private Button ivPrev, ivNext;
    private String[] data;
    private ImageView image;
    /**
     * Index into data used by the Prev/Next handlers. Starts at CommonClass.textnumber.
     */
    private int pos = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tv_history);
        AdmobAds.ShowAdmobNativeTopHide(this,
                findViewById(R.id.ll_Admob_Native_Ads_Container),
                findViewById(R.id.llAdmobNativeAds),
                false, true);
        ivback = findViewById(R.id.img_back);
        language = findViewById(R.id.language);
        tvData = findViewById(R.id.tvData);
        tvNoData = findViewById(R.id.tvNoData);
        headingdata = findViewById(R.id.headingdata);
        ivPrev = findViewById(R.id.ivPrev);
        ivNext = findViewById(R.id.ivNext);

        // CommonClass.textnumber must be a valid index into this array, or the lookup below throws
        // ArrayIndexOutOfBoundsException.
        data = getResources().getStringArray(R.array.tv_history);
        intent = getIntent();
        pos = CommonClass.textnumber;
        tvData.setText(data[CommonClass.textnumber]);
        Log.e("setText", "setText: " + data[CommonClass.textnumber]);

        // pos1 is a separate counter from pos, so the heading number depends on what the caller
        // left in it; for example, pos1 = 3 shows Guide-3 whatever pos is.
        headingdata.setText("Guide-" + CommonClass.pos1);
        image = findViewById(R.id.image);
        language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changelanguage();
            }
        });
        // Hidden at start on the first entry, as in GuideActivity. The handlers later use
        // INVISIBLE, not GONE, so the button keeps its layout space.
        ivPrev.setVisibility(pos > 0 ? View.VISIBLE : View.GONE);
        ivPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stepping back from pos 1 moves it to 0 and lowers pos1 and list by one. Because
                // pos is now 0, Prev is hidden with INVISIBLE and tvNoData is shown as the start
                // marker. At pos 0 no counter moves and the same markers are set again.
                if (pos > 0) {
                    pos--;
                    CommonClass.pos1--;
                    CommonClass.list--;
                    tvData.setText(data[pos]);
                    headingdata.setText("Guide-" + CommonClass.pos1);

                    if (pos != 0) {
                        ivNext.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.INVISIBLE);

                    } else {
                        ivNext.setVisibility(View.VISIBLE);
                        ivPrev.setVisibility(View.INVISIBLE);
                        tvNoData.setVisibility(View.VISIBLE);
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
                // Mirrors Prev against the last index, data.length - 1. With 10 entries and pos 8,
                // Next moves to 9, the last index, so Next is hidden and tvNoData is shown; a
                // further tap at 9 changes no counters. onCreate sets no visibility on ivNext, so
                // until the first tap it shows as the layout declares.
                if (pos < data.length - 1) {
                    pos++;
                    CommonClass.list++;
                    CommonClass.pos1++;
                    tvData.setText(data[pos]);
                    headingdata.setText("Guide-" + CommonClass.pos1);
                    if (pos != data.length - 1) {
                        ivPrev.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.INVISIBLE);

                    } else {
                        ivNext.setVisibility(View.INVISIBLE);
                        ivPrev.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivNext.setVisibility(View.INVISIBLE);
                    ivPrev.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();

            }
        });
    }

    /**
     * Each of the three buttons saves its locale code, dismisses the dialog and then calls
     * restartApp, which keeps the current entry.
     */
    private void changelanguage() {
        final Dialog dialog = new Dialog(TvHistoryActivity.this, R.style.fulldialog);
        dialog.setContentView(R.layout.dialog_language);
        dialog.setCancelable(true);
        Button local_english = dialog.findViewById(R.id.local_english);
        Button local_hindi = dialog.findViewById(R.id.local_hindi);
        Button local_gujarati = dialog.findViewById(R.id.local_gujarati);

        local_english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.changeLanguage(TvHistoryActivity.this, "en");
                dialog.dismiss();
                restartApp();
            }
        });
        local_hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.changeLanguage(TvHistoryActivity.this, "hi");
                dialog.dismiss();
                restartApp();
            }
        });
        local_gujarati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.changeLanguage(TvHistoryActivity.this, "gu");
                dialog.dismiss();
                restartApp();
            }
        });
        dialog.show();
    }

    /**
     * The new instance reads the static CommonClass values again, and its own pos starts again at
     * CommonClass.textnumber, which takes the entry shown now.
     */
    public void restartApp() {
        // pos1 and list are left as they are. They already moved with every Prev and Next step, so
        // the new instance's heading matches the entry restored from pos.
        CommonClass.textnumber = pos;
        Intent intent = new Intent(TvHistoryActivity.this, TvHistoryActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * finish() runs only when the ad callback fires; the header arrow takes the same path.
     */
    @Override
    public void onBackPressed() {
        AdmobAds.ShowAdmobInit(TvHistoryActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                finish();
            }
        });
    }
}
