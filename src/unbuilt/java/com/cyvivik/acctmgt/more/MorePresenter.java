/*
 * Drives the More menu by reading the account details cached in the temp data repository and
 * deriving account flags from them. It also answers the fragment's requests for referral history
 * and for the plans screen. The constructor keeps the account details, and populateView turns them
 * into flags and the referral row's visibility. populateView also stores the subscriber list that
 * determineNextScreen needs later. Network calls run through the base presenter's transformer and
 * subscriptions, and results reach the screen through the view set in setView, so setView must
 * come before the other calls.
 */
package com.cyvivik.acctmgt.more;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.ReferralTransactionHistoryResponse;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.mast.linedetails.LineDetailsActivity;
import com.cyvivik.acctmgt.mast.lineslist.LinesListActivity;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import rx.functions.Action1;

public class MorePresenter extends BasePresenter implements MoreContract.Actions {

    @Inject
    public MorePresenter(AuthService authService, EncryptionService encryptionService,
                         SharedPreferencesRepository sharedPreferencesRepository,
                         SchedulerHelper schedulerHelper, UsageService usageService, TempDataRepository tempDataRepository, CmsService cmsService) {

        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        // The repository is asked for account details only here, and populateView uses this stored
        // reference rather than asking again.
        this.tempDataRepository = tempDataRepository;
        this.usageService = usageService;
        this.cmsService = cmsService;
        this.accountDetails = tempDataRepository.getAccountDetails();
    }


    // region   Properties
    private static final String TAG = "MorePresenter";
    /**
     * Set in setView and used by every callback; it is null until then.
     */
    MoreContract.View view;
    private final UsageService usageService;
    private final CmsService cmsService;
    private boolean isReferralHistoryExist = false;
    /**
     * Filled by populateView. Until then determineNextScreen finds it null and launches nothing.
     */
    private List<Subscriber> subscribersList;
    private AccountDetails accountDetails;
    private final TempDataRepository tempDataRepository;
    // endregion

    // region  Contract Actions
    @Override
    public void logOut() {
        // Cached data is cleared before the login screen is started.
        tempDataRepository.clearAll();
        ((MoreContract.View) view).startLoginActivity();
    }

    @Override
    public void populateView() {
        super.populateView();
        // accountDetails must be non-null, because the helper dereferences it at once.
        populateViewHelper(accountDetails);
    }

    private void populateViewHelper(AccountDetails details) {
        // Bridge pay counts as active when the indicator equals "E" or "A". equals is called on
        // the literals, so a null indicator gives false rather than an exception.
        boolean inBridgePay = ("E".equals(details.getBridgePayInd())) || "A".equals(details.getBridgePayInd());
        tempDataRepository.setInBridgePay(inBridgePay);
        final boolean billRunInd = details.isBillRunInd();
        tempDataRepository.setBillRunInd(billRunInd);
        /* Check if Account is Suspended or not */
        String accountStatus = details.getAccountStatus();
        // These are substring checks, so "uspended" matches both Suspended and suspended. A null
        // status would throw here.
        final boolean isAccountLevelSuspended = accountStatus.contains("uspended") || accountStatus.contains("Hot");
        sharedPreferencesRepository.setAccountLevelSuspended(isAccountLevelSuspended);
        // Called for its side effect on the pending flag; the returned value is discarded.
        getAccountPending(details);
        subscribersList = details.getSubscribers();
        /* if the account is eligible to refer friends, then enable the Refer A Friend button */
        boolean isAccountEligibleToRefer = details.isEligibleToRefer();

        // The eligibility flag alone decides whether the referral row is shown or hidden.
        if (isAccountEligibleToRefer) {
            view.displayRafView();
        } else {
            view.hideRafView();
        }
    }

