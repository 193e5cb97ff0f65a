/*
 * Shows the list of CMS support articles. onCreate pulls services from the application component
 * and builds a ScreenInitializer presenter whose target and view are this activity. It then fills
 * contentContainer with a skeleton placeholder and subscribes to the CMS more-articles request
 * through the presenter's transformer, with SupportCallbacks and CallbackDispatcher as the success
 * and error handlers. populateArticles turns a list of CMS entries into display rows: it drops
 * incomplete entries, orders the dated ones and labels the first row of each month group through
 * formatEditedDate. It then appends undated entries and hands the rows to ArticleListAdapter.
 */
package com.cyvivik.acctmgt.feature.support.overview;

import viewutil.ViewInflater;

import rx.Observable;

import dependency.DependencyProvider;

import sorting.ArticleDateComparator;

import app.screens.handlers.ScreenInitializer;

import analytics.AnalyticsTracker;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.att.jallefen.common.utils.CallbackDispatcher;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsArticlesProperty;
import com.cyvivik.acctmgt.data.model.response.util.Metadata;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.support.SupportBaseActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import analytics.SupportCallbacks;

import support.articles2.ArticleListAdapter;

import app.listener.ClickDispatcher;

import rx.subscriptions.CompositeSubscription;

import app.di2.ViewModelComponent;

import session.SessionStore;

public class SupportMoreArticlesActivity extends SupportBaseActivity{

    public RecyclerView articlesRecycler;
    public RecyclerView categoryRecycler;
    public ScreenInitializer presenter;
    public TempDataRepository tempDataRepository19;
    public LinearLayout contentContainer;
    public LinearLayout categoriesContainer;
    /**
     * Display rows built by populateArticles; replaced by a new list on every call, holding
     * labelled copies of the dated entries followed by the undated originals.
     */
    public ArrayList<CloudCmsArticlesProperty> articles;
    public RelativeLayout resultsLayout;
    public View backButton;
    public static final int defaultIndex = 0;

    /**************************************************************************/
    // Activity Overrides
    /**************************************************************************/
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the content view is already in place when
        // the base class's onCreate runs and findViewById below resolves against it.
        setContentView(R.layout.activity_support_more_articles);
        super.onCreate(savedInstanceState);
        startFsPage("Support More Articles");

        // Inherited SupportBaseActivity fields are filled from the application-wide component
        // before the presenter is built.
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

        ScreenInitializer screenInitializer = new ScreenInitializer(onlineAuthenticationService, authService,
                presenterEncryptionService, preferences, sessionStore, 5);
        screenInitializer.tempDataRepository = component.tempDataRepositoryProvider.get();
        screenInitializer.cmsService = component.cmsServiceProvider.get();
        screenInitializer.paymentsService = component.paymentsServiceProvider.get();
        screenInitializer.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        screenInitializer.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        screenInitializer.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        screenInitializer.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        // extra is read back as a CmsService when the more-articles request is made, so it must
        // hold the CMS service provider's object.
        screenInitializer.dataSource = (TempDataRepository) component.tempDataRepositoryProvider.get();
        screenInitializer.extra = (CmsService) component.cmsServiceProvider.get();
        presenter = screenInitializer;

        // Supplies the cached CMS categories that populateArticles passes to ArticleListAdapter.
        tempDataRepository19 = component.tempDataRepositoryProvider.get();

        // target is cast back to SupportMoreArticlesActivity when the skeleton is shown, so it has
        // to be this activity and must be set before that point.
        presenter.target = this;
        presenter.view = this;
        setPaymentLifecycle(presenter);

        TextView title = findViewById(R.id.support_more_articles_title);
        title.setText("Articles");

        articlesRecycler = findViewById(R.id.support_more_articles_recycler);
        categoryRecycler = findViewById(R.id.support_more_articles_category_recycler);
        contentContainer = findViewById(R.id.support_more_articles_content);
        categoriesContainer = findViewById(R.id.support_more_articles_categories_container);
        // The inherited footerLayout field is pointed at the categories container.
        footerLayout = categoriesContainer;
        resultsLayout = findViewById(R.id.support_more_articles_results);
        backButton = findViewById(R.id.login_privacy_terms_close);
        ViewInflater.setupView(backButton);
        backButton.setOnClickListener(new ClickDispatcher(this, 29));

        // Show a skeleton placeholder while the articles are loading
        ScreenInitializer articlesPresenter = presenter;
        SupportMoreArticlesActivity activity = (SupportMoreArticlesActivity) articlesPresenter.target;
        // Earlier children are removed so only the skeleton shows; the content description gives
        // screen readers a loading message while the results layout stays hidden.
        activity.contentContainer.removeAllViews();
        activity.contentContainer.setVisibility(View.VISIBLE);
        activity.contentContainer.setContentDescription("Loading. Please wait");
        activity.resultsLayout.setVisibility(View.GONE);
        ViewGroup container = activity.contentContainer;
        SupportMoreArticlesSkeleton skeleton = new SupportMoreArticlesSkeleton(activity);
        // The skeleton fills the container except for the margin.
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // getDimension returns pixels as a float; rounding gives the int setMargins needs, for
        // example 12.6 px becomes a 13 px margin on every side.
        int margin = Math.round(activity.getResources().getDimension(R.dimen.card_margin));
        params.setMargins(margin, margin, margin, margin);
        skeleton.setLayoutParams(params);
        // Inflating with attachToRoot true places the skeleton layout's views inside the
        // SupportMoreArticlesSkeleton instance instead of returning them detached.
        LayoutInflater.from(activity).inflate(R.layout.support_more_articles_skeleton, skeleton, true);
        container.addView(skeleton);

