/*
 * Shows a horizontal list of related support categories inside a RelativeLayout, and a tap on an
 * entry opens CategoriesActivity for that category. The two constructors that take a list choose
 * the host: a categories view, which also receives a tracking name and reports each click, or an
 * articles view, which only starts the activity. Both call init, which inflates the layout and
 * attaches the adapter. onClick then goes through whichever host field was set.
 */
package com.cyvivik.acctmgt.support.categories.views;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.response.util.CategoryList;
import com.cyvivik.acctmgt.support.articles.ArticlesContract;
import com.cyvivik.acctmgt.support.categories.CategoriesActivity;
import com.cyvivik.acctmgt.support.categories.CategoriesContract;
import com.cyvivik.acctmgt.support.categories.adapter.RelatedCategoriesAdapter;

import java.util.ArrayList;
import java.util.List;

public class RelatedCategoriesView extends RelativeLayout implements RelatedCategoriesAdapter.OnItemClickListener {
    private RelatedCategoriesAdapter mAdapter;
    /**
     * The list-taking constructors set at most one of parentView and parentArticleView, and
     * onClick checks parentView first.
     */
    private CategoriesContract.View parentView;
    private ArticlesContract.View parentArticleView;
    /**
     * Starts as an empty list so that init attaches no adapter if it runs after the context-only
     * constructor.
     */
    private List<CategoryList> mcategoryList = new ArrayList<>();
    private String categoryNameForTracking;

    /**
     * Does not call init, so nothing is inflated and no adapter is created.
     */
    public RelatedCategoriesView(@NonNull Context context) {
        super(context);
    }

    public RelatedCategoriesView(@NonNull Context context, ArticlesContract.View parentView, List<CategoryList> categoryList) {
        super(context);
        this.parentArticleView = parentView;
        mcategoryList = categoryList;
        init(context);
    }

    public RelatedCategoriesView(@NonNull Context context, CategoriesContract.View parentView, List<CategoryList> categoryList, String categoryNameForTracking) {
        super(context);
        this.parentView = parentView;
        mcategoryList = categoryList;
        this.categoryNameForTracking = categoryNameForTracking;
        init(context);
    }

    public void init(Context context) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // getDimension returns pixels, which are rounded to the nearest whole pixel and used as
        // the top margin only.
        int margin = Math.round(context.getResources().getDimension(R.dimen.dp8_margin));
        layoutParams.setMargins(0, margin, 0, 0);
        setLayoutParams(layoutParams);
        inflate(getContext(), R.layout.related_categories_item, this);

        RecyclerView recyclerView = findViewById(R.id.fragment_related_categories_list);
        // The same params object, with its top margin, is applied to the inner RecyclerView as
        // well as to this layout.
        recyclerView.setLayoutParams(layoutParams);

        // With an empty list, no adapter or layout manager is set and getAdapter returns null.
        if (!mcategoryList.isEmpty()) {
            mAdapter = new RelatedCategoriesAdapter<>(mcategoryList, context);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            // Taps reported by the adapter come back to onClick in this class.
            mAdapter.setOnEntryClickListener(RelatedCategoriesView.this);
            recyclerView.setAdapter(mAdapter);
        }

    }

    public RelatedCategoriesAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onClick(CategoryList categoryList) {
        Intent intent = new Intent(getContext(), CategoriesActivity.class);
        intent.putExtra("category", categoryList.getCategory());
        if (parentView != null) {
            // For example, a tracking name of billing_payments gives
            // customer_support_categories_billing_payments_categories.
            String trackingCategoryName = "customer_support_categories_" + categoryNameForTracking + "_categories";
            parentView.trackCategoryClick(trackingCategoryName);
            parentView.startActivity(intent);
        } else {
            parentArticleView.startActivity(intent);
        }
    }

}
