/*
 * A LinearLayoutCompat subclass that exposes public TextView fields for support hours, phone and
 * website, and has a single Context-only constructor.
 */
package com.cyvivik.acctmgt.feature.servicechange.plan.details.view.broadbandfactslabel;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class BbflCustomerSupportView extends LinearLayoutCompat {
    public TextView supportHoursView;
    public TextView supportPhoneView;
    public TextView supportWebsiteView;

    public BbflCustomerSupportView(Context context) {
        super(context);
    }
}
