/*
 * Runs the support search screen. It builds a SupportSearchPresenter from the application
 * component and requests popular topics from the CMS service. Each edit of the action-bar search
 * field that leaves more than two characters becomes a CMS metadata query, and the results fill a
 * RecyclerView. The activity is the presenter's view, so the presenter's success and error
 * consumers call back into showPopularTopics, showSearchResults, setLoading, the skeleton methods
 * and onContentReady. On resume with an empty field, cached CMS metadata is matched to its
 * categories and the first four entries are shown.
 */
package com.cyvivik.acctmgt.support.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.cms.popular.topics.FeaturedSupportArticle;
import com.cyvivik.acctmgt.data.models.response.cms.search.CmsSupportMetaData;
import com.cyvivik.acctmgt.data.models.response.util.CategoryList;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.support.articles.ArticlesActivity;

import app.shared.core.analytics.tracking.AnalyticsTracker;
import app.shared.core.di.AppComponent;
import app.shared.core.di.session.SessionStore;
import app.shared.core.support.adapters.PopularTopicsAdapter;
import app.shared.core.support.adapters.SearchResultsAdapter;
import app.shared.core.support.search.LucidErrorConsumer;
import app.shared.core.support.search.LucidSuccessConsumer;
import app.shared.core.support.search.PopularTopicsErrorConsumer;
import app.shared.core.support.search.PopularTopicsSuccessConsumer;
import app.shared.core.support.search.SupportSearchPresenter;
import app.shared.core.support.search.SupportSearchView;
import app.shared.core.ui.decoration.CartItemDecoration;
import e.e.a.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the search view, as the text watcher for the search field, and as the click listener for
 * both result rows and popular topic rows, so the adapters and the presenter all call back into
 * this one object.
 */
public class SupportSearchActivity extends BaseActivity implements SupportSearchView, TextWatcher, SearchResultsAdapter.ResultHolder.Listener, PopularTopicsAdapter.TopicHolder.Listener {

    /**
     * Built and attached in onCreate. onResume and onTextChanged read its fields and disposables
     * directly, so it must be set before either of them runs.
     */
    public SupportSearchPresenter presenter;

    public Group loadingGroup;
    public EditText searchEditText;
    public View clearButton;
    public View backButton;
    public TextInputLayout searchInputLayout;
    public RecyclerView searchResults, popularTopicsList;

    public SearchResultsAdapter searchAdapter;
    /**
     * initialSkeleton is the main_content view cast to this type. resultsSkeleton wraps the
     * results list and is driven only by showResultsSkeleton and hideResultsSkeleton.
     */
    public a initialSkeleton, resultsSkeleton;

    /**
     * Each flag turns true the first time its list is shown and is never reset here.
     * onContentReady needs both before it calls b() on initialSkeleton.
     */
    public boolean metaDataLoaded = false, popularTopicsLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate so that main_content can be found and a()
        // called on it first.
        setContentView(R.layout.activity_support_search);

        initialSkeleton = (a) findViewById(R.id.main_content);
        initialSkeleton.a();

        super.onCreate(savedInstanceState);

