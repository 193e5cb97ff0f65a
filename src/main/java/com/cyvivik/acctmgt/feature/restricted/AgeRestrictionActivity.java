/*
 * Shows a dialog over the age-restriction layout that back presses and outside touches cannot
 * dismiss. Each time the screen resumes, it picks an under-age or verify-age message from the
 * launching intent's extras.
 */
package com.cyvivik.acctmgt.feature.restricted;

import app.dialogs.DialogClickListener;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.di.CricketApplication;

public class AgeRestrictionActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_restriction);
        // Fails early if the application component is not set up
        CricketApplication.component.getClass();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A new dialog is built on every resume, so returning to this screen shows it again.
        final AlertDialog.Builder accountLockDialog = new AlertDialog.Builder(this);
        accountLockDialog.setPositiveButton(R.string.age_restriction_ok, new DialogClickListener(this, 0));

        // Default
        accountLockDialog.setTitle(R.string.age_restriction_title)
                .setMessage(R.string.age_restriction_message_under_age);

        Bundle bundle = getIntent().getExtras();
        // Calling equals on the literal means a missing bundle, key or value leaves the under-age
        // message in place. Any reason other than the verify-age one does the same.
        if (bundle != null && "age_restriction_reason_verify_age".equals(bundle.getString("age_restriction_reason_key"))) {
            accountLockDialog.setTitle(R.string.age_restriction_title)
                    .setMessage(R.string.age_restriction_message_verify_age);
        }

        final AlertDialog alert = accountLockDialog.create();
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }
}
