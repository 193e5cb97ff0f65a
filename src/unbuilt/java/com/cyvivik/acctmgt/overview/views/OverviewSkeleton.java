/*
 * Builds a plain placeholder card for the overview screen: a LinearLayout that fills its parent,
 * gets the same margin on all four sides and takes its children from a fixed layout resource.
 */
package com.cyvivik.acctmgt.overview.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cyvivik.acctmgt.R;

public class OverviewSkeleton extends LinearLayout {
    private Context context;

    public OverviewSkeleton(@NonNull Context context) {
        super(context);
        this.context=context;
        // configureLayout reads resources through the stored context, so the field must be
        // assigned first; the margin is set before the children are inflated.
        configureLayout();
        inflateLayout();
    }

    private void configureLayout() {
        // Card
        LayoutParams cardParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        int cardMarginAll = Math.round(context.getResources().getDimension(R.dimen.dp8_margin));
        cardParams.setMargins(cardMarginAll, cardMarginAll, cardMarginAll, cardMarginAll);
        setLayoutParams(cardParams);
    }

    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, the layout's views are added directly as children of this view
        // rather than returned detached.
        inflater.inflate(R.layout.overview_skeleton_layout, this, true);
    }
}
