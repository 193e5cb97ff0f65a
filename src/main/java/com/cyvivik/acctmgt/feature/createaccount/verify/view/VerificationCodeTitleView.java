package com.cyvivik.acctmgt.feature.createaccount.verify.view;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * View that shows the header for the Verify identity view
 */
@StabilityInferred(parameters = 0)
public final class VerificationCodeTitleView extends LinearLayoutCompat {
    /**
     * Built in code only; without an AttributeSet constructor it cannot be declared as an XML tag.
     */
    public VerificationCodeTitleView(Context context) {
        super(context);
    }
}
