/*
 * Builds the support home screen. onCreate wires a LoginSupportPresenter to this activity and
 * starts CMS requests for categories, popular topics, support metadata and new articles. It adds a
 * tile categories request when the presenter has no cached categoryLists, and shows the shimmer
 * skeleton meanwhile. Three flags track loading; updateLoadingState swaps the skeleton for the
 * content only once all three are true, and finishLoading sets all three at once. Featured article
 * clicks open ArticlesActivity, and the activity also receives its scroll view's scroll changes.
 */
package com.cyvivik.acctmgt.feature.support.overview;

import rx.Observable;

import login.LoginSupportPresenter;

import analytics.AnalyticsTracker;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.att.halox.common.utils.NotificationParams;
import com.att.halox.common.utils.TaggedHolder;
import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.cms.popular.topics.CmsFeaturedTopics;
import com.cyvivik.acctmgt.data.model.response.cms.popular.topics.FeaturedSupportArticle;
import com.cyvivik.acctmgt.data.model.response.cms.search.CmsSupportMetaData;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsCategoriesProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsSupportNewArticlesProperty;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.support.SupportBaseActivity;
import com.cyvivik.acctmgt.feature.support.articles.ArticlesActivity;

import java.util.List;

import app.biometrics.TaskRunner;

import app.support.adapter.FeaturedArticleListener;

import retrofit2.t_2;

import analytics.MetaDataCallback;
import analytics.SessionHandler;
import analytics.SupportCallbacks;

import app.callback2.TaggedCallback;

import dependency.DependencyProvider;

import com.cyvivik.acctmgt.data.network.util.CompletionHandlerTransformer;

import app.di2.ViewModelComponent;

import rx.subscriptions.CompositeSubscription;

import app.support.SupportClickListener;

import app.support.EmptyTransitionListener;

import app.support.SupportOverviewCallback;

import accessibility.ContentDescriptionDelegate;

import session.SessionStore;

import com.faltenreich.skeletonlayout.SkeletonLayout;

