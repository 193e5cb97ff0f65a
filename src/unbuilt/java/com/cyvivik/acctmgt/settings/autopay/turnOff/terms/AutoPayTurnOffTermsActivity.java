/*
 * Shows the auto pay turn-off terms as HTML-formatted text from a string resource, and on back
 * closes with RESULT_OK through finishWith with ResultCode.END.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOff.terms;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseAppCompatActivity;

public class AutoPayTurnOffTermsActivity extends BaseAppCompatActivity {

    public TextView termsText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558481);

        termsText = findViewById(R.id.autopay_off_terms_text);
        String termsString = getResources().getString(2131951750);
        termsText.setText(Html.fromHtml(termsString));
    }

    @Override
    public void onBackPressed() {
        // Back never takes the default path, so the caller receives RESULT_OK instead of the
        // platform's default RESULT_CANCELED.
        setResult(RESULT_OK);
        finishWith(BaseActivity.ResultCode.END);
    }
}
