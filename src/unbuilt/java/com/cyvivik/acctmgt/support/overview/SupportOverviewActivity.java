/*
 * Builds the support overview screen. onCreate pulls services from the application's dependency
 * component, builds and attaches a SupportOverviewPresenter, looks up views, and starts several
 * content requests. Their results are handled by consumer objects that hold the presenter, and the
 * SupportOverviewView methods here fill the categories, popular topics, new articles and videos
 * sections. Loaded flags set by those methods decide when the loading skeleton is hidden and which
 * section headings stay visible. Click listeners log analytics events and open article, search,
 * video, more-articles or web screens. Remote-config flags then decide whether the call and chat
 * buttons show, both on the views and in the motion layout's constraint sets.
 */
package com.cyvivik.acctmgt.support.overview;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.response.SupportNewArticles;
import com.cyvivik.acctmgt.data.models.response.cms.popular.topics.FeaturedSupportArticle;
import com.cyvivik.acctmgt.data.models.response.util.CategoryList;
import com.cyvivik.acctmgt.data.models.response.util.VideoModel;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.modal.WebWrapperActivity;
import com.cyvivik.acctmgt.support.articles.ArticlesActivity;
import com.cyvivik.acctmgt.support.search.SupportSearchActivity;
import com.cyvivik.acctmgt.support.videos.VideosActivity;

