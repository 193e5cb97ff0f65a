/*
 * Drives the refer-a-friend tour screen by loading two values lazily and caching each in
 * TempDataRepository so repeat calls skip the network. populateView fetches the reward amounts
 * from the CMS service, and getReferralUrl builds a share link from the usage service's referral
 * id. Both follow the same pattern: use the cached value if it is non-null, otherwise show
 * loading, subscribe through the inherited transformer, cache and display on success, and on
 * failure turn a numeric error message into a response-code error or fall back to a connectivity
 * error. setView must run before either method, because both dereference the view field it sets.
 */
package com.cyvivik.acctmgt.raf.tour.rafTourFragment;

import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.ReferralResponse;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsReferAFriendAmountsProperty;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.util.HashMap;

import javax.inject.Inject;

import rx.functions.Action1;

public class ReferAFriendTourFragmentPresenter extends BasePresenter implements ReferAFriendTourFragmentContract.Actions {

    /**
     * Typed copy of the view held by BasePresenter; it stays null until setView runs.
     */
    ReferAFriendTourFragmentContract.View view;
    private final UsageService usageService;
    private final CmsService cmsService;
    private final TempDataRepository tempDataRepository;
    private final StringsRepository stringsRepository;
    /**
     * Log tag taken from the simple class name.
     */
    private final String TAG = ReferAFriendTourFragmentPresenter.class.getSimpleName();

    @Override
    public void setView(BaseContract.View v) {
        super.setView(v);
        // The cast throws ClassCastException if the view passed in does not implement this
        // screen's contract.
        this.view = (ReferAFriendTourFragmentContract.View) v;
    }

    @Inject
    public ReferAFriendTourFragmentPresenter(AuthService authService,
                                             EncryptionService encryptionService,
                                             TempDataRepository tempDataRepository,
                                             StringsRepository stringsRepository,
                                             SharedPreferencesRepository sharedPreferencesRepository,
                                             SchedulerHelper schedulerHelper,
                                             UsageService usageService,
                                             CmsService cmsService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.usageService = usageService;
        this.cmsService = cmsService;
        this.tempDataRepository = tempDataRepository;
        this.stringsRepository = stringsRepository;
    }

    @Override
    public void populateView() {
        super.populateView();
        // A non-null cached map means an earlier fetch succeeded, so no request or loading
        // indicator is needed.
        if (tempDataRepository.getReferAFriendAmounts() != null) {
            view.displayReferAFriendDynamicAmounts(tempDataRepository.getReferAFriendAmounts());
        } else {
            view.startLoading();
            // Stores the subscription in the inherited subscriptions collection alongside the
            // presenter's other work.
            subscriptions.add(
                    cmsService.getReferAFriendAmounts("referAFriend")
                            .compose(transformer)
                            .subscribe(new Action1<HashMap<String, CloudCmsReferAFriendAmountsProperty>>() {
                                @Override
                                public void call(HashMap<String, CloudCmsReferAFriendAmountsProperty> stringCloudCmsReferAFriendAmountsPropertyHashMap) {
                                    // Only the "amounts" entry is kept. If the response lacks that
                                    // key, get returns null, null is cached and displayed, and the
                                    // next populateView fetches again because the cache check
                                    // still fails.
                                    tempDataRepository.setReferAFriendAmounts(stringCloudCmsReferAFriendAmountsPropertyHashMap.get("amounts"));
                                    view.displayReferAFriendDynamicAmounts(stringCloudCmsReferAFriendAmountsPropertyHashMap.get("amounts"));
                                    view.finishedLoading();
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    Log.d(TAG, "call: " + throwable.getMessage());
                                    throwable.printStackTrace();

                                    // A numeric message is an HTTP response code; anything else is treated as a connectivity failure
                                    try {
                                        // Integer.parseInt also throws NumberFormatException on a
                                        // null message, so a failure with no message reaches the
                                        // connectivity branch. An exception thrown inside
                                        // displayErrorFromResponseCode is caught by the same
                                        // block.
                                        int error = Integer.parseInt(throwable.getMessage());
                                        // The path string is passed along with the code,
                                        // presumably so the error handler can report which request
                                        // failed.
                                        displayErrorFromResponseCode(error, "/cloudassets/cms/dalviZo/referAFriend/referAFriend");
                                    } catch (Exception e) {
                                        view.displayConnectivityError();
                                    }
                                }
                            }));
        }
    }

    @Override
    public void getReferralUrl() {
        // Reuses the URL built by an earlier successful call, so the share action opens at once.
        if (tempDataRepository.getReferralUrl() != null){
            view.onShareClick(tempDataRepository.getReferralUrl());
        } else {
            view.startLoading();
            subscriptions.add(usageService.getReferralUrl()
                    .compose(transformer)
                    .subscribe(new Action1<ReferralResponse>() {
                        @Override
                        public void call(ReferralResponse refereeResponse) {
                            // A null response is ignored, and no share is triggered.
                            if (refereeResponse != null) {
                                String uri = refereeResponse.getReferralResponseProperty().getUri();
                                Log.d(TAG, "refereeResponse uri: " + uri);

                                // The id is appended as the hash query parameter without any
                                // encoding. For example, a base string "B" and uri "abc" give
                                // "B?hash=abc".
                                String url = stringsRepository.getStringById(R.string.referAFriendUrl) + "?hash=" + uri;

                                // Caching before calling onShareClick lets later calls take the
                                // fast branch even if the share itself fails.
                                tempDataRepository.setReferralUrl(url);
                                view.onShareClick(url);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            try {
                                // Uses the same numeric-message convention as populateView,
                                // pairing the code with this request's path.
                                int error = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(error, "/selfservice/rest/rewardmPoints/get/referralurl/");
                            } catch (Exception e) {
                                view.displayConnectivityError();
                            }
                        }
                    }));
        }
    }
}
