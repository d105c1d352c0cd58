/*
 * Shows a full-screen thank-you page whose OK image closes the task. The back button does nothing.
 */
package com.pellenex.channel.tv.SplashData;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.pellenex.channel.tv.R;

public class ThankYouActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_thankyou);

        ImageView ok_btn = findViewById(R.id.ok_btn);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // finishAffinity also finishes the activities below this one in the current task
                // that share its affinity, which closes the app's visible stack.
                finish();
                finishAffinity();
            }
        });

    }

    /**
     * The empty override swallows the back press, so the OK image is the only way off this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
