/*
 * Linear layout subclass that only passes its context to the superclass and adds no behavior.
 */
package com.cyvivik.acctmgt.feature.forgot.password.confirm.view;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;

public class ConfirmUserTitleView extends LinearLayoutCompat {

    public ConfirmUserTitleView(Context context) {
        super(context);
    }
}
