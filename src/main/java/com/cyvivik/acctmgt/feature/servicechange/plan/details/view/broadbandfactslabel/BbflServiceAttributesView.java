/*
 * A LinearLayoutCompat subclass that exposes public TextView fields for an attribute's name, value
 * and note; its one constructor takes only a Context and hands it to the superclass.
 */
package com.cyvivik.acctmgt.feature.servicechange.plan.details.view.broadbandfactslabel;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class BbflServiceAttributesView extends LinearLayoutCompat {
    public TextView serviceAttributeNameView;
    public TextView serviceAttributeNoteView;
    public TextView serviceAttributeValueView;

    public BbflServiceAttributesView(Context context) {
        super(context);
    }
}
