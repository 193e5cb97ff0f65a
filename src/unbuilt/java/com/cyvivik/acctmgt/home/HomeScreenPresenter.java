/*
 * Presenter for the home screen: it fetches CMS content, account details and per-line data, caches
 * them in TempDataRepository and tells the view when to draw partial and full pages.
 * populateInitialView loads the account first, picks the selected line and shows the partial
 * views. processLineSelection then fires the per-line requests through one shared
 * CompletionHandlerTransformer whose callbacks count in-flight requests; when the count returns to
 * zero, the full overview and usage views load with the shared error flag and code.
 * Plans-and-services responses chain into feature details and, once every line has answered, a
 * deal recommendation and its promo content. setView must run before any method that touches the
 * view.
 */
package com.cyvivik.acctmgt.home;

import android.util.Log;
import android.util.Pair;

import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.RecommendationRequest;
import com.cyvivik.acctmgt.data.models.request.util.recommendation.AccountInfo;
import com.cyvivik.acctmgt.data.models.request.util.recommendation.EventAttribute;
import com.cyvivik.acctmgt.data.models.request.util.recommendation.EventInfo;
import com.cyvivik.acctmgt.data.models.request.util.recommendation.SearchDetailInfo;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.models.response.CloudCmsPromotionsResponse;
import com.cyvivik.acctmgt.data.models.response.MastPlanAndServicesRequest;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.RecommendationResponse;
import com.cyvivik.acctmgt.data.models.response.ServiceDetailsResponse;
import com.cyvivik.acctmgt.data.models.response.UsageDetailsResponse;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAccountPromosProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAddMoreDataProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAndroidAppUpdateProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFutureDatedChangesProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsMobileHotspotModalProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsModalContentProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsReferAFriend;
import com.cyvivik.acctmgt.data.models.response.util.LimitedService;
import com.cyvivik.acctmgt.data.models.response.util.ProfileDetails;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.models.response.util.recommendation.Deal;
import com.cyvivik.acctmgt.data.models.view.UsageBarGraphModel;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.data.services.util.CompletionHandlerTransformer;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.mast.pojo.ServiceDetailsInfo;
import com.cyvivik.acctmgt.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class HomeScreenPresenter extends BasePresenter implements HomeScreenContract.Actions {
    private static final String TAG = "HomeScreenPresenter";
    private final CmsService cmsService;
    private final TempDataRepository tempDataRepository;
    /**
     * Cache keys for the refer-a-friend modal; processReferAFriendModalDetails picks one from
     * activeServiceDays and uses it both for the repository cache and as the CMS key.
     */
    private String RAF30day = "referAFriend30Day";
    private String RAF60day = "referAFriend60Day";
    /**
     * Filled by populateActiveServiceDays after the home call; stays 0 until then, which selects
     * the 30-day modal key.
     */
    private int activeServiceDays;
    /**
     * Counter of nested home-screen requests: incremented in the onSubscribe action, decremented
     * by the complete and error actions built in processLineSelection. The full views load
     * whenever it drops back to zero.
     */
    int homeScreenNestedInFlightRequests;
    /**
     * Rebuilt on every processLineSelection call; loadUsageData, processRecommendationService and
     * processDealContent compose their requests with whichever instance is current, so their
     * requests share the same counter.
     */
    CompletionHandlerTransformer homeScreenNestedTransformer;

    /**
     * Field-injected, so unlike the constructor arguments it is set only after construction
     * finishes.
     */
    @Inject
    UsageService usageService;
    @Inject
    PaymentsService paymentsService;

    /**
     * Kept alongside the copy given to the superclass so the callbacks here can call
     * home-screen-specific view methods.
     */
    HomeScreenContract.View view;

    /**
     * Shared error state for the home screen requests, passed to the view when the full views
     * load. processLineSelection clears these fields before its requests start; requests only set
     * them.
     */
    boolean hasApiError = false;
    /**
     * Holds throwable.getMessage() of the most recent failing request; a later failure overwrites
     * an earlier one, and getHome reporting failure without throwing leaves it unchanged.
     */
    String apiErrorCode = "";

    /**
     * cmsService is handed to the superclass and also kept in a field here; usageService and
     * paymentsService are not available yet inside this constructor because they are
     * field-injected.
     */
    @Inject
    public HomeScreenPresenter(SharedPreferencesRepository sharedPreferencesRepository,
                               EncryptionService encryptionService, AuthService authService,
                               SchedulerHelper schedulerHelper, CmsService cmsService,
                               TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);

        this.cmsService = cmsService;
        this.tempDataRepository = tempDataRepository;
    }

    /**
     * Re-sends the current error state to the view without starting any request.
     */
    @Override
    public void reloadLineUsage() {
        view.loadFullLineUsage(hasApiError, apiErrorCode);
    }

    @Override
    public void setView(HomeScreenContract.View view) {
        super.setView(view);
        this.view = view;
    }

    @Override
    public void setSelectedCtn(String ctn) {
        tempDataRepository.setSelectedCtn(ctn);
    }

    @Override
    public void getSelectedCtn() {
        tempDataRepository.getSelectedCtn();
    }

    /**
     * Order matters: the base view is populated, the loading indicator starts, then four CMS
     * fetches and the account request run independently. Only the account request ends the loading
     * state, in both its success and error paths.
     */
    @Override
    public void populateInitialView() {
        super.populateView();

        view.startLoading();

        // Each CMS fetch here stores a single entry of the returned map; a missing key stores
        // null. Failures are only printed and never set the shared error flag.
        subscriptions.add(cmsService.getCmsPromotions("cmsPromtions")
                .compose(transformer)
                .subscribe(new Action1<HashMap<String, CloudCmsPromotionsResponse>>() {
            @Override
            public void call(HashMap<String, CloudCmsPromotionsResponse> responseHashMap) {
                tempDataRepository.setCmsPromotions(responseHashMap.get("promotions"));
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));

        subscriptions.add(cmsService.getCmsReferAFriend("cmsReferAFriend")
                .compose(transformer)
                .subscribe(new Action1<HashMap<String, CloudCmsReferAFriend>>() {
            @Override
            public void call(HashMap<String, CloudCmsReferAFriend> stringCloudCmsReferAFriendHashMap) {
                tempDataRepository.setCmsReferAFriendData(stringCloudCmsReferAFriendHashMap.get("referAFriend"));
                Log.d("referAFriend cms", "call: " + stringCloudCmsReferAFriendHashMap.get("referAFriend").getTitle());
            }
        }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));

        subscriptions.add(cmsService.getCMSAddMoreData("addMoreData")
                .compose(transformer)
                .subscribe(new Action1<HashMap<String, CloudCmsAddMoreDataProperty>>() {
                    @Override
                    public void call(HashMap<String, CloudCmsAddMoreDataProperty> addMoreDataPropertyHashMap) {
                        // The add-more-data and hotspot callbacks skip a null map, so nothing is
                        // stored for them in that case.
                        if(addMoreDataPropertyHashMap != null){
                            tempDataRepository.setCmsAddMoreData(addMoreDataPropertyHashMap.get("addMoreData"));
                            Log.d(TAG, "size:" + String.valueOf(addMoreDataPropertyHashMap.size()));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));

        subscriptions.add(cmsService.getCMSMobileHotspotModal("mobileHotspot")
                .compose(transformer)
                .subscribe(new Action1<HashMap<String, CloudCmsMobileHotspotModalProperty>>() {
                    @Override
                    public void call
                            (HashMap<String, CloudCmsMobileHotspotModalProperty> mobileHotspotModalPropertyHashMap) {
                        if(mobileHotspotModalPropertyHashMap != null){
                            tempDataRepository.setCmsMobileHotspotModal(mobileHotspotModalPropertyHashMap.get("mobileHotspot"));
                            Log.d(TAG, "size:" + String.valueOf(mobileHotspotModalPropertyHashMap.size()));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));

        // On success this picks the line to show, caches the subscriber list and account details,
        // and triggers the partial views; a call to getSubscribers().get(0) requires at least one
        // subscriber.
        subscriptions.add(authService.getHome()
                .compose(transformer)
                .subscribe(new Action1<AccountDetails>() {
            @Override
            public void call(AccountDetails accountDetails) {
                if (accountDetails.succeeded()) {
                    List<Subscriber> sList = accountDetails.getSubscribers();
                    tempDataRepository.setSubscriberList(sList);

                    // Defaults to the first line, then prefers the saved favourite. Example: lines
                    // A, B, C with favourite B gives setCtn(B) and a saved B; favourite Z matches
                    // nothing, so A is used. With duplicate matches the last one wins. The
                    // favourite must be non-null because equals is called on it.
                    String savedCtn = accountDetails.getSubscribers().get(0).getCtn();
                    String ctnSpinnerFav = sharedPreferencesRepository.getCtnSpinnerFav();

                    boolean ctnFound = false;
                    for (Subscriber subscriber : accountDetails.getSubscribers()) {
                        if (ctnSpinnerFav.equals(subscriber.getCtn())) {
                            setCtn(subscriber.getCtn());
                            savedCtn = subscriber.getCtn();
                            ctnFound = true;
                        }
                    }

                    if (!ctnFound) {
                        setCtn(accountDetails.getSubscribers().get(0).getCtn());
                    }

                    List<String> subscriptionCtnList = new ArrayList<>();
                    for(Subscriber sub : accountDetails.getSubscribers()){
                        subscriptionCtnList.add(sub.getCtn());
                    }

                    // The selected line and account details are stored before the view is told to
                    // load, so the repository already holds them when those view calls run.
                    tempDataRepository.setSelectedCtn(savedCtn);
                    tempDataRepository.setAccountDetails(accountDetails);

                    view.loadHomeScreenViewPager();

                    view.loadPartialOverview();
                    view.loadPartialLineUsage();

                    // Account details were just stored, so populateActiveServiceDays takes its
                    // branch that makes no request.
                    populateActiveServiceDays();
                    updateNavigationBar();
                } else {
                    // A response that did not succeed flags an error but leaves apiErrorCode as it
                    // was.
                    hasApiError = true;
                }

                view.finishedLoading();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A thrown error also ends the loading state and records its message as the error
                // code.
                throwable.printStackTrace();
                view.finishedLoading();
                hasApiError = true;
                apiErrorCode = throwable.getMessage();
            }
        }));
    }

    /**
     * Starts from the line stored in the repository and clears the shared error state. The
     * counting transformer must be built before any request below, because every one of them
     * composes with it.
     */
    @Override
    public void processLineSelection() {
        setCtn(tempDataRepository.getSelectedCtn());
        hasApiError = false;
        apiErrorCode = "";

        Action0 onSubscribe = new Action0() {
            @Override
            public void call() {
                // Counts a request as started; the action posted to the main thread only reads the
                // counter.
                homeScreenNestedInFlightRequests++;
                Log.d(TAG, getClass().getSimpleName() + "current thread (onSubscribe): " + Thread.currentThread().getName());

                AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                    @SuppressWarnings("unused")
                    @Override
                    public void call() {
                        int currentInFlightCount = homeScreenNestedInFlightRequests;
                    }
                });
            }
        };

        // Counts a request as finished; the request that brings the count back to zero loads both
        // full views with whatever error state has built up.
        Action0 onComplete = new Action0() {
            @Override
            public void call() {
                homeScreenNestedInFlightRequests--;
                Log.d(TAG, getClass().getSimpleName() + "Current Thread (onComplete): " + Thread.currentThread().getName());
                if (homeScreenNestedInFlightRequests == 0) {
                    Log.d(TAG, "All requests Complete");
                    view.loadFullOverview(hasApiError, apiErrorCode);
                    view.loadFullLineUsage(hasApiError, apiErrorCode);
                }
            }
        };
        // Passed to the transformer as its error action and counts exactly as onComplete does, so
        // a failed request still releases its slot and the full views can load with the error flag
        // set.
        BasePresenter.CricketThrowable errorThrowable = new BasePresenter.CricketThrowable(""){
            @Override
            public void call(Throwable throwable) {
                homeScreenNestedInFlightRequests--;
                Log.d(TAG, getClass().getSimpleName() + "Current Thread (onComplete): " + Thread.currentThread().getName());
                if (homeScreenNestedInFlightRequests == 0) {
                    Log.d(TAG, "All requests Complete with Error");
                    view.loadFullOverview(hasApiError, apiErrorCode);
                    view.loadFullLineUsage(hasApiError, apiErrorCode);
                }
            }
        };
        homeScreenNestedTransformer = new CompletionHandlerTransformer(onSubscribe, onComplete, errorThrowable,
                schedulerHelper.getSubscribeOnScheduler(), schedulerHelper.getObserveOnScheduler());

        // Make Usage API calls
        loadUsageData(ctn);

        // Make Overview Page API calls
        subscriptions.add(usageService.getDataUsageSummary(ctn)
                .compose(homeScreenNestedTransformer)
                .subscribe(new Action1<LimitedService>() {
            @Override
            public void call(LimitedService limitedService) {
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                hasApiError = true;
                apiErrorCode = throwable.getMessage();
            }
        }));

        // Stored per line, keyed by the selected ctn.
        subscriptions.add(usageService.getLimitedServices(ctn)
                .compose(homeScreenNestedTransformer)
                .subscribe(new Action1<List<LimitedService>>() {
            @Override
            public void call(List<LimitedService> limitedServiceList) {
                tempDataRepository.setLimitedServiceList(ctn, limitedServiceList);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                hasApiError = true;
                apiErrorCode = throwable.getMessage();
            }
        }));

        subscriptions.add(authService.getProfileDetails()
                .compose(homeScreenNestedTransformer)
                .subscribe(new Action1<ProfileDetails>() {
            @Override
            public void call(ProfileDetails profileDetails) {
                tempDataRepository.setProfileDetails(profileDetails);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                hasApiError = true;
                apiErrorCode = throwable.getMessage();
            }
        }));

        // When PIN security is "1", no PIN is stored and the PIN was not postponed, the PIN screen
        // opens and no plans-and-services request is made for any line, so no recommendation is
        // requested either. getPinSecurity must return non-null here.
        if (tempDataRepository.getAccountDetails().getPinSecurity().equals("1") &&
                (tempDataRepository.getAccountPin() == null || tempDataRepository.getAccountPin().isEmpty()) &&
                !tempDataRepository.isPinPostponed()) {
            view.launchPinSecurityActivity();
        } else {
            // A one-element array so the anonymous callbacks can change it. It counts successful
            // plan responses; only the response that makes it reach the subscriber count starts
            // processRecommendationService. Example: with three lines the third success triggers
            // it, and if any line fails the count stays short and no recommendation is made.
            final int[] subCount = {0};
            List<Subscriber> subscribers = tempDataRepository.getAccountDetails().getSubscribers();

            for (final Subscriber sub : subscribers) {
                subscriptions.add(usageService.getPlansAndServices(sub.getCtn())
                        .compose(homeScreenNestedTransformer)
                        .subscribe(new Action1<PlansAndServices>() {
                    @Override
                    public void call(PlansAndServices plansAndServices) {
                        // Stored before loadCtnFeatures runs, because that method reads the plan
                        // back from the repository.
                        tempDataRepository.setPlansAndServices(sub.getCtn(), plansAndServices);
                        loadCtnFeatures(sub.getCtn());

                        subCount[0]++;

                        if (subCount[0] >= tempDataRepository.getAccountDetails().getSubscribers().size()) {
                            processRecommendationService();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        hasApiError = true;
                        apiErrorCode = throwable.getMessage();
                    }
                }));
            }
        }

        // Caches both the full details and the extracted exists flag.
        subscriptions.add(paymentsService.getAutoPayDetails()
                .compose(homeScreenNestedTransformer)
                .subscribe(new Action1<AutoPayDetails>() {
            @Override
            public void call(AutoPayDetails autoPayDetails) {
                boolean autoPayExists = autoPayDetails.getAutoPayExists();
                tempDataRepository.setAutoPayDetails(autoPayDetails);
                tempDataRepository.setAutoPayExists(autoPayExists);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                hasApiError = true;
                apiErrorCode = throwable.getMessage();
            }
        }));

        subscriptions.add(cmsService.getFeatureDetails("overview")
                .compose(homeScreenNestedTransformer)
                .subscribe(new Action1<HashMap<String, CloudCmsFeatureProperty>>() {
            @Override
            public void call(HashMap<String, CloudCmsFeatureProperty> cloudCmsFeatureList) {
                tempDataRepository.setFeatureDetails(cloudCmsFeatureList);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                // Unlike the other overview requests, a failure here is tracked but leaves the
                // error flag and code unchanged. A message that is not a number is not tracked.
                try {
                    int errorCode = Integer.parseInt(throwable.getMessage());
                    trackErrorFromResponseCode(errorCode, "/cloudassets/cms/productCatalog/features");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }));

        // The plan details, future-dated changes and app update requests set the shared error
        // state on failure; plan details and future-dated changes store the whole map.
        subscriptions.add(cmsService.getCMSPlansDetails("overview")
                .compose(homeScreenNestedTransformer)
                .subscribe(new Action1<HashMap<String, CloudCmsPlanDetailsProperty>>() {
            @Override
            public void call(HashMap<String, CloudCmsPlanDetailsProperty> cloudCmsPlanDetails) {
                tempDataRepository.setCMSPlansDetails(cloudCmsPlanDetails);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                hasApiError = true;
                apiErrorCode = throwable.getMessage();
            }
        }));

        subscriptions.add(cmsService.getCmsFutureDateChanges("overview")
                .compose(homeScreenNestedTransformer)
                .subscribe(new Action1<HashMap<String, CloudCmsFutureDatedChangesProperty>>() {
                    @Override
                    public void call(HashMap<String, CloudCmsFutureDatedChangesProperty> cloudCmsFutureDatedChangesProperty) {
                        tempDataRepository.setCmsFutureDateChanges(cloudCmsFutureDatedChangesProperty);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        hasApiError = true;
                        apiErrorCode = throwable.getMessage();
                    }
                }));

        subscriptions.add(cmsService.getAndroidAppUpdate("overview")
                .compose(homeScreenNestedTransformer)
                .subscribe(new Action1<HashMap<String, CloudCmsAndroidAppUpdateProperty>>() {
                    @Override
                    public void call(HashMap<String, CloudCmsAndroidAppUpdateProperty> response) {
                        // Only the entry under this key is kept; a missing key stores null.
                        tempDataRepository.setAndroidAppUpdate(response.get("androidAppUpdate"));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        hasApiError = true;
                        apiErrorCode = throwable.getMessage();
                    }
                }));

        // Account promos are requested only for 2 to 5 lines. Example: 3 lines give the key
        // "lineNumber3"; 1 line or 6 and more make no request.
        if (tempDataRepository.getAccountDetails().getSubscribers().size() > 1 &&
                tempDataRepository.getAccountDetails().getSubscribers().size() < 6) {
            //needed for below inner class scope
            final String lineCountKey = "lineNumber" + tempDataRepository.getAccountDetails().getSubscribers().size();

            subscriptions.add(cmsService.getAccountPromos(lineCountKey, "overview")
                    .compose(homeScreenNestedTransformer)
                    .subscribe(new Action1<HashMap<String, CloudCmsAccountPromosProperty>>() {
                @Override
                public void call(HashMap<String, CloudCmsAccountPromosProperty> accountPromosProperties) {
                    // processDealContent writes the same repository slot, so the stored promo is
                    // whichever of the two responses arrives last.
                    tempDataRepository.setAccountPromosData(accountPromosProperties.get(lineCountKey));
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                    hasApiError = true;
                    apiErrorCode = throwable.getMessage();
                    // After setting the error state, a numeric message is also tracked with the
                    // endpoint and key; other messages are only printed.
                    try {
                        int errorCode = Integer.parseInt(throwable.getMessage());
                        trackErrorFromResponseCode(errorCode, "/cloudassets/cms/global/accountPromos/{lineCount}/overview" +
                                    " -> Line Count Key: " + lineCountKey);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }));
        }
    }

    /**
     * Does nothing when no plans-and-services are stored for the line. Otherwise it asks for the
     * available service details of the line's plan and, on success, stores the first entry, which
     * requires a non-empty list. It uses the plain transformer, so these requests are not part of
     * the in-flight count.
     */
    private void loadCtnFeatures(final String ctn) {
        if (tempDataRepository.getPlansAndServices(ctn) == null) {
            return;
        }

        String planId = tempDataRepository.getPlansAndServices(ctn).getPlan().getPlanId();
        String token = encryptionService.getToken();

        MastPlanAndServicesRequest request = new MastPlanAndServicesRequest(token, ctn, planId);
        subscriptions.add(usageService.availableServiceDetails(request)
                .compose(transformer)
                .subscribe(new Action1<ServiceDetailsResponse>() {
            @Override
            public void call(ServiceDetailsResponse serviceDetailsResponse) {

                serviceDetailsResponse.messages();

                if (serviceDetailsResponse.succeeded()) {
                    tempDataRepository.setServiceDetailsInfoPerLine(ctn,
                            (ServiceDetailsInfo) serviceDetailsResponse.getServiceDetailsInfo().get(0));
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));

    }

    /**
     * Drops every cached value in the repository, including the selected line and account details
     * that processLineSelection depends on.
     */
    @Override
    public void clearAllTempData(){
        tempDataRepository.clearAll();
    }

    /**
     * A float scale is widened to double for the comparison, so 1.2f, which is slightly above the
     * double 1.2, gets the huge bar; 1.0 gets the default bar.
     */
    @Override
    public void updateNavigationBar() {
        Log.d("HOME_SCREEN", "Entered updateNavigationBar");

        float fontScale = view.getFontScale();
        if (fontScale <= 1.2) {
            view.setDefaultNavBar();
        } else {
            view.setHugeNavBar();
        }

        Log.d("HOME_SCREEN", "Exiting updateNavigationBar");
    }

    /**
     * Maps the font scale to a fraction of the bar: 1.0 gives 0.25, 1.1 gives 0.3333333, and 1.3
     * gives 0.5. The 1.2 comparison widens to double as in updateNavigationBar.
     */
    @Override
    public float selectorBarScale() {
        float fontScale = view.getFontScale();
        if (fontScale <= 1.0f) {
            return 0.25f;
        } else if (fontScale <= 1.2) {
            return 0.3333333f;
        } else {
            return 0.5f;
        }
    }

    /**
     * Fewer than 30 active days choose the 30-day key; 30 or more choose the 60-day key. Example:
     * 0, the value before the home call, selects the 30-day content, and 45 selects the 60-day
     * content.
     */
    @Override
    public void processReferAFriendModalDetails() {
        final String modalKey;
        if (activeServiceDays < 30){
            modalKey = RAF30day;
        }
        else if (activeServiceDays > 30){
            modalKey = RAF60day;
        }
        else modalKey = RAF60day;

        // Cached content with a title is shown at once; otherwise it is fetched under the same
        // key, cached through addModalContent, and shown from the cache.
        if (tempDataRepository.getModalContent(modalKey) != null
                && tempDataRepository.getModalContent(modalKey).getModalTitle() != null) {
            view.showReferAFriendModalContent(tempDataRepository.getModalContent(modalKey).getModalTitle(),
                    tempDataRepository.getModalContent(modalKey).getModalBody());
        } else {

            subscriptions.add(cmsService.getModalContent(modalKey, "modal")
                    .compose(transformer)
                    .subscribe(new Action1<HashMap<String, CloudCmsModalContentProperty>>() {
                @Override
                public void call(HashMap<String, CloudCmsModalContentProperty> stringCloudCmsModalContentPropertyHashMap) {
                    tempDataRepository.addModalContent(modalKey, stringCloudCmsModalContentPropertyHashMap.get(modalKey));
                    Log.d("modal title:", stringCloudCmsModalContentPropertyHashMap.get(modalKey).getModalTitle()
                            + stringCloudCmsModalContentPropertyHashMap.get(modalKey).getModalBody());
                    Log.d("temp:", tempDataRepository.getModalContent(modalKey).getModalBody());
                    view.showReferAFriendModalContent(tempDataRepository.getModalContent(modalKey).getModalTitle(),
                            tempDataRepository.getModalContent(modalKey).getModalBody());
                }
            }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            // A numeric message is routed to the response-code error display; any
                            // exception in that block, including a non-numeric message, shows the
                            // connectivity error instead.
                            try {
                                int errorCode = Integer.parseInt(throwable.getMessage());
                                String endpoint = "/cloudassets/cms/modal/content/{modalKey}";
                                displayErrorFromResponseCode(errorCode, endpoint);
                            } catch (Exception e) {
                                view.displayConnectivityError();
                            }
                        }
                    }));
        }
        // Set straight away on both paths, before an asynchronous fetch has returned or failed.
        tempDataRepository.setViewedReferAFriendNotification(true);
    }


    /**
     * Uses cached account details when present; otherwise it fetches them without the loading
     * indicator and stores them. The notification icon shows only when the first-time-user flag is
     * set.
     */
    private void populateActiveServiceDays(){
        if (tempDataRepository.getAccountDetails() != null) {
            activeServiceDays = tempDataRepository.getAccountDetails().getActiveServiceDays();

            if (sharedPreferencesRepository.getFirstTimeUserInd()) {
                view.showNotificationIcon();
            }
        } else {
            subscriptions.add(authService.getHome()
                    .compose(transformerNoLoading)
                    .subscribe(new Action1<AccountDetails>() {
                @Override
                public void call(AccountDetails accountDetails) {
                    tempDataRepository.setAccountDetails(accountDetails);
                    activeServiceDays = accountDetails.getActiveServiceDays();
                    if (sharedPreferencesRepository.getFirstTimeUserInd()) {
                        view.showNotificationIcon();
                    }
                }
            }, new CricketThrowable("/selfservice/rest/authentication/home/")));
        }
    }

    /**
     * Runs only when no usage history is cached for the line. It builds up to three billing
     * periods from the bill cycle date, clipped so none starts before the anniversary date, and
     * requests usage for each.
     */
    private void loadUsageData(final String ctn) {
        if (tempDataRepository.getUsageHistoryList(ctn) == null) {
            String billCycleDate = tempDataRepository.getAccountDetails().getBillCycleDate();
            Date anniversaryDate =
                    StringUtil.billStringToDate(tempDataRepository.getAccountDetails().getAnniversaryDate());
            Date billingPeriodStartDateCurrent = StringUtil.billStringToDate(billCycleDate);

            Date billingPeriodEndDateCurrent = new Date(); // today
            // Example with a bill cycle date of Mar 10: the latest period starts Feb 11 and ends
            // today, the one before runs Jan 11 to Feb 10, and the oldest runs Dec 11 to Jan 10.
            Calendar cal = Calendar.getInstance();
            cal.setTime(billingPeriodStartDateCurrent);
            cal.add(Calendar.MONTH, -1);
            cal.add(Calendar.DAY_OF_MONTH, 1);
            Date billingPeriodStartDateOneBack = cal.getTime();

            cal.setTime(billingPeriodStartDateOneBack);
            cal.add(Calendar.DAY_OF_MONTH, -1);
            Date billingPeriodEndDateOneBack = cal.getTime();

            cal.setTime(billingPeriodStartDateOneBack);
            cal.add(Calendar.MONTH, -1);
            Date billingPeriodStartDateTwoBack = cal.getTime();

            cal.setTime(billingPeriodStartDateTwoBack);
            cal.add(Calendar.DAY_OF_MONTH, -1);
            Date billingPeriodEndDateTwoBack = cal.getTime();

            cal.setTime(billingPeriodStartDateTwoBack);
            cal.add(Calendar.MONTH, -1);
            Date billingPeriodStartDateThreeBack = cal.getTime();

            // The single "MM/dd" formatter is shared by the callbacks below to label each graph
            // bar with its period dates.
            final SimpleDateFormat simpleDate = new SimpleDateFormat("MM/dd");

            String sbdt = simpleDate.format(anniversaryDate);

            String eEdt = simpleDate.format(billingPeriodStartDateOneBack);

            String sedt = simpleDate.format(billingPeriodStartDateThreeBack);
            String eedt = simpleDate.format(billingPeriodEndDateTwoBack);

            String s2Bdt = simpleDate.format(billingPeriodStartDateTwoBack);
            String e2Edt = simpleDate.format(billingPeriodEndDateOneBack);

            // Make list of start and end PairDates
            List<Pair<Date, Date>> pairDateList = new ArrayList<>();
            // Once a period starts at the anniversary date, older periods are left out. Example
            // with the periods above: an anniversary of Jan 20 gives two pairs, Feb 11 to today
            // and Jan 20 to Feb 10; Mar 1 gives only Mar 1 to today; Nov 1 gives all three full
            // periods.
            boolean dateListPopulated = false;
            if (anniversaryDate.after(billingPeriodStartDateOneBack) ||
                    anniversaryDate.equals(billingPeriodStartDateOneBack)) {
                pairDateList.add(new Pair<>(anniversaryDate, billingPeriodEndDateCurrent));
                dateListPopulated = true;
            } else {
                pairDateList.add(new Pair<>(billingPeriodStartDateOneBack, billingPeriodEndDateCurrent));
            }

            if (!dateListPopulated &&
                    (anniversaryDate.after(billingPeriodStartDateTwoBack) ||
                    anniversaryDate.equals(billingPeriodStartDateTwoBack))) {
                pairDateList.add(new Pair<>(anniversaryDate, billingPeriodEndDateOneBack));
                dateListPopulated = true;
            } else if (!dateListPopulated) {
                pairDateList.add(new Pair<>(billingPeriodStartDateTwoBack, billingPeriodEndDateOneBack));
            }

            if (!dateListPopulated &&
                    (anniversaryDate.after(billingPeriodStartDateThreeBack) ||
                    anniversaryDate.equals(billingPeriodStartDateThreeBack))) {
                pairDateList.add(new Pair<>(anniversaryDate, billingPeriodEndDateTwoBack));
            } else if (!dateListPopulated) {
                pairDateList.add(new Pair<>(billingPeriodStartDateThreeBack, billingPeriodEndDateTwoBack));
            }

            //needed for loadUsageData() inner class scope
            final List<UsageBarGraphModel> usageBarGraphModelList = new ArrayList<>();

            for (final Pair<Date, Date> pair : pairDateList) {
                subscriptions.add(usageService.getUsageDetails(ctn, pair.first, pair.second)
                        .compose(homeScreenNestedTransformer)
                        .subscribe(new Action1<UsageDetailsResponse>() {
                    @Override
                    public void call(UsageDetailsResponse usageDetailsResponse) {
                        UsageBarGraphModel graphModel = new UsageBarGraphModel(simpleDate.format(pair.first),
                                simpleDate.format(pair.second), usageDetailsResponse);
                        usageBarGraphModelList.add(graphModel);
                        tempDataRepository.setUsageHistoryList(ctn, usageBarGraphModelList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed period is skipped without touching the shared error state, but
                        // it still counts through the transformer.
                        throwable.getMessage();
                    }
                }));
            }
        }
    }

    /**
     * Sends one search entry per line with its status and stored plan, then caches the first
     * recommended deal. processLineSelection calls it only once as many plan responses have
     * arrived as there are subscribers.
     */
    private void processRecommendationService() {
        List<EventAttribute> attrList = new ArrayList<>();
        attrList.add(new EventAttribute("PlanCode", "55UNL"));

        List<SearchDetailInfo> searchDetailInfoList = new ArrayList<>();
        for (Subscriber subscriber : tempDataRepository.getAccountDetails().getSubscribers()) {
            // Reserved takes precedence over suspended because it is checked last; a line that is
            // neither stays ACTIVE.
            String active = "ACTIVE";
            if (subscriber.getLineStatus().isSuspended())
                active = "SUSPENDED";
            if (subscriber.getLineStatus().isReserved() || subscriber.getLineStatus().getCode().equals("R")) {
                active = "RESERVED";
            }
            HashMap<String, String> attributes = new HashMap<>();
            attributes.put("status", active);
            String planId = tempDataRepository.getPlansAndServices(subscriber.getCtn()).getPlan().getPlanId();
            SearchDetailInfo info = new SearchDetailInfo(0, subscriber.getCtn(), planId, attributes);
            searchDetailInfoList.add(info);
        }
        // Deal types, event info and account info are fixed constants; only the token and per-line
        // entries vary.
        String[] dealTypes = {"CHANGEPLAN", "NOCHANGE", "CHANGEPLAN_GRANDFATHERED"};
        RecommendationRequest request = new RecommendationRequest(encryptionService.getToken(),
                dealTypes, new EventInfo("dalviZo", "TakeADeal", attrList),
                new AccountInfo("I", "R"),
                searchDetailInfoList);
        subscriptions.add(usageService.getDealRecommendations(request)
                .compose(homeScreenNestedTransformer)
                .subscribe(new Action1<RecommendationResponse>() {
            @Override
            public void call(RecommendationResponse recommendationResponse) {
                // A null data object or an empty deal list clears the cached deal; otherwise the
                // first deal is cached and its promo content requested.
                if (recommendationResponse.getData() != null) {
                    List<Deal> dealSummaryList = recommendationResponse.getData().getDealSummary();
                    if (dealSummaryList.size() > 0) {
                        tempDataRepository.setRecommendationDeal(dealSummaryList.get(0));
                        processDealContent(dealSummaryList.get(0).getDealCode());
                    } else {
                        tempDataRepository.setRecommendationDeal(null);
                    }
                } else {
                    tempDataRepository.setRecommendationDeal(null);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                tempDataRepository.setRecommendationDeal(null);
                hasApiError = true;
                apiErrorCode = throwable.getMessage();
            }
        }));
    }

    /**
     * Fetches the promo stored under the deal code and caches it in the account promo slot. A
     * failure clears the deal chosen in processRecommendationService, and, as this request goes
     * through the nested transformer, it counts toward the full view load.
     */
    private void processDealContent(final String dealCode) {
        subscriptions.add(cmsService.getAccountPromos(dealCode, "overview")
                .compose(homeScreenNestedTransformer)
                .subscribe(new Action1<HashMap<String, CloudCmsAccountPromosProperty>>() {
            @Override
            public void call(HashMap<String, CloudCmsAccountPromosProperty> accountPromosProperties) {
                tempDataRepository.setAccountPromosData(accountPromosProperties.get(dealCode));
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                tempDataRepository.setRecommendationDeal(null);
            }
        }));
    }
}
