/*
 * Third full-screen step. It shows the same two ads, then types a question into tv_text one
 * character at a time. Forward goes to ExtraActivity4 and back goes to ExtraActivity2; each is
 * launched from the ShowAdmobInit callback without finishing this screen.
 */
package com.pellenex.channel.tv.SplashData;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pellenex.channel.tv.Ads.AdmobAds;
import com.pellenex.channel.tv.Ads.callback.AdsCallBack;
import com.pellenex.channel.tv.R;

public class ExtraActivity3 extends AppCompatActivity {

    /**
     * Target of the typing animation. It must be bound before setAnim starts, because the update
     * listener uses it on every frame.
     */
    TextView tv_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_extra3);
        AdmobAds.ShowAdmobNativeTopHide(ExtraActivity3.this,
                findViewById(R.id.ll_Admob_Native_Ads_Container),
                findViewById(R.id.llAdmobNativeAds), false, true);
        AdmobAds.ShowAdmobBanner(ExtraActivity3.this,
                findViewById(R.id.ll_Admob_Native_Ads_Container1),
                findViewById(R.id.llAdmobNativeAds1));
        tv_text = findViewById(R.id.tv_text);

        // Called only after tv_text is assigned. Moving it above the findViewById would make the
        // first animation frame throw.
        setAnim("How old you are?");

    }

    /**
     * Animates an int from 0 to text.length() and shows text.substring(0, n) on each frame. The
     * duration is 100 ms per character, so the 16-character prompt here rises linearly over 1600
     * ms. Every animated value lies between 0 and the length, so substring stays in range. An
     * empty string gives zero duration and an empty label.
     */
    private void setAnim(final String text) {
        ValueAnimator animator = ValueAnimator.ofInt(0, text.length());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                tv_text.setText(text.substring(0, ((Integer) animation.getAnimatedValue())));
            }
        });
        // Linear pacing makes characters appear at an even rate. The default interpolator would
        // speed up and then slow down.
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(text.length() * 100L);
        animator.start();
    }

    public void NextActivity(View view) {
        AdmobAds.ShowAdmobInit(ExtraActivity3.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                Intent intent = new Intent(ExtraActivity3.this, ExtraActivity4.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Like ExtraActivity2, back does not call super. It launches the previous step anew after the
     * ad step.
     */
    @Override
    public void onBackPressed() {
        AdmobAds.ShowAdmobInit(ExtraActivity3.this, new AdsCallBack() {
            @Override
            public void adsCallBack() {
                Intent intent = new Intent(ExtraActivity3.this, ExtraActivity2.class);
                startActivity(intent);
            }
        });
    }
}
