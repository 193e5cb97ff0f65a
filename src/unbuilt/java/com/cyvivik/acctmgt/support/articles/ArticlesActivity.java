/*
 * Support article screen that builds its ArticlesPresenter by hand from the application component,
 * then reads the article's id, titles and video id from the launching intent. With extras present,
 * it shows the titles, swaps the video container's contents for a loading placeholder and hides
 * the content layout. With an article id, it may take the video id from cached CMS video details,
 * requests the article's details with success and error handlers bound to the presenter, and lists
 * cached CMS categories. Much of this runs through presenter.view cast back to this activity.
 * Links followed in the video web view are sent to WebWrapperActivity through
 * WebWrapperViewClient.
 */
package com.cyvivik.acctmgt.support.articles;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.CloudCmsVideosResponse;
import com.cyvivik.acctmgt.data.models.response.util.CategoryList;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.modal.WebWrapperActivity;
import com.cyvivik.acctmgt.support.overview.SupportOverviewActivity;
import com.cyvivik.acctmgt.util.ui.GlobalVideoPlayerWebView;

import common.ui.views.utils.ViewUtils;
import common.app.core.analytics.tracking.AnalyticsTracker;
import common.app.core.support.BaseSupportActivity;
import common.app.core.support.articles.ArticleDetailsError;
import common.app.core.support.articles.ArticleDetailsSuccess;
import common.app.core.support.articles.ArticlesPresenter;
import common.app.core.support.articles.ArticlesView;
import common.app.core.support.articles.video.ArticleVideoPanel;
import common.app.core.support.articles.loading.LoadingPlaceholderView;
import common.app.core.support.categories.list.CategoryListView;
import common.app.core.accessibility.AccessibilityDelegate;
import common.app.core.di.AppComponent;
import common.app.core.di.session.SessionStore;
import injection.internal.DaggerProviders;

import java.util.ArrayList;
import java.util.List;

public class ArticlesActivity extends BaseSupportActivity implements ArticlesView, ArticleVideoPanel.Callbacks.Listener {

    public Context context = this;
    public ArticlesPresenter presenter;

    /**
     * Starts as the intent's videoId extra; it is replaced by the cached CMS video id for the
     * article when that id is not empty.
     */
    public String videoId;
    /**
     * Starts empty, but reading the extras sets it to null when the key is absent, which is why
     * its visibility check tests for both.
     */
    public String categoryShortTitle = "";

    public ImageView backImageView;

    public LinearLayout contentLayout;
    public LinearLayout footerLayout;
    public LinearLayout videoContainer;
    public LinearLayout overviewRow;
    public TextView categoriesHeaderView;

    public GlobalVideoPlayerWebView videoWebView;
    public TextView categoryTitleView;
    public TextView articleTitleView;
    public TextView subtitleView;

    public String htmlHeader =
        "<html>\n" +
        "<head>\n" +
        "<style type=\"text/css\">\n" +
        "@font-face {\n" +
        "    font-family: CricketBold;\n" +
        "    src: url(\"file:///android_res/font/simply_cricket_bold.ttf\")\n" +
        "}\n" +
        "@font-face {\n" +
        "    font-family: CricketBook;\n" +
        "    src: url(\"file:///android_res/font/simply_cricket_book.ttf\")\n" +
        "}\n" +
        "@font-face {\n" +
        "    font-family: CricketDemi;\n" +
        "    src: url(\"file:///android_res/font/simply_cricket_demi_bold.ttf\")\n" +
        "}\n" +
        "body {\n" +
        "    font-family: CricketBook;\n" +
        "    font-size: 1.0em;\n" +
        "    color: #6E6F72;\n" +
        "}\n" +
        "b {\n" +
        "    font-family: CricketBold;\n" +
        "}\n" +
        ".demi {\n" +
        "    font-family: CricketDemi;\n" +
        "}\n" +
        "</style>\n" +
        "</head>\n" +
        "<body>";

    public String htmlFooter =
        "</body>\n" +
        "</html>";

