/*
 * Shows a title and description for one of five entries, chosen by the string key in the static
 * CommonClass.name, which the calling screen must set before starting this activity. onCreate maps
 * the key to a header text and a localized string resource. The language dialog saves a locale
 * code through CommonUtil and relaunches this activity; because CommonClass.name is static, the
 * new instance shows the same entry. Back and the header arrow close the page through the
 * AdsCallBack given to AdmobAds.ShowAdmobInit.
 */
package com.pellenex.channel.tv.AppData.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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

public class TvOnline extends AppCompatActivity {
    TextView text, header;
    ImageView ivback,language;
    ImageView image;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tv_online);
        AdmobAds.ShowAdmobNativeTopHide(this,
                findViewById(R.id.ll_Admob_Native_Ads_Container),
                findViewById(R.id.llAdmobNativeAds),
                false, true);
        ivback = findViewById(R.id.img_back);
        text = findViewById(R.id.text1);
        header = findViewById(R.id.header);
        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        image = findViewById(R.id.image);
        language = findViewById(R.id.language);
        language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changelanguage();

            }
        });
        // A switch on a null String throws NullPointerException, so CommonClass.name must be set.
        // Keys are matched exactly, case included. A key outside the five cases sets nothing, and
        // the layout's own text stays.
        switch (CommonClass.name) {
            case "tvfirma":
                header.setText("Tu Firma");
                text.setText(getResources().getString(R.string.tvfirmad));
                break;
            case "racer":
                header.setText("Racer");
                text.setText(getResources().getString(R.string.racerd));
                break;
            case "circle":
                header.setText("Circle");
                text.setText(getResources().getString(R.string.circled));
                break;
            case "escanner":
                header.setText("Escanner");
                text.setText(getResources().getString(R.string.escannerd));
                break;
            case "reporter":
                header.setText("Reporter");
                text.setText(getResources().getString(R.string.reporterd));
                break;
        }
    }

    /**
     * Builds a new dialog from dialog_language on each tap. Every button saves its locale code,
     * dismisses the dialog before the activity is finished, then relaunches.
     */
    private void changelanguage() {
        final Dialog dialog = new Dialog(TvOnline.this, R.style.fulldialog);
        dialog.setContentView(R.layout.dialog_language);
        dialog.setCancelable(true);
        Button local_english = dialog.findViewById(R.id.local_english);
        Button local_hindi = dialog.findViewById(R.id.local_hindi);
        Button local_gujarati = dialog.findViewById(R.id.local_gujarati);

        local_english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.changeLanguage(TvOnline.this, "en");
                dialog.dismiss();
                restartApp();
            }
        });
        local_hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.changeLanguage(TvOnline.this, "hi");
                dialog.dismiss();
                restartApp();
            }
        });
        local_gujarati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.changeLanguage(TvOnline.this, "gu");
                dialog.dismiss();
                restartApp();
            }
        });
        dialog.show();
    }

    /**
     * A new instance runs onCreate again, so the header and description are read again under the
     * saved locale. finish() removes this instance so back does not return to the page in the old
     * language.
     */
    public void restartApp() {
        Intent intent = new Intent(TvOnline.this, TvOnline.class);
        startActivity(intent);
        finish();
    }

    /**
     * Closing waits for the ad callback; if it never fires, the page stays open.
     */
    @Override
    public void onBackPressed() {
        AdmobAds.ShowAdmobInit(TvOnline.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                finish();
            }
        });
    }
}
