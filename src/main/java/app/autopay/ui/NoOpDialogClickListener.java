/*
 * Dialog button listener that does nothing, so pressing the button only closes the dialog.
 */
package app.autopay.ui;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
