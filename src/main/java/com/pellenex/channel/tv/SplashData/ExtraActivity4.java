/*
 * Runs a full-screen screen with a native ad and a banner ad, where eight TextViews act as a
 * single-choice group. Tapping any one restyles all eight, so only the tapped one shows white text
 * on the bg_btn_exit background. The choice is never stored in a field or passed on: it lives only
 * in how the views look. Moving forward to ExtraActivity5 or back to ExtraActivity3 goes through
 * AdmobAds.ShowAdmobInit. The new activity is started only from that call's AdsCallBack, so
 * whether and when the move happens depends on AdmobAds.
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
import com.pellenex.channel.tv.R;

/**
 * Sits between ExtraActivity3 and ExtraActivity5: the back key leads to the first and NextActivity
 * leads to the second.
 */
public class ExtraActivity4 extends AppCompatActivity {

    /**
     * The eight option views are filled in onCreate and read by every click handler. Each handler
     * restyles all eight, so each field must be set before any tap arrives.
     */
    TextView eng,guj,itly,hindi,dutch,german,newzealand,southafrica;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before setContentView, so the layout is first drawn in a
        // window that already has no status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_extra4);

        // Passes two containers from activity_extra4 to AdmobAds for the native ad. What the false
        // and true arguments control is decided inside AdmobAds.
        AdmobAds.ShowAdmobNativeTopHide(ExtraActivity4.this, findViewById(R.id.ll_Admob_Native_Ads_Container), findViewById(R.id.llAdmobNativeAds), false, true);
        // The banner gets its own pair of containers, the ones with the 1 suffix, so it does not
        // share views with the native ad above.
        AdmobAds.ShowAdmobBanner(this, findViewById(R.id.ll_Admob_Native_Ads_Container1), findViewById(R.id.llAdmobNativeAds1));

        // findViewById returns null for an id missing from activity_extra4. The matching
        // setOnClickListener call below would then throw a NullPointerException, so all eight ids
        // must exist in that layout.
        eng = findViewById(R.id.eng);
        guj = findViewById(R.id.guj);
        hindi = findViewById(R.id.hi);
        itly = findViewById(R.id.itly);
        german = findViewById(R.id.german);
        dutch = findViewById(R.id.dutch);
        newzealand = findViewById(R.id.newzealand);
        southafrica = findViewById(R.id.southafrica);

        // All eight handlers follow one pattern: the tapped view gets white text and bg_btn_exit,
        // and the other seven get black text and language_unpres. Example: tap hindi, then dutch.
        // After the second tap only dutch is white on bg_btn_exit, and hindi is back to black on
        // language_unpres. Because every handler rewrites all eight views, the result depends only
        // on the last tap, whatever came before.
        eng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text colors are set for all eight views, not just the one that was selected
                // before. No handler knows which view was selected, so resetting every view is how
                // the old selection gets cleared.
                eng.setTextColor(getResources().getColor(R.color.white));
                hindi.setTextColor(getResources().getColor(R.color.black));
                guj.setTextColor(getResources().getColor(R.color.black));
                itly.setTextColor(getResources().getColor(R.color.black));
                german.setTextColor(getResources().getColor(R.color.black));
                dutch.setTextColor(getResources().getColor(R.color.black));
                newzealand.setTextColor(getResources().getColor(R.color.black));
                southafrica.setTextColor(getResources().getColor(R.color.black));

                // The background uses the same one-of-eight rule as the text color. A handler that
                // updated one without the other would leave a view with mixed styling.
                eng.setBackgroundResource(R.drawable.bg_btn_exit);

