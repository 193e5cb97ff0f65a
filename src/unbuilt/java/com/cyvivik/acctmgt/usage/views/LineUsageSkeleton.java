/*
 * Shows a placeholder layout, inflated into a LinearLayout that fills its parent, with the shared
 * small margin on every side. The constructor sets layout params before inflating, and nothing is
 * bound or updated afterwards.
 */
package com.cyvivik.acctmgt.usage.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cyvivik.acctmgt.R;

public class LineUsageSkeleton extends LinearLayout {
    private Context context;

    public LineUsageSkeleton(@NonNull Context context) {
        super(context);
        this.context = context;

        configureLayout();
        inflateLayout();
    }

    private void configureLayout() {
        // Both dimensions are MATCH_PARENT, unlike the cards, so the placeholder takes all the
        // space its parent offers.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        int margin = Math.round(context.getResources().getDimension(R.dimen.dp8_margin));
        layoutParams.setMargins(margin, margin, margin, margin);

        this.setLayoutParams(layoutParams);
    }

    private void inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.line_usage_skeleton_layout, this, true);
    }
}
