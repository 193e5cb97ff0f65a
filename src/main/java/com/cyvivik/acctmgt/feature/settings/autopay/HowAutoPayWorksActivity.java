/*
 * Shows a screen explaining how automatic payment works, using the monthly charge and bill cycle
 * date that the caller passes in. onCreate sets up a custom action bar and back button, then reads
 * the two intent extras. It builds one HTML string from three repository strings, with the two
 * values in bold between them. Pressing back returns RESULT_OK to the caller before the screen
 * closes.
 */
package com.cyvivik.acctmgt.feature.settings.autopay;

import accessibility.ContentDescriptionDelegate;
import app.listener.ClickDispatcher;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseAppCompatActivity;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;

public class HowAutoPayWorksActivity extends BaseAppCompatActivity {

    public StringsRepository stringsRepository;

    /**
     * These placeholders survive only when the intent carries no extras bundle at all; a bundle
     * lacking a key replaces the value with null, which concatenation prints as the text null.
     */
    public String mrc = "XX";
    public String billCycleDate = "Month Day, Year";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.how_autopay_works_activity);

        this.stringsRepository = CricketApplication.component.stringsRepositoryProvider.get();

        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.base_actionbar_layout);
        TextView titleText = findViewById(R.id.actionBarTitle);
        titleText.setText(getResources().getString(R.string.autopay_how_autopay_works));

        TextView btnBack = findViewById(R.id.base_actionbar_back);
        btnBack.setFocusable(true);
        btnBack.setOnClickListener(new ClickDispatcher(this, 23));
        FS.setAccessibilityDelegate(btnBack, new ContentDescriptionDelegate());

        TextView howWorksInfo = findViewById(R.id.howWorksTV);

        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            mrc = bundle.getString("mrc");
            billCycleDate = bundle.getString("billCycleDate");
        }

        // Each value gets one leading space and bold tags, with nothing after it, so the next
        // repository string must supply its own spacing; with mrc 40 the middle reads " <b>40</b>"
        // and Html.fromHtml renders just that number bold.
        String paymentText = this.stringsRepository.getStringById(R.string.autopay_how_autopay_works_info) +
                " <b>" + mrc + "</b>" + this.stringsRepository.getStringById(R.string.autopay_how_autopay_works_info2) +
                " <b>" + billCycleDate + "</b>" +
                this.stringsRepository.getStringById(R.string.autopay_how_autopay_works_info3);

        howWorksInfo.setText(Html.fromHtml(paymentText));
    }

    @Override
    public final void onBackPressed() {
        // The result is set before finishing so that the calling screen receives RESULT_OK.
        setResult(RESULT_OK);
        finishWithAnimation(4);
    }

}
