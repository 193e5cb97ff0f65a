/*
 * Inflates a list row and fills its title, label, price, discount price, image and action text
 * through setters. Each setter shows its view for non-empty input and hides it with GONE, freeing
 * the space, for null or empty input. The price and action setters also install accessibility
 * delegates, so that screen readers reach the price after the title and the action after the
 * price, and they attach spoken descriptions built from the passed text. The getters read back
 * whatever text the views hold, whether or not the view is visible.
 */
package com.cyvivik.acctmgt.views.v2;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;

/**
 * List item showing a title, a label, prices, an optional image and an action.
 */

public class CricketListItemView extends LinearLayout {

    public TextView titleView, labelView, oldPriceView, discountPriceView, actionView;
    public TextView priceView;
    public LinearLayout container, discountContainer;
    public ImageView imageView;

    /**
     * Child lookups need the layout inflated into this view first; the container starts white, the
     * same colour that setItemBackground(true) gives.
     */
    public CricketListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.cricket_list_item_view, this, true);

        container = findViewById(R.id.ly_list_item_container);
        titleView = findViewById(R.id.text_list_item_name);
        labelView = findViewById(R.id.text_list_item_label);
        priceView = findViewById(R.id.text_list_item_price);
        oldPriceView = findViewById(R.id.text_list_item_old_price);
        discountPriceView = findViewById(R.id.text_list_item_discount_price);
        imageView = findViewById(R.id.img_list_item_image);
        actionView = findViewById(R.id.text_list_item_action);
        discountContainer = findViewById(R.id.ly_list_item_discount_container);

        container.setBackgroundColor(getResources().getColor(R.color.v2_white));
    }

    public void setPrice(String s, boolean strikeThroughPrice) {
        if (s != null && !s.isEmpty()) {
            priceView.setText(s);
            // For s = "$30" and strikeThroughPrice true, the description becomes "New price with
            // multi line discount applied $30"; with false it becomes "Price $30".
            priceView.setContentDescription((strikeThroughPrice ? "New price with multi " +
                    "line discount applied " : "Price ") + s);
            // Each call installs a new delegate, which replaces the previous one on this view.
            InstrumentInjector.setAccessibilityDelegate(priceView, new AccessibilityDelegate() {
                @Override public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    // Traversal order is set only on API 22 and above, where setTraversalAfter
                    // exists; older devices keep the default reading order.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        info.setTraversalAfter(titleView);
                    }
                    super.onInitializeAccessibilityNodeInfo(host, info);
                }

            });
            priceView.setVisibility(VISIBLE);
        } else {
            priceView.setVisibility(GONE);
        }
    }

    public TextView getAction() {
        return actionView;
    }

    /**
     * Returns the last text set even after the discount views were hidden, because hiding them
     * does not clear the text.
     */
    public String getDiscountPrice() {
        return discountPriceView.getText().toString();
    }

    public String getLabel() {
        return labelView.getText().toString();
    }

    public String getOldPrice() {
        return oldPriceView.getText().toString();
    }

    public String getPrice() {
        return priceView.getText().toString();
    }

    /**
     * label is final because the anonymous delegate reads it later, each time the node info is
     * built.
     */
    public void setActionLabel(final String label) {
        if (label != null && !label.isEmpty()) {
            actionView.setText(label);
            InstrumentInjector.setAccessibilityDelegate(actionView, new AccessibilityDelegate() {
                @Override public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        info.setTraversalAfter(priceView);
                    }
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    // Set after the super call, so it replaces any description the default
                    // handling filled in; for the label "Renew" a screen reader hears "Renew
                    // button.".
                    info.setContentDescription(label + " button.");
                }

            });
            actionView.setVisibility(VISIBLE);
        } else {
            actionView.setVisibility(GONE);
        }
    }

    public void setDiscountPrice(String price) {
        if (price != null && !price.isEmpty()) {
            discountPriceView.setText(price);
            discountPriceView.setContentDescription("Discount Price " + price);
        }
        // The old price and the discount container are shown or hidden together; an empty price
        // hides them but keeps the previous discount text.
        oldPriceView.setVisibility(price == null || price.isEmpty() ? GONE : VISIBLE);
        discountContainer.setVisibility(price == null || price.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * Any non-empty string shows the same logo drawable; the string's content is not otherwise
     * used.
     */
    public void setImage(String image) {
        if (image != null && !image.isEmpty()) {
            imageView.setVisibility(VISIBLE);
            imageView.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.img_logo));
        } else {
            imageView.setVisibility(GONE);
        }
    }

    /**
     * true gives the white background, and false gives the app background colour.
     */
    public void setItemBackground(boolean clicked) {
        if (clicked) {
            container.setBackgroundColor(getResources().getColor(R.color.v2_white));
        } else {
            container.setBackgroundColor(getResources().getColor(R.color.v2_app_background));
        }
    }

    public void setLabel(String label) {
        if (label != null && !label.isEmpty()) {
            labelView.setText(label);
            labelView.setVisibility(VISIBLE);
        } else {
            labelView.setVisibility(GONE);
        }
    }

    public void setTitle(String title) {
        if (title != null && !title.isEmpty()) {
            titleView.setText(title);
            titleView.setVisibility(VISIBLE);
        } else {
            titleView.setVisibility(GONE);
        }
    }
}
