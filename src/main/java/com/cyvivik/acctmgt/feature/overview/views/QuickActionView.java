/*
 * A CardView that only holds a RecyclerView and a StringListAdapter in mutable fields with getters
 * and setters. The constructor sets neither, so both are null until a setter runs or the fields
 * are assigned directly.
 */
package com.cyvivik.acctmgt.feature.overview.views;

import android.content.Context;

import androidx.cardview.widget.CardView;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import overview.adapters.StringListAdapter;

@StabilityInferred(
        parameters = 0
)
public final class QuickActionView extends CardView {
    public RecyclerView quickActionsRv;
    public StringListAdapter adapter;

    public final StringListAdapter getMAdapter() {
        return this.adapter;
    }

    public final RecyclerView getQuickActionsRv() {
        return this.quickActionsRv;
    }

    public final void setMAdapter(StringListAdapter adapter) {
        this.adapter = adapter;
    }

    public final void setQuickActionsRv(RecyclerView quickActionsRv) {
        this.quickActionsRv = quickActionsRv;
    }

    public QuickActionView(Context context) {
        super(context);
    }
}
