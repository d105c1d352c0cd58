/*
 * Full-screen step that lets the user highlight one of six language labels, shows a native ad and
 * a banner, and moves on through an ad step. Each label's click listener repaints all six labels,
 * so exactly one looks selected after any tap. The selection lives only in those view properties:
 * no field records it and NextActivity does not read it. Navigation, forward to ExtraActivity2 or
 * out to ThankYouActivity, happens only inside the AdsCallBack passed to AdmobAds.ShowAdmobInit.
 * Back is redirected to a dialog that cannot be cancelled.
 */
package com.pellenex.channel.tv.SplashData;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pellenex.channel.tv.Ads.AKConfig;
import com.pellenex.channel.tv.Ads.AdmobAds;
import com.pellenex.channel.tv.Ads.callback.AdsCallBack;
import com.pellenex.channel.tv.R;

public class ExtraActivity1 extends AppCompatActivity {

    /**
     * The six language labels are bound in onCreate before any listener is attached. Each listener
     * reads and writes all six, so every field must be assigned before a tap can arrive.
     */
    TextView eng, guj, hindi, itly, dutch, german;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window. ExtraActivity2 and ExtraActivity3 set the same
        // flag in the same place.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_extra1);
        // Both ad calls look up containers from activity_extra1, so they must run after
        // setContentView, or findViewById returns null.
        AdmobAds.ShowAdmobNativeTopHide(ExtraActivity1.this,
                findViewById(R.id.ll_Admob_Native_Ads_Container),
                findViewById(R.id.llAdmobNativeAds), false, true);
        AdmobAds.ShowAdmobBanner(ExtraActivity1.this,
                findViewById(R.id.ll_Admob_Native_Ads_Container1),
                findViewById(R.id.llAdmobNativeAds1));

        eng = findViewById(R.id.eng);
        guj = findViewById(R.id.guj);
        hindi = findViewById(R.id.hi);
        itly = findViewById(R.id.itly);
        german = findViewById(R.id.german);
        dutch = findViewById(R.id.dutch);

        // English tapped: it gets white text and bg_btn_exit, and the other five get black text
        // and language_unpres. The five listeners below repeat this pattern, so adding a language
        // means adding a line to every listener as well as a new one.
        eng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eng.setTextColor(getResources().getColor(R.color.white));
                hindi.setTextColor(getResources().getColor(R.color.black));
                guj.setTextColor(getResources().getColor(R.color.black));
                itly.setTextColor(getResources().getColor(R.color.black));
                german.setTextColor(getResources().getColor(R.color.black));
                dutch.setTextColor(getResources().getColor(R.color.black));


