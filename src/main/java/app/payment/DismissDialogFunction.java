/*
 * Wraps a dialog in a no-argument Kotlin function so composable code can close it: invoking it
 * dismisses the dialog and returns null, whatever kind value it was built with.
 */
package app.payment;

import dialogs.TouchOutsideDialog;

import kotlin.jvm.functions.Function0;

public final class DismissDialogFunction implements Function0 {
    public final TouchOutsideDialog dialog;
    public final int kind;

    public DismissDialogFunction(TouchOutsideDialog touchOutsideDialog, int kind) {
        this.kind = kind;
        this.dialog = touchOutsideDialog;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                dialog.dismiss();
                return null;
            default:
                dialog.dismiss();
                return null;
        }
    }
}
