/*
 * Shows a screen with a custom app bar and the phone number from the launching intent, formatted
 * as (XXX) XXX-XXXX. Pressing back reports RESULT_OK to the caller before the activity closes.
 */
package com.cyvivik.acctmgt.feature.settings.rtt;

import helpers.AccessibilityExt;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import app.talvidor.TalviDorClickHandler;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseAppCompatActivity;

import views.ViewExtKt;

public class TalviDorActivity extends BaseAppCompatActivity {

  public ActionBar actionBar;
  public ImageView backIcon;
  public TextView closeText;
  /**
   * Null when the intent has no extras or no "phoneNumber" key; the formatting in onCreate needs a
   * string of at least six characters, or substring throws.
   */
  public String phoneNumber;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_real_time_text);

    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      extras.getString("phoneNumber");
      this.phoneNumber = extras.getString("phoneNumber");
    }

    actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    actionBar.setCustomView(R.layout.appbar_custom_view);

    TextView title = findViewById(R.id.appbar_title);
    title.setText(R.string.title_activity_real_time_text);
    backIcon = findViewById(R.id.appbar_back_icon);
    AccessibilityExt.applyAccessibility(0, backIcon);
    // The handler index selects which action runs: 0 for the back icon, 1 for the close text.
    backIcon.setOnClickListener(new TalviDorClickHandler(this, 0));
    closeText = findViewById(R.id.appbar_close_text);
    ViewExtKt.setupClickableText(closeText);
    closeText.setOnClickListener(new TalviDorClickHandler(this, 1));

    // Formats the number as (XXX) XXX-XXXX.
    String rttPhoneNumber = AccessibilityExt.builderOf("(" + phoneNumber.substring(0, 3) + ") ")
        .append(phoneNumber.substring(3, 6)).append("-").toString();
    // With "5551234567" the first builder gives "(555) 123-" and this appends "4567"; substring(6)
    // keeps every remaining character, so longer inputs are not cut short.
    rttPhoneNumber = AccessibilityExt.builderOf(rttPhoneNumber).append(phoneNumber.substring(6)).toString();
    TextView rttPhoneNumberText = findViewById(R.id.rtt_phone_number);
    rttPhoneNumberText.setText(rttPhoneNumber);
  }

  @Override
  public final void onBackPressed() {
    // Returns RESULT_OK instead of the default cancelled result, then finishes through the base
    // class with 4 passed to finishWithAnimation.
    setResult(Activity.RESULT_OK);
    finishWithAnimation(4);
  }
}