    @Override
    public void openArticle(String articleId) {
        // The article id itself is the event name, and no parameters are sent.
        analyticsTracker.logEvent(articleId, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_article_details);
        super.onCreate(savedInstanceState);
        AppComponent appComponent = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsTracker.createAnalytics(appComponent.analyticsModule);
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = DaggerProviders.lazy(appComponent.stringsRepositoryProvider);
        DaggerProviders.lazy(appComponent.tempDataRepositoryProvider);
        // Besides the fields shared with other activities, BaseSupportActivity's
        // supportTempDataRepository and supportPreferencesRepository are assigned from the same
        // providers.
        supportTempDataRepository = appComponent.tempDataRepositoryProvider.get();
        supportPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = appComponent.sessionStoreProvider.get();
        StringsRepository stringsRepository = appComponent.stringsRepositoryProvider.get();
        TempDataRepository tempData = appComponent.tempDataRepositoryProvider.get();
        CmsService cmsService = appComponent.cmsServiceProvider.get();
        // Seven services go to the constructor. tempDataRepository, presenterServices, cmsService
        // and presenterConfig are then set as fields, with tempDataRepository and cmsService
        // fetched from their providers again.
        ArticlesPresenter articlesPresenter = new ArticlesPresenter(authService, encryptionService, preferences, sessionStore, stringsRepository, tempData, cmsService);
        articlesPresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        articlesPresenter.presenterServices = appComponent.presenterServicesProvider.get();
        articlesPresenter.cmsService = appComponent.cmsServiceProvider.get();
        articlesPresenter.presenterConfig = appComponent.presenterConfig();
        presenter = articlesPresenter;
        // Must precede the extras block, which reaches this activity through presenter.view and
        // casts it back to ArticlesActivity.
        articlesPresenter.attachView(this);
        super.setPresenter(presenter);

        backImageView = findViewById(R.id.back_ib);
        TextView summaryTextView = findViewById(R.id.summary_tv);
        videoWebView = findViewById(R.id.video_web_view);
        categoryTitleView = findViewById(R.id.category_title);
        articleTitleView = findViewById(R.id.article_title);
        subtitleView = findViewById(R.id.subtitle);
        overviewRow = findViewById(R.id.overview_row);
        videoContainer = findViewById(R.id.video_container);
        contentLayout = findViewById(R.id.content_layout);
        categoriesHeaderView = findViewById(R.id.lbl_categories_view);
        footerLayout = findViewById(R.id.footer_layout);

        InstrumentInjector.setAccessibilityDelegate(videoWebView, new AccessibilityDelegate());

        // Every navigation inside the video web view goes through WebWrapperViewClient, which
        // hands it to WebWrapperActivity instead of loading it in place.
        InstrumentInjector.setWebViewClient(videoWebView, new WebWrapperViewClient());
        videoWebView.getSettings().setJavaScriptEnabled(true);
        videoWebView.setBackgroundColor(getResources().getColor(R.color.white));

        ViewUtils.setImageButtonAccessibility(backImageView);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                // finishAfterTransition runs any exit transition before finishing rather than
                // finishing at once; RESULT_OK is set first so the caller receives it.
                finishAfterTransition();
            }
        });

        InstrumentInjector.setAccessibilityDelegate(overviewRow, new AccessibilityDelegate(""));
        overviewRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_OK is recorded, but this screen stays open under SupportOverviewActivity;
                // the result only reaches the caller when this activity later finishes.
                setResult(RESULT_OK);
                Intent overviewIntent = new Intent(context, SupportOverviewActivity.class);
                startActivity(overviewIntent);
            }
        });

        Bundle extras = getIntent().getExtras();
        // Without extras nothing is loaded: no placeholder, no request and no categories, so the
        // layout keeps its default state.
        if (extras != null) {
            String articleId = extras.getString("articleId");
            categoryShortTitle = extras.getString("categoryShortTitle");
            String articleTitle = extras.getString("articleTitle");
            videoId = extras.getString("videoId");

            articleTitleView.setText(articleTitle);
            categoryTitleView.setText(categoryShortTitle);
            // Hidden for both a missing and an empty short title, so an empty label takes no
            // space.
            categoryTitleView.setVisibility(categoryShortTitle == null || categoryShortTitle.isEmpty()? View.GONE : View.VISIBLE);

            // Show a loading placeholder until the article details arrive
            ArticlesPresenter loadingPresenter = presenter;
            ArticlesActivity articlesView = (ArticlesActivity) loadingPresenter.view;
            // Whatever the layout put in the video container is removed, and a
            // LoadingPlaceholderView takes its place while the content layout is hidden.
            articlesView.videoContainer.removeAllViews();
            articlesView.videoContainer.setVisibility(View.VISIBLE);
            articlesView.contentLayout.setVisibility(View.GONE);
            articlesView.videoContainer.addView(new LoadingPlaceholderView(articlesView.context));
            // With no article id, the placeholder stays and no request or category list follows.
            if (articleId != null) {
                // The cached CMS video details are looked up by article id. For example, an intent
                // videoId of A and a cached entry whose video id is B leave videoId as B, while a
                // missing entry or an empty id keeps A.
                if (loadingPresenter.dataRepository.getCmsVideoDetails() != null) {
                    CloudCmsVideosResponse response = (CloudCmsVideosResponse) loadingPresenter.dataRepository.getCmsVideoDetails().get(articleId);
                    String cmsVideoId;
                    if (response != null) {
                        cmsVideoId = response.getVideoId();
                    } else {
                        cmsVideoId = null;
                    }
                    if (!AnalyticsTracker.isEmpty(cmsVideoId)) {
                        ((ArticlesActivity) loadingPresenter.view).videoId = cmsVideoId;
                    }
                }
                // The details request goes through the presenter's articleService and
                // schedulerTransformer. Its handlers are ArticleDetailsSuccess and
                // ArticleDetailsError, each built on the presenter, and the request is registered
                // with the presenter's disposables.
                loadingPresenter.disposables.a(loadingPresenter.articleService.getArticleDetails(articleId).d(loadingPresenter.schedulerTransformer).i(new ArticleDetailsSuccess(loadingPresenter), new ArticleDetailsError(loadingPresenter)));
                new ArrayList<>();
                // When no categories are cached, the header visibility is left as it is. An empty
                // list hides the header, and a non-empty one shows it and adds a CategoryListView,
                // built with this activity and the list, to categories_container.
                if (loadingPresenter.dataRepository.getCmsCategories() != null) {
                    List<CategoryList> cmsCategories = loadingPresenter.dataRepository.getCmsCategories();
                    ArticlesActivity categoriesView = (ArticlesActivity) loadingPresenter.view;
                    if (!cmsCategories.isEmpty()) {
                        categoriesView.categoriesHeaderView.setVisibility(View.VISIBLE);
                        CategoryListView categoryListView = new CategoryListView(categoriesView.context, categoriesView, cmsCategories);
                        ((LinearLayout) categoriesView.findViewById(R.id.categories_container)).addView(categoryListView);
                    } else {
                        categoriesView.categoriesHeaderView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Inner class, so it reads the activity's resources and context and starts activities through
     * the enclosing activity's startActivityWithCode.
     */
    public class WebWrapperViewClient extends WebViewClient {
        public WebWrapperViewClient() {
            super();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("file://") && !url.contains(getResources().getString(R.string.eoc_support_path))) {
                // Drops the "file:///" prefix before prepending the support path
                url = getResources().getString(R.string.eoc_support_path) + url.substring(8);
            }
            // Every URL, rewritten or not, opens in WebWrapperActivity with the START code;
            // returning true stops this web view from loading the page itself.
            Intent intent = new Intent(context, WebWrapperActivity.class);
            intent.putExtra("webWrapperUrl", url);
            startActivityWithCode(intent, BaseActivity.ResultCode.START);
            return true;
        }
    }
}
