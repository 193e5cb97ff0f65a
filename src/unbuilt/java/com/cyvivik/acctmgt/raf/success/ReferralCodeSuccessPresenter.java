/*
 * Drives the referral-code success screen through a ReferralCodeSuccessContract.View. populateView
 * shows reward amounts, and getReferralUrl produces a link to share. Each first checks
 * TempDataRepository and calls a remote service only when nothing is cached, then stores the
 * result so later calls skip the request. Both network paths share one error rule: a numeric error
 * message goes to displayErrorFromResponseCode with an endpoint path, and anything else becomes a
 * connectivity error. setView must run before either method, because both dereference view.
 */
package com.cyvivik.acctmgt.raf.success;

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

public class ReferralCodeSuccessPresenter extends BasePresenter implements
        ReferralCodeSuccessContract.Actions {

    private final String TAG = ReferralCodeSuccessPresenter.class.getSimpleName();

    ReferralCodeSuccessContract.View view;

    private final UsageService usageService;
    private final CmsService cmsService;
    private final TempDataRepository tempDataRepository;
    private final StringsRepository stringsRepository;
    private boolean isCorrectReferralCode = false;

    @Inject
    public ReferralCodeSuccessPresenter(AuthService service, EncryptionService service1,
                                        TempDataRepository tempDataRepository, StringsRepository stringsRepository,
                                        SharedPreferencesRepository sharedPreferencesRepository,
                                        SchedulerHelper schedulerHelper,
                                        UsageService usageService, CmsService cmsService) {

        super(service, service1, sharedPreferencesRepository, schedulerHelper);
        this.usageService = usageService;
        this.cmsService = cmsService;
        this.tempDataRepository = tempDataRepository;
        this.stringsRepository = stringsRepository;


    }

    @Override
    public void setView(BaseContract.View view) {
        this.view = (ReferralCodeSuccessContract.View) view;
        super.setView(view);
    }

    @Override
    public void populateView() {
        super.populateView();
        // A cached value skips both the loading indicator and the request.
        if (tempDataRepository.getReferAFriendAmounts() != null) {
            view.displayReferAFriendDynamicAmounts(tempDataRepository.getReferAFriendAmounts());
        } else {
            view.startLoading();
            // The call is composed with the base presenter's transformer, and its subscription is
            // added to the base presenter's subscriptions.
            subscriptions.add(
                    cmsService.getReferAFriendAmounts("referAFriend")
                            .compose(transformer)
                            .subscribe(
                                    (Action1<HashMap<String, CloudCmsReferAFriendAmountsProperty>>) referAFriendPropertyHashMap -> {
                                        // Only the "amounts" entry of the returned map is cached
                                        // and shown; if the map lacks that key, null is passed to
                                        // both calls.
                                        tempDataRepository
                                                .setReferAFriendAmounts(referAFriendPropertyHashMap.get("amounts"));
                                        view.displayReferAFriendDynamicAmounts(referAFriendPropertyHashMap.get("amounts"));
                                        view.finishedLoading();
                                    }, (Action1<Throwable>) error -> {
                                        Log.d(TAG, "call: " + error.getMessage());
                                        error.printStackTrace();
                                        // A message carrying a status code is parsed as an int, so
                                        // "404" becomes 404 and is reported against this CMS path.
                                        // A null or non-numeric message makes parseInt throw
                                        // NumberFormatException and falls through to the
                                        // connectivity error. The catch also covers any exception
                                        // thrown by displayErrorFromResponseCode.
                                        try {
                                            int code = Integer.parseInt(error.getMessage());
                                            displayErrorFromResponseCode(code, "/cloudassets/cms/dalviZo/referAFriend/referAFriend");
                                        } catch (Exception e) {
                                            view.displayConnectivityError();
                                        }
                                    }
                            )
            );
        }
    }

    @Override
    public void getReferralUrl() {
        // A stored link is shared straight away, with no request.
        if (tempDataRepository.getReferralUrl() != null) {
            view.onShareClick(tempDataRepository.getReferralUrl());
        } else {
            view.startLoading();
            subscriptions.add(usageService.getReferralUrl()
                    .compose(transformer)
                    .subscribe((Action1<ReferralResponse>) refereeResponse -> {
                                // A null response produces no view call at all.
                                if (refereeResponse != null) {
                                    String uri = refereeResponse.getReferralResponseProperty().getUri();
                                    Log.d(TAG, "refereeResponse uri: " + uri);
                                    String referAFriendUrlString = stringsRepository.getStringById(R.string.referAFriendUrl);
                                    // The link is the configured base string plus the returned uri
                                    // as a hash query parameter: base B and uri abc give
                                    // B?hash=abc. The uri is appended as received.
                                    String referralLinkString = referAFriendUrlString + "?hash=" + uri;
                                    // Cached before sharing, so later getReferralUrl calls take
                                    // the early branch.
                                    tempDataRepository.setReferralUrl(referralLinkString);
                                    view.onShareClick(referralLinkString);
                                }
                            },
                            (Action1<Throwable>) error -> {
                                error.printStackTrace();
                                // Follows the same parsing rule as populateView, reported against
                                // the referral URL path.
                                try {
                                    int code = Integer.parseInt(error.getMessage());
                                    displayErrorFromResponseCode(code, "/selfservice/rest/rewardmPoints/get/referralurl/");
                                } catch (Exception e) {
                                    view.displayConnectivityError();
                                }
                            }));
        }
    }
}