        // The subscription joins the presenter's CompositeSubscription, so unsubscribing that
        // composite also cancels this request.
        CompositeSubscription disposables = articlesPresenter.disposables;
        Observable<List<CloudCmsArticlesProperty>> moreArticles = ((CmsService) articlesPresenter.extra).getCMSSupportMoreArticles();
        disposables.add(articlesPresenter.defaultTransformer.call(moreArticles)
                .subscribe(new SupportCallbacks(articlesPresenter, 1), new CallbackDispatcher(articlesPresenter, 27)));
    }


    @Override
    public final void onBackPressed() {
        // Reports RESULT_OK to the calling activity before closing, where the default back
        // handling would leave RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Rebuilds articles from the CMS response. A null or empty list leaves articles empty and sets
     * no adapter, so the recycler keeps whatever it showed before. An entry is kept only when its
     * page ID is non-null and non-empty, its metadata list is non-empty with a non-empty title
     * entry, and its type equals cricket:page-support-article ignoring case.
     */
    public final void populateArticles(List<CloudCmsArticlesProperty> guideMorePropertiesList) {
        articles = new ArrayList();

        if (guideMorePropertiesList != null && !guideMorePropertiesList.isEmpty()) {

            ArrayList<CloudCmsArticlesProperty> articleList = new ArrayList<>();
            ArrayList<CloudCmsArticlesProperty> emptyDateList = new ArrayList<>();

            for (CloudCmsArticlesProperty property : guideMorePropertiesList) {
                //Validating if all fields are present
                if (property.getPageID() != null && property.getMetadata() != null && !property.getMetadata().isEmpty()) {
                    String title = "";

                    // If several metadata entries have type title, the last one wins; with none,
                    // title stays empty and the entry is dropped below.
                    for (Metadata metadata : property.getMetadata()) {
                        if (metadata.getType().equalsIgnoreCase("title")) {
                            title = metadata.getValue();
                        }
                    }

                    if (!property.getPageID().equalsIgnoreCase("") && !title.equalsIgnoreCase("") && property.get_type().equalsIgnoreCase("cricket:page-support-article")) {
                        // Entries without an edit timestamp cannot get a month label, so they are
                        // kept apart and appended at the end.
                        if (property.get_edited() != null && property.get_edited().getOn() != null) {
                            articleList.add(property);
                        } else {
                            emptyDateList.add(property);
                        }
                    }
                }
            }

            // Sorting with ArticleDateComparator and then reversing leaves the rows in the
            // opposite of the comparator's order.
            articleList.sort(new ArticleDateComparator());
            Collections.reverse(articleList);

            // Starts empty so the first dated row differs from it and receives a label.
            String currentDate = "";

            // Only the first article of each date group carries the group header
            for(CloudCmsArticlesProperty property: articleList){

                // Worked example: labels This Month, This Month, then a month name produce rows
                // labelled This Month, empty, and that month name.
                String currentDateIteration = formatEditedDate(property);

                if(!TextUtils.equals(currentDate, currentDateIteration)){
                    // A new property carries the group label as its last argument, leaving the
                    // response objects unchanged.
                    articles.add(new CloudCmsArticlesProperty(property.getPageID(),property.getMetadata(),property.get_edited(),property.getCategoryPageId(),currentDateIteration));
                    currentDate = currentDateIteration;
                }
                else{
                    articles.add(new CloudCmsArticlesProperty(property.getPageID(),property.getMetadata(),property.get_edited(),property.getCategoryPageId(),""));
                }
            }

            // Undated entries are added as they are, after all dated rows, in the order the
            // response listed them.
            articles.addAll(emptyDateList);

            // Fixed size tells the RecyclerView its own size does not depend on the adapter's
            // contents, so content changes need no re-measure of it.
            articlesRecycler.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            articlesRecycler.setLayoutManager(linearLayoutManager);
            // The adapter receives the rows, the cached CMS categories and this activity.
            ArticleListAdapter adapter = new ArticleListAdapter(articles, tempDataRepository19.getCmsCategories(), this);
            articlesRecycler.setAdapter(adapter);
        }

    }

    /**
     * Turns an entry's edited timestamp into its group label. getOn() is parsed as milliseconds
     * since the epoch, so a non-numeric value throws NumberFormatException; populateArticles
     * passes only entries whose timestamp is non-null. Formatting uses the default locale and time
     * zone. Results: This Month when month and year match the current ones, the full month name
     * for another month of the current year, otherwise the full month name, a comma and the
     * four-digit year.
     */
    public static String formatEditedDate(CloudCmsArticlesProperty cloudCmsArticlesProperty){
        Date date = new Date(Long.parseLong(cloudCmsArticlesProperty.get_edited().getOn()));
        DateFormat monthFormat = new SimpleDateFormat("MMMM");
        DateFormat yearFormat = new SimpleDateFormat("yy");
        DateFormat monthYearFormat = new SimpleDateFormat("MMMM, yyyy");

        String currentMonthFullString = monthFormat.format(new Date());
        String currentYearString = yearFormat.format(new Date());

        String monthString = monthFormat.format(date);
        String yearString = yearFormat.format(date);

        String currentDate;

        // Years are compared as two-digit strings and months by full name, both ignoring case.
        if(currentYearString.equalsIgnoreCase(yearString)){
            if(currentMonthFullString.equalsIgnoreCase(monthString)){
                currentDate = "This Month";
            }
            else{
                currentDate = monthString;
            }
        }
        else{
            currentDate = monthYearFormat.format(date);
        }

        return currentDate;
    }

    @Override
    public final void logEvent(String event) {
        // Delegates to the two-argument logEvent with no parameter bundle.
        logEvent(event, null);
    }
}
