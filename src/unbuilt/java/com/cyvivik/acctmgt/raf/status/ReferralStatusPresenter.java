/*
 * Presenter for the referral status screen: populateView starts loading and fires two independent
 * requests, one for the referral transaction history and one for the CMS refer-a-friend amounts.
 * The history result drives the summary values, the sent-referrals text, the referee list and the
 * advocate status bar. These read the account id and service days cached in TempDataRepository or
 * fetched from the home endpoint. The share URL and CMS amounts are fetched once and then served
 * from TempDataRepository, and numeric error messages are routed through
 * displayErrorFromResponseCode.
 */
package com.cyvivik.acctmgt.raf.status;

import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.ReferralHistoryResponse;
import com.cyvivik.acctmgt.data.models.response.ReferralResponse;
import com.cyvivik.acctmgt.data.models.response.ReferralTransactionHistoryResponse;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsReferAFriendAmountsProperty;
import com.cyvivik.acctmgt.data.models.response.util.RefereeItem;
import com.cyvivik.acctmgt.data.models.response.util.RewardDetailsItem;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class ReferralStatusPresenter extends BasePresenter implements
        ReferralStatusContract.Actions {
    private final String TAG = ReferralStatusPresenter.class.getSimpleName();

    private final UsageService usageService;
    private final CmsService cmsService;
    ReferralStatusContract.View view;
    private final TempDataRepository tempDataRepository;
    private final StringsRepository stringsRepository;
    /**
     * Set by populateActiveServiceDays; the service days are read by updateStatuBarForAdvocate and
     * the account id by updateRefereeStatusItems.
     */
    private int activeServiceDays;
    private String accountBAN;

    private int earnedCredits;
    private int earningPotential;
    private boolean isCorrectReferralCode = false;
    /**
     * Written only by the history success handler and read by populateReferralsent.
     */
    private int activeReferralCount = 0;
    List<RefereeItem> refereeItems = new ArrayList<>();

    private int advocateDaysLeftToPayout;
    private String advocateStatus;


    /**
     * authService, encryptionService, sharedPreferencesRepository and schedulerHelper are kept
     * only by BasePresenter, and authService is later reached through the base class for the home
     * call; cmsService goes both to the base class and to this class's own field.
     */
    @Inject
    public ReferralStatusPresenter(AuthService authService,
                                   EncryptionService encryptionService,
                                   TempDataRepository tempDataRepository,
                                   StringsRepository stringsRepository,
                                   SharedPreferencesRepository sharedPreferencesRepository,
                                   SchedulerHelper schedulerHelper,
                                   UsageService usageService,
                                   CmsService cmsService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);
        this.usageService = usageService;
        this.cmsService = cmsService;
        this.tempDataRepository = tempDataRepository;
        this.stringsRepository = stringsRepository;
    }

    @Override
    public void setView(BaseContract.View view) {
        this.view = (ReferralStatusContract.View) view;
        super.setView(view);
    }

    @Override
    public void populateView() {
        Log.d(TAG, "start populateView");
        // startLoading is called before both requests go out; the two requests may complete in
        // either order.
        super.populateView();
        view.startLoading();
        getReferralHistoryDetails();
        getCmsReferAFriendAmounts();
        Log.d(TAG, "finish populateView");
    }

    public void getReferralHistoryDetails() {
        subscriptions.add(usageService.getReferralhistory()
                .compose(transformer)
                .subscribe(new Action1<ReferralTransactionHistoryResponse>() {
                    @Override
                    public void call(ReferralTransactionHistoryResponse referralTransactionHistoryResponse) {
                        view.finishedLoading();
                        Log.d(TAG, "ReferralTransactionHistoryResponse: " + referralTransactionHistoryResponse);
                        if (referralTransactionHistoryResponse != null) {
                            earningPotential = referralTransactionHistoryResponse.getEarningPotential();

                            if (referralTransactionHistoryResponse.getReferralHistoryResponse() != null) {
                                ReferralHistoryResponse referralHistoryResponse = referralTransactionHistoryResponse.getReferralHistoryResponse();

                                // Remaining count out of 10, never negative: 3 active referrals
                                // gives 7, while 12 gives -2, which is clamped to 0.
                                activeReferralCount = (10 - referralHistoryResponse.getActiveReferralCount() < 0 ? 0 : 10 - referralHistoryResponse.getActiveReferralCount());

                                // earnedCredits keeps its previous value (0 at first) when the
                                // response carries no earned-credits block.
                                if (referralHistoryResponse.getEarnedCredits() != null) {
                                    earnedCredits = referralHistoryResponse.getEarnedCredits().getCurrentYearCredit();
                                }

                                view.populateReferralValues(earnedCredits, earningPotential);
                                // populateReferralsent reads the CMS referral limit from
                                // TempDataRepository. populateActiveServiceDays must set
                                // accountBAN and activeServiceDays before the referee list and the
                                // advocate bar below use them; with cached account details that
                                // happens synchronously, otherwise only when the home call emits.
                                populateReferralsent();
                                populateActiveServiceDays();
                                // A missing or empty referee list switches the view to the
                                // advocate layout; otherwise the list is replaced wholesale, so
                                // repeated responses do not accumulate items.
                                if (referralHistoryResponse.getReferee() != null && referralHistoryResponse.getReferee() != null) {
                                    if (referralHistoryResponse.getReferee().size() > 0) {
                                        refereeItems.clear();
                                        refereeItems.addAll(referralHistoryResponse.getReferee());
                                        updateRefereeStatusItems();
                                    } else {
                                        view.disableRefereeAndEnableAdvocate();
                                    }
                                } else {
                                    view.disableRefereeAndEnableAdvocate();
                                }

                                if ((referralHistoryResponse.getRewardDetails() != null && referralHistoryResponse.getRewardDetails() != null)) {
                                    List<RewardDetailsItem> rewardDetails = referralHistoryResponse.getRewardDetails();
                                    // iterator counts the entries examined without a match, so it
                                    // equals the list size only when no entry has actor "Referee".
                                    // For example, an empty list gives 0 == 0 and hides the bar,
                                    // while a match at index 1 of 3 breaks with iterator 1 and
                                    // keeps the bar.
                                    int iterator = 0;
                                    int rewardDetailsSize = rewardDetails.size();
                                    for (RewardDetailsItem item : rewardDetails) {
                                        if (item.getActor() != null && item.getActor().equals("Referee")) {
                                            advocateDaysLeftToPayout = item.getDaysLeftToPayout();
                                            advocateStatus = item.getStatus().getStatusCode();
                                            updateStatuBarForAdvocate();
                                            break;
                                        }
                                        iterator++;
                                    }
                                    if (iterator == rewardDetailsSize) {
                                        view.hideAdvocateStatusBar();
                                    }
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.finishedLoading();
                        throwable.printStackTrace();
                        Log.d(TAG, "code" + throwable.getMessage());
                        throwable.printStackTrace();
                        try {
                            int errorCode = Integer.parseInt(throwable.getMessage());
                            displayErrorFromResponseCode(errorCode, "/selfservice/rest/rewardmPoints/retrieve/referralhistory/");
                        } catch (Exception e) {
                            view.displayConnectivityError();
                        }
                    }
                }));
    }

    public void getCmsReferAFriendAmounts() {
        // Cached amounts are shown without touching the loading state. On a miss, the
        // "referAFriend" entry is fetched and the "amounts" property of the response is cached and
        // shown, so later calls skip the network.
        if (tempDataRepository.getReferAFriendAmounts() != null) {
            view.displayReferAFriendDynamicAmounts(tempDataRepository.getReferAFriendAmounts());
        } else {
            view.startLoading();
            subscriptions.add(cmsService.getReferAFriendAmounts("referAFriend")
                    .compose(transformer)
                    .subscribe(new Action1<HashMap<String, CloudCmsReferAFriendAmountsProperty>>() {
                        @Override
                        public void call(HashMap<String, CloudCmsReferAFriendAmountsProperty> response) {
                            tempDataRepository.setReferAFriendAmounts(response.get("amounts"));
                            view.displayReferAFriendDynamicAmounts(response.get("amounts"));
                            view.finishedLoading();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // On failure the screen shows the generic data-fetch error string
                            // instead of the amounts.
                            Log.d(TAG, "call: " + throwable.getMessage());
                            throwable.printStackTrace();
                            view.displayPageError(
                                    view.getViewContext().getString(R.string.httpGetDataGenericError)
                            );
                        }
                    }));
        }
    }

    /**
     * When the only referee has the same billing account number as the signed-in account, the
     * screen switches to the advocate layout and stops. Otherwise every referee whose account
     * number differs is added, with a position that counts only added items. For example, three
     * referees where the second matches the account appear at positions 1 and 2.
     */
    public void updateRefereeStatusItems() {
        int refereeSize = refereeItems.size();
        int iterator = 0;
        boolean isFound = false;
        if (refereeSize == 1) {
            for (RefereeItem item : refereeItems) {
                String billingAccountNumber = item.getBillingAccountNumber();
                if (billingAccountNumber != null && accountBAN.equals(billingAccountNumber)) {
                    view.disableRefereeAndEnableAdvocate();
                    isFound = true;
                }
            }
            if (isFound) {
                return;
            }
        }

        view.enableRefereeItems();
        for (RefereeItem item : refereeItems) {
            int daysLeftToPayout = item.getDaysLeftToPayout();
            String status = item.getStatus().getStatus();
            String billingAccountNumber = item.getBillingAccountNumber();
            Log.d(TAG, "Adding referee item: " + daysLeftToPayout + " " + status);
            if (!(billingAccountNumber != null && accountBAN.equals(billingAccountNumber))) {
                view.addRefereeItem(daysLeftToPayout, status, iterator + 1);
                iterator++;
            }
        }
    }

    public void updateStatuBarForAdvocate() {
        // The bar is hidden when service exceeds 90 days or the status is anything other than
        // Pending, Waiting or Granted, null included. Pending or Waiting show the day count before
        // the localized suffix: 12 days left with Waiting and 30 active days gives "12 " followed
        // by the string. Granted shows the earned state.
        Log.d(TAG, "calling active service days" + advocateDaysLeftToPayout + "---" + advocateStatus);
        if (activeServiceDays > 90 || advocateStatus == null || (!(advocateStatus.equals("Pending") || advocateStatus.equals("Waiting")
                || advocateStatus.equals("Granted")))) {
            Log.d(TAG, "hiding");
            view.hideAdvocateStatusBar();
        } else {
            Log.d(TAG, "in else" + advocateStatus);
            if (advocateStatus != null && (advocateStatus.equals("Pending") || advocateStatus.equals("Waiting"))) {
                String statusBarText = view.getViewContext().getString(
                        R.string.advocateDaysLeftString);
                statusBarText = advocateDaysLeftToPayout + " " + statusBarText;
                view.updateAdvocateStatusBarWithDaysLeft(statusBarText);
            } else if (advocateStatus != null && advocateStatus.equals("Granted")) {
                view.updateAdvocateStatusBarWithEarnedStatus();
            }
        }
    }

    private void populateActiveServiceDays() {
        // Cached session account details are reused. Otherwise the home endpoint is called with
        // transformerNoLoading, so this fetch does not toggle the loading indicator, and its
        // failures go to the shared onError handler, which is labelled with the home path.
        if (tempDataRepository.getAccountDetails() != null) {
            // account details are in user session
            activeServiceDays = tempDataRepository.getAccountDetails().getActiveServiceDays();
            accountBAN = tempDataRepository.getAccountDetails().getAccountId();
        } else {
            onError.setApiCall("/selfservice/rest/authentication/home/");
            subscriptions.add(authService.getHome()
                    .compose(transformerNoLoading)
                    .subscribe(new Action1<AccountDetails>() {
                        @Override
                        public void call(AccountDetails response) {
                            //  Store account details in session
                            tempDataRepository.setAccountDetails(response);

                            activeServiceDays = response.getActiveServiceDays();
                            accountBAN = response.getAccountId();
                        }
                    }, onError));
        }
    }

    public void populateReferralsent() {
        // Both placeholders in the localized text are substituted. referral_sent_param is used as
        // a regular expression, and the backslash before the count makes replaceAll take its first
        // digit literally, so a count of 7 inserts "7". The "_$referralLimit_" token is replaced
        // literally with the CMS referral limit.
        String referralsSentString = view.getViewContext().getString(
                        R.string.referralsSent);
        String referralSentParam = view.getViewContext().getString(R.string.referral_sent_param);
        Log.d(TAG, "referralsSentString" + referralsSentString);
        referralsSentString = referralsSentString.replaceAll(referralSentParam, "\\" + activeReferralCount);
        referralsSentString = referralsSentString.replace("_$referralLimit_", tempDataRepository.getReferAFriendAmounts().getReferralLimit());
        view.populateSentReferrals(referralsSentString);
    }

    @Override
    public void getReferralUrl() {
        // A cached share URL is reused. Otherwise the returned uri is appended as a hash query
        // parameter to the configured refer-a-friend base URL, cached, and handed to the view's
        // share action. Errors follow the same fallback as the history request: a numeric error
        // code, or else the connectivity error.
        if (tempDataRepository.getReferralUrl() != null) {
            view.onShareClick(tempDataRepository.getReferralUrl());
        } else {
            view.startLoading();
            subscriptions.add(usageService.getReferralUrl()
                    .compose(transformer)
                    .subscribe(new Action1<ReferralResponse>() {
                        @Override
                        public void call(ReferralResponse referralResponse) {
                            if (referralResponse != null) {
                                String uri = referralResponse.getReferralResponseProperty().getUri();
                                Log.d(TAG, "refereeResponse uri: " + uri);
                                String referralUrl = stringsRepository.getStringById(R.string.referAFriendUrl)
                                                       + "?hash=" + uri;
                                tempDataRepository.setReferralUrl(referralUrl);
                                view.onShareClick(referralUrl);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            try {
                                int errorCode = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(errorCode, "/selfservice/rest/rewardmPoints/get/referralurl/");
                            } catch (Exception e) {
                                view.displayConnectivityError();
                            }
                        }
                    }));
        }
    }

    @Override
    protected void displayErrorFromResponseCode(int errorCode, String apiCall) {
        if(errorCode == 9017) {
            view.launchRafActivity();
        } else {
            super.displayErrorFromResponseCode(errorCode, apiCall);
        }
    }
}
