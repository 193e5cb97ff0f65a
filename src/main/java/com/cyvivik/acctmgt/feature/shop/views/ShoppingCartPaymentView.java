/*
 * Holds an adapter assigned from outside, forwards a chosen payment type to it and then redraws
 * its list.
 */
package com.cyvivik.acctmgt.feature.shop.views;

import android.content.Context;
import android.widget.LinearLayout;

import paymenttype.PaymentTypeAdapter;

public class ShoppingCartPaymentView extends LinearLayout {
    public PaymentTypeAdapter paymentAdapter;
    public ShoppingCartPaymentView(Context context) {
        super(context);
    }

    public void setPaymentType(String paymentType) {
        // Calls made before paymentAdapter is assigned do nothing, so that selection is not kept
        // for later.
        if (paymentAdapter != null) {
            paymentAdapter.selectOption(paymentType);
            paymentAdapter.notifyDataSetChanged();
        }
    }
}
