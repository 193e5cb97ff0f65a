/*
 * Shows one support article fetched from the CMS, with a loading skeleton and related categories.
 * onCreate sets the content view before calling super, so SupportBaseActivity can find the toolbar
 * views. It then builds a MorePresenter whose view is this activity and binds the article widgets.
 * When the launching Intent has extras, it fills in the title and category, puts a skeleton in
 * contentLayout and subscribes to the article-detail request through the presenter's transformer
 * and subscriptions. It also adds a RelatedCategoriesView built from the categories cached in
 * TempDataRepository. Without an articleId, the content area is cleared and hidden.
 */
package com.cyvivik.acctmgt.feature.support.articles;

import app.tasks.SwitchingWebViewClient;

import rx.Observable;

import dependency.DependencyProvider;

import app.auth3.ActionHandler;

import callbacks.HotlineFeeCallback;

import analytics.AnalyticsTracker;

import com.cyvivik.acctmgt.data.network.util.CompletionHandlerTransformer;

import rx.subscriptions.CompositeSubscription;

import articleclicks.ArticlesClickListener;

import app.di2.ViewModelComponent;

import session.SessionStore;

import accessibility.ContentDescriptionDelegate;

import support.MorePresenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.data.model.response.CloudCmsArticleDetailResponse;
import com.cyvivik.acctmgt.data.model.response.util.CategoryList;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.webview.GlobalVideoPlayerWebView;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.support.SupportBaseActivity;
import com.cyvivik.acctmgt.feature.support.articles.views.ArticleDetailSkeleton;
import com.cyvivik.acctmgt.feature.support.categories.views.RelatedCategoriesView;

import java.util.ArrayList;
import java.util.List;

/**
 * Articles activity
 */

public class ArticlesActivity extends SupportBaseActivity {

    /**
     * The presenter built in onCreate; its view field refers to this activity and is cast back to
     * ArticlesActivity below.
     */
    public MorePresenter articlesPresenter;

    public LinearLayout helpfulLayout, contentLayout, errorLayout, relatedLayout;
    public ImageView backButton;
    public TextView articleDateView, articleTitleView;
    public TextView categoryTitleView, relatedTitleView;
    public GlobalVideoPlayerWebView videoWebView;
    /** The article body, filled by the article load (ActionHandler kind 26). */
    public CricketCmsWebView articleWebView;

    public final ArticlesActivity selfActivity = this;
    /**
     * Starts empty but is overwritten from the extras, where Bundle.getString returns null for a
     * missing key, so later checks test for null as well as empty.
     */
    public String categoryShortTitle = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This must come before super.onCreate, because the base class looks up the toolbar and
        // back_button and dereferences the back button without a null check.
        setContentView(R.layout.activity_articles);

        super.onCreate(savedInstanceState);

        startFsPage("Article");

        // These lines assign again the fields the base onCreate already set, from the same
        // providers.
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        super.sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        tempDataRepository = component.tempDataRepositoryProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        OnlineAuthenticationService authenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService cryptoService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        StringsRepository strings = component.stringsRepositoryProvider.get();
        TempDataRepository tempData = component.tempDataRepositoryProvider.get();
        CmsService cms = component.cmsServiceProvider.get();
        // MorePresenter takes eight services and the value 3; the remaining services are assigned
        // as fields after construction.
        MorePresenter morePresenter = new MorePresenter(authenticationService, authService, cryptoService, preferences, sessionStore, strings, tempData, cms, 3);
        morePresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        morePresenter.cmsService = component.cmsServiceProvider.get();
        morePresenter.paymentsService = component.paymentsServiceProvider.get();
        morePresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        morePresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        morePresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        morePresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        articlesPresenter = morePresenter;
        articlesPresenter.view = this;
        // Later code casts view back to ArticlesActivity, so it must refer to this activity.
        setPaymentLifecycle(articlesPresenter);

        // If this lookup returns the same view the base stored as toolbarBackButton, the
        // ArticlesClickListener set below replaces the base listener, since a view holds only one
        // click listener.
        backButton = (ImageView) findViewById(R.id.back_button);
        TextView pageTitleView = (TextView) findViewById(R.id.page_title_textView);
        videoWebView = (GlobalVideoPlayerWebView) findViewById(R.id.article_video_webView);
        categoryTitleView = (TextView) findViewById(R.id.article_category_textView);
        articleTitleView = (TextView) findViewById(R.id.article_title_textView);
        articleDateView = (TextView) findViewById(R.id.article_date_text_view);
        helpfulLayout = (LinearLayout) findViewById(R.id.article_like_layout);
        contentLayout = (LinearLayout) findViewById(R.id.article_content_layout);
        articleWebView = (CricketCmsWebView) findViewById(R.id.article_body_webView);
        errorLayout = (LinearLayout) findViewById(R.id.article_error_view);
        relatedTitleView = (TextView) findViewById(R.id.related_articles_title_text_view);
        relatedLayout = (LinearLayout) findViewById(R.id.related_articles_layout);

        //Accessibility
        FS.setAccessibilityDelegate(videoWebView, new ContentDescriptionDelegate());

