/*
 * Bare LinearLayoutCompat subclass whose only constructor passes the context to the superclass,
 * adding no views or behaviour.
 */
package com.cyvivik.acctmgt.feature.forgot.password.verify.view;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;

public class VerificationCodeTitleView extends LinearLayoutCompat {

    public VerificationCodeTitleView(Context context) {
        super(context);
    }
}
