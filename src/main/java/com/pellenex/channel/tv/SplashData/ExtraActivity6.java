/*
 * Shows a language picker made of six text labels, with a native ad above and a banner below, and
 * leaves only through ad-gated navigation. Each label's click listener repaints all six labels, so
 * the tapped one gets white text on bg_btn_exit and the other five get black text on
 * language_unpres. The selection is held only in how the labels look. Later taps simply overwrite
 * earlier ones. Forward and back both go through AdmobAds.ShowAdmobInit and start the next screen
 * from inside its callback.
 */
package com.pellenex.channel.tv.SplashData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pellenex.channel.tv.Ads.AdmobAds;
import com.pellenex.channel.tv.Ads.callback.AdsCallBack;
import com.pellenex.channel.tv.AppData.Activity.HomeActivity;
import com.pellenex.channel.tv.R;

/**
 * Screen of six language labels where tapping one highlights it. NextActivity opens HomeActivity
 * and back opens ExtraActivity5, both only once the AdmobAds callback fires.
 */
public class ExtraActivity6 extends AppCompatActivity {

    /**
     * Assigned in onCreate before any listener is attached. Every click handler reads all six, so
     * none of them may be null when a tap arrives.
     */
    TextView eng, guj, hindi, itly, german, dutch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the layout is laid out without the
        // status bar from the first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // activity_extra6 must contain the two ad container pairs and the six label ids looked up
        // below, or the findViewById calls return null.
        setContentView(R.layout.activity_extra6);

        // Passes an outer container and an inner holder view for the native ad. The two booleans
        // are forwarded to AdmobAds as they stand.
        AdmobAds.ShowAdmobNativeTopHide(this, findViewById(R.id.ll_Admob_Native_Ads_Container),
                findViewById(R.id.llAdmobNativeAds), false, true);
        // The banner uses a second pair of container ids, so it sits apart from the native ad
        // slot.
        AdmobAds.ShowAdmobBanner(this, findViewById(R.id.ll_Admob_Native_Ads_Container1),
                findViewById(R.id.llAdmobNativeAds1));

        // A missing id here would make the matching setOnClickListener call below throw a
        // NullPointerException during onCreate.
        eng = findViewById(R.id.eng);
        guj = findViewById(R.id.guj);
        hindi = findViewById(R.id.hi);
        itly = findViewById(R.id.itly);
        german = findViewById(R.id.german);
        dutch = findViewById(R.id.dutch);

        // Every listener sets the state of all six labels rather than only the previous and new
        // one, so no earlier selection needs to be tracked. For example, tapping eng then hindi
        // leaves hindi white on bg_btn_exit and eng back to black on language_unpres. Adding a
        // seventh label means editing every listener.
        eng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Text colours are set before backgrounds, but the two groups are independent, so
                // their order has no visible effect.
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

        // Same pattern as the eng listener, with guj as the highlighted label.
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

        // The field is named hindi but is bound to the view id hi. Only guj, hindi and itly change
        // between these near-identical blocks.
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

        // Highlights itly. The repaint order inside each block varies, but the end state only
        // depends on which label was tapped.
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

        // The dutch listener is registered before the german one. Registration order does not
        // affect which label ends up highlighted.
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

        // Highlights german and resets the other five, completing the six-way exclusive selection.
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
     * Public with a single View parameter, the shape a layout onClick attribute needs. This
     * activity is not finished, so it stays under HomeActivity in the back stack.
     */
    public void NextActivity(View view) {
        // ExtraActivity6.this is used because a plain this inside the anonymous AdsCallBack would
        // refer to the callback, not the Activity.
        AdmobAds.ShowAdmobInit(ExtraActivity6.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                // No intent flags are set, so HomeActivity is pushed as a new entry on top of the
                // current task.
                startActivity(new Intent(ExtraActivity6.this, HomeActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // super.onBackPressed is not called, so the default behaviour of finishing this screen is
        // replaced by the ad-gated jump below.
        AdmobAds.ShowAdmobInit(this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                // Starts ExtraActivity5 with no flags rather than finishing back to it, so how the
                // stack ends up depends on the launch mode declared for that activity.
                startActivity(new Intent(ExtraActivity6.this, ExtraActivity5.class));
            }
        });
    }
}
