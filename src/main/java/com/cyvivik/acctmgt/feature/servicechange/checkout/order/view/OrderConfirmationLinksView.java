/*
 * Shows the confirmation links inside a card whose elevation comes from a dimension resource. A
 * click listener on the links container sends the user home through the activity passed in the
 * second parameter, which is kept for that callback.
 */
package com.cyvivik.acctmgt.feature.servicechange.checkout.order.view;

import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.OrderConfirmationActivity;

/**
 * Card holding the confirmation links. A tap anywhere on the links container goes to the
 * activity's returnToHome.
 */
public class OrderConfirmationLinksView extends CardView {
    public final LinearLayoutCompat linksContainer;

    public final OrderConfirmationActivity activity;


    public OrderConfirmationLinksView(OrderConfirmationActivity context, OrderConfirmationActivity activity, LayoutInflater inflater) {
        super(context);
        this.activity = activity;
        inflater.inflate(R.layout.order_confirmation_links_item, this, true);
        linksContainer = findViewById(R.id.linksContainer);
        // getDimension already returns pixels as a float; rounding makes the elevation a whole
        // pixel count.
        int pixels = Math.round(context.getResources().getDimension(R.dimen.elevation));
        setCardElevation(pixels);
        linksContainer.setOnClickListener(v -> this.activity.returnToHome());
    }
}
