/*
 * Shows one support category: it reads a Category parcel from the launching intent, fills a header
 * with the category's title and icon, lists its FAQs in a RecyclerView, and shows a strip of
 * related categories. onCreate takes every collaborator from the application component and builds
 * a MorePresenter. It then points the presenter's view back at this activity and starts the
 * category requests itself, through the presenter's transformer and disposables. The code here
 * calls showLoading and showRelatedCategories through presenter.view, which is why those methods
 * are public and why the view must be set before the loads begin.
 */
package com.cyvivik.acctmgt.feature.support.categories;

import accessibility.ContentDescriptionDelegate;

import categories.FaqAdapter;

import app.callback2.TaggedCallback;

import app.callback.TaggedCallbackHandler;

import dependency.DependencyProvider;

import app.auth3.ActionHandler;

import app.di2.ViewModelComponent;

import session.SessionStore;

import rx.Observable;

import support.MorePresenter;

import support.SupportClickListener;

import app.callback2.TaskDispatcher;

import viewutil.ViewInflater;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fullstory.FS;
import com.google.android.gms.internal.mlkit_vision_common.SupportCategorySlug;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.Category;
import com.cyvivik.acctmgt.data.model.response.util.CategoryFaqList;
import com.cyvivik.acctmgt.data.model.response.util.CategoryList;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsCategoriesProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsCategoryDetailsProperty;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.support.SupportBaseActivity;
import com.cyvivik.acctmgt.feature.support.categories.views.RelatedCategoriesView;

import java.util.ArrayList;
import java.util.List;

public class CategoriesActivity extends SupportBaseActivity {

    /**
     * Self-reference used where a Context or activity is needed inside onCreate, as for Glide and
     * for the RelatedCategoriesView built in showRelatedCategories.
     */
    public final CategoriesActivity activity = this;
    public LinearLayout actionButton;
    public ImageView backButton;
    public LinearLayout contentContainer;
    public LinearLayout loadingContainer;
    public LinearLayout relatedContainer;
    public TextView relatedHeader;
    public TextView titleView;
    public ImageView iconView;
    /**
     * Keeps its initial value when the intent carries no category extra; it feeds both the header
     * title and the slug.
     */
    public String categoryTitle = "";
    /**
     * Derived from categoryTitle in onCreate and passed on to the FAQ adapter and to each
     * RelatedCategoriesView as its categoryId.
     */
    public String categorySlug = "";
    public String categoryShortTitle;

    public StringsRepository stringsRepository;

    public TempDataRepository tempDataRepository;

    public LinearLayout headerSection;
    public LinearLayout faqSection;
    public ArrayList items;
    /**
     * Built in onCreate; its disposables hold the category requests started there.
     */
    public MorePresenter presenter;
    /**
     * Stays null when the intent has no "category" extra, and in that case the FAQ section is
     * hidden.
     */
    public Category category;

    @Override
    public final void logEvent(String eventType) {
        // Delegates to the two-argument overload with null as the second argument.
        logEvent(eventType, null);
    }

    @Override
    public final void onBackPressed() {
        // Reports RESULT_OK to the caller and finishes directly instead of going through the
        // default back handling.
        setResult(Activity.RESULT_OK);

        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_categories);
        super.onCreate(savedInstanceState);
        startFsPage("Categories");

        // Dependencies are taken from the application component by hand
        ViewModelComponent component = CricketApplication.component;
        // Fields inherited from SupportBaseActivity are filled first; the presenter below gets its
        // own instances from the same providers.
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        super.tempDataRepository = component.tempDataRepositoryProvider.get();
        super.sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryption = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        TempDataRepository tempData = component.tempDataRepositoryProvider.get();
        // The constructor takes seven services and more are assigned to its fields afterwards, so
        // the presenter is complete only once those assignments have run.
        MorePresenter morePresenter = new MorePresenter(sessionStore, onlineAuthenticationService, preferences, tempData, authService, cmsService, encryption);
        morePresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        morePresenter.cmsService = component.cmsServiceProvider.get();
        morePresenter.paymentsService = component.paymentsServiceProvider.get();
        morePresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        morePresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        morePresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        morePresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = morePresenter;
        stringsRepository = component.stringsRepositoryProvider.get();
        tempDataRepository = component.tempDataRepositoryProvider.get();
        // view points at this activity before setPaymentLifecycle, because the loads below cast
        // presenter.view back to CategoriesActivity.
        presenter.view = this;
        setPaymentLifecycle(presenter);

