/*
 * Shows the available payment methods as a horizontal scrolling row. It inflates the payment
 * method layout into itself and binds the given list to a PaymentMethodAdapter, which gets the
 * CartActivity as its callback.
 */
package com.cyvivik.acctmgt.feature.servicechange.checkout.cart.view;

import app.cart.list.PaymentMethodAdapter;

import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.CartActivity;

import java.util.ArrayList;

public class CartPaymentMethodView extends LinearLayoutCompat {
    public final PaymentMethodAdapter adapter;
    public final RecyclerView recyclerView;


    public CartPaymentMethodView(CartActivity context, LayoutInflater inflater, ArrayList paymentMethods, CartActivity cartCallback) {
        super(context);

        new ArrayList<>();

        inflater.inflate(R.layout.cart_payment_method, this, true);

        // The RecyclerView exists only after the inflate above has attached the layout to this
        // view.
        recyclerView = (RecyclerView) findViewById(R.id.id_rv_list);
        adapter = new PaymentMethodAdapter(paymentMethods, getContext(), cartCallback);
        // reverseLayout false keeps the methods in list order, starting from the start edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }
}
