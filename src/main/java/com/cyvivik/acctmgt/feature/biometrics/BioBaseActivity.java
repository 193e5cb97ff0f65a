/*
 * Base activity for the biometric screens that builds and shows a yes/cancel dialog from string
 * resources, and cancels that dialog in onPause so it is not left showing once the screen is no
 * longer in the foreground.
 */
package com.cyvivik.acctmgt.feature.biometrics;

import app.auth.DialogListener;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;

public class BioBaseActivity extends BaseActivity {
    /**
     * Null until showConfirmationDialog first runs; each call replaces it with the newly created
     * dialog, and onPause reads it.
     */
    public AlertDialog alertDialog;

    public void showConfirmationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.biometrics_dialog_title))
                .setMessage(getString(R.string.biometrics_dialog_body));

        // A null listener means Cancel only dismisses the dialog.
        builder.setNegativeButton(R.string.generic_cancel, null);

        DialogInterface.OnClickListener positiveClickListener = new DialogListener(this, 5);

        builder.setPositiveButton(R.string.generic_yes, positiveClickListener);

        alertDialog = builder.create();

        alertDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.cancel();
        }
    }
}
