/*
 * Wraps the order's line impact in a container layout. The whole line-item list is passed to a
 * single LineImpactItemView, which draws one row per item, rather than creating one view per item.
 */
package com.cyvivik.acctmgt.feature.servicechange.checkout.order.view;

import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.OrderConfirmationActivity;

import java.util.List;

public class OrderConfirmationOrderInfoView extends LinearLayoutCompat {

    public final List items;

    public final LinearLayoutCompat itemsContainer;

    public OrderConfirmationOrderInfoView(OrderConfirmationActivity context, OrderConfirmationActivity activity, LayoutInflater inflater, List lineItems, String phoneNumber, String planChangeNote) {
        super(context);
        this.items = lineItems;

        inflater.inflate(R.layout.order_confirmation_order_line_impact_details_container, this, true);
        itemsContainer = findViewById(R.id.orderLineImpactItemsContainer);
        // LineImpactItemView takes the note before the phone number, the reverse of this
        // constructor's order, so the two strings are swapped here on purpose.
        LineImpactItemView lineItemView = new LineImpactItemView(context, inflater, lineItems, planChangeNote, phoneNumber);
        itemsContainer.addView(lineItemView);
    }

}
