/*
 * Bare LinearLayout that SupportMoreArticlesActivity inflates its loading skeleton into; it only
 * offers a Context constructor.
 */
package com.cyvivik.acctmgt.feature.support.overview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;

@SuppressLint("ViewConstructor")
public class SupportMoreArticlesSkeleton extends LinearLayout {

    public SupportMoreArticlesSkeleton(Context context) {
        super(context);
    }
}
