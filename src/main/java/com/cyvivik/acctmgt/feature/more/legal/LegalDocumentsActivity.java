/*
 * Shows a legal-documents menu: a custom toolbar with a back image and a hidden title, above three
 * table rows for terms of service, management consent and privacy policy. Each clickable view gets
 * a LegalDocumentsClickListener bound to this activity with its own integer, 0 for back and 1 to 3
 * for the rows, so the listener class decides what each tap opens. A system back press reports
 * RESULT_OK before closing.
 */
package com.cyvivik.acctmgt.feature.more.legal;

import accessibility.ContentDescriptionDelegate;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import app.legal.LegalDocumentsClickListener;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseAppCompatActivity;

public class LegalDocumentsActivity extends BaseAppCompatActivity {

    public final LegalDocumentsActivity self = this;

    @Override
    public void onBackPressed() {
        // The result must be set before finishing so the caller receives RESULT_OK rather than the
        // default cancel.
        setResult(RESULT_OK);
        finishWithAnimation(4);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_documents);

        // Assumes the theme supplies a support action bar; a null here would fail on the next
        // line.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // setDisplayOptions replaces every flag with DISPLAY_SHOW_CUSTOM alone, so the bar shows
        // only the toolbar layout set next, and back is handled by its image.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.toolbar);

        ImageView back = findViewById(R.id.back);
        FS.setAccessibilityDelegate(back, new ContentDescriptionDelegate(0));
        back.setOnClickListener(new LegalDocumentsClickListener(this, 0));

        TextView titleText = findViewById(R.id.txt_title);
        titleText.setVisibility(View.GONE);

        TableRow termsOfService = findViewById(R.id.list_row_1);
        FS.setAccessibilityDelegate(termsOfService, new ContentDescriptionDelegate());
        termsOfService.setOnClickListener(new LegalDocumentsClickListener(this, 1));

        TableRow managementConsent = findViewById(R.id.list_row_2);
        FS.setAccessibilityDelegate(managementConsent, new ContentDescriptionDelegate());
        managementConsent.setOnClickListener(new LegalDocumentsClickListener(this, 2));

        TableRow privacyPolicy = findViewById(R.id.list_row_3);
        FS.setAccessibilityDelegate(privacyPolicy, new ContentDescriptionDelegate());
        privacyPolicy.setOnClickListener(new LegalDocumentsClickListener(this, 3));
    }

}
