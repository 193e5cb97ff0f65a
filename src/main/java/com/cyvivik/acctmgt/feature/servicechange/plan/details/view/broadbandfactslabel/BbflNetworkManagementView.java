/*
 * A LinearLayoutCompat subclass that exposes public title and description TextView fields for
 * network management; its single constructor takes only a Context and forwards it upward.
 */
package com.cyvivik.acctmgt.feature.servicechange.plan.details.view.broadbandfactslabel;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class BbflNetworkManagementView extends LinearLayoutCompat {
    public TextView networkManagementDescriptionView;
    public TextView networkManagementTitleView;

    public BbflNetworkManagementView(Context context) {
        super(context);
    }
}
