/*
 * A placeholder view that inflates the overview skeleton layout to fill its parent.
 */
package com.cyvivik.acctmgt.feature.overview.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cyvivik.acctmgt.R;

public class OverviewSkeleton extends LinearLayout {
    public OverviewSkeleton(Activity activity) {
        super(activity);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // getDimension returns pixels as a float; rounding gives the integer margin applied on all
        // four sides.
        int margin = Math.round(activity.getResources().getDimension(R.dimen.padding_small));
        params.setMargins(margin, margin, margin, margin);
        setLayoutParams(params);

        LayoutInflater inflater = LayoutInflater.from(activity);
        inflater.inflate(R.layout.overview_skeleton, this, true);
    }
}
