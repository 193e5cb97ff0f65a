/*
 * Wraps a vertical RecyclerView that lists feature rows through UsageFeatureAdapter; the host, the
 * list and the url are passed straight to the adapter. Only the four-argument constructor inflates
 * and wires the list, and the one-argument constructor leaves the layout empty.
 */
package com.cyvivik.acctmgt.usage.views;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.overview.models.OverviewFeatureModel;
import com.cyvivik.acctmgt.usage.LineUsageContract;
import com.cyvivik.acctmgt.usage.adapters.UsageFeatureAdapter;

import java.util.ArrayList;
import java.util.List;

public class UsageFeaturesList extends LinearLayout {
    private LineUsageContract.View parentView;
    private RecyclerView mRecylerView;
    private UsageFeatureAdapter usagefeatureAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Starts empty, but the full constructor replaces it with the caller's list, which is the list
     * the adapter receives.
     */
    private List<OverviewFeatureModel> mFeatureList = new ArrayList<>();
    private Context context;
    private String url;

    public UsageFeaturesList(@NonNull Context context) {
        super(context);
    }

    public UsageFeaturesList(@NonNull Context context, LineUsageContract.View parentView, List<OverviewFeatureModel> mFeatureList,String url) {
        super(context);
        this.url = url;
        this.context = context;
        this.parentView = parentView;
        this.mFeatureList = mFeatureList;
        init();
    }

    public void init(){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // LinearLayoutManager defaults to vertical orientation.
        mLayoutManager = new LinearLayoutManager(this.getContext());
        this.setLayoutParams(params);

        inflate(getContext(), R.layout.usage_feature_list, this);

        mRecylerView = findViewById(R.id.fragment_usage_feature_list);
        // The same full-width params instance is given to both this view and the RecyclerView.
        mRecylerView.setLayoutParams(params);

        usagefeatureAdapter = new UsageFeatureAdapter(context,parentView, mFeatureList,url);
        mRecylerView.setAdapter(usagefeatureAdapter);
        mRecylerView.setLayoutManager(mLayoutManager);
        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip
        // re-measuring when the content changes.
        mRecylerView.setHasFixedSize(true);
        usagefeatureAdapter.notifyDataSetChanged();
    }
}
