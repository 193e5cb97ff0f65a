/*
 * Shows the result screen after a promotional email choice, with the title picked by the
 * "receiveEmails" intent extra. It sets a custom action bar whose done button is hidden. A back
 * press finishes the screen with RESULT_OK.
 */
package com.cyvivik.acctmgt.feature.settings.promo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseAppCompatActivity;

public class PromotionalEmailConfirmationActivity extends BaseAppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_promotional_email_confirmation);

        handleDescriptionState();
        initCustomActionBar();
    }

    private void handleDescriptionState() {
        // A missing extra gives false, so the "leave" title is shown.
        boolean receiveEmails = getIntent().getBooleanExtra("receiveEmails",
                false);
        TextView titleText = findViewById(R.id.promotional_email_title);
        if (receiveEmails) {
            titleText.setText(getResources().getString(R.string.promotional_email_title_join));
        } else {
            titleText.setText(getResources().getString(R.string.promotional_email_title_leave));
        }
    }

    private void initCustomActionBar() {
        //set the custom action bar up
        ActionBar abar = getSupportActionBar();
        abar.setDisplayHomeAsUpEnabled(true);
        abar.setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        abar.setCustomView(R.layout.actionbar_confirmation_done);

        // Found only after setCustomView has inflated the action bar layout.
        TextView doneButton = findViewById(R.id.actionbar_done);
        doneButton.setVisibility(View.GONE);
    }

    @Override
    public final void onBackPressed() {
        // The result is set before finishing so the caller gets RESULT_OK. The superclass back
        // handling is not called, so finishWithAnimation alone closes the screen.
        setResult(Activity.RESULT_OK);
        finishWithAnimation(4);
    }

}
