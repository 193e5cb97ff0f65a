/*
 * Update prompt screen: its button opens this app's store listing through a market: URI, and Back
 * finishes the screen with RESULT_OK for whichever activity started it.
 */
package com.cyvivik.acctmgt.feature.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.button.CricketButton;

import viewutil.ViewInflater;

public class ForceUpdateActivity extends AppCompatActivity {

    public static final int defaultCode = 0;
    public CricketButton updateButton;

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_force_update);

        updateButton = findViewById(R.id.update_now_button);
        ViewInflater.setupView(updateButton);
        updateButton.setOnClickListener(view ->
                {
                    try {
                        // Built from getPackageName, so the listing is always for the running app;
                        // when no installed activity handles the market scheme, startActivity
                        // throws ActivityNotFoundException and the web listing is opened instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (android.content.ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
        );
    }

}
