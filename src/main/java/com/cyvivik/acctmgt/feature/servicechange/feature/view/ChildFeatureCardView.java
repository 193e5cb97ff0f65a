/*
 * A CardView subclass that adds no behavior and has only the two-argument constructor that layout
 * inflation from XML calls.
 */
package com.cyvivik.acctmgt.feature.servicechange.feature.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class ChildFeatureCardView extends CardView {

    public ChildFeatureCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
