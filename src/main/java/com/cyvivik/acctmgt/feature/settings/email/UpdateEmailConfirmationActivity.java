/*
 * Shows the confirmation screen with a custom action bar and a visible status text. Back always
 * leads to SettingsActivity instead of the previous screen, so the user does not return to the
 * email form.
 */
package com.cyvivik.acctmgt.feature.settings.email;

import confirmation.ConfirmationClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseAppCompatActivity;
import com.cyvivik.acctmgt.feature.settings.SettingsActivity;

public class UpdateEmailConfirmationActivity extends BaseAppCompatActivity {
    public static final int DEFAULT_REQUEST_CODE = 0;

    public TextView statusText;

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, which replaces the default back behaviour. Settings
        // is started before this activity finishes, and both calls use the same animation code 5
        // so the transition matches.
        startActivityWithAnimation(5, new Intent(this, SettingsActivity.class));
        finishWithAnimation(5);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_email_confirmation);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        supportActionBar.setCustomView(R.layout.action_bar_confirmation);
        statusText = (TextView) findViewById(R.id.text_confirmationtext);
        statusText.setVisibility(View.VISIBLE);
        // The listener gets this activity and the code 7, which selects its behaviour for this
        // screen's status text.
        statusText.setOnClickListener(new ConfirmationClickListener(this, 7));
    }
}
