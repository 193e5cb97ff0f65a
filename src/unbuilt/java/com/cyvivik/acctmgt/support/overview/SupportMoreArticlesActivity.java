/*
 * Shows the support "Articles" screen. onCreate builds a MoreArticlesPresenter from the
 * application component, shows a loading view and requests the more-articles content from the CMS.
 * The view methods then render it: showArticleCategories fills a horizontal row of category tiles.
 * showArticles filters the articles, orders them newest first by edit timestamp and marks the
 * first article of each month with a month label before handing them to ArticlesAdapter with the
 * cached CMS categories. showLoading and hideLoading switch between the loading panel and the
 * article list root.
 */
package com.cyvivik.acctmgt.support.overview;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.response.util.CategoryList;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsArticlesProperty;
import com.cyvivik.acctmgt.data.models.response.util.Metadata;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.common.base.util.ViewUtils;
import app.account.core.common.analytics.AnalyticsTracker;
import app.account.core.support.BaseSupportActivity;
import app.account.core.support.overview.SupportMoreArticlesView;
import app.account.core.support.overview.MoreArticlesCmsCallback;
import app.account.core.support.overview.MoreArticlesErrorCallback;
import app.account.core.support.overview.MoreArticlesPresenter;
import app.account.core.support.overview.MoreArticlesLoadingView;
import app.account.core.support.overview.adapters.ArticlesAdapter;
import app.account.core.support.overview.adapters.CategoryTilesAdapter;
import app.account.core.di.AppComponent;
import app.account.core.di.session.SessionStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Support MoreArticles has the activity for the more articles screen
 */

