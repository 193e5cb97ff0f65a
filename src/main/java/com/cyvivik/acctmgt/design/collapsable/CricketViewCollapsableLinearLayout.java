package com.cyvivik.acctmgt.design.collapsable;

import app.animation.ExpandCollapseAnimation;
import app.animation.ViewClickListener;

import app.layout.holder.LabelledLayoutHolder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;
import com.cyvivik.acctmgt.R;

/**
 * Accordion: each holder becomes a row with a title, an indicator and a sub-container holding
 * holder.layout. Row index in itemContainer always equals the holder's index in items.
 */
public class CricketViewCollapsableLinearLayout extends LinearLayoutCompat {
    public static final int DEFAULT_INDEX = 0;
    public final ArrayList<LabelledLayoutHolder> items;
    public int selectedIndex = -1;
    public boolean expanded = true;
    public final LayoutInflater inflater;
    public final LinearLayoutCompat itemContainer;

    /**
     * Constructor
     * @param container The activity being used
     * @param inflater The inflater of the activity's layout
     * @param items The list of viewItems that are used to add items into the accordion
     */
    public CricketViewCollapsableLinearLayout(Activity container, LayoutInflater inflater, ArrayList<LabelledLayoutHolder> items){
        super(container);
        this.inflater = inflater;
        this.items = items;

        LayoutParams layoutParams =
                new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(0, 0, 0, 0);
        setLayoutParams(layoutParams);
        // For example, three holders give "Expandable List. 3 Items."
        String accessibilityDescription = "Expandable List. " + items.size() + " Items.";
        setContentDescription(accessibilityDescription);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);

        int index = 0;
        itemContainer = new LinearLayoutCompat(container);
        itemContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        itemContainer.setOrientation(LinearLayoutCompat.VERTICAL);

        for (LabelledLayoutHolder item : items) {
            // The index is incremented before use, so the value passed on is 1-based.
            index++;
            String number = new StringBuilder("Item").append(index).append(" of ").append(items.size()).append(". ").toString();
            // With a null root, attachToRoot is ignored and the row's XML layout params are not
            // applied. The row root must be a LinearLayoutCompat for the cast to succeed.
            LinearLayoutCompat viewItem = (LinearLayoutCompat) this.inflater.inflate(R.layout.cricket_collapsable_item, null, true);
            TextView title = viewItem.findViewById(R.id.collapsable_item_title);
            title.setContentDescription(item.label);
            String content = item.label;
            title.setText(content);

            ImageView indicator = viewItem.findViewById(R.id.collapsable_item_indicator);
            LinearLayoutCompat subContainer = viewItem.findViewById(R.id.collapsable_item_sub_container);
            // item.layout must not already have a parent, or addView throws IllegalStateException.
            // A holder can therefore sit in only one accordion.
            subContainer.addView(item.layout);

            String accessibilityLabel = number + "Item Collapsed. " + content;
            viewItem.setContentDescription(accessibilityLabel);
            viewItem.setOnClickListener(new ViewClickListener(this, subContainer, viewItem, number, item, indicator));
            itemContainer.addView(viewItem);
        }

        addView(itemContainer);
    }

    /**
     * Causes the content inside the item to show
     *
     * @param view The layout that contains the item content
     */
    public static void expandView(View view) {
        // set Visible
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final int targetHeight = view.getMeasuredHeight();
        // The target height is captured before the height is forced to 1. The animation then grows
        // the view from there over 300 ms.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new ExpandCollapseAnimation(targetHeight, view, 0);
        animation.setDuration(300);
        view.startAnimation(animation);
    }

    /**
     * Clears the expanded flag, hides the content of every item and resets its indicator
     */
    public final void collapseAll() {
        expanded = false;

        for (LabelledLayoutHolder item : items) {
            // indexOf relies on row order matching list order. Holders that are equal to each
            // other all resolve to the first matching row.
            LinearLayoutCompat v = (LinearLayoutCompat) itemContainer.getChildAt(items.indexOf(item));
            LinearLayoutCompat subContainer = v.findViewById(R.id.collapsable_item_sub_container);
            ImageView indicator = v.findViewById(R.id.collapsable_item_indicator);
            subContainer.setVisibility(View.GONE);

            // Handle the animation
            indicator
                    .animate()
                    .setDuration(500)
                    .rotation(0);
        }

    }

    /**
     * Function to toggle an item from the expanded view
     *
     * @param index The index of the item in the view
     */
    public void setCollapseByIndex(int index) {
        // index must be in 0..items.size()-1. getChildAt returns null outside that range and the
        // call fails. Both index methods replay the row's click listener, so the result depends on
        // the row's current state.
        View v = itemContainer.getChildAt(index);
        v.callOnClick();
    }

    /**
     * Function to toggle an item from the expanded view
     *
     * @param index The index of the item in the view
     */
    public void setExpandByIndex(int index) {
        View v = itemContainer.getChildAt(index);
        v.callOnClick();
    }
}
