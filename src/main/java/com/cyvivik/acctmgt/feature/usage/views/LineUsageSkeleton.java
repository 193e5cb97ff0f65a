/*
 * A linear layout that fills its parent, with space4 margins on all sides, and hosts the inflated
 * shimmer layout; it keeps no state.
 */
package com.cyvivik.acctmgt.feature.usage.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cyvivik.acctmgt.R;

public class LineUsageSkeleton extends LinearLayout {

    public LineUsageSkeleton(Activity context){
        super(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        int marginDimension = Math.round(context.getResources().getDimension(R.dimen.space4));
        layoutParams.setMargins(marginDimension, marginDimension, marginDimension, marginDimension);
        setLayoutParams(layoutParams);
        // attachToRoot is true, so the shimmer views are added directly inside this layout.
        LayoutInflater.from(context).inflate(R.layout.view_line_usage_shimmer, this, true);
    }
}