                eng.setBackgroundResource(R.drawable.bg_btn_exit);
                guj.setBackgroundResource(R.drawable.language_unpres);
                hindi.setBackgroundResource(R.drawable.language_unpres);
                itly.setBackgroundResource(R.drawable.language_unpres);
                dutch.setBackgroundResource(R.drawable.language_unpres);
                german.setBackgroundResource(R.drawable.language_unpres);

            }
        });

        // Gujarati tapped: same repaint as the English listener, with guj as the highlighted
        // label.
        guj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eng.setTextColor(getResources().getColor(R.color.black));
                hindi.setTextColor(getResources().getColor(R.color.black));
                guj.setTextColor(getResources().getColor(R.color.white));
                itly.setTextColor(getResources().getColor(R.color.black));
                german.setTextColor(getResources().getColor(R.color.black));
                dutch.setTextColor(getResources().getColor(R.color.black));


                eng.setBackgroundResource(R.drawable.language_unpres);
                guj.setBackgroundResource(R.drawable.bg_btn_exit);
                hindi.setBackgroundResource(R.drawable.language_unpres);
                itly.setBackgroundResource(R.drawable.language_unpres);
                dutch.setBackgroundResource(R.drawable.language_unpres);
                german.setBackgroundResource(R.drawable.language_unpres);
            }
        });

        // Hindi tapped: hindi is bound to R.id.hi, and only it gets the white text and bg_btn_exit
        // background.
        hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eng.setTextColor(getResources().getColor(R.color.black));
                hindi.setTextColor(getResources().getColor(R.color.white));
                guj.setTextColor(getResources().getColor(R.color.black));
                itly.setTextColor(getResources().getColor(R.color.black));
                german.setTextColor(getResources().getColor(R.color.black));
                dutch.setTextColor(getResources().getColor(R.color.black));

                eng.setBackgroundResource(R.drawable.language_unpres);
                guj.setBackgroundResource(R.drawable.language_unpres);
                hindi.setBackgroundResource(R.drawable.bg_btn_exit);
                itly.setBackgroundResource(R.drawable.language_unpres);
                dutch.setBackgroundResource(R.drawable.language_unpres);
                german.setBackgroundResource(R.drawable.language_unpres);
            }
        });

        // itly tapped: it is highlighted and the other five are reset.
        itly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eng.setTextColor(getResources().getColor(R.color.black));
                hindi.setTextColor(getResources().getColor(R.color.black));
                guj.setTextColor(getResources().getColor(R.color.black));
                itly.setTextColor(getResources().getColor(R.color.white));
                german.setTextColor(getResources().getColor(R.color.black));
                dutch.setTextColor(getResources().getColor(R.color.black));
                eng.setBackgroundResource(R.drawable.language_unpres);
                guj.setBackgroundResource(R.drawable.language_unpres);
                hindi.setBackgroundResource(R.drawable.language_unpres);
                itly.setBackgroundResource(R.drawable.bg_btn_exit);
                dutch.setBackgroundResource(R.drawable.language_unpres);
                german.setBackgroundResource(R.drawable.language_unpres);
            }
        });

        // dutch tapped: same repaint, with dutch highlighted.
        dutch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eng.setTextColor(getResources().getColor(R.color.black));
                hindi.setTextColor(getResources().getColor(R.color.black));
                guj.setTextColor(getResources().getColor(R.color.black));
                itly.setTextColor(getResources().getColor(R.color.black));
                german.setTextColor(getResources().getColor(R.color.black));
                dutch.setTextColor(getResources().getColor(R.color.white));


                eng.setBackgroundResource(R.drawable.language_unpres);
                guj.setBackgroundResource(R.drawable.language_unpres);
                hindi.setBackgroundResource(R.drawable.language_unpres);
                itly.setBackgroundResource(R.drawable.language_unpres);
                dutch.setBackgroundResource(R.drawable.bg_btn_exit);
                german.setBackgroundResource(R.drawable.language_unpres);


            }
        });

        // german tapped: same repaint, with german highlighted.
        german.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eng.setTextColor(getResources().getColor(R.color.black));
                hindi.setTextColor(getResources().getColor(R.color.black));
                guj.setTextColor(getResources().getColor(R.color.black));
                itly.setTextColor(getResources().getColor(R.color.black));
                german.setTextColor(getResources().getColor(R.color.white));
                dutch.setTextColor(getResources().getColor(R.color.black));

                eng.setBackgroundResource(R.drawable.language_unpres);
                guj.setBackgroundResource(R.drawable.language_unpres);
                hindi.setBackgroundResource(R.drawable.language_unpres);
                itly.setBackgroundResource(R.drawable.language_unpres);
                dutch.setBackgroundResource(R.drawable.language_unpres);
                german.setBackgroundResource(R.drawable.bg_btn_exit);

            }
        });

    }


    /**
     * Opens ExtraActivity2 only when ShowAdmobInit invokes the callback. This activity is not
     * finished, so it stays on the back stack.
     */
    public void NextActivity(View view) {
        AdmobAds.ShowAdmobInit(ExtraActivity1.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                Intent intent = new Intent(ExtraActivity1.this, ExtraActivity2.class);
                startActivity(intent);
            }
        });
    }

    /**
     * super is not called, so back never closes this screen directly. Every back press builds and
     * shows a new exit dialog.
     */
    @Override
    public void onBackPressed() {
        exitAppDialog();
    }

    private void exitAppDialog() {
        final Dialog exitAppDialog = new Dialog(this);
        exitAppDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitAppDialog.setContentView(R.layout.exit_app_dialog);
        // Because the dialog is not cancelable, back and outside touches leave it open. It closes
        // only through btnCancle or btnExit.
        exitAppDialog.setCancelable(false);
        // The window size and transparent background are applied after setContentView. The dialog
        // then spans the screen width, and only the layout's own background is visible.
        exitAppDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        exitAppDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // When AKConfig.exit_ads is true, the same native ad call as in onCreate runs again,
        // against the activity's own containers.
        if (AKConfig.exit_ads) {
            AdmobAds.ShowAdmobNativeTopHide(ExtraActivity1.this,
                    findViewById(R.id.ll_Admob_Native_Ads_Container),
                    findViewById(R.id.llAdmobNativeAds), false, true);
        }
        // Cancel only dismisses the dialog, leaving the language screen as it was.
        exitAppDialog.findViewById(R.id.btnCancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitAppDialog.dismiss();
            }
        });

        exitAppDialog.findViewById(R.id.btnExit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog is dismissed before the ad step, so it is closed whether or not the
                // ad callback ever runs.
                exitAppDialog.dismiss();
                AdmobAds.ShowAdmobInit(ExtraActivity1.this, new AdsCallBack() {
                    @Override
                    public void adsCallBack() {
                        // Calling finish() after starting ThankYouActivity removes this screen
                        // from the back stack, so back from there does not return to the language
                        // list.
                        Intent intent = new Intent(ExtraActivity1.this, ThankYouActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });

            }
        });

        exitAppDialog.show();
    }
}
