/*
 * Shows a full-screen language picker with eight tappable text labels and two ad slots, then moves
 * forward to ExtraActivity6 or back to ExtraActivity4. onCreate loads the layout, fills the two ad
 * containers, looks up the eight labels and gives each one its own click listener. Every listener
 * restyles all eight labels, so the one tapped is highlighted and the other seven are reset. No
 * chosen language is stored in a field, so the choice exists only in how the views are styled.
 * Both ways out of the screen start the next activity only from inside an AdmobAds callback.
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
 * Keeps no selection state of its own. Which label is highlighted is known only from its text
 * colour and background drawable, and nothing here saves it, so a recreated activity shows the
 * layout's initial styling again.
 */
public class ExtraActivity5 extends AppCompatActivity {

    /**
     * These are package-private references to the eight language labels. They are assigned in
     * onCreate and read by every click listener, since each listener restyles all eight.
     */
    TextView hindi, eng, guj, itly, german, dutch, newzealand, southafrica;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN is passed as both value and mask. It must be set before setContentView
        // so the layout is measured without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must come before every findViewById below, because those lookups search the view tree
        // that this call inflates.
        setContentView(R.layout.activity_extra5);


        // The LinearLayout parameters require these containers to be LinearLayouts in the layout.
        // Any other view type fails with ClassCastException before the language views are set up.
        AdmobAds.ShowAdmobNativeTopHide(this, findViewById(R.id.ll_Admob_Native_Ads_Container), findViewById(R.id.llAdmobNativeAds),false,true);
        // Uses the second container pair, whose ids end in 1, so the banner and the native ad
        // above fill separate views.
        AdmobAds.ShowAdmobBanner(this, findViewById(R.id.ll_Admob_Native_Ads_Container1), findViewById(R.id.llAdmobNativeAds1));

        // The field names do not always match the ids; for example, hindi is bound to R.id.hi. If
        // an id is missing from the layout, findViewById returns null and the matching
        // setOnClickListener call below throws a NullPointerException.
        eng = findViewById(R.id.eng);
        guj = findViewById(R.id.guj);
        hindi = findViewById(R.id.hi);
        itly = findViewById(R.id.itly);
        german = findViewById(R.id.german);
        dutch = findViewById(R.id.dutch);
        newzealand = findViewById(R.id.newzealand);
        southafrica = findViewById(R.id.southafrica);
        // Every listener follows one pattern. The tapped label gets white text and the bg_btn_exit
        // background, and the other seven get black text and language_unpres. For example, tapping
        // eng leaves eng white on bg_btn_exit while hindi, guj, itly, german, dutch, newzealand
        // and southafrica turn black on language_unpres. The result does not depend on what was
        // highlighted before.
        eng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The colours are looked up from resources on each tap through
                // Resources.getColor(int), which resolves the value without applying a theme.
                eng.setTextColor(getResources().getColor(R.color.white));
                hindi.setTextColor(getResources().getColor(R.color.black));
                guj.setTextColor(getResources().getColor(R.color.black));
                itly.setTextColor(getResources().getColor(R.color.black));
                german.setTextColor(getResources().getColor(R.color.black));
                dutch.setTextColor(getResources().getColor(R.color.black));
                newzealand.setTextColor(getResources().getColor(R.color.black));
                southafrica.setTextColor(getResources().getColor(R.color.black));

                // Each label is given exactly one background per tap, so the order of these eight
                // calls has no effect on the result.
                eng.setBackgroundResource(R.drawable.bg_btn_exit);
                guj.setBackgroundResource(R.drawable.language_unpres);
                hindi.setBackgroundResource(R.drawable.language_unpres);
                itly.setBackgroundResource(R.drawable.language_unpres);
                dutch.setBackgroundResource(R.drawable.language_unpres);
                german.setBackgroundResource(R.drawable.language_unpres);
                newzealand.setBackgroundResource(R.drawable.language_unpres);
                southafrica.setBackgroundResource(R.drawable.language_unpres);
            }
        });


        // Only the position of the white/bg_btn_exit pair changes between listeners. If a label is
        // added or removed, all eight listeners and both blocks inside each one must be edited, or
        // an old highlight can stay visible.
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

        // Highlights hindi, the field bound to R.id.hi, and resets the other seven, including eng
        // and guj, to black on language_unpres.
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

        // Tapping itly makes it the only white label with the bg_btn_exit background, and every
        // other label returns to the unpressed style.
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

        // The colour block sets german before dutch while the background block sets dutch before
        // german. The final state is the same either way because each view gets one value per
        // block.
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

        // Selecting german clears any earlier highlight, including one on dutch, which is set to
        // black on language_unpres here.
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

        // Highlights newzealand and resets the other seven labels, whichever of them was
        // highlighted before.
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


        // This last listener highlights southafrica. As with the others, tapping a label that is
        // already highlighted just applies the same styles again.
        southafrica.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Its public, void, single-View-parameter signature is the form an android:onClick layout
     * attribute needs. Nothing calls it from the code here.
     */
    public void NextActivity(View view) {
        // Navigation happens only when AdmobAds invokes adsCallBack. If that callback is never
        // called, the screen stays where it is. A tap does not record any language selection
        // before leaving.
        AdmobAds.ShowAdmobInit(this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                // ExtraActivity5.this is needed because a bare this inside the anonymous class
                // refers to the AdsCallBack, not the activity. No finish call is made here, so
                // this activity stays below ExtraActivity6.
                startActivity(new Intent(ExtraActivity5.this, ExtraActivity6.class));
            }
        });

    }

    /**
     * super.onBackPressed is not called, so the default back handling, which would finish this
     * activity, does not run. Back instead goes through the same ad callback and then starts
     * ExtraActivity4.
     */
    @Override
    public void onBackPressed() {
        AdmobAds.ShowAdmobInit(this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                // This starts ExtraActivity4 as a new activity rather than returning to an earlier
                // instance, and this activity is not finished here.
                startActivity(new Intent(ExtraActivity5.this, ExtraActivity4.class));
            }
        });
    }
}