    /**
     * Writes each subscriber's lost-or-stolen value to the repository in turn and stops at the
     * first true one. The stored flag ends true if any line is lost or stolen; otherwise it holds
     * the last line's false. An empty list writes nothing and returns false.
     */
    private boolean getAccountLostOrStolen(AccountDetails details) {
        List<Subscriber> subs = details.getSubscribers();
        for (final Subscriber subscriber : subs) {
            boolean lineLostOrStolen = subscriber.isLostOrStolen();
            tempDataRepository.setAccountLostOrStolen(lineLostOrStolen);
            if (lineLostOrStolen) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for reserved lines: a line counts as pending when its status reports reserved
     * or its code is "R". With lines [active, reserved, active], the loop writes false, then true,
     * and returns true without visiting the third line.
     */
    private boolean getAccountPending(AccountDetails details) {
        List<Subscriber> subs = details.getSubscribers();
        for(final Subscriber subscriber : subs) {
            boolean lineStatusReserved = subscriber.getLineStatus().isReserved() || subscriber.getLineStatus().getCode().equals("R");
            tempDataRepository.setAccountPendingPresent(lineStatusReserved);
            if(lineStatusReserved) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getReferralHistoryDetails() {
        view.startLoading();
        // Loading starts before the request, and the success path hands off to the view without
        // clearing it. The fragment's launchRafStatusActivity clears it.
        this.subscriptions.add(this.usageService.getReferralhistory()
                .compose(transformer)
                .subscribe(new Action1<ReferralTransactionHistoryResponse>() {
                               @Override
                               public void call(ReferralTransactionHistoryResponse referralTransactionHistoryResponse) {
                                   Log.d(TAG, "ReferralTransactionHistoryResponse: " + referralTransactionHistoryResponse);
                                   // When the response or its referral history is null, no screen
                                   // is opened.
                                   if (referralTransactionHistoryResponse != null && referralTransactionHistoryResponse.getReferralHistoryResponse() != null && referralTransactionHistoryResponse.getReferralHistoryResponse() != null) {
                                       view.launchRafStatusActivity();
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                               @Override
                               public void call(final Throwable ex) {
                                   ex.printStackTrace();
                                   Log.d(TAG, "code" + ex.getMessage());
                                   ex.printStackTrace();
                                   try {
                                       // The error message is parsed as a service code; for
                                       // example "9017" opens the Refer A Friend screen. A message
                                       // that is not a number, such as from a network failure, is
                                       // caught and only stops loading.
                                       int code = Integer.parseInt(ex.getMessage());
                                       // Any exception, including one thrown while this code is
                                       // being handled, lands in the catch below.
                                       displayReferralHistoryErrorFromResponseCode(code, "/selfservice/rest/rewardmPoints/retrieve/referralhistory/");
                                   }catch(Exception e) {
                                       view.finishedLoading();
                                       if (ex instanceof UnknownHostException || ex instanceof SSLHandshakeException || ex instanceof SSLPeerUnverifiedException || ex instanceof SocketTimeoutException) {
                                           ex.printStackTrace();
                                       }
                                   }

                               }
                           }

                ));
    }

    @Override
    public void determineNextScreen() {
        view.startLoading();
        // The PIN check decides between two groups of branches, and each group is split by
        // subscriber count.
        this.subscriptions.add(authService.shouldAskForPin()
                .compose(transformer)
                .subscribe(new Action1<Boolean>() {
                               @Override
                               public void call(Boolean shouldAskForPin) {
                                   // A stored PIN skips the prompt even when the service asks for
                                   // one. With two or more subscribers the lines list opens, and
                                   // with exactly one its number goes straight to line details.
                                   // With no subscribers or a null list, nothing opens.
                                   if (!shouldAskForPin || tempDataRepository.getAccountPin() != null) {
                                       if (subscribersList != null && subscribersList.size() > 1) {
                                           view.launchLinesListActivity();
                                       } else if (subscribersList != null && subscribersList.size() == 1) {
                                           Subscriber subscriber = subscribersList.get(0);
                                           view.launchLineDetailsActivity(subscriber.getCtn());
                                       }
                                   } else if (subscribersList != null && subscribersList.size() > 1) {
                                       // When a PIN is required, the intended destination class is
                                       // passed to the PIN launcher, along with the line's number
                                       // when there is only one line.
                                       view.launchMastPinActivity(LinesListActivity.class, null);
                                   } else if (subscribersList != null && subscribersList.size() == 1) {
                                       Subscriber subscriber = subscribersList.get(0);
                                       view.launchMastPinActivity(LineDetailsActivity.class, subscriber.getCtn());
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                               @Override
                               public void call(final Throwable ex) {
                                   Log.d(TAG, "shouldAskForPin failed", ex);
                                   // A failed PIN check only clears loading; no screen or error is
                                   // shown.
                                   view.finishedLoading();
                               }
                           }

                ));
    }


    @Override
    public void setView(BaseContract.View view) {
        // The cast requires a MoreContract.View and throws ClassCastException otherwise. The typed
        // reference is kept here, and the base presenter receives the same object.
        this.view = (MoreContract.View) view;
        super.setView(view);
    }


    /**
     * To display error on Referral transaction history API.
     *
     * @param responseCode error code returned by the service
     * @param endpoint     endpoint the error came from
     */
    protected void displayReferralHistoryErrorFromResponseCode(int responseCode, String endpoint) {

        // Every code except 9017 ends in the base presenter's displayErrorFromResponseCode,
        // whether it is listed or falls to default. For example, 9006 and 1234 both take that
        // path, while 9017 opens the Refer A Friend screen.
        switch (responseCode) {
            case 0:
            case 1:
            case 7000:
            case 9005:
            case 9006:
            case 9007:
            case 9008:
            case 9009:
            case 9010:
            case 9015:
                displayErrorFromResponseCode(responseCode, endpoint);
                break;
            case 9017:
                view.launchRafActivity();
                break;
            default:
                displayErrorFromResponseCode(responseCode, endpoint);
                break;

        }
    }
    // endregion

}