        // Wire up the injected dependencies and the presenter
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsTracker.create(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = f.c.a.a(component.stringsRepositoryProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        // The constructor takes the first dependencies and the remaining fields are assigned one
        // by one. attachView and attachPresenter come last, so the presenter holds every
        // dependency before it is linked to this view.
        SupportSearchPresenter searchPresenter = new SupportSearchPresenter(authService, encryptionService, preferencesRepository, sessionStore, tempDataRepository);
        searchPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        searchPresenter.presenterDependency = component.presenterDependencyProvider.get();
        searchPresenter.cmsService = component.cmsServiceProvider.get();
        searchPresenter.presenterSupport = component.createPresenterSupport();
        // supportCmsService is the field that the popular-topics and search requests below read,
        // so it must be set before either runs.
        searchPresenter.supportCmsService = component.cmsServiceProvider.get();
        presenter = searchPresenter;
        searchPresenter.attachView(this);
        super.attachPresenter(presenter);

        // The custom action-bar layout holds the search field, clear button, back button and input
        // layout, so those views are looked up through getCustomView.
        actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.support_search_action_bar);

        searchEditText = actionBar.getCustomView().findViewById(R.id.search_edit_text);

        searchResults = findViewById(R.id.search_results);
        searchResults.setHasFixedSize(true);

        popularTopicsList = findViewById(R.id.recycler_supported_category_list);
        // Only searchResults gets this layout manager here; popularTopicsList gets its own in
        // showPopularTopics.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        searchResults.setLayoutManager(layoutManager);
        // The adapter starts empty, and showSearchResults later swaps its items list.
        searchAdapter = new SearchResultsAdapter(new ArrayList<CmsSupportMetaData>(), this);
        searchResults.setAdapter(searchAdapter);
        // Every edit reaches onTextChanged, including the setText call made by the clear button.
        searchEditText.addTextChangedListener(this);
        Drawable dr = ContextCompat.getDrawable(this, R.drawable.simple_divider);

        searchResults.addItemDecoration(new CartItemDecoration(dr));

        loadingGroup = findViewById(R.id.loading_group);

        SupportSearchPresenter topicsPresenter = presenter;
        // Requests popular topics for a fixed category key and adds the subscription to the
        // presenter's disposables. Both consumers receive the presenter, whose view is this
        // activity.
        topicsPresenter.disposables.a(topicsPresenter.supportCmsService.getPopularTopics("categoryManageMyAccount")
                .d(topicsPresenter.schedulerTransformer)
                .i(new PopularTopicsSuccessConsumer(topicsPresenter), new PopularTopicsErrorConsumer(topicsPresenter)));

        clearButton = actionBar.getCustomView().findViewById(R.id.clear_button);
        clearButton.setOnClickListener(v -> {
            // Empty text triggers onTextChanged with an empty field, which hides this button and
            // restores the hint.
            searchEditText.setText("");
        });

        backButton = actionBar.getCustomView().findViewById(R.id.back_button);
        backButton.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finishAfterTransition();
        });

        searchInputLayout = actionBar.getCustomView().findViewById(R.id.input_layout_search);

        RecyclerView skeletonTarget = searchResults;
        int maskColor = ContextCompat.getColor(skeletonTarget.getContext(), SkeletonLayout.l);
        int shimmerColor = ContextCompat.getColor(skeletonTarget.getContext(), SkeletonLayout.m);
        // Builds resultsSkeleton over the results list from the skeleton container layout, using
        // the two colors resolved from SkeletonLayout resource ids.
        resultsSkeleton = new e.e.a.c.a(skeletonTarget, R.layout.layout_skeleton_lucid_results_container, 5, maskColor, 25.0F, true, shimmerColor, 2000L);

        //if done button pressed, dismiss the keyboard
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the Done action. Every other action returns false, so its
            // default handling continues.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
                searchEditText.clearFocus();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cached results are shown only while the field is empty. With text present, the watcher's
        // own query decides what the list shows.
        if (searchEditText.getText().toString().length() == 0) {
            //Load cachedCmsdata
            SupportSearchPresenter searchPresenter = presenter;
            // Without cached metadata nothing is shown here, and the list keeps whatever it
            // already had.
            if (searchPresenter.cachedCmsData.getCmsSupportMetaData() != null) {
                List<CategoryList> allCategories = searchPresenter.cachedCmsData.getCmsCategories();
                List<CmsSupportMetaData> lucidResults = searchPresenter.cachedCmsData.getCmsSupportMetaData();
                List<CmsSupportMetaData> lucidModifiedResults = new ArrayList<>();
                // Each result is checked against every category. A category whose id contains the
                // result's categoryPageId is set on the result, so when several match, the last
                // one in the list wins. Results with no match or with null ids are kept unchanged.
                // setCategory modifies the cached objects themselves.
                for (CmsSupportMetaData modelResult : lucidResults) {
                    for (CategoryList category : allCategories) {
                        if (category.getCategory() != null && category.getCategory().getCategoryId() != null && modelResult.getCategoryPageId() != null) {
                            if (category.getCategory().getCategoryId().contains(modelResult.getCategoryPageId())) {
                                modelResult.setCategory(category.getCategory());
                            }
                        }
                    }
                    lucidModifiedResults.add(modelResult);
                }

                // At most four entries are shown. Six cached results give subList(0, 4), two give
                // subList(0, 2), and none give an empty list.
                List<CmsSupportMetaData> topResults = lucidModifiedResults.subList(0, Math.min(4, lucidModifiedResults.size()));

                // The view here is this activity, so setLoading(false) hides loadingGroup and
                // shows the list before its items are replaced.
                searchPresenter.view.setLoading(false);

                searchPresenter.view.showSearchResults(topResults);
            }
        }

        View view = searchEditText;
        // Focuses the field and asks for the keyboard on every resume. Any exception is printed
        // and the resume continues.
        try {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);

            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Queries start at three characters. Typing "b", "i", "l" sends nothing for "b" or "bi"
        // and sends "bil". Every later edit that leaves three or more characters, deletions
        // included, shows the results skeleton and sends another request.
        if (s.length() > 2) {
            SupportSearchPresenter searchPresenter = presenter;
            String query = String.valueOf(s);
            searchPresenter.view.showResultsSkeleton();
            searchPresenter.disposables.a(searchPresenter.supportCmsService.getSupportLucidMetaData(query)
                    .d(searchPresenter.schedulerTransformer)
                    .i(new LucidSuccessConsumer(searchPresenter), new LucidErrorConsumer(searchPresenter)));
        }

        // count is the number of characters just inserted, so any insertion shows the clear button
        // and blanks the hint. A pure deletion changes neither unless the check below matches.
        if (count > 0) {
            clearButton.setVisibility(View.VISIBLE);
            searchInputLayout.setHint("");
        }

        // This runs when a change at position 0 inserts nothing and leaves the field empty, e.g.
        // clearing the field.
        if (count == 0 && start == 0 && s.length() == 0) {
            clearButton.setVisibility(View.INVISIBLE);
            searchInputLayout.setHint("What can we help you find?");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void onPopularTopicClicked(FeaturedSupportArticle article) {
        Bundle bundle = new Bundle();
        // The page id is logged under article_id. It is then passed to ArticlesActivity as
        // articleId, along with the header as the title and an empty short title.
        bundle.putString("article_id", article.getLinkNodeReference().getPageID());
        analyticsTracker.track("customer_support_popular_topics", bundle);

        Intent intent = new Intent(this, ArticlesActivity.class);
        intent.putExtra("articleId", article.getLinkNodeReference().getPageID());
        intent.putExtra("articleTitle", article.getLinkNodeReference().getArticleTitle().getHeader());
        intent.putExtra("categoryShortTitle", "");
        startActivity(intent);
    }

    @Override
    public void showResultsSkeleton() {
        resultsSkeleton.a();
    }

    @Override
    public void hideResultsSkeleton() {
        resultsSkeleton.b();
    }

    @Override
    public void showPopularTopics(List<FeaturedSupportArticle> topicsList) {
        // Sets the flag that onContentReady checks. A new layout manager and adapter are built on
        // each call, replacing any previous list.
        popularTopicsLoaded = true;

        popularTopicsList.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        popularTopicsList.setLayoutManager(layoutManager);
        PopularTopicsAdapter adapter = new PopularTopicsAdapter(topicsList, this);
        popularTopicsList.setAdapter(adapter);
    }

    @Override
    public void showSearchResults(List<CmsSupportMetaData> searchResults) {
        metaDataLoaded = true;
        // Assigns the given list directly to the adapter and redraws every row. metaDataLoaded
        // stays true after the first call.
        searchAdapter.items = searchResults;
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLoading(boolean visible) {
        // The loading group and the results list never show together: one is VISIBLE while the
        // other is GONE.
        if(visible) {
            loadingGroup.setVisibility(View.VISIBLE);
            searchResults.setVisibility(View.GONE);
        } else {
            loadingGroup.setVisibility(View.GONE);
            searchResults.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onContentReady() {
        // Both lists must have been shown at least once. Any call before that does nothing.
        if (popularTopicsLoaded && metaDataLoaded) {
            initialSkeleton.b();
        }
    }
}
