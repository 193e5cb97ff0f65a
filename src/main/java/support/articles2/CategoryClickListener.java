/*
 * Handles a tap on a category row. It updates the adapter's selection, refreshes the category list
 * and replaces the articles list shown by the owning activity. A tap on a row whose check icon is
 * hidden filters activity.articles to that category. The first article in each run sharing an
 * edited month-year string gets a label. A tap on a row whose icon is showing collapses the
 * selection and restores the full article list. The listener keeps the position and holder from
 * the bind that created it.
 */
package support.articles2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.CategoryList;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsArticlesProperty;
import com.cyvivik.acctmgt.feature.support.overview.SupportMoreArticlesActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The onClickListener for category views.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;
    public final CategoryViewHolder holder;
    public final CategoryList categoryList;

    public CategoryClickListener(CategoryAdapter adapter, int position, CategoryViewHolder holder, CategoryList categoryList) {

        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.categoryList = categoryList;
    }

    @Override
    public void onClick(View v) {
        int clickedPosition = position;
        CategoryAdapter adapter = this.adapter;

        // Any tap moves the selection to this row. Whether the row reads as selected depends on
        // collapsed, which is set next.
        adapter.selectedPosition = clickedPosition;

        boolean iconVisible = holder.iconView.getVisibility() == View.VISIBLE;
        // A tap on the row already showing its icon collapses it, and a tap on any other row
        // expands it.
        adapter.collapsed = iconVisible;
        adapter.notifyDataSetChanged();

        // This moves screen-reader focus back to this row.
        holder.itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        // The spoken text follows collapsed: true gives the 'unselected' wording and false gives
        // the 'selected' wording.
        holder.itemView.setContentDescription(adapter.collapsed ? categoryList.getCategory
                ().getCategoryShortTitle() + " unselected. Double tap to select."
                : categoryList.getCategory().getCategoryShortTitle() + " selected.Double tap " +
                "to unselect.");

        // This is non-null when the icon is hidden, which picks the filtering branch. Otherwise
        // the full list is restored.
        CategoryList unselectedCategory = holder.iconView.getVisibility() == View.GONE ?
                categoryList : null;
        SupportMoreArticlesActivity activity = adapter.activity;

        LinearLayout noArticlesLayout = activity.findViewById(R.id.support_more_article_no_article);
        ArrayList<CloudCmsArticlesProperty> categoryArticles = new ArrayList<>();
        ArrayList<CloudCmsArticlesProperty> sortedArticles = new ArrayList<>();

        if (unselectedCategory != null) {
            Bundle bundle = new Bundle();
            bundle.putString("category_name", unselectedCategory.getCategory()
                    .getCategoryShortTitle());
            String monthYear = "";
            activity.logEvent("customer_support_new_articles_filter", bundle);
            String categoryId = unselectedCategory.getCategory().getCategoryId();

            // Matching uses exact, case-sensitive equals on the category id and keeps the order of
            // activity.articles.
            for (CloudCmsArticlesProperty article : activity.articles) {
                if (article.getCategoryPageId() != null && article.getCategoryPageId().equals
                        (categoryId)) {
                    if (article.get_edited() != null && article.get_edited()
                            .getOn() != null) {
                        // Consecutive articles with the same month-year string share one label, so
                        // results A, A, B give labels A, empty, B. The label is the fifth
                        // constructor argument of a new CloudCmsArticlesProperty.
                        String nextMonthYear = SupportMoreArticlesActivity.formatEditedDate(article);
                        if (!TextUtils.equals(monthYear, nextMonthYear)) {
                            categoryArticles.add(new CloudCmsArticlesProperty(article.getPageID(),
                                    article.getMetadata(), article.get_edited(), article
                                    .getCategoryPageId(), nextMonthYear));
                            monthYear = nextMonthYear;
                        } else {
                            categoryArticles.add(new CloudCmsArticlesProperty(article.getPageID(),
                                    article.getMetadata(),
                                    article.get_edited(), article.getCategoryPageId(), ""));
                        }
                    } else {
                        // Articles without an edit time get no label and are added after all the
                        // dated ones.
                        sortedArticles.add(article);
                    }
                }
            }

            categoryArticles.addAll(sortedArticles);
            RecyclerView recycler = activity.articlesRecycler;
            // With no matches, the list is hidden and the no-articles layout is shown. The
            // previous adapter stays set but out of view.
            int visibility = categoryArticles.isEmpty() ? View.GONE : View.VISIBLE;
            recycler.setVisibility(visibility);
            int noArticlesVisibility = categoryArticles.isEmpty() ? View.VISIBLE : View.GONE;
            noArticlesLayout.setVisibility(noArticlesVisibility);
            if (!categoryArticles.isEmpty()) {
                // Categories are read again from the activity's repository for the new adapter,
                // which matches them against each row's category page id.
                List categories = activity.tempDataRepository19.getCmsCategories();
                activity.articlesRecycler.setAdapter(new ArticleListAdapter(categoryArticles, categories, activity));
                activity.articlesRecycler.invalidate();
            }
        } else {
            // Restores the unfiltered list by passing the same activity.articles object to a new
            // adapter.
            activity.articlesRecycler.setVisibility(View.VISIBLE);
            noArticlesLayout.setVisibility(View.GONE);
            List categories = activity.tempDataRepository19.getCmsCategories();
            activity.articlesRecycler.setAdapter(new ArticleListAdapter(activity.articles,
                    categories, activity));
            activity.articlesRecycler.invalidate();
        }

    }
}
