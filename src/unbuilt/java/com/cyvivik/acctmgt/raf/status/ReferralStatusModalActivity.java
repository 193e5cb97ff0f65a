/*
 * Shows a modal referral status page with a titled custom toolbar and a done button. The done tap
 * and the back press end the same way: they set RESULT_OK and finish the flow with END.
 */
package com.cyvivik.acctmgt.raf.status;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseAppCompatActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.core.common.accessibility.ButtonAccessibilityDelegate;
import app.core.common.di.AppComponent;

public class ReferralStatusModalActivity
    extends BaseAppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raf_status_modal);

        StringsRepository stringsRepository = ((AppComponent) CricketApplication.appComponent).stringsProvider.get();

        // Set up the actionbar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.custom_toolbar_main_layout);
        TextView actionBarTitle = findViewById(R.id.main_toolbar_title);
        actionBarTitle.setText(getResources().getString(R.string.raf_status_page_title));

        TextView doneButton = findViewById(R.id.main_toolbar_done_button);
        // Made focusable so keyboard and accessibility focus can reach the done text view. The
        // delegate set next has it announced as a button.
        doneButton.setFocusable(true);
        InstrumentInjector.setAccessibilityDelegate(doneButton, new ButtonAccessibilityDelegate());
        // Ends the whole flow with END rather than just stepping back.
        doneButton.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finishFlow(BaseActivity.ResultCode.END);
        });
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finishFlow(BaseActivity.ResultCode.END);
    }
}
