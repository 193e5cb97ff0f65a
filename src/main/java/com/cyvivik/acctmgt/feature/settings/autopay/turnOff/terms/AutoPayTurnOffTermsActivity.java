/*
 * Shows fixed text about turning AutoPay off. onCreate renders a string resource as HTML into one
 * text view, and back returns RESULT_OK before finishing with animation 4.
 */
package com.cyvivik.acctmgt.feature.settings.autopay.turnOff.terms;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseAppCompatActivity;

public class AutoPayTurnOffTermsActivity extends BaseAppCompatActivity {
  public TextView termsText;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_autopay_turn_off_terms);
    termsText = findViewById(R.id.autopay_turn_off_text);
    String termsString = getResources().getString(R.string.autopay_turn_off_terms);
    // Html.fromHtml turns the markup in the resource into styled text, so the tags are not shown
    // as literal characters.
    termsText.setText(Html.fromHtml(termsString));

  }

  @Override
  public final void onBackPressed() {
    setResult(Activity.RESULT_OK);
    finishWithAnimation(4);
  }
}
