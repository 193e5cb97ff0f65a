/*
 * Shows a modal referral status screen with a custom toolbar title and a Done control; a back
 * press closes it with RESULT_OK.
 */
package com.cyvivik.acctmgt.feature.raf.status;

import accessibility.ContentDescriptionDelegate;

import app.navigation2.ActivityActionListener;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseAppCompatActivity;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;

public class ReferralStatusModalActivity extends BaseAppCompatActivity {

    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK);
        // RESULT_OK is set before finishing, so the caller gets it when the modal closes through a
        // back press; finishWithAnimation is passed 4.
        finishWithAnimation(4);
    }

    /**
     * Filled in onCreate from the application component, so it is null before onCreate runs.
     */
    public StringsRepository stringsRepository;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_status_modal);
        stringsRepository = CricketApplication.component.stringsRepositoryProvider.get();
        ActionBar modalToolbar = getSupportActionBar();
        modalToolbar.setDisplayHomeAsUpEnabled(true);
        modalToolbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        modalToolbar.setCustomView(R.layout.layout_modal_toolbar_title);
        TextView title = (TextView) findViewById(R.id.modal_title);
        // The title text comes from the string resource each time the screen is created.
        final String title_text = getResources().getString(R.string.referral_status);
        title.setText(title_text);
        TextView done = (TextView) findViewById(R.id.modal_done);
        // A TextView is not focusable by default, so Done is made focusable to be reachable by
        // keyboard and accessibility focus.
        done.setFocusable(true);
        FS.setAccessibilityDelegate(done, new ContentDescriptionDelegate());
        // ActivityActionListener receives this activity and the argument 1.
        done.setOnClickListener(new ActivityActionListener(this, 1));
    }

}
