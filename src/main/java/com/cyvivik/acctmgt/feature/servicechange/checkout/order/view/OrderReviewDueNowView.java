/*
 * The constructor only passes the context to the superclass and adds nothing else.
 */
package com.cyvivik.acctmgt.feature.servicechange.checkout.order.view;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;

public class OrderReviewDueNowView extends LinearLayoutCompat {

    public OrderReviewDueNowView(Context context) {
        super(context);
    }
}
