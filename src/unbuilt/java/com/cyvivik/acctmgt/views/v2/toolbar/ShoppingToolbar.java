/*
 * Builds a flat toolbar from an inflated layout that holds back, close and cart buttons, a title
 * and an optional trailing text, and sets their visibility from styled attributes. The constructor
 * reads the attributes into flags and the cart count, strips the platform toolbar's padding,
 * insets and elevation, inflates the content and calls updateViews. setCartItemsCount reapplies
 * the views at once, while the show setters only store a flag that takes effect on the next
 * updateViews call. The getters hand out child views so callers can attach listeners or change
 * text.
 */
package com.cyvivik.acctmgt.views.v2.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;

public class ShoppingToolbar extends Toolbar {

    public Context context;

    public ImageView backButton, cartIcon, closeButton;
    public TextView titleView, cartCountView, trailingText;
    public FrameLayout cartButton;

    /**
     * Any value above zero counts as a filled cart; zero or a negative count shows the empty cart.
     */
    public int cartItemsCount = 0;

    public boolean showBack = false;
    public boolean showCart = false;
    public boolean showClose = false;
    /**
     * Unlike the other flags it has no initializer, so it stays false until the constructor reads
     * attribute 2.
     */
    public boolean showTrailingText;

    public ShoppingToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ShoppingToolbar, 0, 0);

        // Attribute indices: 0 is the cart count, 1 back, 2 trailing text, 3 cart and 4 close; the
        // three button flags default to true and the trailing text to false.
        cartItemsCount = a.getInteger(0, 0);
        showBack = a.getBoolean(1, true);
        showCart = a.getBoolean(3, true);
        showClose = a.getBoolean(4, true);
        showTrailingText = a.getBoolean(2, false);

        //Remove the padding from the parent class
        setPadding(0, 0, 0, 0);
        // Toolbar keeps its content insets apart from its padding, so they are cleared here as
        // well.
        setContentInsetsAbsolute(0, 0);
        setElevation(0);

        //Inflate the content for the toolbar
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_shopping_toolbar, this, true);

        backButton = view.findViewById(R.id.img_shopping_toolbar_back);
        titleView = view.findViewById(R.id.text_shopping_toolbar_title);
        cartIcon = view.findViewById(R.id.img_shopping_toolbar_cart);
        trailingText = view.findViewById(R.id.text_shopping_toolbar_trailing);
        cartButton = view.findViewById(R.id.fl_shopping_toolbar_cart_container);
        cartCountView = view.findViewById(R.id.text_shopping_toolbar_cart_items);
        closeButton = view.findViewById(R.id.img_shopping_toolbar_close);

        updateViews();

        a.recycle();
    }


    public final void updateViews() {
        // Copies the toolbar's own title into the custom title view; a title set after this call
        // is not copied until updateViews runs again.
        titleView.setText(getTitle());

        // A false flag hides the button, while a true flag leaves its visibility as the layout or
        // an earlier call left it.
        if (!showBack) {
            backButton.setVisibility(GONE);
        }

        if (!showCart) {
            cartButton.setVisibility(GONE);
        }

        if (!showClose) {
            closeButton.setVisibility(GONE);
        }

        if (showTrailingText) {
            trailingText.setVisibility(VISIBLE);
        } else {
            trailingText.setVisibility(GONE);
        }

        // For a count of 3 the icon turns blue, the badge shows "3", and the cart description
        // reads " Cart button having 3 Items. Double tap to activate".
        if (cartItemsCount > 0) {
            cartIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.img_ic_blue_cart));
            cartCountView.setText(cartItemsCount + "");
            cartCountView.setVisibility(VISIBLE);
            cartButton.setContentDescription(" Cart button having "
                    + cartItemsCount + " Items. Double tap to activate");
        } else {
            cartIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.img_ic_cart_empty));
            cartCountView.setVisibility(GONE);
            cartButton.setContentDescription(" Cart button. Double tap to activate");
        }

    }

    //Get separate elements of the toolbar, if needed
    public ImageView getBack() {
        return backButton;
    }

    public int getCartItemsCount() {
        return cartItemsCount;
    }

    public FrameLayout getShoppingToolbarCartButton() {
        return cartButton;
    }

    public ImageView getShoppingToolbarCloseButton() {
        return closeButton;
    }

    public TextView getShoppingToolbarTitle() {
        return titleView;
    }

    //Change values, if needed
    public void setCartItemsCount(int count) {
        this.cartItemsCount = count;
        updateViews();
    }

    /**
     * Stores the flag only; call setCartItemsCount or updateViews afterwards for it to take
     * effect.
     */
    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
    }

    public void setShowCart(boolean showCart) {
        this.showCart = showCart;
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }

}