/**
 * View.setOnScrollChangeListener and View.OnScrollChangeListener need API 23, which this
 * annotation marks as required.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class SupportOverviewActivity extends SupportBaseActivity implements FeaturedArticleListener, View.OnScrollChangeListener {

    public LoginSupportPresenter presenter;
    public RecyclerView topicsRecycler;
    public RecyclerView articlesRecycler;
    public RecyclerView categoriesRecycler;
    public TempDataRepository tempDataRepository20;
    public SkeletonLayout shimmerView;
    /**
     * Loading flags read by updateLoadingState; the content is revealed only when categories,
     * topics and articles are all marked loaded.
     */
    public boolean categoriesLoaded;
    public boolean topicsLoaded;
    public boolean articlesLoaded;
    public TextView chatButton;
    public Typeface typeface;
    public TextView titleView;
    public TextView subtitleView;
    public TextView footerTextView;
    public NestedScrollView scrollView;
    public MotionLayout motionLayout;
    public SharedPreferencesRepository preferencesRepository;

    /**************************************************************************/
    // Activity Overrides
    /**************************************************************************/
    @Override
    public final void onCreate(final Bundle savedInstanceState) {

        // The layout is set before super.onCreate, so the content view is in place when the base
        // class's onCreate runs and the lookups below resolve against it.
        setContentView(R.layout.activity_support_overview);
        super.onCreate(savedInstanceState);
        startFsPage("Support Overview");

        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        tempDataRepository = component.tempDataRepositoryProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService presenterEncryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository tempData = component.tempDataRepositoryProvider.get();

        // The presenter receives the CMS service through its constructor and again through its
        // cmsService field, which the requests below read.
        LoginSupportPresenter supportPresenter = new LoginSupportPresenter(onlineAuthenticationService, authService,
                component.paymentsServiceProvider.get(), presenterEncryptionService, preferences, sessionStore,
                component.cmsServiceProvider.get());
        supportPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        supportPresenter.cmsService = component.cmsServiceProvider.get();
        supportPresenter.paymentsService = component.paymentsServiceProvider.get();
        supportPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        supportPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        supportPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        supportPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = supportPresenter;

        tempDataRepository20 = component.tempDataRepositoryProvider.get();
        preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        // Both fields must point at this activity before setPaymentLifecycle runs and before the
        // requests below are subscribed.
        presenter.activity = this;
        presenter.view = this;
        setPaymentLifecycle(presenter);

        topicsRecycler = findViewById(R.id.support_topics_recycler);
        articlesRecycler = findViewById(R.id.support_articles_recycler);
        categoriesRecycler = findViewById(R.id.support_categories_recycler);
        titleView = findViewById(R.id.support_overview_title);
        subtitleView = findViewById(R.id.support_new_articles_subtitle);
        footerTextView = findViewById(R.id.support_footer_text);
        shimmerView = findViewById(R.id.overview_skeleton_layout);
        scrollView = findViewById(R.id.support_scroll_view);


        // This activity's onScrollChange receives every scroll of the scroll view.
        scrollView.setOnScrollChangeListener(this);

        // Categories
        CompositeSubscription categoriesDisposables = presenter.disposables;
        Observable<CloudCmsCategoriesProperty> cmsCategories = presenter.cmsService.getCMSCategories();
        categoriesDisposables.add(presenter.defaultTransformer.call(cmsCategories)
                .subscribe(new TaggedCallback(presenter, 29), new SessionHandler(presenter, 2)));

        // Popular topics and support metadata
        CompositeSubscription topicsDisposables = presenter.disposables;
        // Popular topics are fetched for the categoryManageMyAccount key; the same transformer
        // then serves the metadata request.
        Observable<CmsFeaturedTopics> popularTopics = presenter.cmsService.getPopularTopics("categoryManageMyAccount");
        CompletionHandlerTransformer callAdapter = presenter.defaultTransformer;
        topicsDisposables.add(callAdapter.call(popularTopics)
                .subscribe(new NotificationParams(presenter, 24), new TaggedHolder(presenter, 27)));
        CompositeSubscription metaDataDisposables = presenter.disposables;
        Observable<List<CmsSupportMetaData>> supportMetaData = presenter.cmsService.getSupportMetaData("");
        metaDataDisposables.add(callAdapter.call(supportMetaData)
                .subscribe(new MetaDataCallback(presenter), new t_2(presenter, 3)));

        // Latest support articles
        CompositeSubscription articlesDisposables = presenter.disposables;
        // Requests the newest articles of type supportArticle; failures go to
        // SupportOverviewCallback with index 0, the same handler used for errors of the tile
        // request below.
        Observable<CloudCmsSupportNewArticlesProperty> newArticles = presenter.cmsService
                .getCMSSupportNewArticles("supportArticle");
        articlesDisposables.add(presenter.defaultTransformer.call(newArticles)
                .subscribe(new SupportCallbacks(presenter, 2), new SupportOverviewCallback(presenter, 0)));

        // Support tiles are only requested when the categories are not cached yet
        if (presenter.categoryLists == null) {
            // When categoryLists is null, getCMSCategories is called a second time besides the
            // request above, with its results routed to SupportOverviewCallback instead of
            // TaggedCallback.
            CompositeSubscription tilesDisposables = presenter.disposables;
            Observable<CloudCmsCategoriesProperty> tileCategories = presenter.cmsService.getCMSCategories();
            tilesDisposables.add(presenter.defaultTransformer.call(tileCategories)
                    .subscribe(new SupportOverviewCallback(presenter, 1), new SupportOverviewCallback(presenter, 0)));
        }

        chatButton = findViewById(R.id.support_chat_button);
        // An accessibility delegate is attached to the chat button before its click listener; each
        // SupportClickListener gets this activity and an index that differs per control.
        FS.setAccessibilityDelegate(chatButton, new ContentDescriptionDelegate(0));
        chatButton.setOnClickListener(new SupportClickListener(this, 0));

        // The footer text and chat button start hidden.
        footerTextView.setVisibility(View.GONE);
        chatButton.setVisibility(View.GONE);

        // The bold font is loaded once into the typeface field and applied to both header lines.
        typeface = ResourcesCompat.getFont(this, R.font.font_bold);
        TextView textLine1 = findViewById(R.id.support_header_line1);
        TextView textLine2 = findViewById(R.id.support_header_line2);
        textLine1.setTypeface(typeface);
        textLine2.setTypeface(typeface);

        View tapWillHere = findViewById(R.id.support_tap_here);
        // The tap-here view is null-checked, so a layout without it still loads.
        if(tapWillHere != null){
            tapWillHere.setOnClickListener(new SupportClickListener(this, 1));
        }

        Fade fade = new Fade();
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);

        // A null exit transition means this window runs no exit animation when another activity is
        // started from it.
        getWindow().setExitTransition(null);

        motionLayout = findViewById(R.id.support_motion_layout);
        int maxProgress = (int) motionLayout.getProgress();
        EmptyTransitionListener listener = new EmptyTransitionListener();
        motionLayout.setTransitionListener(listener);

        // Call, search and videos controls share SupportClickListener, told apart by indexes 2, 3
        // and 4.
        findViewById(R.id.support_call_button).setOnClickListener(new SupportClickListener(this, 2));
        findViewById(R.id.support_search_bar).setOnClickListener(new SupportClickListener(this, 3));
        findViewById(R.id.support_videos_button).setOnClickListener(new SupportClickListener(this, 4));

        // The skeleton stays on screen until updateLoadingState calls showOriginal.
        shimmerView.showSkeleton();


        // View.post queues the task on the main thread, so it runs after onCreate returns instead
        // of during it.
        scrollView.post(new TaskRunner(this, 7));

        // loadingView and mainLayout are inherited; their visibility is set both on the view and
        // in the start and end constraint sets, because MotionLayout reapplies constraint-set
        // visibility and would otherwise undo a direct setVisibility.
        if(loadingView != null){
            loadingView.setVisibility(View.INVISIBLE);
            motionLayout.getConstraintSet(R.layout.activity_support_overview).setVisibility(loadingView.getId(), View.INVISIBLE);
            motionLayout.getConstraintSet(R.layout.activity_support_overview_end).setVisibility(loadingView.getId(), View.INVISIBLE);
        }
        if(mainLayout != null){
            mainLayout.setVisibility(View.VISIBLE);
            motionLayout.getConstraintSet(R.layout.activity_support_overview).setVisibility(mainLayout.getId(), View.VISIBLE);
            motionLayout.getConstraintSet(R.layout.activity_support_overview_end).setVisibility(mainLayout.getId(), View.VISIBLE);
        }

    }

    @Override
    public final void onStart() {
        super.onStart();

        // Reads the focused view once the activity has started.
        logCurrentFocus();
    }


    /**************************************************************************/
    // Methods
    /**************************************************************************/


    /**
     * Error path of the support overview loads: counts them all as finished, so updateLoadingState
     * stops the shimmer.
     */
    public final void finishLoading() {
        categoriesLoaded = true;
        topicsLoaded = true;
        articlesLoaded = true;
        updateLoadingState();
    }

    /**
     * Shows the real content only when all three flags are true, otherwise does nothing beyond the
     * focus lookup. On reveal the skeleton is switched to the original views, the content layout
     * is made visible and the skeleton layout is hidden from accessibility services so screen
     * readers skip it.
     */
    public final void updateLoadingState() {
        logCurrentFocus();
        if ( categoriesLoaded && topicsLoaded && articlesLoaded) {
            shimmerView.showOriginal();
            logCurrentFocus();

            findViewById(R.id.support_content_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.overview_skeleton_layout).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            logCurrentFocus();
        }
    }

    /**
     * Does nothing when no view has focus. getResourceEntryName throws Resources.NotFoundException
     * for ids without a resource entry, such as ids generated at runtime, and then the numeric id
     * is turned into text instead.
     */
    public final void logCurrentFocus(){
        View focusedView = getCurrentFocus();
        if(focusedView != null){
            focusedView.getId();
            try{
                getResources().getResourceEntryName(focusedView.getId());
            }
            catch(Resources.NotFoundException ignored){
                String.valueOf(focusedView.getId());
            }
            focusedView.getClass().toString();
        }
    }

    @Override
    public final void logEvent(String event) {
        logEvent(event, null);
    }

    /**
     * Logs customer_support_popular_topics with the article's page ID, then opens ArticlesActivity
     * with that ID, the article title header and an empty categoryShortTitle; the logged ID and
     * the extra come from the same link reference.
     */
    @Override
    public final void onArticleClick(FeaturedSupportArticle article) {
        Bundle bundle = new Bundle();
        bundle.putString("article_id", article.getLinkNodeReference().getPageID());
        logEvent("customer_support_popular_topics", bundle);

        Intent intent = new Intent(this, ArticlesActivity.class);
        intent.putExtra("articleId", article.getLinkNodeReference().getPageID());
        intent.putExtra("articleTitle", article.getLinkNodeReference().getArticleTitle().getHeader());
        intent.putExtra("categoryShortTitle", "");
        startActivity(intent);
    }

    /**
     * Ignores events at the very top, where scrollY is 0; otherwise it reads the scroll view's
     * current position and its getMaxScrollAmount.
     */
    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        if(scrollY == 0){

            return;
        }

        int currentScrollView = scrollView.getScrollY();
        int maxScrollView = scrollView.getMaxScrollAmount();

        // Integer division: a position of 300 over a maximum of 800 gives 0, while 800 over 800
        // gives 1.
        int percentageScroll = currentScrollView / maxScrollView;

    }
}
