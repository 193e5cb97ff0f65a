/*
 * Shows a single confirmation message after a promotional email change, with the "receiveEmails"
 * extra (false when absent) picking the on or off status header. There is no presenter; the done
 * button and the system back key both finish with RESULT_OK, the button with the BACK transition
 * and back with END.
 */
package com.cyvivik.acctmgt.settings.promo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseAppCompatActivity;

import e.b.a.a.a;

public class PromotionalEmailConfirmationActivity extends BaseAppCompatActivity {
    public TextView closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotional_email_confirmation);

        boolean receiveEmails = getIntent().getBooleanExtra("receiveEmails", false);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbar_single_button);

        closeButton = findViewById(R.id.done_btn);
        a.K(closeButton);
        closeButton.setOnClickListener(view -> {
            setResult(Activity.RESULT_OK);
            finishWithTransition(BaseActivity.ResultCode.BACK);
        });

        TextView textView = (TextView) findViewById(R.id.message);
        // Only this message line depends on the extra; it is read once in onCreate.
        textView.setText(
                getResources().getString(
                        receiveEmails ? R.string.tmc_promotional_emails_status_on_header : R.string.tmc_promotional_emails_status_off_header));
    }

    /**
     * Replaces the default back handling so a result is set and the END transition is used instead
     * of BACK.
     */
    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finishWithTransition(BaseActivity.ResultCode.END);
    }
}
