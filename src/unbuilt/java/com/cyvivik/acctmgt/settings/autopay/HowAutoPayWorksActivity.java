/*
 * Shows a static explanation of how autopay works, with the monthly amount and bill cycle date
 * shown in bold inside the body text. Both values arrive as the "mrc" and "billCycleDate" intent
 * extras, which AutoPayLandingActivity.openHowAutoPayWorks supplies. The surrounding sentences
 * come from the strings repository and are joined with the two values into one HTML string. The
 * Done button and the back key finish the same way, with RESULT_OK and END.
 */
package com.cyvivik.acctmgt.settings.autopay;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseAppCompatActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.core.common.di.AppComponent;
import app.core.common.ui.AccessibilityButtonDelegate;

public class HowAutoPayWorksActivity extends BaseAppCompatActivity {

    /**
     * Kept only when the activity starts with no extras bundle; otherwise onCreate overwrites it
     * with the "mrc" extra.
     */
    public String mrcValue = "XX";
    public String billCycleDate = "Month Day, Year";
    public StringsRepository stringsRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_auto_pay_works);

        // The repository must be fetched here, before the body text is built below, because all
        // three body fragments are read from it.
        stringsRepository = ((AppComponent) CricketApplication.appComponent)
                .stringsRepositoryProvider.get();

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.action_bar_no_button);
        TextView title = findViewById(R.id.tv_action_bar_title);
        title.setText(getResources().getString(R.string.menu_auto_pay));

        TextView doneTextView = findViewById(R.id.tv_action_done);
        doneTextView.setFocusable(true);
        InstrumentInjector.setAccessibilityDelegate(doneTextView, new AccessibilityButtonDelegate());
        // Done behaves the same as onBackPressed, so the caller sees RESULT_OK whichever way the
        // user leaves.
        doneTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finishWithResult(BaseActivity.ResultCode.END);
            }
        });

        TextView bodyText = findViewById(R.id.how_auto_pay_body);
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            mrcValue = bundle.getString("mrc");
            billCycleDate = bundle.getString("billCycleDate");
        }

        // Html.fromHtml turns the <b> tags into bold spans around the two values. A space is
        // inserted only before each bold value, so any other spacing must come from the repository
        // strings themselves.
        CharSequence spanned = Html.fromHtml(
                stringsRepository.getStringById(R.string.autopay_createorder_body1) + " <b>" + mrcValue + "</b>" + stringsRepository.getStringById(R.string.autopay_createorder_body2) + " <b>" + billCycleDate + "</b>" + stringsRepository.getStringById(R.string.autopay_createorder_body3)
        );
        bodyText.setText(spanned);
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finishWithResult(BaseActivity.ResultCode.END);
    }
}
