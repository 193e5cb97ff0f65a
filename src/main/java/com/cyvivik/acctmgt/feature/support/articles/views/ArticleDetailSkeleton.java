package com.cyvivik.acctmgt.feature.support.articles.views;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Custom View for Article Details Skeleton state
 */
public class ArticleDetailSkeleton extends LinearLayout {

    /**
     * Only a Context constructor exists, so this view can be built in code but not inflated from
     * XML.
     */
    public ArticleDetailSkeleton(Context context) {
        super(context);
    }
}
