/*
 * A linear layout that holds a RecyclerView, its layout manager, its adapter and the feature list
 * as public fields. The constructor only calls super, so callers must assign and connect these.
 */
package com.cyvivik.acctmgt.feature.usage.views;

import app.usage.UsageAdapter;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Custom view for list of line usage against each feature.
 */
public class UsageFeaturesList extends LinearLayout {
    public LinearLayoutManager layoutManager;
    public UsageAdapter adapter;
    public RecyclerView recyclerView;
    public List features;

    public UsageFeaturesList(Context context) {
        super(context);
    }

}
