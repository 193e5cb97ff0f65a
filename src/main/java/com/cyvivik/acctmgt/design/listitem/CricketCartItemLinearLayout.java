/*
 * Cart line-item view that inflates cricket_cart_item into itself and keeps its child views in
 * public final fields. Most setters follow one rule: a non-empty string fills the matching child
 * and shows it, while null or empty text hides it with GONE. The getters read back the text the
 * price and label views currently show. setDiscountPrice controls three views together.
 * setItemBackground switches the item container between two colors, and white is the one the
 * constructor starts with.
 */
package com.cyvivik.acctmgt.design.listitem;

import app.accessibility.ButtonAccessibilityDelegate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;

public class CricketCartItemLinearLayout extends LinearLayout {
    public final TextView action;
    public final TextView label;
    public final TextView subtitle;
    public final TextView title;
    public final TextView price;
    public final TextView oldPrice;
    public final TextView discountPrice;
    public final LinearLayout discountContainer;
    public final LinearLayout itemContainer;
    public final ImageView image;

    public CricketCartItemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the layout's views become children of this LinearLayout, so the
        // findViewById calls below can resolve them.
        inflater.inflate(R.layout.cricket_cart_item, this, true);

        itemContainer = findViewById(R.id.itemContainer);
        title = findViewById(R.id.labelTextView);
        subtitle = findViewById(R.id.descriptionTextView);
        label = findViewById(R.id.labelTag);
        price = findViewById(R.id.labelPrice);
        oldPrice = findViewById(R.id.labelOldPrice);
        discountPrice = findViewById(R.id.labelDiscountPrice);
        image = findViewById(R.id.iconImageView);
        action = findViewById(R.id.action_button);
        discountContainer = findViewById(R.id.discountContainer);

        // Starts with the same color that setItemBackground(true) applies.
        itemContainer.setBackgroundColor(getResources().getColor(R.color.white));
    }

    public TextView getAction() {
        return this.action;
    }

    /**
     * Returns the text last set. After setDiscountPrice(null) it still returns the previous value,
     * because that path only hides views and leaves the text in place.
     */
    public String getDiscountPrice() {
        return discountPrice.getText().toString();
    }

    public TextView getItemLabelView() {
        return label;
    }

    public String getLabel() {
        return label.getText().toString();
    }

    public String getOldPrice() {
        return oldPrice.getText().toString();
    }

    public String getPrice() {
        return price.getText().toString();
    }

    /**
     * Each call with text installs a new ButtonAccessibilityDelegate built from this item and the
     * label. Null or empty text only hides the button and keeps the old text and delegate.
     */
    public void setActionLabel(String actionLabel) {
        if (actionLabel == null || actionLabel.isEmpty()) {
            action.setVisibility(View.GONE);
        } else {
            action.setText(actionLabel);
            FS.setAccessibilityDelegate(action, new ButtonAccessibilityDelegate(this, actionLabel));
            action.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For example, "$5" sets the text and the description "Discount Price $5", then shows oldPrice
     * and discountContainer. Null or "" leaves the old text in place and hides both views.
     */
    public void setDiscountPrice(String priceText) {
        if (priceText != null && !priceText.isEmpty()) {
            discountPrice.setText(priceText);
            discountPrice.setContentDescription("Discount Price " + priceText);
        }

        // oldPrice and discountContainer share one visibility, so the old price is shown only when
        // a discount is present.
        int discountPriceVisibility = priceText == null || priceText.isEmpty() ?  View.GONE : View.VISIBLE;
        oldPrice.setVisibility(discountPriceVisibility);
        discountContainer.setVisibility(discountPriceVisibility);
    }

    /**
     * Visibility depends only on whether uri is empty. When it is shown, the image is the
     * cart_item_icon drawable, loaded through FS.
     */
    public void setImage(String uri) {
        if (uri == null || uri.isEmpty()) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            image.setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.cart_item_icon));
        }
    }

    /**
     * true selects white and false selects selected_background.
     */
    public void setItemBackground(boolean isGray) {
        if (isGray) {
            itemContainer.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            itemContainer.setBackgroundColor(getResources().getColor(R.color.selected_background));
        }
    }

    /**
     * The same show-or-hide rule is used by setLabel and setTitle: hiding leaves the previous text
     * in the view.
     */
    public void setItemSubtitle(String descriptionText) {
        if (descriptionText == null || descriptionText.isEmpty()) {
            subtitle.setVisibility(View.GONE);
        } else {
            subtitle.setText(descriptionText);
            subtitle.setVisibility(View.VISIBLE);
        }
    }

    public void setLabel(String labelText) {
        if (labelText == null || labelText.isEmpty()) {
            label.setVisibility(View.GONE);
        } else {
            label.setText(labelText);
            label.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(String titleText) {
        if (titleText == null || titleText.isEmpty()) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(titleText);
            title.setVisibility(View.VISIBLE);
        }

    }
}
