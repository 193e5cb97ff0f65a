package com.cyvivik.acctmgt.data.model.response.Shop;

import android.graphics.drawable.Drawable;

/** One payment type offered in a list (its icon and title, e.g. "Credit Card"). */
public class ShoppingCartPaymentOptions {
    private Drawable image;
    private String title;

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
