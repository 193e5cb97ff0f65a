/*
 * A custom Toolbar that replaces its platform content with an inflated layout holding title, back,
 * cart, close, cancel, share and subtitle views. The constructor copies the XML attributes into
 * fields, inflates the layout, looks up each child view, then calls refreshViews to push the field
 * values onto those views. setCartItemsCount and setSubTitleText refresh at once. setShowBack,
 * setShowCart and setShowClose only store their flag, which shows at the next refreshViews call.
 * showCancel is final and comes only from XML.
 */
package com.cyvivik.acctmgt.design.toolbar;

import consumers.ResultCodeConsumer;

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
import androidx.core.view.ViewCompat;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;

public class CricketLightToolbar extends Toolbar {

    public static final int defaultValue = 0;
    public final TextView lightToolbarTitle;
    public final ImageView cartIcon;
    public final ImageView back;
    public final ImageView share;
    public final TextView cancel;
    public final FrameLayout lightToolbarCartButton;
    public final TextView subTitle;
    public final TextView cartCount;
    public final ImageView lightToolbarCloseButton;
    public final boolean showCancel;
    /**
     * The constructor replaces these initial values with the XML attributes. A missing attribute
     * means back, cart and close are shown, share is hidden and the count is 0.
     */
    public int cartItemsCount = defaultValue;
    public boolean showBack = false;
    public boolean showCart = false;
    public boolean showClose = false;
    public boolean showShare = false;
    public String subTitleText;

    public CricketLightToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CricketLightToolbar, 0, 0);

        cartItemsCount = arr.getInteger(R.styleable.CricketLightToolbar_cartItemsCount, 0);
        showBack = arr.getBoolean(R.styleable.CricketLightToolbar_showBack, true);
        showCart = arr.getBoolean(R.styleable.CricketLightToolbar_showCart, true);
        showClose = arr.getBoolean(R.styleable.CricketLightToolbar_showClose, true);
        showCancel = arr.getBoolean(R.styleable.CricketLightToolbar_showCancel, false);
        showShare = arr.getBoolean(R.styleable.CricketLightToolbar_showShare, false);
        subTitleText = arr.getString(R.styleable.CricketLightToolbar_subTitleText);

        // Zeroing the padding and the absolute content insets removes the Toolbar's start and end
        // gaps, so the inflated layout spans the whole bar. Elevation 0 drops the shadow.
        setPadding(0, 0, 0, 0);
        setContentInsetsAbsolute(0, 0);
        setElevation(0);
        // With attachToRoot true, the children are added to this toolbar and the returned view is
        // the toolbar itself, so the lookups below search those children.
        View view = LayoutInflater.from(context).inflate(R.layout.ph_layout_light_cricket_toolbar, this, true);
        back = view.findViewById(R.id.back_button);
        lightToolbarTitle = view.findViewById(R.id.light_toolbar_title);
        cartIcon = view.findViewById(R.id.light_toolbar_icon);
        share = view.findViewById(R.id.light_toolbar_share_icon);
        cancel = view.findViewById(R.id.cancel_text_view);
        lightToolbarCartButton = view.findViewById(R.id.light_toolbar_cart_button);
        cartCount = view.findViewById(R.id.cartItemCount);
        lightToolbarCloseButton = view.findViewById(R.id.light_toolbar_close_button);
        subTitle = view.findViewById(R.id.sub_title);
        // refreshViews uses every view field, so it must run after all of them are assigned. The
        // TypedArray is recycled only after its values are copied into fields.
        refreshViews();
        arr.recycle();

    }

    /**
     * Back, cart, close, cancel and share are set both ways on every call.
     */
    public final void refreshViews() {
        // ViewCompat keeps one insets listener per view, so each refresh replaces the previous
        // ResultCodeConsumer rather than adding another.
        ViewCompat.setOnApplyWindowInsetsListener(this,new ResultCodeConsumer(15));


        // The custom title mirrors the Toolbar title only when a refresh runs.
        lightToolbarTitle.setText(getTitle());
        lightToolbarTitle.setAccessibilityHeading(true);


        back.setVisibility(showBack ? VISIBLE : GONE);
        lightToolbarCartButton.setVisibility(showCart ? VISIBLE : GONE);
        lightToolbarCloseButton.setVisibility(showClose ? VISIBLE : GONE);
        if (showCancel) {
            cancel.setVisibility(VISIBLE);
        } else {
            cancel.setVisibility(GONE);
        }
        if (showShare){
            share.setVisibility(VISIBLE);
        }else{
            share.setVisibility(GONE);
        }
        // A count of zero or below shows the plain shop icon and hides the badge. For example, a
        // count of 3 switches to the cart icon and shows the badge text "3".
        if (cartItemsCount <= 0) {
            cartIcon.setImageDrawable(FS.Resources_getDrawable(getResources(),R.drawable.ph_icon_shop));
            cartCount.setVisibility(GONE);
            lightToolbarCartButton.setContentDescription(" Cart button. Double tap to activate");

        } else {
            cartIcon.setImageDrawable(FS.Resources_getDrawable(getResources(),R.drawable.ph_icon_shopping_cart));
            cartCount.setText(cartItemsCount + "");
            cartCount.setVisibility(VISIBLE);
            lightToolbarCartButton.setContentDescription(" Cart button having " + cartItemsCount + "Items. Double tap to activate");
        }

        // A null or empty subtitle clears and hides the subtitle view.
        if (subTitleText != null && !subTitleText.isEmpty()) {
            subTitle.setText(subTitleText);
            subTitle.setVisibility(VISIBLE);
        } else {
            subTitle.setText("");
            subTitle.setVisibility(GONE);
        }

    }

    public ImageView getBack() {
        return back;
    }

    public TextView getCancel() {
        return cancel;
    }

    public int getCartItemsCount() {
        return cartItemsCount;
    }

    public FrameLayout getLightToolbarCartButton() {
        return lightToolbarCartButton;
    }

    public ImageView getLightToolbarCloseButton() {
        return lightToolbarCloseButton;
    }

    public TextView getLightToolbarTitle() {
        return lightToolbarTitle;
    }

    public ImageView getShare() {
        return share;
    }

    public String getSubTitleText() {
        return subTitleText;
    }

    /**
     * Changes only the text. Whether the cancel view is visible still depends on showCancel.
     */
    public void setCancelText(String cancelText) {
        cancel.setText(cancelText);
    }

    /**
     * Stores the count and refreshes, so the icon, the badge and the content description change
     * together.
     */
    public void setCartItemsCount(int cartItemsCount) {
        this.cartItemsCount = cartItemsCount;
        refreshViews();
    }

    public void setDefaultCancelTextColor(boolean isDefaultColor) {
        if (isDefaultColor) {
            cancel.setTextColor(getResources().getColor(R.color.colorOnSurfaceLight28));
        } else {
            cancel.setTextColor(getResources().getColor(R.color.error));
        }
    }

    /**
     * Only stores the flag. It takes effect at the next refreshViews call, whether direct or
     * through setCartItemsCount or setSubTitleText. setShowCart and setShowClose below behave the
     * same way.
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

    /**
     * Stores the text and refreshes, so a non-empty value shows the subtitle immediately.
     */
    public void setSubTitleText(String subTitleText) {
        this.subTitleText = subTitleText;
        refreshViews();
    }
}