                // These seven resets are what make the choice exclusive. Any view added to the
                // group must be reset here and in each of the other seven handlers.
                guj.setBackgroundResource(R.drawable.language_unpres);
                hindi.setBackgroundResource(R.drawable.language_unpres);
                itly.setBackgroundResource(R.drawable.language_unpres);
                dutch.setBackgroundResource(R.drawable.language_unpres);
                german.setBackgroundResource(R.drawable.language_unpres);
                newzealand.setBackgroundResource(R.drawable.language_unpres);
                southafrica.setBackgroundResource(R.drawable.language_unpres);
            }
        });

        // Same as the eng handler, but guj is the one highlighted.
        guj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eng.setTextColor(getResources().getColor(R.color.black));
                hindi.setTextColor(getResources().getColor(R.color.black));
                guj.setTextColor(getResources().getColor(R.color.white));
                itly.setTextColor(getResources().getColor(R.color.black));
                german.setTextColor(getResources().getColor(R.color.black));
                dutch.setTextColor(getResources().getColor(R.color.black));
                newzealand.setTextColor(getResources().getColor(R.color.black));
                southafrica.setTextColor(getResources().getColor(R.color.black));

                eng.setBackgroundResource(R.drawable.language_unpres);
                guj.setBackgroundResource(R.drawable.bg_btn_exit);
                hindi.setBackgroundResource(R.drawable.language_unpres);
                itly.setBackgroundResource(R.drawable.language_unpres);
                dutch.setBackgroundResource(R.drawable.language_unpres);
                german.setBackgroundResource(R.drawable.language_unpres);
                newzealand.setBackgroundResource(R.drawable.language_unpres);
                southafrica.setBackgroundResource(R.drawable.language_unpres);
            }
        });
        // Hindi option, held in the hindi field. Its view id is R.id.hi, not R.id.hindi, which
        // matters when editing the layout.
        hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eng.setTextColor(getResources().getColor(R.color.black));
                hindi.setTextColor(getResources().getColor(R.color.white));
                guj.setTextColor(getResources().getColor(R.color.black));
                itly.setTextColor(getResources().getColor(R.color.black));
                german.setTextColor(getResources().getColor(R.color.black));
                dutch.setTextColor(getResources().getColor(R.color.black));
                newzealand.setTextColor(getResources().getColor(R.color.black));
                southafrica.setTextColor(getResources().getColor(R.color.black));

                eng.setBackgroundResource(R.drawable.language_unpres);
                guj.setBackgroundResource(R.drawable.language_unpres);
                hindi.setBackgroundResource(R.drawable.bg_btn_exit);
                itly.setBackgroundResource(R.drawable.language_unpres);
                dutch.setBackgroundResource(R.drawable.language_unpres);
                german.setBackgroundResource(R.drawable.language_unpres);
                newzealand.setBackgroundResource(R.drawable.language_unpres);
                southafrica.setBackgroundResource(R.drawable.language_unpres);
            }
        });

        // Highlights itly and resets the other seven.
        itly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eng.setTextColor(getResources().getColor(R.color.black));
                hindi.setTextColor(getResources().getColor(R.color.black));
                guj.setTextColor(getResources().getColor(R.color.black));
                itly.setTextColor(getResources().getColor(R.color.white));
                german.setTextColor(getResources().getColor(R.color.black));
                dutch.setTextColor(getResources().getColor(R.color.black));
                newzealand.setTextColor(getResources().getColor(R.color.black));
                southafrica.setTextColor(getResources().getColor(R.color.black));

                eng.setBackgroundResource(R.drawable.language_unpres);
                guj.setBackgroundResource(R.drawable.language_unpres);
                hindi.setBackgroundResource(R.drawable.language_unpres);
                itly.setBackgroundResource(R.drawable.bg_btn_exit);
                dutch.setBackgroundResource(R.drawable.language_unpres);
                german.setBackgroundResource(R.drawable.language_unpres);
                newzealand.setBackgroundResource(R.drawable.language_unpres);
                southafrica.setBackgroundResource(R.drawable.language_unpres);
            }
        });

        // Highlights dutch. The field was looked up from R.id.dutch like the others, so this
        // handler has no special case.
        dutch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eng.setTextColor(getResources().getColor(R.color.black));
                hindi.setTextColor(getResources().getColor(R.color.black));
                guj.setTextColor(getResources().getColor(R.color.black));
                itly.setTextColor(getResources().getColor(R.color.black));
                german.setTextColor(getResources().getColor(R.color.black));
                dutch.setTextColor(getResources().getColor(R.color.white));
                newzealand.setTextColor(getResources().getColor(R.color.black));
                southafrica.setTextColor(getResources().getColor(R.color.black));

                eng.setBackgroundResource(R.drawable.language_unpres);
                guj.setBackgroundResource(R.drawable.language_unpres);
                hindi.setBackgroundResource(R.drawable.language_unpres);
                itly.setBackgroundResource(R.drawable.language_unpres);
                dutch.setBackgroundResource(R.drawable.bg_btn_exit);
                german.setBackgroundResource(R.drawable.language_unpres);
                newzealand.setBackgroundResource(R.drawable.language_unpres);
                southafrica.setBackgroundResource(R.drawable.language_unpres);
            }
        });
        // Highlights german. Its background reset sits in the same block as the other six
        // unselected views.
        german.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eng.setTextColor(getResources().getColor(R.color.black));
                hindi.setTextColor(getResources().getColor(R.color.black));
                guj.setTextColor(getResources().getColor(R.color.black));
                itly.setTextColor(getResources().getColor(R.color.black));
                german.setTextColor(getResources().getColor(R.color.white));
                dutch.setTextColor(getResources().getColor(R.color.black));
                newzealand.setTextColor(getResources().getColor(R.color.black));
                southafrica.setTextColor(getResources().getColor(R.color.black));

                eng.setBackgroundResource(R.drawable.language_unpres);
                guj.setBackgroundResource(R.drawable.language_unpres);
                hindi.setBackgroundResource(R.drawable.language_unpres);
                itly.setBackgroundResource(R.drawable.language_unpres);
                dutch.setBackgroundResource(R.drawable.language_unpres);
                german.setBackgroundResource(R.drawable.bg_btn_exit);
                newzealand.setBackgroundResource(R.drawable.language_unpres);
                southafrica.setBackgroundResource(R.drawable.language_unpres);
            }
        });

        // Highlights newzealand. Its text and background are set last in each block here, just as
        // in the other handlers.
        newzealand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eng.setTextColor(getResources().getColor(R.color.black));
                hindi.setTextColor(getResources().getColor(R.color.black));
                guj.setTextColor(getResources().getColor(R.color.black));
                itly.setTextColor(getResources().getColor(R.color.black));
                german.setTextColor(getResources().getColor(R.color.black));
                dutch.setTextColor(getResources().getColor(R.color.black));
                newzealand.setTextColor(getResources().getColor(R.color.white));
                southafrica.setTextColor(getResources().getColor(R.color.black));

                eng.setBackgroundResource(R.drawable.language_unpres);
                guj.setBackgroundResource(R.drawable.language_unpres);
                hindi.setBackgroundResource(R.drawable.language_unpres);
                itly.setBackgroundResource(R.drawable.language_unpres);
                dutch.setBackgroundResource(R.drawable.language_unpres);
                german.setBackgroundResource(R.drawable.language_unpres);
                newzealand.setBackgroundResource(R.drawable.bg_btn_exit);
                southafrica.setBackgroundResource(R.drawable.language_unpres);
            }
        });

        // This is the last of the eight handlers. Before any tap, all options show whatever
        // styling activity_extra4 gives them, because onCreate applies no default highlight.
        southafrica.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As in the other handlers, the seven unselected views are set to black, whatever
                // state they were in.
                eng.setTextColor(getResources().getColor(R.color.black));
                hindi.setTextColor(getResources().getColor(R.color.black));
                guj.setTextColor(getResources().getColor(R.color.black));
                itly.setTextColor(getResources().getColor(R.color.black));
                german.setTextColor(getResources().getColor(R.color.black));
                dutch.setTextColor(getResources().getColor(R.color.black));
                newzealand.setTextColor(getResources().getColor(R.color.black));
                southafrica.setTextColor(getResources().getColor(R.color.white));

                eng.setBackgroundResource(R.drawable.language_unpres);
                guj.setBackgroundResource(R.drawable.language_unpres);
                hindi.setBackgroundResource(R.drawable.language_unpres);
                itly.setBackgroundResource(R.drawable.language_unpres);
                dutch.setBackgroundResource(R.drawable.language_unpres);
                german.setBackgroundResource(R.drawable.language_unpres);
                newzealand.setBackgroundResource(R.drawable.language_unpres);
                southafrica.setBackgroundResource(R.drawable.bg_btn_exit);
            }
        });
    }

    /**
     * The method is public and takes one View, which is the form Android needs for a handler named
     * in a layout's onClick attribute. No code in this class calls it.
     */
    public void NextActivity(View view) {
        // The move forward is not done directly. It is handed to AdmobAds as a callback, so
        // ExtraActivity5 opens only if and when AdmobAds calls adsCallBack.
        AdmobAds.ShowAdmobInit(ExtraActivity4.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                // No extras are added to the Intent, so ExtraActivity5 gets no record of which
                // option was highlighted. This activity is not finished, so it stays on the back
                // stack beneath the new one.
                startActivity(new Intent(ExtraActivity4.this, ExtraActivity5.class));

            }
        });
    }

    /**
     * super.onBackPressed() is not called, so the system's default back action of finishing this
     * activity does not run. Going back means starting ExtraActivity3 through the same ad callback
     * path that NextActivity uses.
     */
    @Override
    public void onBackPressed() {
        AdmobAds.ShowAdmobInit(ExtraActivity4.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                // A new ExtraActivity3 is started on top of this activity; the existing stack is
                // not popped. This instance stays alive beneath it.
                startActivity(new Intent(ExtraActivity4.this, ExtraActivity3.class));
            }
        });
    }
}