import app.account.core.accessibility.AccessibilityDelegate;
import app.account.core.analytics.tracking.AnalyticsTracker;
import app.account.core.di.AppComponent;
import app.account.core.di.session.SessionStore;
import app.account.core.support.BaseSupportActivity;
import app.account.core.support.adapters.CategoriesAdapter;
import app.account.core.support.adapters.PopularTopicsAdapter;
import app.account.core.support.overview.CachedCategoriesConsumer;
import app.account.core.support.overview.CachedCategoriesErrorConsumer;
import app.account.core.support.overview.CategoriesConsumer;
import app.account.core.support.overview.CategoriesErrorConsumer;
import app.account.core.support.overview.NewArticlesConsumer;
import app.account.core.support.overview.NewArticlesErrorConsumer;
import app.account.core.support.overview.PopularTopicsConsumer;
import app.account.core.support.overview.PopularTopicsErrorConsumer;
import app.account.core.support.overview.SupportMetaDataConsumer;
import app.account.core.support.overview.SupportMetaDataErrorConsumer;
import app.account.core.support.overview.SupportOverviewPresenter;
import app.account.core.support.overview.SupportOverviewView;
import app.account.core.support.overview.VideosConsumer;
import app.account.core.support.overview.VideosErrorConsumer;
import app.account.core.support.overview.adapters.BringNumberPresenter;
import app.account.core.support.overview.adapters.NewArticlesAdapter;
import app.account.core.ui.decoration.GridSpacingItemDecoration;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.M)
public class SupportOverviewActivity extends BaseSupportActivity implements SupportOverviewView,
        CategoriesAdapter.CategoryViewHolder.OnCategoryClickListener,
        PopularTopicsAdapter.TopicViewHolder.OnTopicClickListener,
        NewArticlesAdapter.ArticleViewHolder.OnArticleClickListener,
        BringNumberPresenter.VideoViewHolder.OnVideoClickListener,
        View.OnScrollChangeListener {

    /**
     * These flags are set by the show methods once a section has content. showContentIfLoaded
     * waits for featured, categories and new articles to all be true. hideLoading reads hasVideos
     * and newArticlesLoaded to hide empty section headers. All four start false.
     */
    public boolean featuredLoaded, categoriesLoaded, newArticlesLoaded, hasVideos;
    public TextView moreVideosButton, newArticlesTitle, moreArticlesButton, videosTitle;
    public RecyclerView newArticlesRecycler, categoriesRecycler, featuredRecycler, videosRecycler;
    public View forumsView;
    /**
     * Loading indicator. onCreate ends with its a() call, and hideLoading and showContentIfLoaded
     * make its b() call.
     */
    public e.e.a.a loadingView;
    /**
     * Created in onCreate. Besides presenting, it holds the disposables, schedulers and CMS
     * service that onCreate uses directly to start the loads.
     */
    public SupportOverviewPresenter presenter;
    public NestedScrollView scrollView;
    public MotionLayout motionLayout;
    public Typeface customTypeface;
    public SharedPreferencesRepository sharedPreferencesRepository;

    /**
     * Logs the popular-topics event keyed by the article's page id, then opens ArticlesActivity
     * with that id and the article header as its title.
     */
    @Override
    public void openFeaturedArticle(FeaturedSupportArticle article) {
        Bundle params = new Bundle();
        params.putString("article_id", article.getLinkNodeReference().getPageID());
        analyticsTracker.logEvent("customer_support_popular_topics", params);

        Intent intent = new Intent(this, ArticlesActivity.class);
        intent.putExtra("articleId", article.getLinkNodeReference().getPageID());
        intent.putExtra("articleTitle", article.getLinkNodeReference().getArticleTitle().getHeader());
        intent.putExtra("categoryShortTitle", "");
        startActivity(intent);
    }

    /**
     * Forwards a bare event name to the analytics tracker with no parameter bundle.
     */
    @Override
    public void trackEvent(String event) {
        analyticsTracker.logEvent(event, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so the layout already exists when the
        // base class's onCreate runs.
        setContentView(R.layout.activity_support_new_overview);

        super.onCreate(savedInstanceState);

        // The base-class fields filled here (analyticsTracker, sessionPreferences, cmsService,
        // tempDataRepository, cachedPreferences) are read later by click handlers and trackEvent,
        // so they must be assigned before any of those can run.
        AppComponent appComponent = (AppComponent) CricketApplication.component;
        analyticsTracker = AnalyticsTracker.create(appComponent.analyticsProvider);
        sessionPreferences = appComponent.sharedPreferencesRepositoryProvider.get();
        cmsService = f.c.a.a(appComponent.contentServiceProvider);
        f.c.a.a(appComponent.tempDataRepositoryProvider);
        tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        cachedPreferences = appComponent.sharedPreferencesRepositoryProvider.get();

        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = appComponent.sessionStoreProvider.get();
        TempDataRepository tempRepository = appComponent.tempDataRepositoryProvider.get();
        // The constructor takes only four services. The rest are assigned as fields afterwards,
        // and supportCmsService must be set before the loads below, which read it.
        SupportOverviewPresenter newPresenter = new SupportOverviewPresenter(authService,
                encryptionService,
                preferencesRepository,
                sessionStore);
        newPresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        newPresenter.escaladeService = appComponent.escaladeServiceProvider.get();
        newPresenter.cmsService = appComponent.cmsServiceProvider.get();
        newPresenter.rxSocialConnect = appComponent.rxSocialConnect();
        newPresenter.supportTempDataRepository = appComponent.tempDataRepositoryProvider.get();
        newPresenter.supportCmsService = appComponent.cmsServiceProvider.get();
        presenter = newPresenter;
        TempDataRepository extraTempRepository = appComponent.tempDataRepositoryProvider.get();
        this.sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();

        // The view is attached before the loads start and before the experiment block below, which
        // reaches the context through presenter.view.
        presenter.attachView(this);
        super.bindPresenter(presenter);

        categoriesRecycler = findViewById(R.id.support_categories);
        featuredRecycler = findViewById(R.id.support_popular_topics);
        newArticlesRecycler = findViewById(R.id.support_new_articles);
        newArticlesTitle = findViewById(R.id.new_articles_title);
        moreArticlesButton = findViewById(R.id.new_articles_view_more);
        videosTitle = findViewById(R.id.support_video_title);
        forumsView = findViewById(R.id.support_forums_call_to_action);
        loadingView = findViewById(R.id.support_overview_loading);
        scrollView = findViewById(R.id.support_overview_scroll_view);
        // The scroll listener is registered only on API 23 and above, the same level the class
        // requires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            scrollView.setOnScrollChangeListener(this);

        // load categories, popular topics, metadata, new articles and videos
        presenter.disposables.a(presenter.supportCmsService.getCMSCategories().d(presenter.scheduler)
                .i(new CategoriesConsumer(presenter), new CategoriesErrorConsumer(presenter)));
        // Popular topics are requested for the "categoryManageMyAccount" key. Their results feed
        // showFeaturedArticles through the popular-topics consumers.
        presenter.disposables.a(presenter.supportCmsService.getPopularTopics("categoryManageMyAccount").d(presenter.scheduler)
                .i(new PopularTopicsConsumer(presenter), new PopularTopicsErrorConsumer(presenter)));
        presenter.disposables.a(presenter.supportCmsService.getSupportMetaData("").d(presenter.scheduler)
                .i(new SupportMetaDataConsumer(presenter), new SupportMetaDataErrorConsumer(presenter)));
        presenter.disposables.a(presenter.supportCmsService.getCMSSupportNewArticles("supportArticle").d(presenter.scheduler)
                .i(new NewArticlesConsumer(presenter), new NewArticlesErrorConsumer(presenter)));

        // A second categories request is made only while the presenter has no cached categories.
        // Its results go to the cached-category consumers rather than the display ones.
        if (presenter.cachedCategories == null) {
            presenter.disposables.a(presenter.supportCmsService.getCMSCategories().d(presenter.scheduler)
                    .i(new CachedCategoriesConsumer(presenter), new CachedCategoriesErrorConsumer(presenter)));
        }

        // Videos are the only load observed on the presenter's separate video scheduler.
        presenter.disposables.a(presenter.supportCmsService.getCmsSupportVideos("supportOverview").d(presenter.videoScheduler)
                .i(new VideosConsumer(presenter), new VideosErrorConsumer(presenter)));

        // Experiment flags come from the application object. Both the active flag and the
        // variation are stored on the presenter and then passed to setForumsVisibility.
        CricketApplication application = (CricketApplication) presenter.view.getViewContext().getApplicationContext();
        if (application != null) {
            presenter.communityForumTestEnabled = application.isExperimentActive("community_forum_cta_test");
            // The chained assignment keeps the variation flag both on the presenter and in a local
            // used for the visibility call.
            boolean showCommunityScreen = presenter.communityScreenVariation =
                    application.isExperimentVariation("community_forum_cta_test", "community_screen");
            presenter.view.setForumsVisibility(presenter.communityForumTestEnabled, showCommunityScreen);
        }

        moreVideosButton = findViewById(R.id.videos_view_more);
        // Installs an accessibility delegate built with an empty string on the more-videos button.
        InstrumentInjector.setAccessibilityDelegate(moreVideosButton, new AccessibilityDelegate(""));
        moreVideosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_OK is recorded for this activity before moving forward to the videos
                // list.
                setResult(Activity.RESULT_OK);
                analyticsTracker.logEvent("customer_support_more_videos", null);
                Intent intent = new Intent(SupportOverviewActivity.this, VideosActivity.class);
                startWithTransition(intent, ResultCode.FORWARD);
            }
        });

        // hasVideos is still false at this point unless showVideos has already run. In that case
        // the video header and its more button start hidden and showVideos reveals them later.
        videosTitle.setVisibility(hasVideos ? View.VISIBLE : View.GONE);
        moreVideosButton.setVisibility(hasVideos ? View.VISIBLE : View.GONE);

        // The Lato regular font is loaded once and applied to the phone and chat labels.
        customTypeface = ResourcesCompat.getFont(this, R.font.lato_regular);

        TextView phone = findViewById(R.id.support_phone_number);
        TextView chat = findViewById(R.id.support_chat_label);

        phone.setTypeface(customTypeface);
        chat.setTypeface(customTypeface);

        // The forums and website views are null-checked, so a layout without them still opens
        // without wiring those clicks.
        if (forumsView != null) {
            forumsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    analyticsTracker.logEvent("customer_support_forums", null);
                    Intent intent = new Intent(SupportOverviewActivity.this, WebWrapperActivity.class);
                    intent.putExtra("webWrapperUrl", "https://community.carrier.example?utm_source=myApp&utm_medium=buttonClick&utm_campaign=supportforums");
                    startWithTransition(intent, ResultCode.START);

                    // The remote-config click event is sent only when a config object exists and a
                    // unique id is stored. The id is read from shared preferences for both the
                    // check and the call.
                    if (remoteConfig != null && sharedPreferencesRepository.getUniqueId() != null) {
                        remoteConfig.d("community_link_clicks_event", sharedPreferencesRepository.getUniqueId());
                    }
                }
            });
        }

        View webSupport = findViewById(R.id.support_website_call_to_action);
        if (webSupport != null) {
            webSupport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    analyticsTracker.logEvent("customer_support_website_support", null);
                    String url = "https://www.carrier.example/support?utm_source=myApp&utm_medium=buttonClick&utm_campaign=support";
                    // An ACTION_VIEW intent carrying the parsed URL lets the system choose an app
                    // to show the support page.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startWithTransition(i, ResultCode.NO_CODE);
                }
            });
        }

        Fade fade = new Fade();
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);
        // Clears the window's exit transition, so leaving this screen uses no exit animation.
        getWindow().setExitTransition(null);

        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null && mActionBar.getCustomView() != null) {
            View v = mActionBar.getCustomView();
            View c = v.findViewById(R.id.header_right_button);
        }

        // This motion layout's constraint sets are edited by the feature-flag block at the end of
        // onCreate.
        motionLayout = findViewById(R.id.carestack_overlay_overview);
        float motionLayoutProgess = motionLayout.getProgress();

        motionLayout.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
                // when the transition starts
                float progress = motionLayout.getProgress();
            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
                //when the transition changes
                float curProgress = motionLayout.getProgress();

            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, final int currentId) {
                // this is called only when the transition is completely done.
                float curProgress = motionLayout.getProgress();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
                //when the transition is triggered
                float curProgerss = motionLayout.getProgress();
            }
        });

        // The search container, host container and spacer each open SupportSearchActivity, so the
        // whole header area acts as one search entry point.
        findViewById(R.id.support_search_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SupportOverviewActivity.this, SupportSearchActivity.class));
            }
        });

        findViewById(R.id.support_host_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SupportOverviewActivity.this, SupportSearchActivity.class));
            }
        });

        findViewById(R.id.support_spacer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SupportOverviewActivity.this, SupportSearchActivity.class));
            }
        });

        // Runs after every view and listener above has been wired.
        loadingView.a();

        // The scroll to top is posted to the view's queue, so it runs after the pending layout
        // instead of before the content has been measured.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_UP);
            }
        });

        //show chat and carecall based on feature flags
        Boolean carecallTest = false;
        // Both flags default to false. Without a remote config, the call and chat buttons take the
        // hidden branches below.
        Boolean carecallChatTest = false;

        if (remoteConfig != null) {

            // Each flag comes from the remote config's b call for the feature key and the current
            // userId.
            carecallTest = remoteConfig.b("dalvizo_support_carecall", userId);
            carecallChatTest = remoteConfig.b("dalvizo_support_chat", userId);

        }

        // MotionLayout applies each constraint set's visibility when it moves between states. So
        // the button's visibility is set in both sets as well as on the view, or a transition
        // could undo it.
        if (carecallTest) {
            if (carecallButton != null) {
                motionLayout.getConstraintSet(R.layout.activity_support_new_overview).setVisibility(carecallButton.getId(), View.VISIBLE);
                motionLayout.getConstraintSet(2131558603).setVisibility(carecallButton.getId(), View.VISIBLE);
                carecallButton.setVisibility(View.VISIBLE);
            }
        } else {
            // The call button becomes INVISIBLE, which keeps its space in the layout, both on the
            // view and in both constraint sets.
            if (carecallButton != null) {
                carecallButton.setVisibility(View.INVISIBLE);

                motionLayout.getConstraintSet(R.layout.activity_support_new_overview).setVisibility(carecallButton.getId(), View.INVISIBLE);
                motionLayout.getConstraintSet(2131558603).setVisibility(carecallButton.getId(), View.INVISIBLE);
            }
        }

        if (carecallChatTest) {
            if (chatButton != null) {

                chatButton.setVisibility(View.VISIBLE);
                motionLayout.getConstraintSet(R.layout.activity_support_new_overview).setVisibility(chatButton.getId(), View.VISIBLE);
                motionLayout.getConstraintSet(2131558603).setVisibility(chatButton.getId(), View.VISIBLE);
            }
        } else {
            if (chatButton != null) {
                // The chat button is GONE on the view but INVISIBLE in the constraint sets. Which
                // value shows therefore depends on whether a constraint set has been applied
                // since.
                chatButton.setVisibility(View.GONE);

                motionLayout.getConstraintSet(R.layout.activity_support_new_overview).setVisibility(chatButton.getId(), View.INVISIBLE);
                motionLayout.getConstraintSet(2131558603).setVisibility(chatButton.getId(), View.INVISIBLE);
            }
        }

    }

    /**
     * Marks categories as loaded, then shows them in a two-column grid with a spacing decoration
     * of 25 across 2 columns. Category taps come back to this activity as the adapter's click
     * listener.
     */
    @Override
    public void showCategories(List<CategoryList> categories) {
        categoriesLoaded = true;
        categoriesRecycler.setHasFixedSize(true);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        categoriesRecycler.setLayoutManager(layoutManager);

        categoriesRecycler.addItemDecoration(new GridSpacingItemDecoration(25, 2, true));
        CategoriesAdapter adapter = new CategoriesAdapter(categories, this);
        categoriesRecycler.setAdapter(adapter);
    }

    /**
     * Marks popular topics as loaded and lists them vertically. Taps reach openFeaturedArticle
     * through this activity as listener.
     */
    @Override
    public void showFeaturedArticles(List<FeaturedSupportArticle> articles) {
        featuredLoaded = true;
        featuredRecycler.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        featuredRecycler.setLayoutManager(layoutManager);

        PopularTopicsAdapter adapter = new PopularTopicsAdapter(articles, this);
        featuredRecycler.setAdapter(adapter);
    }

    /**
     * Only a non-null, non-empty list shows the more-articles button, fills the list and sets
     * newArticlesLoaded. A null or empty list leaves the flag false, so hideLoading hides the
     * section header and showContentIfLoaded never hides the skeleton.
     */
    @Override
    public void showNewArticles(final List<SupportNewArticles> articles) {
        if (articles != null && !articles.isEmpty()) {
            moreArticlesButton.setVisibility(View.VISIBLE);
            moreArticlesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // RESULT_OK is set and the event logged before moving forward to the full
                    // article list.
                    setResult(Activity.RESULT_OK);
                    analyticsTracker.logEvent("customer_support_more_articles", null);
                    Intent intent = new Intent(SupportOverviewActivity.this, SupportMoreArticlesActivity.class);
                    startWithTransition(intent, ResultCode.FORWARD);
                }
            });

            newArticlesLoaded = true;
            newArticlesRecycler.setHasFixedSize(true);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            newArticlesRecycler.setLayoutManager(layoutManager);
            NewArticlesAdapter adapter = new NewArticlesAdapter(articles, this);
            newArticlesRecycler.setAdapter(adapter);
        }
    }

    @Override
    public void setForumsVisibility(boolean shouldShow, boolean shouldShowColorPalette) {
        // The nested conditional shows forums only when both arguments are true. For example,
        // (true, false) gives GONE and (false, true) gives GONE, and only (true, true) gives
        // VISIBLE.
        forumsView.setVisibility(shouldShow ? shouldShowColorPalette ? View.VISIBLE : View.GONE : View.GONE);
    }

    /**
     * hasVideos is set from whether the list is empty. The header, more button and horizontal list
     * of BringNumberPresenter items are then updated, so a later empty result hides the header
     * again.
     */
    @Override
    public void showVideos(List<VideoModel> videos) {
        videosRecycler = findViewById(R.id.support_videos);

        hasVideos = !videos.isEmpty();

        videosTitle.setVisibility(hasVideos ? View.VISIBLE : View.GONE);
        moreVideosButton.setVisibility(hasVideos ? View.VISIBLE : View.GONE);
        videosRecycler.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        videosRecycler.setLayoutManager(layoutManager);

        BringNumberPresenter adapter = new BringNumberPresenter(this, videos, this);
        videosRecycler.setAdapter(adapter);
        videosRecycler.invalidate();

    }

    /**
     * Looks up the focused view and turns its id into a resource entry name. It falls back to the
     * numeric id when the resources have no entry for it, as for generated view ids.
     */
    public final void logFocusedView() {
        View v = getCurrentFocus();
        if (v != null) {
            int id = v.getId();
            String idName;
            try {
                idName = getResources().getResourceEntryName(v.getId());
            } catch (Resources.NotFoundException notFound) {
                idName = String.valueOf(v.getId());
            }
            String message = "Focused Id: " + idName + " Class: " + v.getClass();
        }

    }

    /**
     * Stops the loading indicator, shows the mask, and takes the scroll view out of accessibility.
     * It then hides the video and new-articles headers for any section whose flag is still false.
     */
    @Override
    public void hideLoading() {
        loadingView.b();

        View maskView = findViewById(R.id.escalade_support_overview_mask);
        maskView.setVisibility(View.VISIBLE);

        scrollView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        scrollView.setContentDescription("\u00a0");

        if (!hasVideos) {
            videosTitle.setVisibility(View.GONE);
            moreVideosButton.setVisibility(View.GONE);
        }

        if (!newArticlesLoaded) {
            newArticlesTitle.setVisibility(View.GONE);
            moreArticlesButton.setVisibility(View.GONE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // Scroll changes at the very top return at once.
        if(scrollY == 0){
            return;
        }

        int scrollPosition = scrollView.getScrollY();
        int scrollHeight = scrollView.getMaxScrollAmount();
        int pos = scrollView.getScrollY() / scrollView.getMaxScrollAmount();

    }

    /**
     * Records which view holds focus each time the screen starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        logFocusedView();
    }

    /**
     * The skeleton is dismissed only when featured, categories and new articles have all loaded,
     * while videos are not waited for. For example, with featured and categories true but an empty
     * new-articles list, the loading view stays. Each call that passes the check hides the loading
     * view, shows the mask and removes the skeleton from accessibility.
     */
    @Override
    public void showContentIfLoaded(){
        logFocusedView();
        if(featuredLoaded && categoriesLoaded && newArticlesLoaded){
            loadingView.b();
            logFocusedView();
            View maskView = findViewById(R.id.escalade_support_overview_mask);
            maskView.setVisibility(View.VISIBLE);
            View loadingSkeleton = findViewById(R.id.support_overview_loading);
            loadingSkeleton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            logFocusedView();
        }
    }
}
