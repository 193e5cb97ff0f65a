/*
 * Fetches support categories and popular topics from CmsService and pushes them to the view. Each
 * load goes through the shared transformer, and its subscription is added to the base class's
 * subscriptions. The callbacks use the typed view field, so setView must run before any result
 * arrives. Categories are also stored in TempDataRepository. cmsService and tempDataRepository are
 * injected as fields after construction, so the load methods need injection to have finished.
 */
package com.cyvivik.acctmgt.support.overview;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.cms.popular.topics.CmsFeaturedTopics;
import com.cyvivik.acctmgt.data.models.response.cms.popular.topics.FeaturedSupportArticle;
import com.cyvivik.acctmgt.data.models.response.util.CategoryList;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsCategoriesProperty;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.ChatService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class SupportOverviewPresenter extends BasePresenter implements SupportOverviewContract.Actions {
    /**
     * Holds the last non-empty category list received; only loadSupportCategories writes it.
     */
    private List<CategoryList> categoryLists;
    private SupportOverviewContract.View view;
    private String TAG = SupportOverviewPresenter.class.getSimpleName();

    /**
     * Injected as a field after the constructor returns, by the factory or the members injector,
     * so it is null while the constructor runs.
     */
    @Inject
    CmsService cmsService;

    @Inject
    TempDataRepository tempDataRepository;

    @Inject
    public SupportOverviewPresenter(AuthService authService, EncryptionService encryptionService, ChatService chatService, SharedPreferencesRepository sharedPreferences, SchedulerHelper schedulerHelper, TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferences, schedulerHelper);
    }

    @Override
    public void setView(BaseContract.View view) {
        // Keeps a typed reference for the screen callbacks, then passes the same view to
        // BasePresenter. A view that does not implement SupportOverviewContract.View throws
        // ClassCastException here.
        this.view = (SupportOverviewContract.View) view;
        super.setView(view);
    }

    @Override
    public void loadSupportPopularTopics() {
        // Popular topics are always requested with the same fixed category key.
        subscriptions.add(
                cmsService.getPopularTopics("categoryManageMyAccount")
                        .compose(transformer)
                        .subscribe(new Action1<CmsFeaturedTopics>() {
                            @Override
                            public void call(CmsFeaturedTopics cmsFeaturedTopics) {
                                // A null response or an empty article list skips display, but the
                                // loader is still hidden and loading still finishes.
                                if (cmsFeaturedTopics != null && !cmsFeaturedTopics.getFeaturedSupportArticles().isEmpty()) {
                                    List<FeaturedSupportArticle> featuredSupportArticles = cmsFeaturedTopics.getFeaturedSupportArticles();
                                    // Removes the first article from the list the response
                                    // returned. For example, 8 articles become 7 and the view gets
                                    // the first 5 of them; 3 become 2 and it gets both; 1 becomes
                                    // an empty list, which is still passed on.
                                    featuredSupportArticles.remove(0);

                                    // Show at most the first five remaining articles
                                    List<FeaturedSupportArticle> featuredSupportArticles1 = featuredSupportArticles.subList(0, Math.min(5, featuredSupportArticles.size()));
                                    // subList returns a view backed by the response list, not a
                                    // copy.
                                    view.displaySupportPopularTopics(featuredSupportArticles1);
                                }
                                view.hideSkeletonLoader();
                                view.finishedLoading();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // The error path only ends the loading state and prints the stack
                                // trace; hideSkeletonLoader is not called here.
                                view.finishedLoading();
                                throwable.printStackTrace();
                            }
                        })
        );
    }

    @Override
    public void loadSupportCategories() {
        subscriptions.add(
                cmsService.getCMSCategories()
                        .compose(transformer)
                        .subscribe(new Action1<CloudCmsCategoriesProperty>() {
                            @Override
                            public void call(CloudCmsCategoriesProperty cmsCategoryProperty) {
                                if (cmsCategoryProperty != null) {
                                    // A null or empty list leaves categoryLists and the stored
                                    // categories as they were and displays nothing new.
                                    if (cmsCategoryProperty.getCategories().getCategoryLists() != null && !cmsCategoryProperty.getCategories().getCategoryLists().isEmpty()) {
                                        categoryLists = cmsCategoryProperty.getCategories().getCategoryLists();
                                        // The list is stored before display, so the repository
                                        // already holds it when the view renders it.
                                        tempDataRepository.setCmsCategories(categoryLists);
                                        view.displaySupportCategory(categoryLists);
                                    }
                                    // Logs the count, or the text "null", whenever a response
                                    // arrives, including when nothing was displayed.
                                    Log.d(TAG, "size:" + (cmsCategoryProperty.getCategories().getCategoryLists() != null ? String.valueOf(cmsCategoryProperty.getCategories().getCategoryLists().size()) : "null"));
                                }
                                // Whether a response is present or not, loading ends and the
                                // skeleton is hidden, as in the error callback.
                                view.finishedLoading();
                                view.hideSkeletonLoader();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                view.finishedLoading();
                                view.hideSkeletonLoader();
                                throwable.printStackTrace();
                            }
                        })


        );
    }

}