        Intent intent = getIntent();
        String categoryId = "";
        String categoryIcon = "";
        // Without this extra, categoryId, categoryIcon and categoryTitle keep their initial values
        // and category stays null.
        if (intent.hasExtra("category")) {
            category = intent.getParcelableExtra("category");
            // Each getter is guarded because getParcelableExtra can return null even when the key
            // is present.
            categoryId = category != null ? category.getCategoryId() : "";
            categoryTitle = category != null ? category.getCategoryTitle() : "";
            categoryIcon = category != null ? category.getCategoryIcon() : "";
            categoryShortTitle = category != null ? category.getCategoryShortTitle() : "";
        }

        backButton = findViewById(R.id.iv_back_categories);
        actionButton = findViewById(R.id.action_button_container);
        relatedContainer = findViewById(R.id.ll_related_category_container);
        contentContainer = findViewById(R.id.ll_categories_content);
        loadingContainer = findViewById(R.id.ll_categories_loading);
        headerSection = findViewById(R.id.ll_category_header);
        faqSection = findViewById(R.id.ll_faq_section);
        relatedHeader = findViewById(R.id.tv_related_cat_title);
        titleView = findViewById(R.id.tv_cat_header_title);
        iconView = findViewById(R.id.iv_cat_header_icon);
        // The slug is derived from the display title, not from categoryId.
        categorySlug = SupportCategorySlug.fromTitle(categoryTitle);
        categorySlug = SupportCategorySlug.fromTitle(categoryTitle);

        Transition transition = new Fade();
        transition.excludeTarget(android.R.id.statusBarBackground, true);
        transition.excludeTarget(android.R.id.navigationBarBackground, true);
        // Both window transitions are cleared, so the activity opens and closes without an
        // animated transition.
        getWindow().setEnterTransition(null);
        getWindow().setExitTransition(null);

        ViewInflater.setupView(backButton);
        // The listener is given this activity and the tag 0; the action button below gets a
        // listener with the tag 1.
        backButton.setOnClickListener(new SupportClickListener(this, 0));

        FS.setAccessibilityDelegate(actionButton, new ContentDescriptionDelegate(0));
        actionButton.setOnClickListener(new SupportClickListener(this, 1));
        titleView.setText(categoryTitle);
        // Glide loads the icon reference from the parcel asynchronously and binds the result to
        // iconView, tied to this activity's lifecycle.
        Glide.with(activity).load(categoryIcon).into(iconView);

        // Load the category details; related categories come from the cache when present
        presenter.popularTopics = new ArrayList<>();
        ((CategoriesActivity) presenter.view).showLoading();
        // The presenter's accountDetails field is cast to CmsService here, so it must already hold
        // a CmsService or the cast throws ClassCastException.
        CmsService categoryCmsService = (CmsService) presenter.accountDetails;
        Observable<CloudCmsCategoryDetailsProperty> categoryDetails = categoryCmsService.getCMSCategoryDetails(categoryId);
        // The request runs through defaultTransformer and its subscription is added to
        // presenter.disposables; results go to the handler tagged 29 and errors to the one tagged
        // 28.
        presenter.disposables.add(presenter.defaultTransformer.call(categoryDetails).subscribe(new TaggedCallbackHandler(presenter, 29), new ActionHandler(presenter, 28)));
        // Reset to an empty list; it is replaced here only when the cache already holds
        // categories.
        presenter.categoryLists = new ArrayList<>();
        TempDataRepository cachedData = presenter.tempDataRepository;
        // With cached categories the related strip is built at once and no request is made;
        // otherwise loading is shown again and the list is fetched, with results tagged 24 and
        // errors tagged 27.
        if (cachedData.getCmsCategories() != null) {
            List<CategoryList> cmsCategories = cachedData.getCmsCategories();
            presenter.categoryLists = cmsCategories;
            ((CategoriesActivity) presenter.view).showRelatedCategories(cmsCategories);
        } else {
            ((CategoriesActivity) presenter.view).showLoading();
            Observable<CloudCmsCategoriesProperty> cmsCategories = categoryCmsService.getCMSCategories();
            presenter.disposables.add(presenter.defaultTransformer.call(cmsCategories).subscribe(new TaggedCallback(presenter, 24), new TaskDispatcher(presenter, 27)));
        }

