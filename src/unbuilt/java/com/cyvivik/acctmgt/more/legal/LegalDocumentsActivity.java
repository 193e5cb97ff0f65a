/*
 * Shows a list of legal links: three rows open fixed web pages through ACTION_VIEW intents, and a
 * fourth opens ThirdPartyNoticesActivity inside the app. The cross control, the back text and the
 * system back key each set RESULT_OK and then call finishActivity. They differ only in the code
 * they pass: the cross and the back key pass END, and the back text passes BACK.
 */
package com.cyvivik.acctmgt.more.legal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseAppCompatActivity;
import com.cyvivik.acctmgt.more.legal.thirdparty.ThirdPartyNoticesActivity;

import app.account.core.accessibility.AccessibilityDelegate;

public class LegalDocumentsActivity extends BaseAppCompatActivity {

    /**
     * Holds the activity itself so the anonymous listeners below can build an explicit intent.
     */
    public Context activityContext = this;

    @Override
    public void onBackPressed() {
        // The system back key acts like the cross control, passing END and not BACK.
        setResult(Activity.RESULT_OK);
        finishActivity(BaseActivity.ResultCode.END);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_documents);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // setDisplayOptions replaces the whole option mask, so only DISPLAY_SHOW_CUSTOM stays set
        // and the up flag from the line before is cleared.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.layout_base_actionbar);

        ImageView imageView = findViewById(R.id.imageview_base_cross);
        InstrumentInjector.setAccessibilityDelegate(imageView,new AccessibilityDelegate(""));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finishActivity(BaseActivity.ResultCode.END);
            }
        });

        TextView viewBackButton = findViewById(R.id.textview_base_back);
        InstrumentInjector.setAccessibilityDelegate(viewBackButton,new AccessibilityDelegate());
        viewBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                // Passing BACK instead of END is the only thing that sets this exit apart from the
                // other two.
                finishActivity(BaseActivity.ResultCode.BACK);
            }
        });

        TableRow termsAndConditions = findViewById(R.id.fragment_legal_info_tnc);
        InstrumentInjector.setAccessibilityDelegate(termsAndConditions,new AccessibilityDelegate());
        termsAndConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands a fixed address to whatever app handles ACTION_VIEW; if none can,
                // startActivity throws ActivityNotFoundException, and nothing here catches it.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.carrier.example/legal-info/auto-pay-terms-and-conditions.html"));
                startActivity(browserIntent);
            }
        });

        TableRow autopayTnC = findViewById(R.id.fragment_legal_info_autopay_tnc);
        InstrumentInjector.setAccessibilityDelegate(autopayTnC,new AccessibilityDelegate());
        autopayTnC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.carrier.example/legal-info/auto-pay-authorization-terms.html"));
                startActivity(browserIntent);
            }
        });

        TableRow bluetooth = findViewById(R.id.fragment_legal_info_payment_tnc);
        InstrumentInjector.setAccessibilityDelegate(bluetooth,new AccessibilityDelegate());
        bluetooth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.carrier.example/legal-info/payment-terms.html"));
                startActivity(browserIntent);
            }
        });

        TableRow thirdPartyNoticesTableRow = findViewById(R.id.fragment_third_party_notices);
        InstrumentInjector.setAccessibilityDelegate(thirdPartyNoticesTableRow,new AccessibilityDelegate());
        thirdPartyNoticesTableRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the rows above, this opens a screen inside the app on top of this one,
                // which stays on the back stack.
                Intent thirdPartyNoticesIntent = new Intent(activityContext, ThirdPartyNoticesActivity.class);
                startActivity(thirdPartyNoticesIntent);
            }
        });
    }

}
