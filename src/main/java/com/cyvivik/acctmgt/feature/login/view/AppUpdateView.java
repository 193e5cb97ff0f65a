/*
 * A card view built from a context alone, exposing a constant that a static block sets to 0.
 */
package com.cyvivik.acctmgt.feature.login.view;

import android.content.Context;

import androidx.cardview.widget.CardView;

public class AppUpdateView extends CardView {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public AppUpdateView(Context context) {
        super(context);
    }
}
