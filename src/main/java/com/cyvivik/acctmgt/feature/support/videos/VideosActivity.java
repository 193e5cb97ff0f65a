/*
 * Builds the support videos screen. onCreate pulls services from the application's shared
 * component, assembles a MorePresenter whose view field points back at this activity, binds the
 * layout's views and starts the progress spinner. If TempDataRepository holds cached categories,
 * it then fills a horizontal category row from them. showVideos later takes a list of videos,
 * swaps the loading layout for the video list and records that videos have arrived.
 * categoriesLoaded and videosLoaded are the flags these two steps set.
 */
package com.cyvivik.acctmgt.feature.support.videos;

import androidx.core.widget.ContentLoadingProgressBar;
import android.view.accessibility.AccessibilityManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import viewutil.ViewInflater;

import analytics.AnalyticsTracker;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation2.ActivityActionListener;
import app.videos.CategoryAdapter;
import app.videos.VideoAdapter;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.CategoryList;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.support.SupportBaseActivity;

import dependency.DependencyProvider;

import app.di2.ViewModelComponent;


import java.util.List;

import session.SessionStore;

import support.MorePresenter;

public class VideosActivity extends SupportBaseActivity {

    public ImageView backButton;
    public LinearLayout contentContainer;
    public LinearLayout loadingLayout;
    public RecyclerView videosRecyclerView;
    public RecyclerView categoriesRecyclerView;
    public ContentLoadingProgressBar progressView;

    public MorePresenter presenter;
    /**
     * Set to true once the cached categories are put into the row; stays false when the cache
     * holds none.
     */
    public boolean categoriesLoaded;
    /**
     * Set to true by showVideos; nothing in this class clears it.
     */
    public boolean videosLoaded;
    /**
     * True while the category filter sheet is expanded. This screen shows its categories as a
     * row, so nothing expands a sheet and the category listener's collapse step does not run.
     */
    public boolean filterShown;
    /** Whether a screen reader is on; set in onCreate. */
    public boolean accessibilityEnabled;
    /** The category filter sheet; only used while filterShown. */
    public BottomSheetBehavior filterPanel;
    /** Shown instead of the list when the chosen category has no videos. */
    public View emptyView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base class's onCreate runs, so its views already exist
        // while that method executes.
        setContentView(R.layout.activity_videos_layout);
        super.onCreate(savedInstanceState);
        startFsPage("Support More Articles");
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        tempDataRepository = component.tempDataRepositoryProvider.get();
        super.sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();

        OnlineAuthenticationService onlineAuthService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryption = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        StringsRepository strings = component.stringsRepositoryProvider.get();
        TempDataRepository tempData = component.tempDataRepositoryProvider.get();
        CmsService cms = component.cmsServiceProvider.get();
        // The constructor receives eight services, and the assignments below then fill further
        // presenter fields, some of them again from the same providers. The presenter is fully
        // wired only after the last of these assignments.
        MorePresenter morePresenter = new MorePresenter(onlineAuthService, authService, encryption, preferences, sessionStore, strings, tempData, cms, 4);
        morePresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        morePresenter.cmsService = component.cmsServiceProvider.get();
        morePresenter.paymentsService = component.paymentsServiceProvider.get();
        morePresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        morePresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        morePresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        morePresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = morePresenter;
        // Later code casts presenter.view back to VideosActivity, so view must
        // point here before the category step below.
        morePresenter.view = this;
        setPaymentLifecycle(morePresenter);

        backButton = findViewById(R.id.back_iv);
        TextView title = findViewById(R.id.activity_header);
        title.setText("Videos");
        contentContainer = findViewById(R.id.content_layout);
        loadingLayout = findViewById(R.id.loading_layout);
        videosRecyclerView = findViewById(R.id.videos_recyclerView);
        categoriesRecyclerView = findViewById(R.id.categories_rv);
        emptyView = findViewById(R.id.videos_empty_view);
        // Read once here, so turning a screen reader on or off while the screen is open does not
        // change this flag.
        accessibilityEnabled = ((AccessibilityManager) getSystemService(ACCESSIBILITY_SERVICE)).isTouchExplorationEnabled();
        progressView = findViewById(R.id.activate_esim_progress_view);
        // ContentLoadingProgressBar.show waits a short delay before appearing and then stays up
        // for a minimum time, so a quick load may never show the spinner.
        progressView.show();


        ViewInflater.setupView(backButton);
        backButton.setOnClickListener(new ActivityActionListener(this, 0));

        // Show the cached CMS categories in a horizontal list
        MorePresenter videosPresenter = presenter;
        ((VideosActivity) videosPresenter.view).showProgress();
        // The cache may be absent or hold no categories. In either case the row gets no layout
        // manager or adapter, and categoriesLoaded stays false.
        TempDataRepository cachedRepository = videosPresenter.tempDataRepository;
        if (cachedRepository != null && cachedRepository.getCmsCategories() != null) {
            VideosActivity activity = (VideosActivity) videosPresenter.view;
            List<CategoryList> cmsCategories = cachedRepository.getCmsCategories();
            activity.categoriesLoaded = true;
            // Fixed size lets RecyclerView skip re-measuring itself when items change, since item
            // changes are declared not to alter the row's own size.
            activity.categoriesRecyclerView.setHasFixedSize(true);
            // Horizontal and not reversed, so categories run left to right in list order.
            LinearLayoutManager categoriesLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            activity.categoriesRecyclerView.setLayoutManager(categoriesLayoutManager);
            RecyclerView.Adapter categoryAdapter = new CategoryAdapter(activity, cmsCategories);
            // Stable ids must be turned on before the adapter is attached, because
            // RecyclerView.Adapter throws if this is changed once observers are registered.
            categoryAdapter.setHasStableIds(true);
            activity.categoriesRecyclerView.setAdapter(categoryAdapter);
        }
    }

    /**
     * After a category filter changes the list, the list starts again at its first video.
     */
    public final void onFilterApplied() {
        videosRecyclerView.scrollToPosition(0);
    }

    /**
     * Shows the given videos in a vertical list. Each call builds a new layout manager and
     * VideoAdapter, so a second call replaces the earlier list and its scroll position rather than
     * updating them. The raw List goes to VideoAdapter unchanged, and an empty list still hides
     * both the loading layout and the empty-view note.
     */
    public final void showVideos(List videoList) {
        videosLoaded = true;
        loadingLayout.setVisibility(View.GONE);
        // The content area turns white once videos are present, replacing whatever background the
        // loading state used.
        contentContainer.setBackgroundColor(getResources().getColor(R.color.white));
        videosRecyclerView.setVisibility(View.VISIBLE);
        // A category with videos replaces the empty-category note.
        emptyView.setVisibility(View.GONE);
        videosRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        videosRecyclerView.setLayoutManager(layoutManager);
        VideoAdapter videoAdapter = new VideoAdapter(this, videoList, this);
        videosRecyclerView.setAdapter(videoAdapter);
        videosRecyclerView.invalidate();
    }
}
