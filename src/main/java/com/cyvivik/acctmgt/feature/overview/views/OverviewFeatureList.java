/*
 * A LinearLayout holding a grid adapter, a grid layout manager, a recycler view and a label in
 * public fields. The constructor sets none of them, so each stays null until assigned.
 */
package com.cyvivik.acctmgt.feature.overview.views;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import overview.adapters.AddonAdapter;

public class OverviewFeatureList extends LinearLayout {

    public AddonAdapter getmGridAdapter() {
        return mGridAdapter;
    }

    public AddonAdapter mGridAdapter;
    public GridLayoutManager mGridLayoutManager;
    public RecyclerView mRecyclerView;
    public String mLabel;

    public OverviewFeatureList(Context context) {
        super(context);
    }
}
