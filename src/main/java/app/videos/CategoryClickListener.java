/*
 * Handles a tap on a category row by toggling the selection in the adapter, updating the row's
 * spoken label and filtering the activity's video list. A tap on an unselected row, whose icon is
 * gone, filters by that category's id and shows an empty view when nothing matches. A tap on the
 * selected row shows every video from the temp data repository. In both cases the filter bottom
 * sheet collapses when it is shown and accessibility is on, and onFilterApplied is called.
 */
package app.videos;

import android.graphics.Color;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.CategoryList;
import com.cyvivik.acctmgt.data.model.response.util.VideoModel;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.support.videos.VideosActivity;

import java.util.ArrayList;

import support.MorePresenter;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;
    public final CategoryViewHolder holder;
    public final CategoryList category;
    public CategoryClickListener(CategoryAdapter adapter, int position, CategoryViewHolder holder, CategoryList category) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.selectedPosition = this.position;
        // The icon still has its pre-click visibility here, because notifyDataSetChanged only
        // schedules a rebind. A visible icon therefore means this tap deselects the row.
        this.adapter.expanded = this.holder.icon.getVisibility() == View.VISIBLE;
        this.adapter.notifyDataSetChanged();
        this.holder.itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        View itemView = this.holder.itemView;
        if (this.adapter.expanded) {
            itemView.setContentDescription(this.category.getCategory().getCategoryShortTitle()+" unselected. Double tap to select.");
        } else {
            itemView.setContentDescription(this.category.getCategory().getCategoryShortTitle()+" selected.Double tap to unselect.");
        }
        VideosActivity videosActivity = this.adapter.activity;
        // Only a newly selected category filters the list; otherwise all videos are shown.
        CategoryList cat = null;
        // This still reads the pre-click state: a gone icon means the row was unselected and now
        // becomes the filter.
        if (this.holder.icon.getVisibility() == View.GONE) {
            cat = this.category;
        }
        if (cat != null) {
            if (cat.getCategory() != null) {
                // The analytics event is logged only when a filter is applied and the category
                // object is present.
                Bundle bundle = new Bundle();
                bundle.putString("category_name", cat.getCategory().getCategoryShortTitle());
                videosActivity.logEvent("customer_support_videos_filter", bundle);
            }
        }
        MorePresenter morePresenter = videosActivity.presenter;
        TempDataRepository tempDataRepository35 = morePresenter.tempDataRepository;
        if (cat == null) {
            ((VideosActivity) morePresenter.view).showVideos(tempDataRepository35.getVideosDetails());
            VideosActivity videosActivity3 = (VideosActivity) morePresenter.view;
            // The panel collapses only if it is shown and accessibility is on.
            if (videosActivity3.filterShown && videosActivity3.accessibilityEnabled) {
                videosActivity3.filterPanel.setState(BottomSheetBehavior.STATE_COLLAPSED);
                videosActivity3.findViewById(R.id.purchase_layout).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
            ((VideosActivity) morePresenter.view).onFilterApplied();
            return;
        }
        // If the category, its id or the stored video list is null, the list is left unchanged,
        // but the panel handling below still runs.
        if (cat.getCategory() != null && cat.getCategory().getCategoryId() != null
                && tempDataRepository35.getVideosDetails() != null) {
            String categoryId = cat.getCategory().getCategoryId();
            ArrayList arrayList = new ArrayList();
            for (VideoModel videoModel : tempDataRepository35.getVideosDetails()) {
                // Videos without a category id never match, and matching is exact string equality.
                if (videoModel.getCategoryId() != null && videoModel.getCategoryId().equals(categoryId)) {
                    arrayList.add(videoModel);
                }
            }
            if (arrayList.size() > 0) {
                ((VideosActivity) morePresenter.view).showVideos(arrayList);
            } else {
                // When nothing matches, the list is hidden and the empty view is shown on a white
                // background instead of an empty list.
                VideosActivity emptyActivity = (VideosActivity) morePresenter.view;
                emptyActivity.videosRecyclerView.setVisibility(View.GONE);
                emptyActivity.emptyView.setVisibility(View.VISIBLE);
                emptyActivity.contentContainer.setBackgroundColor(Color.WHITE);
            }
        }

        // This is the same collapse step as in the show-all branch, reached after filtering.
        VideosActivity videosActivity4 = (VideosActivity) morePresenter.view;
        if (videosActivity4.filterShown && videosActivity4.accessibilityEnabled) {
            videosActivity4.filterPanel.setState(BottomSheetBehavior.STATE_COLLAPSED);
            videosActivity4.findViewById(R.id.purchase_layout).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        ((VideosActivity) morePresenter.view).onFilterApplied();
    }
}
