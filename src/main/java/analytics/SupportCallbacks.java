/*
 * Implements an RxJava Action1 callback: the kind fixed at construction picks one of three
 * handlers for a single emitted result. Kind 1 fills a more-articles activity from a fresh list or
 * from the repository's cached articles, shows the results layout and sets up a horizontal
 * category footer. Kind 2 checks new-article data; when it is valid, it caches the data in the
 * presenter's repository and binds it to an overview activity's list. Any other kind treats the
 * result as a failure in a search activity: it stops the progress display, refreshes the loading
 * state and logs an analytics event.
 */
package analytics;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.data.model.response.SupportNewArticles;
import com.cyvivik.acctmgt.data.model.response.util.CategoryList;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsSupportNewArticlesProperty;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.support.overview.SupportMoreArticlesActivity;
import com.cyvivik.acctmgt.feature.support.overview.SupportOverviewActivity;
import com.cyvivik.acctmgt.feature.support.search.SupportSearchActivity;

import app.auth.BasePaymentPresenter;
import app.screens.handlers.ScreenInitializer;
import app.support.SupportClickListener;
import rx.functions.Action1;
import login.LoginSupportPresenter;
import support.articles2.CategoryAdapter;
import support.articles2.SupportArticlesAdapter;

import java.util.List;

/**
 * kind decides how owner and the call result are cast.
 */
public final class SupportCallbacks implements Action1 {

    public final int kind;
    /**
     * Held as Object because each branch casts it to a different type; the constructor stores its
     * presenter argument here.
     */
    public Object owner;

    public SupportCallbacks(BasePaymentPresenter basePaymentPresenter, int kind) {
        this.kind = kind;
        this.owner = basePaymentPresenter;
    }

    @Override
    public void call(Object result) {
        // Only kinds 1 and 2 have their own branches. Every other kind treats the result as a
        // Throwable.
        switch (kind) {
            case 1: {
                List list = (List) result;
                ScreenInitializer screenInitializer = (ScreenInitializer) owner;
                // A null or empty list leaves the cache alone: the activity is refilled from the
                // repository's stored articles if any exist, and otherwise nothing is populated. A
                // non-empty list replaces the cached articles before populating, so a later empty
                // result falls back to it.
                if (list == null || list.isEmpty()) {
                    TempDataRepository dataSource = (TempDataRepository) screenInitializer.dataSource;
                    if (dataSource != null && dataSource.getCmsArticles() != null && !((TempDataRepository) screenInitializer.dataSource).getCmsArticles().isEmpty()) {
                        ((SupportMoreArticlesActivity) screenInitializer.target).populateArticles(((TempDataRepository) screenInitializer.dataSource).getCmsArticles());
                    }
                } else {
                    ((TempDataRepository) screenInitializer.dataSource).setCmsArticles(list);
                    ((SupportMoreArticlesActivity) screenInitializer.target).populateArticles(list);
                    list.size();
                }

                // These view changes run whether or not any articles were populated, so an empty
                // list with an empty cache still hides the content container and shows the results
                // layout.
                SupportMoreArticlesActivity activity = (SupportMoreArticlesActivity) screenInitializer.target;

                activity.contentContainer.removeAllViews();
                activity.contentContainer.setVisibility(View.GONE);
                activity.resultsLayout.setVisibility(View.VISIBLE);

                ((SupportMoreArticlesActivity) screenInitializer.target).hideProgress();
                SupportMoreArticlesActivity support = (SupportMoreArticlesActivity) screenInitializer.target;
                // Categories come from the same repository and this callback never refreshes them;
                // the footer is shown only for a non-null, non-empty list and hidden otherwise.
                List<CategoryList> categoryList = ((TempDataRepository) screenInitializer.dataSource).getCmsCategories();
                if (categoryList != null) {
                    support.getClass();
                    if (!categoryList.isEmpty()) {
                        support.footerLayout.setVisibility(View.VISIBLE);
                        CategoryAdapter adapter = new CategoryAdapter(categoryList, support);
                        // RecyclerView requires stable-id mode to be set before the adapter is
                        // attached and gains observers; setting it afterwards throws.
                        adapter.setHasStableIds(true);
                        support.categoryRecycler.setHasFixedSize(true);
                        // Categories scroll sideways in one row; false keeps the normal,
                        // non-reversed item order.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(support, RecyclerView.HORIZONTAL, false);
                        support.categoryRecycler.setLayoutManager(layoutManager);
                        support.categoryRecycler.setAdapter(adapter);
                        // Returning here skips the fallback below that hides the footer.
                        return;
                    }
                }
                support.footerLayout.setVisibility(View.GONE);
                return;
            }
            case 2: {
                CloudCmsSupportNewArticlesProperty property = (CloudCmsSupportNewArticlesProperty) result;
                LoginSupportPresenter presenter = (LoginSupportPresenter) owner;
                // Valid only when every link down to a non-empty article list is present. Invalid
                // data leaves the cached property untouched, but the loading state and the
                // progress display are still updated afterwards.
                boolean isValid = property != null && property.getList() != null && property.getList().getSupportNewArticles() != null && !property.getList().getSupportNewArticles().isEmpty();
                if (isValid) {
                    // Caches the whole property, not just the list, in the presenter's repository
                    // before binding.
                    presenter.tempDataRepository.setCmsSupportHomeNewArticles(property);
                    SupportOverviewActivity support = (SupportOverviewActivity) presenter.view;
                    List<SupportNewArticles> articles = property.getList().getSupportNewArticles();
                    support.getClass();
                    if (articles != null && !articles.isEmpty()) {
                        support.subtitleView.setVisibility(View.VISIBLE);
                        support.subtitleView.setOnClickListener(new SupportClickListener(support, 5));
                        // Set only on the path where articles were actually bound to the recycler.
                        support.articlesLoaded = true;
                        support.topicsRecycler.setHasFixedSize(true);
                        // Default vertical layout, unlike the horizontal category row of kind 1.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(support);
                        support.topicsRecycler.setLayoutManager(layoutManager);
                        SupportArticlesAdapter adapter = new SupportArticlesAdapter(articles, support);
                        support.topicsRecycler.setAdapter(adapter);
                    }
                    property.getList().getSupportNewArticles().size();
                }
                ((SupportOverviewActivity) presenter.view).updateLoadingState();
                ((SupportOverviewActivity) presenter.view).hideProgress();
                return;

            }
            default: {
                // A result that is not a Throwable fails here with ClassCastException before any
                // view is touched.
                Throwable e = (Throwable) result;
                ScreenInitializer screenInitializer = (ScreenInitializer) owner;
                ((SupportSearchActivity) screenInitializer.target).hideProgress();
                e.printStackTrace();
                ((SupportSearchActivity) screenInitializer.target).updateLoadingState();
                ((SupportSearchActivity) screenInitializer.target).logEvent("customer_support_search_yext_null", null);
                return;
            }
        }
    }
}
