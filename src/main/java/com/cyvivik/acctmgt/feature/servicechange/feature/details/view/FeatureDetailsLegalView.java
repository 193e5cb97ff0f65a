/*
 * An empty LinearLayoutCompat subclass with only a context constructor and no content.
 */
package com.cyvivik.acctmgt.feature.servicechange.feature.details.view;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;

public class FeatureDetailsLegalView extends LinearLayoutCompat {

    public FeatureDetailsLegalView(Context context) {
        super(context);
    }
}