        FS.setWebViewClient(videoWebView, new SwitchingWebViewClient(this, 2));

        videoWebView.setBackgroundColor(getResources().getColor(R.color.invisible));

        FS.setAccessibilityDelegate(backButton, new ContentDescriptionDelegate());
        backButton.setOnClickListener(new ArticlesClickListener(this, 0));

        // The helpful layout gets ContentDescriptionDelegate(0), while every other view in these
        // files gets the no-argument form.
        FS.setAccessibilityDelegate(helpfulLayout, new ContentDescriptionDelegate(0));
        helpfulLayout.setOnClickListener(new ArticlesClickListener(this, 1));

        // Get the Intent that started this activity and extract the string
        Bundle extras = getIntent().getExtras();
        // With no extras at all, no skeleton is shown and no request is made.
        if (extras != null) {
            String articleId = extras.getString("articleId");
            categoryShortTitle = extras.getString("categoryShortTitle");
            String title = extras.getString("articleTitle");
            extras.getString("videoId");

            //Set the title
            articleTitleView.setText(title);
            categoryTitleView.setText(categoryShortTitle);
            // For example, a null or "" category hides the view with GONE, while "Billing" shows
            // it.
            categoryTitleView.setVisibility((categoryShortTitle != null && !categoryShortTitle.isEmpty()) ? View.VISIBLE : View.GONE);

            // Show a loading skeleton in place of the article content
            ArticlesActivity activity = (ArticlesActivity) articlesPresenter.view;
            // Clears any children the layout gave contentLayout, and hides the error view, before
            // the placeholder is added.
            activity.contentLayout.removeAllViews();
            activity.contentLayout.setVisibility(View.VISIBLE);
            activity.errorLayout.setVisibility(View.GONE);
            ViewGroup skeletonContainer = activity.contentLayout;
            AppCompatActivity context = activity.selfActivity;
            ArticleDetailSkeleton skeleton = new ArticleDetailSkeleton(context);
            // getDimension returns pixels as a float, which is rounded for the margins on all four
            // sides; 12.6 becomes 13.
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            int margin = Math.round(context.getResources().getDimension(R.dimen.card_margin));
            params.setMargins(margin, margin, margin, margin);
            skeleton.setLayoutParams(params);
            // With attachToRoot set to true, the skeleton layout's children are added inside the
            // ArticleDetailSkeleton, which is then added to contentLayout.
            LayoutInflater.from(context).inflate(R.layout.article_detail_skeleton, skeleton, true);
            skeletonContainer.addView(skeleton);

            //Make call for Article Detail
            if (articleId != null) {
                // Any exception while building or subscribing is printed and swallowed, including
                // a failed cast of accountDetails to CmsService, and the skeleton stays on screen.
                try {
                    CompositeSubscription disposables = articlesPresenter.disposables;
                    Observable<CloudCmsArticleDetailResponse> articleDetails = ((CmsService) articlesPresenter.accountDetails).getArticleDetails(articleId);
                    CompletionHandlerTransformer callAdapter = articlesPresenter.defaultTransformer;
                    // Adding the subscription to the presenter's CompositeSubscription lets the
                    // presenter unsubscribe it with its others. Success goes to ActionHandler and
                    // errors to HotlineFeeCallback, both tagged 26.
                    disposables.add(callAdapter.call(articleDetails).subscribe(new ActionHandler(articlesPresenter, 26), new HotlineFeeCallback(articlesPresenter, 26)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new ArrayList<>();
                // Related categories come from the categories cached in TempDataRepository, not
                // from the article response, and are shown only on the path where an articleId was
                // given.
                TempDataRepository categoryRepository = articlesPresenter.tempDataRepository;
                if (categoryRepository.getCmsCategories() != null) {
                    List<CategoryList> cmsCategories = categoryRepository.getCmsCategories();
                    ArticlesActivity articlesView = (ArticlesActivity) articlesPresenter.view;
                    // Show the related categories, if any
                    if (!cmsCategories.isEmpty()) {
                        articlesView.relatedTitleView.setVisibility(View.VISIBLE);
                        ArticlesActivity viewContext = articlesView.selfActivity;
                        RelatedCategoriesView relatedCategoriesView = new RelatedCategoriesView(viewContext);
                        new ArrayList<>();
                        // The host activity and categories are both assigned before setupView() is called.
                        relatedCategoriesView.articlesActivity = articlesView;
                        relatedCategoriesView.categories = cmsCategories;
                        relatedCategoriesView.setupView(viewContext);
                        ((LinearLayout) articlesView.findViewById(R.id.article_related_categories_container)).addView(relatedCategoriesView);
                    } else {
                        articlesView.relatedTitleView.setVisibility(View.GONE);
                    }
                }
            } else {
                // Without an articleId, the content area is emptied and hidden, and the error
                // layout keeps its layout visibility.
                contentLayout.removeAllViews();
                contentLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Overrides the base single-argument form with the same forwarding, a null bundle, and marks
     * it final.
     */
    @Override
    public final void logEvent(String eventType) {
        logEvent(eventType, null);
    }

}
