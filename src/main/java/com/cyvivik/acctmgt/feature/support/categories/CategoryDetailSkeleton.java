package com.cyvivik.acctmgt.feature.support.categories;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Custom View for Categoty Details Skeleton state
 */
public class CategoryDetailSkeleton extends LinearLayout {

    /**
     * Built in code by showLoading, which inflates the skeleton layout into it.
     */
    public CategoryDetailSkeleton(Context context) {
        super(context);
    }
}