        // The FAQs come from the parcel, not from the details request above.
        List<CategoryFaqList> cmsFaqList = category != null ? category.getCategoryFaqList() : null;
        FaqAdapter faqAdapter;

        RecyclerView faqRecyclerView = findViewById(R.id.rv_faq_category);

        // A null or empty FAQ list hides the whole section and no adapter is created.
        if (cmsFaqList != null && !cmsFaqList.isEmpty()) {
            faqSection.setVisibility(View.VISIBLE);
            faqAdapter = new FaqAdapter(cmsFaqList, this, categorySlug);
            faqAdapter.setHasStableIds(true);
            // Allowed because the RecyclerView's own size does not depend on how many FAQs the
            // adapter holds.
            faqRecyclerView.setHasFixedSize(true);
            faqRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            faqRecyclerView.setAdapter(faqAdapter);

        } else {
            faqSection.setVisibility(View.GONE);
        }


    }

    /**
     * Replaces whatever contentContainer holds with a fresh skeleton, makes contentContainer
     * visible and hides loadingContainer; repeated calls are harmless because removeAllViews drops
     * the previous skeleton first.
     */
    public final void showLoading() {
        contentContainer.removeAllViews();
        contentContainer.setVisibility(View.VISIBLE);
        loadingContainer.setVisibility(View.GONE);
        CategoryDetailSkeleton skeleton = new CategoryDetailSkeleton(this);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The spacing dimension is rounded to whole pixels, so 12.6px becomes 13, and the result
        // is used as the margin on all four sides.
        int all = Math.round(this.getResources().getDimension(R.dimen.medium_small_spacing));
        params.setMargins(all, all, all, all);
        skeleton.setLayoutParams(params);

        // Inflating with attachToRoot set to true adds the skeleton layout's views as children of
        // the skeleton itself.
        LayoutInflater.from(this).inflate(R.layout.custom_category_details_skeleton, skeleton, true);
        contentContainer.addView(skeleton);
    }

    /**
     * Reverses showLoading: the skeleton is removed, contentContainer is hidden and
     * loadingContainer is shown.
     */
    public final void hideLoading() {
        contentContainer.removeAllViews();
        contentContainer.setVisibility(View.GONE);
        loadingContainer.setVisibility(View.VISIBLE);
    }

    /**
     * categoryList must be non-null; an empty list hides the header and adds nothing, while a
     * non-empty one appends a new RelatedCategoriesView, and since relatedContainer is not cleared
     * here, each such call adds another view.
     */
    public final void showRelatedCategories(List categoryList) {
        if (!categoryList.isEmpty()) {
            relatedHeader.setVisibility(View.VISIBLE);
            RelatedCategoriesView relatedCategoriesView = new RelatedCategoriesView(activity);
            new ArrayList<>();
            // These fields must be set before setupView, which reads categories while building its
            // adapter.
            relatedCategoriesView.categoriesActivity = this;
            relatedCategoriesView.categories = categoryList;
            relatedCategoriesView.categoryId = categorySlug;
            relatedCategoriesView.setupView(activity);
            relatedContainer.addView(relatedCategoriesView);
        } else {
            relatedHeader.setVisibility(View.GONE);
        }
    }
}
