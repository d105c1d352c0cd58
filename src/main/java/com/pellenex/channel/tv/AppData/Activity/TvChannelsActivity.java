/*
 * Shows a detail page for one of ten apps, chosen by the static CommonClass.textnumber, which the
 * calling screen sets before starting it. onCreate fills the title, the description string and the
 * store link from a switch over that index, and keeps the link in downloadAppUrl for the copy
 * button. The copy button puts that link on the clipboard rather than opening it. The language
 * dialog saves a locale code through CommonUtil and relaunches this activity; because the new
 * instance reads CommonClass.textnumber again, it shows the same app. Back and the header arrow
 * close the page only through the AdsCallBack given to AdmobAds.ShowAdmobInit.
 */
package com.pellenex.channel.tv.AppData.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pellenex.channel.tv.Ads.AdmobAds;
import com.pellenex.channel.tv.Ads.callback.AdsCallBack;
import com.pellenex.channel.tv.AppData.Other.CommonClass;
import com.pellenex.channel.tv.AppData.Other.CommonUtil;
import com.pellenex.channel.tv.R;

public class TvChannelsActivity extends AppCompatActivity {
    ImageView ivback, language;
    TextView tvData, tvLink, tvtitle;
    RelativeLayout btnDownladApp;
    /**
     * Set only by the switch in onCreate and read by the copy button; it stays null when no case
     * matches.
     */
    String downloadAppUrl;
    int pos = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tvchannels);
        AdmobAds.ShowAdmobNativeTopHide(this,
                findViewById(R.id.ll_Admob_Native_Ads_Container),
                findViewById(R.id.llAdmobNativeAds),
                false, true);
        ivback = findViewById(R.id.img_back);
        tvtitle = findViewById(R.id.textheader);
        btnDownladApp = findViewById(R.id.btnDownladApp);
        tvData = findViewById(R.id.tvData);
        tvLink = findViewById(R.id.tvLink);
        language = findViewById(R.id.language);
        language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changelanguage();
            }
        });
        pos = CommonClass.textnumber;
        // Indexes 0 to 4 are streaming apps and 5 to 9 are news channels; 5 to 8 are the four
        // values LiveTvNewsActivity stores. For any value outside 0 to 9 no case matches, so the
        // views keep their layout text and downloadAppUrl stays null.
        switch (CommonClass.textnumber) {
            // Each case writes the same link into both downloadAppUrl and tvLink, so the text
            // shown on screen and the text copied are identical. The description comes from string
            // resources, so it follows the current locale.
            case 0:
                tvtitle.setText("Hotstar");
                tvData.setText(getResources().getString(R.string.hotstar));
                downloadAppUrl = "https://play.google.com/store/apps/details?id=in.startv.hotstar";
                tvLink.setText("https://play.google.com/store/apps/details?id=in.startv.hotstar");
                break;
            case 1:
                tvtitle.setText("Voot");
                tvData.setText(getResources().getString(R.string.voot));
                downloadAppUrl = "https://play.google.com/store/apps/details?id=com.tv.v18.viola";
                tvLink.setText("https://play.google.com/store/apps/details?id=com.tv.v18.viola");
                break;
            case 2:
                tvtitle.setText("Sony LIV");
                tvData.setText(getResources().getString(R.string.sonylive));
                downloadAppUrl = "https://play.google.com/store/apps/details?id=com.sonyliv";
                tvLink.setText("https://play.google.com/store/apps/details?id=com.sonyliv");
                break;
            case 3:
                tvtitle.setText("ZEE5");
                tvData.setText(getResources().getString(R.string.zeetv));
                downloadAppUrl = "https://play.google.com/store/apps/details?id=com.graymatrix.did";
                tvLink.setText("https://play.google.com/store/apps/details?id=com.graymatrix.did");
                break;
            case 4:
                tvtitle.setText("We Tv");
                tvData.setText(getResources().getString(R.string.wetv));
                downloadAppUrl = "https://play.google.com/store/apps/details?id=com.tencent.qqlivei18n";
                tvLink.setText("https://play.google.com/store/apps/details?id=com.tencent.qqlivei18n");
                break;
            case 5:
                tvtitle.setText("ABP Live News");
                tvData.setText(getResources().getString(R.string.Abpnews));
                downloadAppUrl = "https://play.google.com/store/apps/details?id=com.winit.starnews.hin";
                tvLink.setText("https://play.google.com/store/apps/details?id=com.winit.starnews.hin");
                break;
            case 6:
                tvtitle.setText("Aaj Tak");
                tvData.setText(getResources().getString(R.string.aajtak));
                downloadAppUrl = "https://play.google.com/store/apps/details?id=in.AajTak.headlines";
                tvLink.setText("https://play.google.com/store/apps/details?id=in.AajTak.headlines");
                break;
            case 7:
                tvtitle.setText("IndiaTV");
                tvData.setText(getResources().getString(R.string.indiatv));
                downloadAppUrl = "https://play.google.com/store/apps/details?id=com.indiatv.livetv";
                tvLink.setText("https://play.google.com/store/apps/details?id=com.indiatv.livetv");
                break;
            case 8:
                tvtitle.setText("DD News");
                tvData.setText(getResources().getString(R.string.DDNews));
                downloadAppUrl = "https://play.google.com/store/apps/details?id=com.DDNews";
                tvLink.setText("https://play.google.com/store/apps/details?id=com.DDNews");
                break;
            case 9:
                tvtitle.setText("Zee News");
                tvData.setText(getResources().getString(R.string.zeenew));
                downloadAppUrl = "https://play.google.com/store/apps/details?id=com.zeenews.hindinews";
                tvLink.setText("https://play.google.com/store/apps/details?id=com.zeenews.hindinews");
                break;
        }
        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The listener reads downloadAppUrl at click time, so it copies whatever the switch left
        // there.
        btnDownladApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownladApp(downloadAppUrl);
            }
        });
    }

    /**
     * Builds a new full-screen dialog on each tap. Each of its three buttons saves a different
     * locale code, closes the dialog, then relaunches. The dialog is dismissed before restartApp
     * so it is not left attached to an activity that finish() is about to close.
     */
    private void changelanguage() {
        final Dialog dialog = new Dialog(TvChannelsActivity.this, R.style.fulldialog);
        dialog.setContentView(R.layout.dialog_language);
        dialog.setCancelable(true);
        Button local_english = dialog.findViewById(R.id.local_english);
        Button local_hindi = dialog.findViewById(R.id.local_hindi);
        Button local_gujarati = dialog.findViewById(R.id.local_gujarati);

        local_english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.changeLanguage(TvChannelsActivity.this, "en");
                dialog.dismiss();
                restartApp();
            }
        });
        local_hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.changeLanguage(TvChannelsActivity.this, "hi");
                dialog.dismiss();
                restartApp();
            }
        });
        local_gujarati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.changeLanguage(TvChannelsActivity.this, "gu");
                dialog.dismiss();
                restartApp();
            }
        });
        dialog.show();
    }

    /**
     * Starts a new instance and finishes this one, so onCreate runs again and reads the layout and
     * strings under the new locale. CommonClass.textnumber is not touched, so the same app page
     * comes back.
     */
    public void restartApp() {
        Intent intent = new Intent(TvChannelsActivity.this, TvChannelsActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Below API 11 the older android.text ClipboardManager takes the text directly; from API 11
     * on, the link goes in as plain-text ClipData labeled "Link Copy". Appending "" turns a null
     * link into the text null rather than passing null. Any exception is printed and the toast is
     * skipped, because the toast comes after the copy inside the try.
     */
    public void DownladApp(String DownlodLink) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager clipboardManager = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(DownlodLink + "");
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Link Copy", DownlodLink + "");
                clipboard.setPrimaryClip(clip);
            }
            Toast.makeText(this, "Copy Link Success", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Back, and the header arrow that calls this method, close the page only when the ad callback
     * fires; finish() then returns to the screen that started this one.
     */
    @Override
    public void onBackPressed() {
        AdmobAds.ShowAdmobInit(TvChannelsActivity.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                finish();
            }
        });
    }

}
