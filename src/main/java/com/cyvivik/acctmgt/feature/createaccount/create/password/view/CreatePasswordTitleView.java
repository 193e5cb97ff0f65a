package com.cyvivik.acctmgt.feature.createaccount.create.password.view;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * View that shows the header for the Create password view
 */
@StabilityInferred(parameters = 0)
public final class CreatePasswordTitleView extends LinearLayoutCompat {
    /**
     * No AttributeSet constructor is defined, so LayoutInflater cannot create this view from an
     * XML tag.
     */
    public CreatePasswordTitleView(Context context) {
        super(context);
    }
}
