package com.cyvivik.acctmgt.feature.createaccount.confirm.view;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * View that shows the header for the Create account confirm user view
 */
@StabilityInferred(parameters = 0)
public final class CreateAccountConfirmUserTitleView extends LinearLayoutCompat {
    /**
     * Only a Context constructor is defined, so this view must be created in code; LayoutInflater
     * cannot create it from an XML tag.
     */
    public CreateAccountConfirmUserTitleView(Context context) {
        super(context);
    }
}
