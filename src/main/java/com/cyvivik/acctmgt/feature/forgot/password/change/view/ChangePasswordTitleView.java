/*
 * Supplies a LinearLayoutCompat subclass, built only from a Context, that adds no behaviour of its
 * own.
 */
package com.cyvivik.acctmgt.feature.forgot.password.change.view;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;

public class ChangePasswordTitleView extends LinearLayoutCompat {
    public ChangePasswordTitleView(Context context) {
        super(context);
    }
}
