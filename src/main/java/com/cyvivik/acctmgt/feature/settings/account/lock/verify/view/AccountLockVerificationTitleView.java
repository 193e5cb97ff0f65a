/*
 * A LinearLayoutCompat subclass with only a Context constructor, so it can be built in code but
 * not inflated from XML.
 */
package com.cyvivik.acctmgt.feature.settings.account.lock.verify.view;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class AccountLockVerificationTitleView extends LinearLayoutCompat {
    public AccountLockVerificationTitleView(Context context) {
        super(context);
    }
}
