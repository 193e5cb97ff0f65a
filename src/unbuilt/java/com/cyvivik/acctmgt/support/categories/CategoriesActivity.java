/*
 * Shows one support category's screen. It reads a parcelled Category from the launching intent,
 * builds a CategoriesPresenter by hand from the application component, then starts a CMS request
 * for the category's details and loads the category list, from temp data if cached or else from
 * the CMS. The CategoriesView methods here render the results into RecyclerViews and switch
 * between the loading and not-available panels. The FAQ section is filled straight from the
 * parcelled category rather than through the presenter. Analytics events are built from a key
 * derived from the category title.
 */
package com.cyvivik.acctmgt.support.categories;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Fade;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.response.util.Category;
import com.cyvivik.acctmgt.data.models.response.util.CategoryList;
import com.cyvivik.acctmgt.data.models.response.util.PopularTopics;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.support.overview.SupportOverviewActivity;

import app.common.base.util.ViewUtils;
import app.account.core.common.analytics.AnalyticsTracker;
import app.account.core.support.BaseSupportActivity;
import app.account.core.support.categories.CategoriesView;
import app.account.core.support.categories.CategoryDetailsCallback;
import app.account.core.support.categories.CategoryDetailsErrorCallback;
import app.account.core.support.categories.CategoriesCallback;
import app.account.core.support.categories.CategoriesErrorCallback;
import app.account.core.support.categories.CategoriesPresenter;
import app.account.core.support.categories.CategoriesLoadingView;
import app.account.core.support.categories.TopicComparator;
import app.account.core.support.categories.adapters.PopularTopicItem;
import app.account.core.support.categories.adapters.CategoryTopicsAdapter;
import app.account.core.support.categories.adapters.FaqAdapter;
import app.account.core.support.categories.adapters.PopularTopicsAdapter;
import app.account.core.support.categories.views.CategoryListView;
import app.account.core.accessibility.AccessibilityDelegate;
import app.account.core.di.AppComponent;
import app.account.core.di.session.SessionStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CategoriesActivity extends BaseSupportActivity implements CategoriesView,
        CategoryTopicsAdapter.ViewHolder.Listener, PopularTopicsAdapter.ViewHolder.Listener {

    /**
     * Built and attached in onCreate; every load below runs through it.
     */
    public CategoriesPresenter presenter;
    /**
     * Lets the anonymous click listeners and adapters reach the activity, since inside a listener
     * `this` is the listener itself.
     */
    public Context context = this;
    public ImageView back;
    public ImageView category_icon;
    public TextView category_title;
    /**
     * Header for the category list, visible only when showCategoryList gets a non-empty list.
     */
    public TextView item_category_list;
    public LinearLayout previousCategoriesButton;
    /**
     * Holds at most one CategoriesLoadingView, because showLoading and hideLoading both clear it
     * first.
     */
    public LinearLayout categories_loading;
    public LinearLayout categories_not_available;
    public LinearLayout categoryListLayout;
    public LinearLayout popular_topics_layout;
    public LinearLayout faq_layout;
    /**
     * Rebuilt on each showCategoryTopics call; it mixes single-letter header rows with topic rows.
     */
    public List<PopularTopicItem> topicsList;
    /**
     * Category short title, or "" when the parcel is null; it stays null if the intent has no
     * "category" extra, and it is sent with trackOtherCategoryEvent.
     */
    public String other_category_id;
    /**
     * Defaults to "" so the title and analytics key get a non-null string when no category is
     * passed.
     */
    public String category_name = "";
    public String category_analytics_key = "";
    /**
     * Stays null when the extra is missing, which later hides the FAQ section.
     */
    public Category category;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.categories);

        super.onCreate(savedInstanceState);

        // Dependencies are wired by hand from the application component
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        // These fields are assigned without being declared here, so they belong to
        // BaseSupportActivity.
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
        CmsService cmsService = component.cmsServiceProvider.get();
        TempDataRepository tempDatastore = component.tempDataRepositoryProvider.get();
        // Takes six dependencies in its constructor; further fields are then set directly on the
        // instance.
        CategoriesPresenter categoriesPresenter = new CategoriesPresenter(authService,
                encryptionService,
                preferenceRepo,
                sessionStore,
                cmsService, tempDatastore);
        categoriesPresenter.tempDataStore = component.tempDataRepositoryProvider.get();
        categoriesPresenter.configRepository = component.configRepositoryProvider.get();
        categoriesPresenter.cmsService = component.cmsServiceProvider.get();
        categoriesPresenter.requestHelper = component.requestHelper();
        presenter = categoriesPresenter;
        StringsRepository stringsRepository = component.stringsRepositoryProvider.get();
        TempDataRepository tempData = component.tempDataRepositoryProvider.get();
        // The view and base-class presenter are attached before any request is started below.
        presenter.attachView(this);
        super.attachPresenter(presenter);
        // Both default to "", so the details request and the icon load get a string even without a
        // usable category.
        String category_id = "";
        String category_icon_string = "";

        Intent categoryIntent = getIntent();

        // getParcelableExtra can return null, so each getter below is guarded separately.
        if (categoryIntent.hasExtra("category")) {
            category = categoryIntent.getParcelableExtra("category");

            if (category != null) {
                category_id = category.getCategoryId();
            }

            if (category != null) {
                category_name = category.getCategoryTitle();
            }
            if (category != null) {
                category_icon_string = category.getCategoryIcon();
            }

            other_category_id = category != null ? category.getCategoryShortTitle() : "";
        }

        back = findViewById(R.id.general_top_bar_back_arrow);
        previousCategoriesButton = findViewById(R.id.previous_categories_button);
        categoryListLayout = findViewById(R.id.category_list_layout);
        categories_loading = findViewById(R.id.categories_loading);
        categories_not_available = findViewById(R.id.categories_not_available);
        popular_topics_layout = findViewById(R.id.popular_topics_layout);
        faq_layout = findViewById(R.id.faq_layout);
        item_category_list = findViewById(R.id.item_category_list);
        category_title = findViewById(R.id.category_title);
        category_icon = findViewById(R.id.category_icon);
        // With no category this converts the default "" title.
        category_analytics_key = AnalyticsTracker.toAnalyticsKey(category_name);
        category_analytics_key = AnalyticsTracker.toAnalyticsKey(category_name);

        Fade fade = new Fade();
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);
        // Clearing both transitions makes this window open and close without animation.
        getWindow().setEnterTransition(null);
        getWindow().setExitTransition(null);

        ViewUtils.setContentDescription("", back);

        // Same outcome as onBackPressed: RESULT_OK, then finish.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });

        InstrumentInjector.setAccessibilityDelegate(previousCategoriesButton, new AccessibilityDelegate(""));
        previousCategoriesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For an analytics key K the event name is "customer_K_support_home".
                trackEvent(ViewUtils.startBuilder("customer_")
                        .append(category_analytics_key)
                        .append("_support_home")
                        .toString());
                // This activity is not finished here, so the result only reaches the caller once
                // it later finishes.
                setResult(Activity.RESULT_OK);
                Intent intent = new Intent(context, SupportOverviewActivity.class);
                startActivity(intent);
            }
        });

        category_title.setText(category_name);

        e.c.a.b.d(context)
                .m(category_icon_string)
                .y(category_icon);

        // Load the category details, then the category list from the cache or the CMS
        presenter.categoryDetails = new ArrayList<>();
        presenter.categoriesView.showLoading();
        // The subscription is added to the presenter's disposables; both callbacks get the
        // presenter, and results are delivered on presenter.mainScheduler.
        presenter.disposables.a(presenter.categoriesCmsService.getCMSCategoryDetails(category_id)
                .d(presenter.mainScheduler)
                .i(new CategoryDetailsCallback(presenter), new CategoryDetailsErrorCallback(presenter)));
        presenter.cmsCategories = new ArrayList<>();
        // A cached list from temp data is shown at once with no network call; only when it is null
        // are the categories fetched from the CMS.
        if (presenter.categoriesTempData.getCmsCategories() != null) {
            List list = presenter.cmsCategories = presenter.categoriesTempData.getCmsCategories();
            presenter.categoriesView.showCategoryList(list);
        } else {
            presenter.categoriesView.showLoading();
            presenter.disposables.a(presenter.categoriesCmsService.getCMSCategories()
                    .d(presenter.mainScheduler)
                    .i(new CategoriesCallback(presenter), new CategoriesErrorCallback(presenter)));
        }

        // A null or empty FAQ list hides the FAQ section.
        setupFaqs(category != null ? category.getCategoryFaqList() : null);
    }

    @Override
    public void showCategoryList(List<CategoryList> items) {
        // items must not be null. Every non-empty call adds a new CategoryListView without
        // removing earlier ones, so repeated calls stack lists in categoryListLayout.
        if (!items.isEmpty()) {
            item_category_list.setVisibility(View.VISIBLE);

            CategoryListView categoryListItem = new CategoryListView(context, this, items,
                    category_analytics_key);
            categoryListLayout.addView(categoryListItem);
        } else {
            item_category_list.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCategoryTopics(List<PopularTopics> items) {
        // The recycler is given an adapter even when items is empty, which clears any earlier
        // rows.
        topicsList = new ArrayList<>();
        RecyclerView categoryTopicsRecycler = (RecyclerView) findViewById(R.id.category_topics_recycler);
        categoryTopicsRecycler.setHasFixedSize(true);
        categoryTopicsRecycler.setLayoutManager(new LinearLayoutManager(this));

        if (!items.isEmpty()) {
            List<PopularTopics> updatedList = new ArrayList<>();
            // Only topics with a non-null, non-empty article header are kept, because the header's
            // first character is read below.
            for (PopularTopics topic : items) {
                if (topic.getLinkNodeReference() != null) {
                    if (topic.getLinkNodeReference().getArticleTitle() != null) {
                        if (topic.getLinkNodeReference().getArticleTitle().getHeader() != null
                                && !topic.getLinkNodeReference().getArticleTitle().getHeader().isEmpty()) {
                            updatedList.add(topic);
                        }
                    }
                }
            }

            // The sort must run before grouping, because a header row is added whenever the first
            // letter changes. For example, headers "apple", "Autopay" and "Billing", sorted in
            // that order, give rows A, apple, Autopay, B, Billing.
            Collections.sort(updatedList, new TopicComparator(this));

            // Insert a header item before each new first letter
            String currChar = "";
            for (int i = 0; i < updatedList.size(); i++) {
                PopularTopics topic = updatedList.get(i);
                String h = topic.getLinkNodeReference().getArticleTitle().getHeader();
                String id = topic.getLinkNodeReference().getPageID();
                // Uppercasing puts "apple" and "Autopay" under the same "A" header.
                String firstChar = String.valueOf(h.charAt(0)).toUpperCase();

                if (!TextUtils.equals(currChar, firstChar)) {
                    topicsList.add(new PopularTopicItem(firstChar, true, ""));
                    currChar = firstChar;
                }

                // Topic rows carry the page id; header rows carry "".
                topicsList.add(new PopularTopicItem(h, false, id));
            }
        }

        CategoryTopicsAdapter categoryTopicsAdapter = new CategoryTopicsAdapter(topicsList, this);
        categoryTopicsRecycler.setAdapter(categoryTopicsAdapter);

    }

    @Override
    public void trackOtherCategoryEvent(String pageId) {
        // The event name is the page id; the only extra is the category short title, which may be
        // null.
        Bundle extras = new Bundle();
        extras.putString("other_category_id", other_category_id);
        analyticsTracker.track(pageId, extras);
    }

    public void trackArticleClick(String pageId, String articleId) {
        // Nothing is tracked when the category key is null or empty; otherwise the article id is
        // sent under "article_id".
        if (category_analytics_key != null && !category_analytics_key.isEmpty()) {
            Bundle extras = ViewUtils.createBundle("article_id", articleId);
            analyticsTracker.track(pageId, extras);
        }
    }

    @Override
    public void trackEvent(String event) {
        analyticsTracker.track(event, null);
    }

    @Override
    public void showPopularTopics(List<PopularTopics> items) {
        RecyclerView popularTopicsRecycler = (RecyclerView) findViewById(R.id.popular_topic_recycler);
        List<PopularTopics> newPopularTopicsList = new ArrayList<>();

        if (items != null && !items.isEmpty()) {
            // The list is capped at its first four items: six topics become items 0 to 3.
            if (items.size() > 4) {
                for (int i = 0; i < 4; i++) {
                    newPopularTopicsList.add(items.get(i));
                }
                items = newPopularTopicsList;
            }
            popular_topics_layout.setVisibility(View.VISIBLE);
            popularTopicsRecycler.setHasFixedSize(true);
            PopularTopicsAdapter adapter = new PopularTopicsAdapter(items, this);
            popularTopicsRecycler.setLayoutManager(new LinearLayoutManager(this));
            popularTopicsRecycler.setAdapter(adapter);
        } else {
            // A null or empty list hides the whole popular-topics section.
            popular_topics_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        // Clearing first keeps repeated calls from stacking loading views; the not-available panel
        // is hidden while loading.
        categories_loading.removeAllViews();
        categories_loading.setVisibility(View.VISIBLE);
        categories_not_available.setVisibility(View.GONE);

        categories_loading.addView(new CategoriesLoadingView(this));
    }

    @Override
    public void onBackPressed() {
        // Matches the back arrow, so the caller always sees RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void hideLoading() {
        // Every hide also shows the not-available panel; it is hidden again only by the next
        // showLoading.
        categories_loading.removeAllViews();
        categories_loading.setVisibility(View.GONE);
        categories_not_available.setVisibility(View.VISIBLE);
    }

    public void setupFaqs(List faqList) {
        RecyclerView faqRecycler = (RecyclerView) findViewById(R.id.faq_recycler);

        // Called once from onCreate with the parcel's FAQ list; null or empty hides faq_layout.
        if (faqList != null && !faqList.isEmpty()) {
            faq_layout.setVisibility(View.VISIBLE);
            // Passes null as the third adapter argument and the category key for analytics.
            RecyclerView.Adapter<FaqAdapter.ViewHolder> faqAdapter = new FaqAdapter<>(faqList, this, null, category_analytics_key);
            faqAdapter.setHasStableIds(true);
            faqRecycler.setHasFixedSize(true);
            faqRecycler.setLayoutManager(new LinearLayoutManager(this));
            faqRecycler.setAdapter(faqAdapter);

        } else {
            faq_layout.setVisibility(View.GONE);
        }
    }
}
