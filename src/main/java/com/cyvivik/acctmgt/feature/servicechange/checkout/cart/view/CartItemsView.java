/*
 * Builds the cart section of the checkout screen. It inflates the cart item container into itself,
 * lists the given cart items in a vertical RecyclerView through CartItemAdapter, and writes a
 * header ending with the item count. When the list is empty it sets no adapter and asks the
 * CartActivity callback to hide the payment method view instead.
 */
package com.cyvivik.acctmgt.feature.servicechange.checkout.cart.view;

import app.cart.list.CartItemAdapter;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.db.cart.CartItem;
import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.CartActivity;

import java.util.List;

public class CartItemsView extends LinearLayoutCompat {
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final CartActivity activity;
    public final CartActivity cartCallback;
    public final List cartItems;
    public final static int DEFAULT_INDEX = 0;

    /**
     * cartItems must not be null, since isEmpty is called on it; currencyFormat is handed
     * unchanged to the adapter.
     */
    public CartItemsView(CartActivity context, CartActivity cartCallback, LayoutInflater inflater, List cartItems, String currencyFormat) {
        super(context);

        activity = context;
        this.cartCallback = cartCallback;
        this.cartItems = cartItems;

        // Inflating with attachToRoot true makes this view the parent, so the findViewById calls
        // below find the inflated children.
        inflater.inflate(R.layout.cart_item_container, this, true);

        titleView = findViewById(R.id.summary_container);
        recyclerView = findViewById(R.id.order_items);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));


        if (!cartItems.isEmpty()) {
            cartItems.stream()
                    .filter(item -> ((CartItem) item).getServiceType().equals("S"))
                    .count();
            cartItems.stream()
                    .filter(item -> ((CartItem) item).getServiceType().equals("A"))
                    .count();
            CartItemAdapter adapter = new CartItemAdapter(context, this, cartItems, currencyFormat);
            recyclerView.setAdapter(adapter);
            // The title is the header string followed by the count and a closing parenthesis, so
            // three items give the header text then "3)".
            titleView.setText(getContext().getString(R.string.txt_service_change_cart_header) + String.valueOf(cartItems.size()) +")");
        } else {
            cartCallback.hidePaymentMethodView();
        }
    }
}
