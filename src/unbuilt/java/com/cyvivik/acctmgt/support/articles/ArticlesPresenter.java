/*
 * Loads one support article from CmsService and hands a title, header, date line and HTML body to
 * an ArticlesContract.View. setView must run before populateInitialView, which calls the stored
 * view directly. populateInitialView shows a skeleton and loading state, then either clears them
 * at once when there is no article id or starts an asynchronous request. The success callback
 * assembles the body from content blocks and formats the edit timestamp, and both success and
 * failure end by removing the skeleton and finishing loading.
 */
package com.cyvivik.acctmgt.support.articles;

import android.util.Log;

import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.CloudCmsArticleDetailResponse;
import com.cyvivik.acctmgt.data.models.response.util.ArticleContent;
import com.cyvivik.acctmgt.data.models.response.util.CategoryList;
import com.cyvivik.acctmgt.data.models.response.util.Summary;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class ArticlesPresenter extends BasePresenter implements ArticlesContract.Actions {

    private final static String TAG = "ArticlesPresenter";
    private ArticlesContract.View view;

    private final StringsRepository stringsRepository;
    private final AuthService authService;

    private final SharedPreferencesRepository sharedPreferencesRepository;

    private TempDataRepository tempDataRepository;

    private final CmsService cmsService;

    @Inject
    public ArticlesPresenter(AuthService authService,
                             EncryptionService encryptionService,
                             SharedPreferencesRepository sharedPreferencesRepository,
                             SchedulerHelper schedulerHelper,
                             StringsRepository stringsRepository,
                             TempDataRepository tempDataRepository,
                             CmsService cmsService) {

        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.cmsService = cmsService;
        this.authService = authService;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.stringsRepository = stringsRepository;
        this.tempDataRepository = tempDataRepository;
    }

    @Override
    public void setView(ArticlesContract.View view) {
        // The base presenter keeps the view too. This field holds it as ArticlesContract.View so
        // the article-specific methods can be called.
        super.setView(view);
        this.view = view;
    }

    @Override
    public void populateInitialView(String bundleArticleId) {

        super.populateView();

        view.loadSkeleton();

        view.startLoading();

        // A null id starts no request and clears the skeleton and loading state at once, so the
        // screen does not wait.
        if (bundleArticleId != null) {
            // The request passes through the inherited transformer, and its subscription joins the
            // inherited subscriptions collection, so both are handled however the base presenter
            // handles them.
            subscriptions.add(
                    cmsService.getArticleDetails(bundleArticleId)
                            .compose(transformer)
                            .subscribe(new Action1<CloudCmsArticleDetailResponse>() {
                                @Override
                                public void call(CloudCmsArticleDetailResponse response) {
                                    String dateText = null;
                                    String headerStr = null;
                                    String title;

                                    // Only the first summary is read and cast to Summary. An empty
                                    // list makes get(0) throw IndexOutOfBoundsException before any
                                    // body is built.
                                    headerStr = ((Summary) response.getViewParent().getLinkNodeReference().getSummary().get(0)).getHeader();

                                    dateText = response.get_edited().getOn();

                                    List<ArticleContent> bodyContents = response.getBody();
                                    StringBuilder res = new StringBuilder();

                                    // Each top-level block adds its paragraph HTML and then its
                                    // header, while each child adds its header before its
                                    // paragraph. Example: a block with paragraph P, header H and
                                    // one child with header C and paragraph Q produces P, then H
                                    // in an h3, then C in an h3, then Q. A null body list leaves
                                    // the string empty.
                                    if (bodyContents != null) {

                                        // Inside this loop the name view refers to the content
                                        // block and hides the view field, so the screen is only
                                        // called after the loop ends.
                                        for (ArticleContent view : bodyContents) {
                                            if (view.getParagraphLimitedHTML() != null) {
                                                res.append(view.getParagraphLimitedHTML());
                                            }
                                            //Adding headers and contents in Main view of Article
                                            if (view.getHeader() != null) {
                                                res.append("<h3 style=\"font-family:CricketDemi;font-size:17px;color: black;\">" + view.getHeader() + "</h3>");
                                            }

                                            //Lists for children of Main View
                                            List<ArticleContent> content = view.getView();
                                            // Only one level of child blocks is read, and deeper
                                            // nesting is not visited.
                                            if (content != null) {
                                                for (ArticleContent value : content) {
                                                    if (value.getHeader() != null) {
                                                        res.append("<h3 style=\"font-family:CricketDemi;font-size:17px;color: black;\">" + value.getHeader() + "</h3>");
                                                    }
                                                    if (value.getParagraphLimitedHTML() != null) {
                                                        res.append(value.getParagraphLimitedHTML());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // An empty timestamp yields null, so the date line becomes
                                    // empty rather than a label with nothing after it.
                                    if (convertTimestampToDate(dateText) != null) {
                                        dateText = "Published Date: " + convertTimestampToDate(dateText);
                                    } else {
                                        dateText = "";
                                    }

                                    title = response.getTitle();

                                    // Content is filled before the skeleton is removed, so the
                                    // placeholder stays until the text is in place.
                                    view.populateContent(title, headerStr, dateText, res.toString());
                                    view.removeSkeletonView();
                                    view.finishedLoading();
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // The error is only printed. The view gets no message and
                                    // simply leaves its loading state.
                                    throwable.printStackTrace();
                                    view.removeSkeletonView();
                                    view.finishedLoading();
                                }
                            })
            );

            //List of categories
            List<CategoryList> cmsCategories = new ArrayList<>();

            // Categories come from cached data rather than from this request, so they can appear
            // before the article does. They are skipped when none are cached.
            if(tempDataRepository.getCmsCategories() != null){
                cmsCategories = tempDataRepository.getCmsCategories();
                view.loadCategoriesSection(cmsCategories);
            }
        } else {
            view.removeSkeletonView();
            view.finishedLoading();
        }
    }

    /**
     * Reads the string as milliseconds since the epoch and formats it in the default locale and
     * time zone as a short month name, an unpadded day and a four-digit year. An empty string
     * returns null, and text that is not a decimal long makes Long.parseLong throw
     * NumberFormatException.
     */
    private String convertTimestampToDate(String dateTime) {
        String str = null;
        Log.d(TAG, "convertTimestampToDate: 1 " + dateTime);

        if (!dateTime.isEmpty()) {
            long longVal = Long.parseLong(dateTime);
            Log.d(TAG, "convertTimestampToDate: 2 " + longVal);

            Date date = new Date(longVal);
            str = new SimpleDateFormat("MMM d, yyyy").format(date);
            Log.d(TAG, "convertTimestampToDate: 3 " + str);

        }


        return str;
    }

}
