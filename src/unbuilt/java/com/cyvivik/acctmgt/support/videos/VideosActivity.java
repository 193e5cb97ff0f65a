/*
 * Runs the support videos screen. It builds a VideosPresenter from the application component, then
 * fills a horizontal category list and a vertical video list. Categories come from the presenter's
 * cached data. Videos come from that cache too, or else from a CMS request whose consumers receive
 * the presenter. The activity is the presenter's view. Two flags gate onContentReady, which then
 * calls b() on the skeleton and marks main_content as not important for accessibility.
 */
package com.cyvivik.acctmgt.support.videos;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.response.util.CategoryList;
import com.cyvivik.acctmgt.data.models.response.util.VideoModel;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.shared.core.analytics.tracking.AnalyticsTracker;
import app.shared.core.di.AppComponent;
import app.shared.core.di.session.SessionStore;
import app.shared.core.support.BaseSupportActivity;
import app.shared.core.support.videos.VideosErrorConsumer;
import app.shared.core.support.videos.VideosPresenter;
import app.shared.core.support.videos.VideosSuccessConsumer;
import app.shared.core.support.videos.VideosView;
import app.shared.core.support.videos.adapters.CategoriesAdapter;
import app.shared.core.support.videos.adapters.VideoListAdapter;
import e.e.a.a;

import java.util.List;

/**
 * Serves as the videos view and as the click listener for both video rows and category rows, so
 * both adapters receive this activity.
 */
public class VideosActivity extends BaseSupportActivity implements VideosView, VideoListAdapter.VideoHolder.Listener, CategoriesAdapter.CategoryHolder.CategoryClickListener {

    public VideosPresenter presenter;

    public RecyclerView videosList;
    public RecyclerView categoriesList;
    public ImageView backImage;
    public TextView titleView;
    public LinearLayout contentContainer, loadingContainer;
    public a skeleton;

    /**
     * Each flag turns true once its list is filled, and onContentReady checks both.
     */
    public boolean categoriesLoaded = false, videosLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_videos);
        // Unlike the search screen, super.onCreate runs right after setContentView, and the
        // skeleton view is fetched later along with the other views.
        super.onCreate(savedInstanceState);

        // Wire up the injected dependencies and the presenter
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsTracker.create(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        this.lazyStringsRepository = f.c.a.a(component.stringsRepositoryProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        supportTempDataRepository = component.tempDataRepositoryProvider.get();
        supportPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        StringsRepository stringsRepository = component.stringsRepositoryProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        // The constructor dependencies come first, then the remaining fields, and only then
        // attachView and attachPresenter, so the presenter is complete before it is linked to this
        // activity.
        VideosPresenter videosPresenter = new VideosPresenter(authService, encryptionService, preferencesRepository, sessionStore, stringsRepository, tempDataRepository, cmsService);
        videosPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        videosPresenter.presenterDependency = component.presenterDependencyProvider.get();
        videosPresenter.cmsService = component.cmsServiceProvider.get();
        videosPresenter.presenterSupport = component.createPresenterSupport();
        presenter = videosPresenter;
        videosPresenter.attachView(this);
        super.attachPresenter(presenter);

        backImage = findViewById(R.id.backImage);
        titleView = findViewById(R.id.titleView);
        titleView.setText("Videos");
        contentContainer = findViewById(R.id.video_content);
        loadingContainer = findViewById(R.id.video_loading);
        videosList = findViewById(R.id.rv_video_list);
        categoriesList = findViewById(R.id.rv_category_list);
        skeleton = (a) findViewById(R.id.main_content);
        skeleton.a();

        e.b.a.a.a.M("", backImage);

        backImage.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });

        // Show cached categories and videos, or load the videos from the CMS
        VideosPresenter activePresenter = presenter;
        // The presenter's view is this activity, so the casts below reach showVideos,
        // onContentReady and the category fields directly.
        activePresenter.view.showResultsSkeleton();
        TempDataRepository cachedData = activePresenter.cachedData;
        // Categories come only from the cache. When none are cached, this method leaves
        // categoriesLoaded false, so onContentReady's check fails until something else sets it.
        if (cachedData != null && cachedData.getCmsCategories() != null) {
            VideosView view = activePresenter.view;
            List<CategoryList> cmsCategories = activePresenter.cachedData.getCmsCategories();
            VideosActivity activity = (VideosActivity) view;
            activity.categoriesLoaded = true;
            activity.categoriesList.setHasFixedSize(true);
            // Categories scroll horizontally. Stable ids are enabled before the adapter is
            // attached, because RecyclerView rejects setHasStableIds once an observer is
            // registered.
            LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            activity.categoriesList.setLayoutManager(manager);
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new CategoriesAdapter(activity, cmsCategories);
            adapter.setHasStableIds(true);
            activity.categoriesList.setAdapter(adapter);
        }
        // With cached videos, the list is shown and onContentReady runs at once. If the cache
        // holds videos but no categories, that check fails and b() is not called.
        if (activePresenter.cachedData.getVideosDetails() != null) {
            VideosView view = activePresenter.view;
            List<VideoModel> videosDetails = activePresenter.cachedData.getVideosDetails();
            ((VideosActivity) view).showVideos(videosDetails);
            ((VideosActivity) activePresenter.view).onContentReady();
            activePresenter.view.hideResultsSkeleton();
        } else {
            // Without cached videos, the fixed page key is requested and the subscription is kept
            // in the presenter's disposables. onContentReady is not called on this path here.
            activePresenter.disposables.a(activePresenter.videosCmsService.getCmsSupportVideos("supportOverview")
                    .d(activePresenter.schedulerTransformer)
                    .i(new VideosSuccessConsumer(activePresenter), new VideosErrorConsumer(activePresenter)));
        }
    }

    public void showVideos(List<VideoModel> videos) {
        videosLoaded = true;
        // Hides the loading container, sets the content background color from a resource id and
        // shows the list.
        loadingContainer.setVisibility(View.GONE);
        contentContainer.setBackgroundColor(getResources().getColor(2131099904));
        videosList.setVisibility(View.VISIBLE);

        videosList.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        videosList.setLayoutManager(layoutManager);

        // A new layout manager and adapter are built on each call, so a second call replaces the
        // whole list.
        VideoListAdapter adapter = new VideoListAdapter(this, videos, this);
        videosList.setAdapter(adapter);
        videosList.invalidate();
    }

    public void onContentReady() {
        if (videosLoaded && categoriesLoaded) {
            skeleton.b();
            // With IMPORTANT_FOR_ACCESSIBILITY_NO, the main_content view itself is no longer
            // reported to accessibility services. Its children are not affected by this setting.
            findViewById(R.id.main_content).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }
}
