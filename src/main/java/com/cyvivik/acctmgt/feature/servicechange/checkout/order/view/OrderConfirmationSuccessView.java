/*
 * A plain LinearLayoutCompat with two public text fields that the constructor never assigns, so
 * they stay null until a caller sets them.
 */
package com.cyvivik.acctmgt.feature.servicechange.checkout.order.view;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

public class OrderConfirmationSuccessView extends LinearLayoutCompat {
    public TextView titleText;

    public TextView messageText;

    public OrderConfirmationSuccessView(Context context) {
        super(context);
    }
}
