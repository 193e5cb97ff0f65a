/*
 * A LinearLayoutCompat subclass with no fields; its single Context constructor passes everything
 * to the superclass.
 */
package com.cyvivik.acctmgt.feature.servicechange.plan.details.view.broadbandfactslabel;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class BbflHeaderView extends LinearLayoutCompat {

    public BbflHeaderView(Context context) {
        super(context);
    }
}
