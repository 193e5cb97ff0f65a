/*
 * Click handler for the SSL error dialog. buttonNum records which button the listener was built
 * for, but the case 0 branch and the default branch both call cancel on the SslErrorHandler, so
 * either choice stops the load.
 */
package com.att.halox.common.utils;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslDialogClickListener implements DialogInterface.OnClickListener {
    public final int buttonNum;
    public final SslErrorHandler errorHandler;

    public SslDialogClickListener(SslErrorHandler sslErrorHandler, int buttonNum) {
        this.buttonNum = buttonNum;
        this.errorHandler = sslErrorHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.buttonNum) {
            case 0:
                this.errorHandler.cancel();
                return;
            default:
                this.errorHandler.cancel();
                return;
        }
    }
}
