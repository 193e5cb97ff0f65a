/*
 * Receives the alias chosen in the system certificate picker and passes it, along with the stored
 * activity and failure handler, to X509Impl.handleSelectedAlias.
 */
package com.att.halox.common.X509CertUtils;

import android.app.Activity;
import android.security.KeyChainAliasCallback;

public final class AliasCallbackHandler implements KeyChainAliasCallback {

    public final WebServiceTask.ExceptionHandler handler;
    public final Activity activity;

    public AliasCallbackHandler(Activity activity, WebServiceTask.ExceptionHandler handler) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final void alias(String newAlias) {
        // A null alias means the picker was dismissed without a choice.
        X509Impl.handleSelectedAlias(handler, activity, newAlias);
    }
}
