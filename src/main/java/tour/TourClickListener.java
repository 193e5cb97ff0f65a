/*
 * One click listener shared by four screens, where the action code chosen at construction decides
 * how target and position are read. Actions 0 and any value other than 0, 1 or 2 jump a tour pager
 * to a page. Actions 1 and 2 look up a list entry in an adapter, log an event when the category
 * slug is present, and open the article screen with the entry's id, title and the category short
 * title.
 */
package tour;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import categories.CategoryItemAdapter;
import categories.CategoryRow;
import categories.PopularTopicsAdapter;

import com.cyvivik.acctmgt.data.model.response.util.PopularTopics;
import com.cyvivik.acctmgt.feature.raf.tour.ReferAFriendTourActivity;
import com.cyvivik.acctmgt.feature.support.articles.ArticlesActivity;
import com.cyvivik.acctmgt.feature.support.categories.CategoriesActivity;
import com.cyvivik.acctmgt.feature.tour.DynamicTourActivity;

import util.ComposeNodeHelper;

public final class TourClickListener implements View.OnClickListener {
    /**
     * Fixes the branch and the type that target must have: 0 needs ReferAFriendTourActivity, 1
     * CategoryItemAdapter, 2 PopularTopicsAdapter, and any other value DynamicTourActivity; a
     * mismatch throws ClassCastException only when the view is clicked.
     */
    public final int action;
    public final Object target;
    /**
     * Means a pager page index for the tour branches and a list index into the adapter's items or
     * topics for actions 1 and 2, where an out-of-range value fails at click time.
     */
    public final int position;

    public TourClickListener(Object target, int position, int action) {
        this.action = action;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ReferAFriendTourActivity referAFriendTourActivity = (ReferAFriendTourActivity) this.target;
                // The pager is moved only when it is not already on that page, so tapping the
                // current page's control does nothing.
                if (referAFriendTourActivity.viewPager.getCurrentItem() != this.position) {
                    referAFriendTourActivity.viewPager.setCurrentItem(this.position);
                    return;
                }
                return;
            case 1:
                CategoryRow categoryRow = (CategoryRow) ((CategoryItemAdapter) this.target).items.get(this.position);
                CategoriesActivity categoriesActivity = ((CategoryItemAdapter) this.target).activity;
                // The event name is built even when the slug is null or empty, but it is logged
                // only when the slug is non-empty.
                String eventName = ComposeNodeHelper.concat(new StringBuilder("customer_"), categoriesActivity.categorySlug, "_article");
                String articleId = categoryRow.description;
                String categorySlug = categoriesActivity.categorySlug;
                // With a null or empty slug, only the logging is skipped; the navigation below
                // still runs.
                if (!(categorySlug == null || categorySlug.isEmpty())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("article_id", articleId);
                    categoriesActivity.logEvent(eventName, bundle);
                }
                Intent intent = new Intent(categoriesActivity, ArticlesActivity.class);
                // The row's description supplies the article id, the same value logged above as
                // article_id.
                intent.putExtra("articleId", categoryRow.description);
                intent.putExtra("categoryShortTitle", categoriesActivity.categoryShortTitle);
                intent.putExtra("articleTitle", categoryRow.title);
                // Both list branches open ArticlesActivity with the same request code, 2.
                categoriesActivity.startActivityWithTransition(2, intent);
                return;
            case 2:
                PopularTopics popularTopics = (PopularTopics) ((PopularTopicsAdapter) this.target).topics.get(this.position);
                CategoriesActivity topicsActivity = ((PopularTopicsAdapter) this.target).activity;
                String topicsEventName = ComposeNodeHelper.concat(new StringBuilder("customer_"), topicsActivity.categorySlug, "_popular_topics");
                // The topic's page id feeds both the logged article_id and the articleId extra, so
                // the two always agree.
                String pageID = popularTopics.getLinkNodeReference().getPageID();
                String topicsSlug = topicsActivity.categorySlug;
                if (!(topicsSlug == null || topicsSlug.isEmpty())) {
                    Bundle topicsBundle = new Bundle();
                    topicsBundle.putString("article_id", pageID);
                    topicsActivity.logEvent(topicsEventName, topicsBundle);
                }
                Intent topicIntent = new Intent(topicsActivity, ArticlesActivity.class);
                topicIntent.putExtra("articleId", popularTopics.getLinkNodeReference().getPageID());
                topicIntent.putExtra("categoryShortTitle", topicsActivity.categoryShortTitle);
                // The article title comes from the header of the link node reference's article
                // title, which is read three times in this branch.
                topicIntent.putExtra("articleTitle", popularTopics.getLinkNodeReference().getArticleTitle().getHeader());
                topicsActivity.startActivityWithTransition(2, topicIntent);
                return;
            default:
                // Handles every action value other than 0, 1 and 2, negatives included.
                DynamicTourActivity dynamicTourActivity = (DynamicTourActivity) this.target;
                if (dynamicTourActivity.viewPager.getCurrentItem() != this.position) {
                    dynamicTourActivity.viewPager.setCurrentItem(this.position);
                    return;
                }
                return;
        }
    }
}
