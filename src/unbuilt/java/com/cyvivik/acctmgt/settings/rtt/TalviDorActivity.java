/*
 * Shows a phone number passed in by the caller, formatted into one display string, under a custom
 * action bar with close and back controls. Each exit sets RESULT_OK first. The close control then
 * finishes directly, while the on-screen back control and the system back key go through
 * exitScreen with different result codes.
 */
package com.cyvivik.acctmgt.settings.rtt;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseAppCompatActivity;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.account.core.di.AppComponent;
import app.shared.support.util.ViewUtils;

public class TalviDorActivity extends BaseAppCompatActivity {

    public final String TAG = TalviDorActivity.class.getSimpleName();

    public ActionBar actionBar;
    public ImageView closeButton;
    public TextView backButton;

    public String phoneNumber;

    public TextView formattedPhoneView;
    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Nothing is injected into this screen, but the component must exist.
        if ((AppComponent) CricketApplication.component == null) {
            // Throwing null raises a NullPointerException, so onCreate stops before any layout is
            // set when the component is missing.
            throw null;
        }
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(2131558574);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras, or with no "phoneNumber" key, phoneNumber stays null and that null
            // reaches the formatting calls below.
            phoneNumber = bundle.getString("phoneNumber");
        }

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The custom view set next appears only because DISPLAY_SHOW_CUSTOM is turned on here
        // first.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(2131558429);

        titleView = (TextView) findViewById(R.id.title);
        titleView.setText(2131952732);

        closeButton = (ImageView) findViewById(R.id.closeBtn);
        ViewUtils.setDescription("", closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result is set before finish so the calling activity receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        });

        backButton = (TextView) findViewById(R.id.backBtn);
        ViewUtils.configureTextView(backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                // The on-screen back control exits with ResultCode.BACK, while the system back key
                // in onBackPressed uses END.
                exitScreen(BaseActivity.ResultCode.BACK);
            }
        });

        formattedPhoneView = (TextView) findViewById(R.id.formattedPhone);
        // Formats the number as "(xxx) xxx-xxxx".
        StringBuilder builder = new StringBuilder().append("(");
        // Each call's output seeds the next: the builder after the first range is the base for the
        // range from 3 to 6, and the tail from offset 6 completes the string.
        StringBuilder areaCodeBuilder = ViewUtils.builderOf(ViewUtils.appendRange(phoneNumber, 0, 3, builder, ") "));
        StringBuilder prefixBuilder = ViewUtils.builderOf(ViewUtils.appendRange(phoneNumber, 3, 6, areaCodeBuilder, "-"));
        String formattedNumber = ViewUtils.appendTail(phoneNumber, 6, prefixBuilder);

        formattedPhoneView.setText(formattedNumber);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        exitScreen(BaseActivity.ResultCode.END);
    }
}
