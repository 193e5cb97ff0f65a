/*
 * A LinearLayoutCompat subclass exposing title and subtitle TextView fields; its only constructor
 * just passes the context up, leaving both fields null until they are assigned from outside.
 */
package com.cyvivik.acctmgt.feature.bill.details.view;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class BillDetailsHeaderView extends LinearLayoutCompat {

    public TextView titleView;
    public TextView subtitleView;

    public BillDetailsHeaderView(Context context) {
        super(context);
    }

}
