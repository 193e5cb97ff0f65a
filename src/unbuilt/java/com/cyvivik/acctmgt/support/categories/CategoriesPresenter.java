/*
 * Loads the support categories screen. loadView asks the CMS service for the chosen category's
 * details and, unless the temp data repository already holds a categories list, for the full
 * categories list as well. Each response is pushed to the view section by section and stored back
 * in the repository, and each subscription is added to the inherited subscriptions collection. The
 * pendingRequests counter ties the asynchronous requests together, so the skeleton and loading
 * state are cleared once, after the last request ends. setView must run before loadView, because
 * loadView calls the view right away.
 */
package com.cyvivik.acctmgt.support.categories;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.util.CategoryList;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsCategoriesProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsCategoryDetailsProperty;
import com.cyvivik.acctmgt.data.models.response.util.Docs;
import com.cyvivik.acctmgt.data.models.response.util.PopularTopics;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.ChatService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * The type Categories presenter.
 */
public class CategoriesPresenter extends BasePresenter implements
    CategoriesContract.Actions {

  private final String TAG = CategoriesPresenter.class.getSimpleName();
  /**
   * Typed copy of the view. setView keeps it in step with the base presenter's view.
   */
  private CategoriesContract.View view;
  private List<Docs> popularTopicsList;
  private List<PopularTopics> categoriesSearchList;
  private List<CategoryList> categoryLists;
  /**
   * Number of requests from the latest loadView that have not yet finished. onRequestFinished
   * lowers it.
   */
  private int pendingRequests;

  private CmsService cmsService;
  private TempDataRepository tempDataRepository;


  /**
   * Instantiates a new Categories presenter.
   *
   * @param authService                 the auth service
   * @param encryptionService           the encryption service
   * @param chatService                 the chat service
   * @param sharedPreferencesRepository the shared preferences repository
   * @param schedulerHelper             scheduler helper
   * @param cmsService                  the CMS service
   * @param tempDataRepository          the temp data repository
   */
  @Inject
  public CategoriesPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      ChatService chatService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      CmsService cmsService,
      TempDataRepository tempDataRepository) {
    super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    this.cmsService = cmsService;
    this.tempDataRepository = tempDataRepository;
  }

  @Override
  public void setView(BaseContract.View view) {
    // The cast throws ClassCastException if the view does not implement CategoriesContract.View.
    this.view = (CategoriesContract.View) view;
    super.setView(view);
  }

  @Override
  public void loadView(String category) {
    categoriesSearchList = new ArrayList<>();
    // Both requests show the skeleton, which is removed once every request started here has
    // finished.
    pendingRequests = tempDataRepository.getCmsCategories() != null ? 1 : 2;
    // The counter is set before any subscription starts, so even a response that arrives at once
    // finds the right count. Example: with categories already cached, the counter starts at 1 and
    // the details request alone ends loading. With none cached, it starts at 2: the first response
    // lowers it to 1 and the second to 0.
    view.loadSkeleton();
    subscriptions.add(
        cmsService
            .getCMSCategoryDetails(category)
            .compose(transformer)
            .subscribe(
                new Action1<CloudCmsCategoryDetailsProperty>() {
                  @Override
                  public void call(CloudCmsCategoryDetailsProperty
                      cloudCmsCategoryDetailsProperty) {

                    if (cloudCmsCategoryDetailsProperty != null) {
                      // Only a non-empty popular topics list is shown and cached. An empty list
                      // leaves both sections unloaded and the stored category details unchanged.
                      // The same list feeds both the topics section and the popular categories
                      // section.
                      if (!cloudCmsCategoryDetailsProperty.getPopularTopics().isEmpty()) {
                        categoriesSearchList = cloudCmsCategoryDetailsProperty
                            .getPopularTopics();

                        view.loadPopularTopicsSection
                            (categoriesSearchList);

                        view.loadPopularCategoriesSection
                            (categoriesSearchList);
                        tempDataRepository.setCmsCategoryDetails(cloudCmsCategoryDetailsProperty);
                      }
                      Log.d(TAG, "size:" + String.valueOf(cloudCmsCategoryDetailsProperty
                          .getPopularTopics().size()));
                    }

                    // Runs whether the response was null, empty or filled, so every successful
                    // response counts toward clearing the skeleton.
                    onRequestFinished();

                  }
                }, new Action1<Throwable>() {
                  @Override
                  public void call(Throwable throwable) {
                    // The error path also counts the request as finished. Without this, a failed
                    // request would leave the skeleton on screen.
                    onRequestFinished();

                    throwable.printStackTrace();

                  }
                }));


    // Reset to an empty list, so the size logged after a categories response is 0 when that
    // response carried no categories.
    categoryLists = new ArrayList<>();
    // When categories are cached, the section is filled at once and no request is made, which
    // matches the counter value of 1 set above.
    if (tempDataRepository.getCmsCategories() != null) {
      categoryLists = tempDataRepository
          .getCmsCategories();
      view.loadCategoriesSection
          (categoryLists);
    } else {
      view.loadSkeleton();
      view.startLoading();
      subscriptions.add(
          cmsService
              .getCMSCategories()
              .compose(transformer)
              .subscribe(
                  new Action1<CloudCmsCategoriesProperty>() {
                    @Override
                    public void call(CloudCmsCategoriesProperty
                        cloudCmsCategoryProperty) {

                      if (cloudCmsCategoryProperty != null) {
                        // A new list replaces the current one only when it is non-null and
                        // non-empty. That list is then cached for later loadView calls and shown.
                        if (cloudCmsCategoryProperty.getCategories()
                            .getCategoryLists() != null
                            && !cloudCmsCategoryProperty
                            .getCategories().getCategoryLists().isEmpty()) {
                          categoryLists = cloudCmsCategoryProperty
                              .getCategories().getCategoryLists();
                          tempDataRepository
                              .setCmsCategories(categoryLists);
                          view.loadCategoriesSection
                              (categoryLists);
                        }
                        Log.d(TAG, "size:" + String.valueOf(
                            categoryLists.size()));

                      }

                      onRequestFinished();

                    }
                  }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                      onRequestFinished();

                      throwable.printStackTrace();

                    }
                  }));
    }
  }

  private void onRequestFinished() {
    // Because of the pre-decrement, only the call that brings the counter to exactly 0 clears the
    // skeleton and ends loading. Earlier calls only lower the count.
    if (--pendingRequests == 0) {
      view.removeSkeletonView();
      view.finishedLoading();
    }
  }
}
