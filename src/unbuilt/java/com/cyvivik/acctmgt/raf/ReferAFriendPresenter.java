/*
 * Loads and caches refer-a-friend data and turns service results into View calls. populateView
 * shows reward amounts from TempDataRepository or fetches them from CmsService, and getReferralUrl
 * does the same for a share URL built from UsageService's referral hash. checkForReferralHistory
 * opens the status screen on any successful history response. Each request is added to the
 * inherited subscriptions and composed with the inherited transformer. Every error handler reads
 * the throwable's message as a numeric response code and falls back to a connectivity error when
 * it cannot.
 */
package com.cyvivik.acctmgt.raf;

import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.ReferralResponse;
import com.cyvivik.acctmgt.data.models.response.ReferralTransactionHistoryResponse;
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

public class ReferAFriendPresenter extends BasePresenter implements ReferAFriendContract.Actions{

    private final UsageService usageService;
    private final CmsService cmsService;
    private final TempDataRepository tempDataRepository;
    private final StringsRepository stringsRepository;
    private final String TAG = ReferAFriendPresenter.class.getSimpleName();

    /**
     * Typed copy of the view stored by setView; it is null until setView runs, so the other
     * methods would throw a NullPointerException if called first.
     */
    ReferAFriendContract.View view;

    @Inject
    public ReferAFriendPresenter(AuthService authService,
                                 EncryptionService encryptionService,
                                 TempDataRepository tempDataRepository,
                                 StringsRepository stringsRepository,
                                 SharedPreferencesRepository sharedPreferencesRepository,
                                 SchedulerHelper schedulerHelper,
                                 UsageService usageService,
                                 CmsService cmsService) {
        // Auth, encryption, shared preferences and the scheduler go to BasePresenter; the
        // temp-data and strings repositories and the two services are kept here for this screen's
        // own requests.
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.usageService = usageService;
        this.cmsService = cmsService;
        this.tempDataRepository = tempDataRepository;
        this.stringsRepository = stringsRepository;
    }

    @Override
    public void setView(BaseContract.View view) {
        // The cast throws ClassCastException for a view that does not implement
        // ReferAFriendContract.View; the same object is then also handed to the base presenter.
        this.view = (ReferAFriendContract.View) view;
        super.setView(view);
    }

    @Override
    public void populateView() {
        super.populateView();

        // A non-null cached amounts object is shown at once, with no network call or loading
        // indicator; the CMS is asked only when the cache returns null.
        if (tempDataRepository.getReferAFriendAmounts() != null){
            view.displayReferAFriendDynamicAmounts(tempDataRepository.getReferAFriendAmounts());
        }else{
            view.startLoading();
            subscriptions.add(cmsService.getReferAFriendAmounts("referAFriend")
                    .compose(transformer)
                    .subscribe(new Action1<HashMap<String, CloudCmsReferAFriendAmountsProperty>>() {
                        @Override
                        public void call(HashMap<String, CloudCmsReferAFriendAmountsProperty> cloudCmsReferAFriendAmounts) {
                            // Only the "amounts" entry of the returned map is used, and it is
                            // cached before it is displayed so that later populateView calls can
                            // take the branch above.
                            tempDataRepository.setReferAFriendAmounts(cloudCmsReferAFriendAmounts.get("amounts"));
                            view.displayReferAFriendDynamicAmounts(cloudCmsReferAFriendAmounts.get("amounts"));
                            view.finishedLoading();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Log.d(TAG, "call: " + throwable.getMessage());
                            throwable.printStackTrace();

                            // A message such as "401" becomes response code 401 and goes to
                            // displayErrorFromResponseCode with this CMS path. A null or
                            // non-numeric message makes parseInt throw NumberFormatException, and
                            // so would any exception raised by the error display itself; both end
                            // in a connectivity error.
                            try{
                                int responseCode = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(responseCode,"/cloudassets/cms/dalviZo/referAFriend/referAFriend");
                            }catch (Exception e){
                                view.displayConnectivityError();
                            }

                        }
                    }));
        }
    }

    @Override
    public void getReferralUrl() {
        // If we already have the url, just immediately execute the method
        if (tempDataRepository.getReferralUrl() != null){
            view.onShareClick(tempDataRepository.getReferralUrl());
        }else{
            view.startLoading();
            subscriptions.add(usageService.getReferralUrl()
                    .compose(transformer)
                    .subscribe(new Action1<ReferralResponse>() {
                        @Override
                        public void call(ReferralResponse referralResponse) {

                            // A null response leads to no view call at all.
                            if(referralResponse != null){
                                // The full URL is the referAFriendUrl string resource followed by
                                // "?hash=" and the returned uri, so base B and uri abc give
                                // B?hash=abc. It is cached so that later share clicks skip the
                                // request.
                                String uri = referralResponse.getReferralResponseProperty().getUri();
                                String fullUrl = stringsRepository.getStringById(R.string.referAFriendUrl) + "?hash=" + uri;

                                Log.d(TAG, "refereeResponse uri: " + uri);

                                tempDataRepository.setReferralUrl(fullUrl);
                                view.onShareClick(fullUrl);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            // Same code parsing as in populateView, reporting the referral-URL
                            // path.
                            try{
                                int responseCode = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(responseCode,"/selfservice/rest/rewardmPoints/get/referralurl/");
                            }catch (Exception e){
                                view.displayConnectivityError();
                            }

                        }
                    }));
        }
    }

    @Override
    public void checkForReferralHistory() {
        // Does not call startLoading itself, but the error path still calls finishedLoading before
        // it reports.
        subscriptions.add(usageService.getReferralhistory()
                .compose(transformer)
                .subscribe(new Action1<ReferralTransactionHistoryResponse>() {
                    @Override
                    public void call(ReferralTransactionHistoryResponse referralTransactionHistoryResponse) {
                        // The response body is not inspected: any successful emission opens the
                        // referral status screen.
                        view.launchReferralStatusActivity();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.finishedLoading();
                        try{
                            int responseCode = Integer.parseInt(throwable.getMessage());
                            displayErrorFromResponseCode(responseCode,"/selfservice/rest/rewardmPoints/retrieve/referralhistory/");
                        }catch (Exception e){
                            view.displayConnectivityError();
                        }
                    }
                }));
    }

    /**
     * Every code other than 9017 goes to the base presenter, with the endpoint path passed through
     * unchanged.
     */
    @Override
    protected void displayErrorFromResponseCode(int responseCode, String endpoint) {

        // 9017 lets the current screen keep loading instead of showing an error
        if (responseCode == 9017){
            view.continueLoadingCurrentActivity();
        }else{
            super.displayErrorFromResponseCode(responseCode, endpoint);
        }

    }
}
