/*
 * A LinearLayoutCompat subclass holding a public CricketHtmlTextView and a public discountsText
 * string; its only constructor takes a Context and passes it to the superclass.
 */
package com.cyvivik.acctmgt.feature.servicechange.plan.details.view.broadbandfactslabel;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.runtime.internal.StabilityInferred;

import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView;

@StabilityInferred(parameters = 0)
public final class BbflDiscountsAndBundlesView extends LinearLayoutCompat {
    public CricketHtmlTextView discountsHtmlView;
    public String discountsText;

    public BbflDiscountsAndBundlesView(Context context) {
        super(context);
    }
}
