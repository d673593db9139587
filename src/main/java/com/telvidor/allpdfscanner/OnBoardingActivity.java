package com.telvidor.allpdfscanner;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's guide. Closing it sets "ShowrateUS" in the "OnBoard" preferences, so that the next
 * back key on the home screen offers the rate dialog.
 */
public class OnBoardingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);

        findViewById(R.id.ob_btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSharedPreferences("OnBoard", MODE_PRIVATE).edit().putBoolean("ShowrateUS", true).commit();
                finish();
            }
        });
    }
}
