/*
 * Final screen of the voicemail passcode reset. It shows the line's number from the ctn extra, if
 * there is one, and offers only a way back.
 */
package com.cyvivik.acctmgt.settings.line;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseAppCompatActivity;

import app.account.management.accessibility.RoleAccessibilityDelegate;

public class LineSettingsResetVMPasswordConfirmationActivity extends BaseAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_settings_reset_voicemail_confirmation);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.line_settings_actionbar2);

        TextView backButton = (TextView) findViewById(2131361943);
        InstrumentInjector.setAccessibilityDelegate(backButton, new RoleAccessibilityDelegate());
        // The toolbar back sets an OK result and finishes with the BACK transition, as on the
        // other line settings screens.
        backButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                setResult(RESULT_OK);
                finishWithTransition(BaseActivity.ResultCode.BACK);
            }
        });

        Intent intent = getIntent();
        String phoneNumber = intent.getStringExtra("ctn");
        // The number is shown as received, with no formatting. When the extra is missing, the
        // layout's default text stays.
        if(phoneNumber != null){
            TextView phoneNumberView = (TextView)findViewById(R.id.ctn);
            phoneNumberView.setText(phoneNumber);
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finishWithTransition(BaseActivity.ResultCode.END);
    }
}
