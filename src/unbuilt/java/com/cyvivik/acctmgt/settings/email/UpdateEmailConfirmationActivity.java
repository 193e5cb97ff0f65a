/*
 * Confirms an email update, with a custom toolbar that holds only a Done action. Done leaves with
 * RESULT_OK and ResultCode.BACK. The system back key leaves with RESULT_OK and ResultCode.END, so
 * the two exits hand different codes to actionClick.
 */
package com.cyvivik.acctmgt.settings.email;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseAppCompatActivity;

import app.support.views.utils.ViewUtils;

public class UpdateEmailConfirmationActivity extends BaseAppCompatActivity {

    public TextView doneText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_email_confirmation);

        // Perform setup of custom toolbar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.toolbar_done);

        doneText = (TextView) findViewById(R.id.toolbarDoneText);
        ViewUtils.prepareTextView(doneText);
        doneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                actionClick(BaseActivity.ResultCode.BACK);
            }
        });
    }

    /**
     * super.onBackPressed() is not called, so the default back handling is replaced entirely by
     * actionClick with END.
     */
    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        actionClick(BaseActivity.ResultCode.END);
    }
}
