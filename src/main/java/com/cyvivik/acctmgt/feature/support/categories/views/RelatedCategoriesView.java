/*
 * Builds a horizontal strip of related categories: the view inflates its own layout and, when it
 * is given a non-empty list, binds that list to a RecyclerView through RelatedCategoriesAdapter.
 * Callers assign the public fields first and then call setupView once, passing the hosting
 * activity, which the adapter also receives.
 */
package com.cyvivik.acctmgt.feature.support.categories.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.support.SupportBaseActivity;
import com.cyvivik.acctmgt.feature.support.articles.ArticlesActivity;
import com.cyvivik.acctmgt.feature.support.categories.CategoriesActivity;

import java.util.List;

import categories.RelatedCategoriesAdapter;

/**
 * Custom relative view that shows the related categories
 * in a horizontal recycler view
 */

public class RelatedCategoriesView extends RelativeLayout {

    /**
     * Null until setupView runs with a non-empty list, so getAdapter returns null otherwise.
     */
    public RelatedCategoriesAdapter adapter;
    /**
     * Not read in this class; CategoriesActivity stores its category slug here.
     */
    public String categoryId;
    public List categories;

    public ArticlesActivity articlesActivity;
    public CategoriesActivity categoriesActivity;

    public RelatedCategoriesView(Context context) {
        super(context);
    }

    public final void setupView(SupportBaseActivity supportBaseActivity) {
        // Inside a RelativeLayout subclass, the unqualified LayoutParams is
        // RelativeLayout.LayoutParams, sized to wrap content both ways.
        ViewGroup.MarginLayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int topMargin = Math.round(supportBaseActivity.getResources().getDimension(R.dimen.medium_small_spacing));
        layoutParams.setMargins(0, topMargin, 0, 0);
        setLayoutParams(layoutParams);
        // Attaching the inflated layout to this view is what lets the next findViewById find the
        // RecyclerView.
        inflate(getContext(), R.layout.custom_related_categories, this);

        RecyclerView recyclerView = findViewById(R.id.rv_related_categories);
        // The same params instance is shared with the RecyclerView, so it also gets the
        // wrap-content size and the top margin.
        recyclerView.setLayoutParams(layoutParams);

        // categories must be non-null; with an empty list the layout is still inflated but gets no
        // adapter or layout manager.
        if (!categories.isEmpty()) {
            adapter = new RelatedCategoriesAdapter(categories, supportBaseActivity);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Gives the adapter a reference back to this view.
            adapter.relatedView = this;
            recyclerView.setAdapter(adapter);
        }
    }

    public RelatedCategoriesAdapter getAdapter() {
        return adapter;
    }
}