public class SupportMoreArticlesActivity extends BaseSupportActivity implements
        SupportMoreArticlesView, ArticlesAdapter.ViewHolder.Listener, CategoryTilesAdapter.TileViewHolder.ItemListener {

    /**
     * Horizontal tile row, bound to R.id.more_articles_category_recycler.
     */
    public RecyclerView categoriesRecycler;
    /**
     * Shows the article list, but is bound to R.id.categories_recycler_view.
     */
    public RecyclerView articlesRecycler;
    public MoreArticlesPresenter presenter;
    /**
     * Temp data repository whose cached CMS categories are passed to ArticlesAdapter.
     */
    public TempDataRepository datastore;
    public LinearLayout categories_loading;
    public LinearLayout categories_layout;
    /**
     * Rebuilt on each showArticles call; holds labelled copies of the articles, followed by those
     * with no edit timestamp.
     */
    public List<CloudCmsArticlesProperty> articles;
    public RelativeLayout article_list_root;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_support_more_articles);

        super.onCreate(savedInstanceState);

        // Dependencies are wired by hand from the application component
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsTracker.provideTracker(component.analyticsProvider);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = f.c.a.a(component.stringsRepositoryProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        tempDataRepository = component.tempDataRepositoryProvider.get();
        preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferenceRepo = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository tempDatastore = component.tempDataRepositoryProvider.get();
        // The constructor takes four dependencies; the CMS service and temp data fields, including
        // articlesCmsService used for the request below, are assigned afterwards.
        MoreArticlesPresenter articlesPresenter = new MoreArticlesPresenter(authService,
                encryptionService,
                preferenceRepo,
                sessionStore);
        articlesPresenter.tempDataStore = component.tempDataRepositoryProvider.get();
        articlesPresenter.configRepository = component.configRepositoryProvider.get();
        articlesPresenter.cmsService = component.cmsServiceProvider.get();
        articlesPresenter.requestHelper = component.requestHelper();
        articlesPresenter.articlesTempData = component.tempDataRepositoryProvider.get();
        articlesPresenter.articlesCmsService = component.cmsServiceProvider.get();
        presenter = articlesPresenter;
        datastore = component.tempDataRepositoryProvider.get();
        presenter.attachView(this);
        super.attachPresenter(presenter);

        TextView page_title = (TextView) findViewById(R.id.general_top_bar_title);
        // The title is a fixed English string, not taken from a strings repository.
        page_title.setText("Articles");

        articlesRecycler = (RecyclerView) findViewById(R.id.categories_recycler_view);
        categoriesRecycler = (RecyclerView) findViewById(R.id.more_articles_category_recycler);
        categories_loading = (LinearLayout) findViewById(R.id.more_articles_loading);
        categories_layout = (LinearLayout) findViewById(R.id.more_articles_categories_layout);
        article_list_root = (RelativeLayout) findViewById(R.id.categories_list_root);

        // backButton is assigned inside the call; it is an inherited field.
        ViewUtils.setContentDescription("", backButton = (ImageView) findViewById(R.id.general_top_bar_back_arrow));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });

        // Load the articles from the CMS
        presenter.articlesView.showLoading();
        // The subscription is tracked in the presenter's disposables, and results arrive on
        // presenter.mainScheduler.
        presenter.disposables.a(presenter.articlesCmsService.getCMSSupportMoreArticles()
                .d(presenter.mainScheduler)
                .i(new MoreArticlesCmsCallback(presenter), new MoreArticlesErrorCallback(presenter)));
    }

    @Override
    public void showLoading() {
        categories_loading.removeAllViews();
        categories_loading.setVisibility(View.VISIBLE);
        // Gives accessibility services a spoken description while the loading view is shown.
        categories_loading.setContentDescription("Loading. Please wait");
        // The article list stays hidden until hideLoading makes it visible again.
        article_list_root.setVisibility(View.GONE);

        categories_loading.addView(new MoreArticlesLoadingView(this));
    }

    @Override
    public void hideLoading() {
        // Clearing the container keeps showLoading's re-add from stacking loading views.
        categories_loading.removeAllViews();
        categories_loading.setVisibility(View.GONE);
        article_list_root.setVisibility(View.VISIBLE);
    }

    @Override
    public void showArticleCategories(List<CategoryList> more_articles_categories) {
        // A null or empty list hides the tile row.
        if (more_articles_categories != null && !more_articles_categories.isEmpty()) {
            categories_layout.setVisibility(View.VISIBLE);
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new CategoryTilesAdapter(more_articles_categories, this);
            // Stable ids let the RecyclerView keep tile views matched to items across updates.
            adapter.setHasStableIds(true);
            categoriesRecycler.setHasFixedSize(true);
            LinearLayoutManager layoutManager =
                    new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

            categoriesRecycler.setLayoutManager(layoutManager);

            categoriesRecycler.setAdapter(adapter);
        } else {
            categories_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshState() {
        super.refreshState();
    }

    @Override
    public void resetState() {
        super.resetState();
    }


    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * The edit timestamp must be a numeric epoch-millisecond string; anything else makes
     * Long.parseLong throw NumberFormatException. Formats use the default locale.
     */
    public final String getMonthLabel(CloudCmsArticlesProperty article) {
        Date articleDate = new Date(Long.parseLong(article.get_edited().getOn()));
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM");
        SimpleDateFormat year_date = new SimpleDateFormat("yy");
        SimpleDateFormat year_date_full = new SimpleDateFormat("MMMM, yyyy");

        String current_month = month_date.format(new Date());
        String current_year = year_date.format(new Date());
        String article_year = year_date.format(articleDate);

        // Years are compared as two-digit strings, then month names. The same year and month give
        // "This Month"; the same year but another month gives the month name; another year gives
        // "Month, yyyy".
        if (current_year.equalsIgnoreCase(article_year)) {
            if (current_month.equalsIgnoreCase(month_date.format(articleDate))) {
                return "This Month";
            } else {
                return month_date.format(articleDate);
            }
        } else {
            return year_date_full.format(articleDate);
        }
    }

    @Override
    public void showArticles(List<CloudCmsArticlesProperty> items) {
        articles = new ArrayList<>();

        // For null or empty input, articles is left empty and no adapter is set, so the recycler
        // keeps whatever it showed before.
        if (items != null && !items.isEmpty()) {
            List<CloudCmsArticlesProperty> updatedArticles = new ArrayList<>();
            List<CloudCmsArticlesProperty> nullArticles = new ArrayList<>();

            //Remove articles without pageID
            for (CloudCmsArticlesProperty article : items) {
                // An article is kept only if it has a non-empty page id, metadata with a non-empty
                // "title" value (the last one found wins) and the support-article type string;
                // data.getType() must not be null.
                if (article.getPageID() != null && article.getMetadata() != null && !article.getMetadata().isEmpty()) {
                    String title = "";
                    for (Metadata data : article.getMetadata()) {
                        if (data.getType().equalsIgnoreCase("title")) {
                            title = data.getValue();
                        }
                    }


                    if (!article.getPageID().equalsIgnoreCase("")
                            && !title.equalsIgnoreCase("")
                            && article.get_type().equalsIgnoreCase("cricket:page-support-article")) {
                        // Articles without an edit timestamp cannot be sorted or labelled, so they
                        // are set aside and appended at the end.
                        if (article.get_edited() != null && article.get_edited().getOn() != null) {
                            updatedArticles.add(article);
                        } else {
                            nullArticles.add(article);
                        }
                    }
                }
            }

            // List.sort needs API 24; below that the input order is kept. The ascending sort
            // followed by reverse gives newest first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                updatedArticles.sort((CloudCmsArticlesProperty p1, CloudCmsArticlesProperty p2) ->
                        new Date(Long.parseLong(p1.get_edited().getOn())).compareTo(new Date(Long.parseLong(p2.get_edited().getOn()))));

                Collections.reverse(updatedArticles);
            }
            // Only the first article of each month carries the month label
            String currChar = "";
            // Only the first article of each label group carries the label; the rest get "".
            // Labels "This Month", "This Month", "March" give "This Month", "", "March". Each
            // entry is a new CloudCmsArticlesProperty with the label as its fifth argument.
            for (int i = 0; i < updatedArticles.size(); i++) {
                CloudCmsArticlesProperty topic = updatedArticles.get(i);
                String firstMonth = getMonthLabel(topic);

                if (!TextUtils.equals(currChar, firstMonth)) {
                    articles.add(new CloudCmsArticlesProperty(topic.getPageID(), topic.getMetadata(), topic.get_edited(),
                            topic.getCategoryPageId(), firstMonth));
                    currChar = firstMonth;
                } else {
                    articles.add(new CloudCmsArticlesProperty(topic.getPageID(), topic.getMetadata(), topic.get_edited(),
                            topic.getCategoryPageId(), ""));
                }
            }
            // Timestamp-less articles are appended as the original objects, without a copy or
            // label.
            articles.addAll(nullArticles);

            articlesRecycler.setHasFixedSize(true);
            LinearLayoutManager layoutManager =
                    new LinearLayoutManager(this);

            articlesRecycler.setLayoutManager(layoutManager);

            // The adapter also receives the cached CMS categories, which may be null if none were
            // stored.
            ArticlesAdapter adapter = new ArticlesAdapter(articles, datastore.getCmsCategories(), this);
            articlesRecycler.setAdapter(adapter);
        }
    }

    @Override
    public void trackEvent(String event) {
        analyticsTracker.track(event, null);
    }
}
