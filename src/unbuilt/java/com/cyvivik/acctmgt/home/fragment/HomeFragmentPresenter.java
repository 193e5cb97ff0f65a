/*
 * Drives the account home screen: it turns the account details held in TempDataRepository into
 * view calls for the amount due, due date, billing and autopay cards, per-line usage items, alerts
 * and notification banners. It also stores CMS and service responses in that repository so later
 * calls and other screens can reuse them. populateScreen is the entry point. It starts the
 * profile, promo and autopay requests, then either redraws from the stored account details or
 * computes the bridge-pay, bill-run and suspension flags, chains the account-alert and
 * business-notification CMS requests, and walks the lines one usage request at a time before
 * handing the finished list to the view. processAllNotifications runs three separate flows: a
 * plan, discount and promotion notification chain, a promo-code choice for the multiline credit
 * message, and the password reminder. setView must be called before any of these, since every path
 * reports through the view field.
 */
package com.cyvivik.acctmgt.home.fragment;

import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.AtgMultilinePromosRequest;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.AccountPromotionalDetails;
import com.cyvivik.acctmgt.data.models.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.ReferralHistoryResponse;
import com.cyvivik.acctmgt.data.models.response.ReferralTransactionHistoryResponse;
import com.cyvivik.acctmgt.data.models.response.SubscriberListItem;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAppAlertProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsBusinessNotificationsProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFutureDatedChangesProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsMultilinePromoProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsQualityOfServiceProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsReferAFriendAmountsProperty;
import com.cyvivik.acctmgt.data.models.response.util.FutureDatedInfo;
import com.cyvivik.acctmgt.data.models.response.util.LimitedService;
import com.cyvivik.acctmgt.data.models.response.util.ProfileDetails;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.mast.linedetails.LineDetailsActivity;
import com.cyvivik.acctmgt.mast.lineslist.LinesListActivity;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import rx.functions.Action1;

/**
 * Implements the home fragment contract on top of BasePresenter. It uses the base class's
 * subscriptions, transformers, cacheStore, authService and sharedPreferencesRepository. The
 * instance fields below carry state between asynchronous callbacks, so the order in which
 * callbacks fire decides what they see.
 */
public class HomeFragmentPresenter extends BasePresenter implements HomeFragmentContract.Actions {

    private static final String TAG = HomeFragmentPresenter.class.getSimpleName();

    /**
     * Acts as a shared store across calls and screens. Several flags written here are read back
     * later by other methods instead of being passed as arguments: bridge pay, pending lines,
     * account alerts, business notifications and the multiline promo state.
     */
    private final TempDataRepository tempDataRepository;
    private final PaymentsService paymentsService;
    private final UsageService usageService;
    /**
     * The same CmsService instance is also passed to the base constructor. This field is the
     * reference used by this class's own CMS requests.
     */
    private final CmsService cmsService;

    /**
     * Assigned only through setView. Every flow in this class reports through it, so it must be
     * set before populateScreen or any contract method runs.
     */
    HomeFragmentContract.View view;
    /**
     * Holds whatever the repository returned when this presenter was built. populateScreen and
     * processBusinessNotifications read this field rather than asking the repository again.
     */
    private AccountDetails accountDetails;
    /**
     * Starts true and is handed unchanged to view.populateAccountSummarySubscribersList with the
     * finished lines list.
     */
    private boolean isMastEnabled = true;

    /**
     * Line-count threshold. With 9 or more lines, populateScreen disables adding a line and
     * processHardCodedLogic picks HARD_CODED_PROMO_01 without any plan lookups. For example, 9
     * lines passes the >= test, while 8 lines goes on to the promo-amount checks.
     */
    private static final int MAX_SUBSCRIBERS = 9;

    /**
     * Promo codes sent to requestMultilinePromoContent by the service discount flow. 01 is used
     * for 9 or more lines, 02 for a single line whose plan id is "55UNL", 03 when the group-save
     * walk finds a line with its discount indicator set, and 04 when the walk reaches the last
     * line without one.
     */
    private static final String HARD_CODED_PROMO_01 = "HCP01";
    private static final String HARD_CODED_PROMO_02 = "HCP02";
    private static final String HARD_CODED_PROMO_03 = "HCP03";
    private static final String HARD_CODED_PROMO_04 = "HCP04";

    /**
     * Set from the account status in the uncached branch of populateScreen. It is passed to
     * view.displayDueDate so the view can choose how to show the due date.
     */
    public boolean isSuspendedAccount = false;
    /**
     * Becomes true when the account has more than one line. It is set inside the account-alerts
     * success callback, not synchronously in populateScreen.
     */
    private boolean multiLineAccount = false;
    /**
     * Written only in the uncached branch of populateScreen. populateScreenHelper and
     * populateAmountDueAndDueDateHelper read it to choose between the bridge-pay message and date
     * and the regular ones.
     */
    private boolean isInBridgePay = false;
    /**
     * The list that processSubscribersData walks by index. populateLinesList assigns it before the
     * walk starts.
     */
    private List<Subscriber> subscribersList;
    /**
     * Collects one SubscriberListItem per line during the walk. populateLinesList replaces it with
     * a new empty list, so items from an earlier pass are not mixed in.
     */
    private ArrayList<SubscriberListItem> accountSummarySubscribersList = new ArrayList<>();
    /**
     * Line count recorded by processHardCodedLogic. hasGroupSaveEligible compares index + 1
     * against it to detect the last line, so it must be set before that walk starts.
     */
    private int subscriberSize;
    /**
     * The promo code of the line with the highest first promotion amount, or "" when every amount
     * is zero. It is the fallback code when a plans lookup fails or returns response code 8002,
     * and when referral history fails with 8002.
     */
    private String highestPromoCode;
    private AtgMultilinePromosRequest atgMultilinePromosRequest;

    @Inject
    public HomeFragmentPresenter(AuthService authService,
                                 EncryptionService encryptionService,
                                 SharedPreferencesRepository sharedPreferencesRepository,
                                 SchedulerHelper schedulerHelper,
                                 TempDataRepository tempDataRepository,
                                 PaymentsService paymentsService,
                                 UsageService usageService,
                                 CmsService cmsService) {
        // Dependencies used only by the base class go straight to super. This class keeps its own
        // references to the repository and the payments, usage and CMS services.
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);
        this.tempDataRepository = tempDataRepository;
        this.paymentsService = paymentsService;
        this.usageService = usageService;
        this.cmsService = cmsService;
        // Reads the account details during injection, so the repository must already hold them
        // when this presenter is created. populateScreen dereferences this field without a null
        // check.
        this.accountDetails = tempDataRepository.getAccountDetails();
    }

    /**
     * Renders the home screen. The profile, promo and autopay requests start on every call. After
     * that, the cached branch only redraws the summary through populateScreenHelper. The other
     * branch recomputes the account flags, stores them in the repository, starts the CMS chain
     * that builds the lines list, marks the render, and then calls populateScreenHelper as well.
     * Both branches end in populateScreenHelper.
     */
    public void populateScreen() {
        getAndSaveProfileDetails();

        // The full path runs when the render state for this presenter is not set or the repository
        // asks for a refresh. The other branch calls setRendered, so a second call without the
        // refresh flag takes the cached path and skips every CMS request and flag computation.
        if (cacheStore.getRenderState(this) && !tempDataRepository.isRefreshHomeFragment()) {
            Log.d(TAG, "STORED IN CACHE");
            Log.d(TAG, "PinSecurity (account details): " + accountDetails.getPinSecurity());
            Log.d(TAG, "PinSecurity (tempDataRepository): " + tempDataRepository.getAccountDetails().getPinSecurity());
            populateScreenHelper(accountDetails);
        } else {
            Log.d(TAG, "NOT STORED IN CACHE");
            Log.d(TAG, "PinSecurity accountDetails gotten: " + accountDetails.getPinSecurity());
            Log.d(TAG, "PinSecurity (tempDataRepository): " + tempDataRepository.getAccountDetails().getPinSecurity());

            // Future-dated change content is only stored on success, and nothing is drawn from it
            // here. A failure still shows the billing error card before the code-based or
            // connectivity error.
            subscriptions.add(cmsService.getCmsFutureDateChanges("accountSummary")
                    .compose(transformer)
                    .subscribe(new Action1<HashMap<String, CloudCmsFutureDatedChangesProperty>>() {
                        @Override
                        public void call(HashMap<String, CloudCmsFutureDatedChangesProperty> cmsFutureDatedChangesPropertyHashMap) {
                            tempDataRepository.setCmsFutureDateChanges(cmsFutureDatedChangesPropertyHashMap);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            view.displayBillingErrorCard();
                            // The throwable message is read as a numeric response code. A message
                            // such as "9005" goes to displayErrorFromResponseCode. A non-numeric
                            // or null message makes Integer.parseInt throw NumberFormatException,
                            // which lands in the catch and shows the connectivity error. The other
                            // error handlers in this class follow the same pattern.
                            try {
                                int code = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(code, "/cloudassets/cms/dalviZo/futureDateChanges/accountSummary");
                            } catch (Exception e) {
                                view.displayConnectivityError();
                            }
                        }
                    }));

            //create subscribers lists
            List<Subscriber> subscribers = accountDetails.getSubscribers();
            //Set tempDataRepository subscribers list for future use
            tempDataRepository.setSubscriberList(subscribers);

            //Check if account is in bridge pay
            isInBridgePay = "E".equals(accountDetails.getBridgePayInd()) || "A".equals(accountDetails.getBridgePayInd());
            // The account counts as in bridge pay when the indicator is "E" or "A". Calling equals
            // on the literal means a null indicator gives false instead of throwing. The flag is
            // stored because populateBilling's callback reads it back from the repository.
            tempDataRepository.setInBridgePay(isInBridgePay);

            //Check if biller is running and disabling the add button
            boolean isBillerRunning = accountDetails.isBillRunInd();
            // Stored for other readers of the repository. A running bill run also shows its error
            // and disables adding a line just below.
            tempDataRepository.setBillRunInd(isBillerRunning);

            // Both account-wide flags are reset before the lines are examined, so values from an
            // earlier render do not carry over. The lines walk in processSubscribersData sets the
            // pending flag back to true if it finds a pending line.
            tempDataRepository.setAccountPendingPresent(false);
            tempDataRepository.setAccountLostOrStolen(false);
            if (isBillerRunning) {
                view.displayBillerRunningError();
                view.disableAddLine();
            }

            //check if Account is Suspended
            String accountStatus = accountDetails.getAccountStatus();
            // Substring matching: "uspended" matches both "Suspended" and "suspended", and any
            // status containing "Hot" also counts. For example, "Suspended - Non Pay" gives true
            // and "Active" gives false.
            boolean isSuspended = accountStatus.contains("uspended") || accountStatus.contains("Hot");

            Log.d(TAG, "accountStatus: " + accountStatus);
            isSuspendedAccount = isSuspended;  //Maintain a flag to show the correct amount due date
            // The suspension flag is kept in three places: this field for the due date, the view,
            // and shared preferences. populateBilling reads it from shared preferences rather than
            // from this field.
            view.setSuspendedAccount(isSuspended);
            Log.d(TAG, "Suspended (isSuspended): " + isSuspended);
            sharedPreferencesRepository.setAccountLevelSuspended(isSuspended);

            // With no lines, all per-line work and the whole account-alert and notification chain
            // are skipped, and only a log entry is written. The account details are still stored
            // and the summary still drawn below.
            if (!subscribers.isEmpty()) {

                getLostOrStolenStatusAndDisplayError(subscribers);
                getUnknownLineSuspension(subscribers);

                // Only the first line's suspension and lost/stolen state are recorded per ctn
                // here. The other lines' per-ctn suspension and lost/stolen entries are not
                // written by this method.
                boolean ifSuspended = subscribers.get(0).getLineStatus().isSuspended();
                Log.d(TAG, "accountStatus: " + ifSuspended);
                boolean ifLostOrStolen = subscribers.get(0).isLostOrStolen();
                // Reaching MAX_SUBSCRIBERS lines disables adding another line. For example, a
                // 9-line account is blocked here even if the server's max-line flag checked in
                // populateScreenHelper is false.
                if (subscribers.size() >= MAX_SUBSCRIBERS) {
                    view.disableAddLine();
                }

                String ctnSuspension = subscribers.get(0).getCtn();
                tempDataRepository.setLineSuspended(ctnSuspension, ifSuspended);
                tempDataRepository.setLineLostOrStolen(ctnSuspension, ifLostOrStolen);

                // The quality-of-service notice is requested only when the repository has none
                // yet, so it is fetched at most once while the stored value remains.
                if (tempDataRepository.getQoSUnlimitedNotice() == null) {
                    subscriptions.add(cmsService.getQoSUnlimitedNotice("accountSummary")
                            .compose(transformer)
                            .subscribe(new Action1<HashMap<String, CloudCmsQualityOfServiceProperty>>() {
                                @Override
                                public void call(HashMap<String, CloudCmsQualityOfServiceProperty> hashMap) {
                                    tempDataRepository.setQoSUnlimitedNotice(hashMap);
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    Log.e(TAG, "Error getting QoSUnlimitedNotice");
                                    throwable.printStackTrace();
                                    try {
                                        int code = Integer.parseInt(throwable.getMessage());
                                        displayErrorFromResponseCode(code, "/cloudassets/cms/dalviZo/qualityOfServiceUnlimited/accountSummary");
                                    } catch (Exception e) {
                                        view.displayConnectivityError();
                                    }
                                }
                            }));
                }


                // Account alerts and business notifications are chained: notifications are
                // requested only after the alerts succeed, and the lines list is built only after
                // the notifications succeed. If either request fails, the view never receives the
                // lines list from this render.
                subscriptions.add(cmsService.getCmsAccountAlerts("accountSummary")
                        .compose(transformer)
                        .subscribe(new Action1<HashMap<String, CloudCmsAppAlertProperty>>() {
                            @Override
                            public void call(HashMap<String, CloudCmsAppAlertProperty> hashMap) {
                                tempDataRepository.setCmsAccountAlerts(hashMap);
                                subscriptions.add(cmsService.getBusinessNotifications("accountSummary")
                                        .compose(transformer)
                                        .subscribe(new Action1<HashMap<String, CloudCmsBusinessNotificationsProperty>>() {
                                            @Override
                                            public void call(HashMap<String, CloudCmsBusinessNotificationsProperty> cloudCmsBusinessNotificationsPropertyHashMap) {
                                                tempDataRepository.setBusinessNotifications(cloudCmsBusinessNotificationsPropertyHashMap);
                                                Log.d(TAG, "call: testLineDefect");
                                                // Runs after the notifications are stored because
                                                // shouldAddHomeCMSMessageIcon reads them from the
                                                // repository for every line item.
                                                populateLinesList(subscribers);

                                            }
                                        }, new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                                throwable.printStackTrace();
                                                view.displayBillingErrorCard();
                                                try {
                                                    int code = Integer.parseInt(throwable.getMessage());
                                                    displayErrorFromResponseCode(code, "/cloudassets/cms/dalviZo/businessNotifications/accountSummary");
                                                } catch (Exception e) {
                                                    view.displayConnectivityError();
                                                }
                                            }
                                        }));
                                // Set after the nested notification request has been subscribed,
                                // not after it completes. For example, 3 lines gives true and 1
                                // line gives false.
                                multiLineAccount = subscribers.size() > 1;
                                // The suspended note and alert look up the alerts map stored just
                                // above. This makes createSuspendedNote and
                                // setSuspendedAccountAlert take their cached branch instead of
                                // issuing another alerts request.
                                if(isSuspended) {
                                    view.disableAddLine();
                                    createSuspendedNote();
                                    setSuspendedAccountAlert();
                                }
                            }
                        }, new Action1<Throwable>() {
                            // When the alerts request fails, neither the notifications nor the
                            // lines list are requested. Unlike the other CMS failures in this
                            // method, no billing error card is shown.
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                try {
                                    int code = Integer.parseInt(throwable.getMessage());
                                    displayErrorFromResponseCode(code, "/cloudassets/cms/dalviZo/alerts/accountSummary");
                                } catch (Exception e) {
                                    view.displayConnectivityError();
                                }
                            }
                        })
                );
            } else {
                Log.e(TAG, "No lines in account");
            }
            // Writes the account details back and marks this presenter as rendered, which is what
            // lets the next populateScreen call take the cached branch.
            tempDataRepository.setAccountDetails(accountDetails);
            setRendered();
            // Runs synchronously, before any of the CMS callbacks above have necessarily fired.
            // The pending flag that populateBilling reads later depends on whether the lines walk
            // has reached a pending line by the time the autopay status arrives.
            populateScreenHelper(accountDetails);
        }
    }

    /**
     * Takes a list of subscribers to analyze and display an error if the subscribers have lost or stolen status
     *
     * @param subscribers list of subscribers in the account
     */
    private void getLostOrStolenStatusAndDisplayError(List<Subscriber> subscribers) {
        // isLast ends up reflecting only the final line in the list, while contains records
        // whether any line matched. For example, [lost, active] shows the error with false,
        // [active, lost] shows it with true, and a list with no lost or stolen lines shows
        // nothing.
        boolean isLast = false;
        boolean contains = false;

        for (Subscriber subscriber : subscribers) {
            if (subscriber.isLostOrStolen()) {
                contains = true;
                isLast = true;
            } else {
                isLast = false;
            }
        }

        if (isLast) {
            view.displayLostOrStolenError(true);
        } else if (contains) {
            view.displayLostOrStolenError(false);
        }
    }


    /**
     * Only writes log entries for lines that are suspended but not lost or stolen. It changes no
     * state and makes no view calls.
     */
    private void getUnknownLineSuspension(List<Subscriber> subscribers) {

        for (Subscriber subscriber : subscribers) {
            Log.d(TAG, "getUnknownLineSuspension: " + subscriber.getCtn() + " " + ctn);
            if (subscriber.getLineStatus().isSuspended()) {
                if (!subscriber.isLostOrStolen()) {
                    Log.d(TAG, "getUnknownLineSuspension: UNKNOWN SUSPENDED");
                }
            }
        }
    }

    /**
     * Draws the account-level summary from the given details and the current flags: the bridge-pay
     * message or a hidden billing error card, the add-line container, the amount and due date, the
     * billing card, and the refer-a-friend card.
     */
    private void populateScreenHelper(AccountDetails accountDetails) {
        if (isInBridgePay) {
            view.displayBridgePayMessage();
            view.enableBillingErrorCard();
        } else {
            view.disableBillingErrorCard();
        }

        // Uses the server's max-line flag, which is separate from the MAX_SUBSCRIBERS count check
        // in populateScreen. Either one can keep the user from adding a line.
        boolean showAddLine = !accountDetails.getIsMaxLineReached();

        //Show the add line unless the account has reached its maximum number of lines
        view.displayAddLineContainer(showAddLine);
        // Draws the due date as if autopay were off. The autopay callback in
        // getAndSaveProfileDetails redraws it with the autopay date if enrollment is reported.
        populateAmountDueAndDueDateHelper();
        populateBilling(accountDetails);
        Log.d(TAG, "eligibility refer: " + accountDetails.isEligibleToRefer());
        // Eligible accounts get the refer-a-friend earnings, which may need a CMS request.
        // Ineligible accounts have the card hidden.
        if (accountDetails.isEligibleToRefer())
            populateRafEarning();
        else
            view.hideRafCard();
    }

    /**
     * Starts three independent requests whose results are only stored in the repository for other
     * screens. Each failure with a numeric code is tracked through trackErrorFromResponseCode
     * rather than displayed. A non-numeric failure shows the connectivity error.
     */
    private void getAndSaveProfileDetails() {
        subscriptions.add(authService.getProfileDetails()
                .compose(transformerNoLoading)
                .subscribe(new Action1<ProfileDetails>() {
                    @Override
                    public void call(ProfileDetails profileDetails) {
                        tempDataRepository.setProfileDetails(profileDetails);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        try {
                            int code = Integer.parseInt(throwable.getMessage());
                            trackErrorFromResponseCode(code, "/selfservice/rest/profile/details/");
                        } catch (Exception e) {
                            view.displayConnectivityError();
                        }
                    }
                }));

        subscriptions.add(authService.getPromotionalDetails()
                .compose(transformerNoLoading)
                .subscribe(new Action1<AccountPromotionalDetails>() {
                    @Override
                    public void call(AccountPromotionalDetails accountPromotionalDetails) {
                        tempDataRepository.setAccountPromotionalDetails(accountPromotionalDetails);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        try {
                            int code = Integer.parseInt(throwable.getMessage());
                            trackErrorFromResponseCode(code, "/selfservice/rest/profile/getPromoDtls/");
                        } catch (Exception e) {
                            view.displayConnectivityError();
                        }
                    }
                }));

        subscriptions.add(paymentsService.getAutoPayDetails()
                .compose(transformerNoLoading)
                .subscribe(new Action1<AutoPayDetails>() {
                    @Override
                    public void call(AutoPayDetails autoPayDetails) {
                        // Autopay details and the enrollment flag are stored either way. Only an
                        // enrolled account causes a redraw, which moves the displayed due date one
                        // day earlier.
                        boolean isAutoPayEnrolled = autoPayDetails.getAutoPayExists();
                        tempDataRepository.setAutoPayDetails(autoPayDetails);
                        tempDataRepository.setAutoPayExists(isAutoPayEnrolled);
                        if (isAutoPayEnrolled)
                            populateAmountDueAndDueDateHelper(isAutoPayEnrolled);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        try {
                            int code = Integer.parseInt(throwable.getMessage());
                            trackErrorFromResponseCode(code, "/selfservice/rest/payment/auto/details/ -> Auto Pay Details");
                        } catch (Exception e) {
                            view.displayConnectivityError();
                        }
                    }
                }));
    }

    /**
     * Requests the autopay status and chooses which billing elements to show. Bridge pay,
     * account-level suspension, a pending line, or all lines lost or stolen take priority over the
     * autopay state and show the billing card instead.
     */
    private void populateBilling(AccountDetails accountDetails) {
        subscriptions.add(paymentsService.getAutoPayStatus()
                .compose(transformerNoLoading)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean autoPayStatus) {
                        //Check if it in BridgePay or AccountLevel is suspended
                        boolean isInBridgePay = tempDataRepository.getIsInBridgePay();
                        // Read from shared preferences, where populateScreen wrote it, so the
                        // value survives the cached render path.
                        boolean IsAccountLevelSuspended = sharedPreferencesRepository.getAccountLevelSuspended();
                        // Reset to false in populateScreen and set to true by the lines walk when
                        // a pending line is found. Its value here depends on how far that walk has
                        // progressed.
                        boolean isAccountPendingPresent = tempDataRepository.getAccountPendingPresent();
                        boolean isAllLinesLostOrStolen = getAllLinesLostOrStolen(accountDetails);
                        if (isInBridgePay || IsAccountLevelSuspended || isAccountPendingPresent || isAllLinesLostOrStolen) {
                            view.displayBillingCardIfNotDisplayingAutoPay();
                        } else {
                            // A null status draws neither the on nor the off elements. A true or
                            // false status also stores "yes" or "no" under "autoPaymentStatus" in
                            // the repository.
                            if (autoPayStatus != null) {
                                if (autoPayStatus) {
                                    tempDataRepository.setString("autoPaymentStatus", "yes");
                                    view.displayAutoPayOnElements();
                                } else {
                                    boolean showMakeAPayment = false;
                                    tempDataRepository.setString("autoPaymentStatus", "no");
                                    List<Subscriber> mSubscribers = tempDataRepository.getAccountDetails().getSubscribers();
                                    // Only the first line's plan name is checked. Any name
                                    // containing the text "2 GB" marks the account as a starter
                                    // plan, and the flag is stored in the repository.
                                    boolean isStarterPlanLine = mSubscribers.get(0).getPlanName().contains("2 GB");
                                    tempDataRepository.setStarterPlan(isStarterPlanLine);
                                    //If a multi-line account don't show payment options
                                    //If a starter plan don't show autopay options
                                    //If a TALK AND TEXT pay option should be hidden
                                    if (mSubscribers.size() == 1 && !mSubscribers.get(0).isTalkAndTextPlan() && !isStarterPlanLine)
                                        showMakeAPayment = true;

                                    view.displayAutoPayOffElements(showMakeAPayment);
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A numeric code is tracked and then the billing error card is shown. A
                        // non-numeric failure shows only the connectivity error.
                        Log.e(TAG, "Error retrieving auto pay status", throwable);
                        throwable.printStackTrace();
                        try {
                            int code = Integer.parseInt(throwable.getMessage());
                            trackErrorFromResponseCode(code, "/selfservice/rest/payment/auto/details/ -> Auto Pay Status");
                            view.displayBillingErrorCard();
                        } catch (Exception e) {
                            view.displayConnectivityError();
                        }
                    }
                }));
    }

    /**
     * Stops at the first line that is not lost or stolen. With no lines the loop never runs and
     * the result is true, which makes populateBilling show the billing card.
     */
    private boolean getAllLinesLostOrStolen(AccountDetails accountDetails) {
        //Check if all the lines are lost or stolen
        boolean isAllLinesLostOrStolen = true;
        for (Subscriber currentLine : accountDetails.getSubscribers()) {
            if (!currentLine.isLostOrStolen()) {
                isAllLinesLostOrStolen = false;
                break;
            }
        }
        return isAllLinesLostOrStolen;
    }

    /**
     * Stores the list for the index-based walk and starts a new, empty collection of items before
     * starting at the first line.
     */
    private void populateLinesList(List<Subscriber> subscribers) {
        subscribersList = subscribers;
        accountSummarySubscribersList = new ArrayList<>();

        for (Subscriber subscriber : subscribers) {
            if (subscriber.getFutureDatedInfo() != null) {
                FutureDatedInfo futureDateInfo = subscriber.getFutureDatedInfo();
                boolean isFutureDated = subscriber.isFutureDatedInd();

                if (futureDateInfo.getPlan().getPlanId() != null || futureDateInfo.getAddedServices().size() != 0 || futureDateInfo.getRemovedServices().size() != 0) {
                }
            }
        }

        // Each step of the walk starts the next one from inside its own callback, so only index 0
        // is started here.
        processSubscribersData(0);
    }

    /**
     * Walks the lines one usage request at a time, so the items are added in the same order as the
     * lines. When the index reaches the list size, the whole list goes to the view. For example,
     * with 3 lines, requests run for indices 0, 1 and 2, and index 3 hands over the 3 items.
     */
    private void processSubscribersData(int index) {
        Log.d(TAG, "processSubscribersData: " + "testLineDefect" + subscribersList.size());

        if (subscribersList.size() > index) {

            final Subscriber subscriber = subscribersList.get(index);

            boolean isFutureDated = subscriber.isFutureDatedInd();

            // The future-dated flag is recomputed on the Subscriber object in place. It is cleared
            // and set back to true only when the future-dated info has added or removed services,
            // or a plan id. For example, a flagged line whose info has empty lists and a null plan
            // id ends up false, and a line with no info at all also ends up false.
            if (isFutureDated) {
                subscriber.setFutureDatedInd(false);

                if (subscriber.getFutureDatedInfo() != null) {
                    if (subscriber.getFutureDatedInfo().getAddedServices().size() > 0 || subscriber.getFutureDatedInfo().getRemovedServices().size() > 0) {
                        subscriber.setFutureDatedInd(true);
                    } else if (subscriber.getFutureDatedInfo().getPlan().getPlanId() != null) {
                        subscriber.setFutureDatedInd(true);
                    }
                }

            }


            //Check if there are any pending lines

            boolean isPending = subscriber.getLineStatus().isReserved() || subscriber.getLineStatus().getCode().equals("R");
            // A line counts as pending when it is reserved or its status code is "R". This raises
            // the account-wide pending flag that populateBilling reads, and shows the pending
            // error for each pending line found.
            if (isPending) {
                tempDataRepository.setAccountPendingPresent(true);
                view.displayPendingLineError();
            }
            // Records the per-ctn pending state for every line, including false, so an earlier
            // true is overwritten for lines that are no longer pending.
            tempDataRepository.setLinePending(subscriber.getCtn(), isPending);

            //Get the limited services of the subscriber ctn
            subscriptions.add(usageService.getLimitedServices(subscribersList.get(index).getCtn())
                    .compose(transformerNoLoading)
                    .subscribe(new Action1<List<LimitedService>>() {
                        @Override
                        public void call(List<LimitedService> limitedServices) {
                            // Only the first service of type "D" is used, converted with
                            // getProgressInGB. For example, an allowance of 2048 with uom "MB"
                            // gives 2.0 and a consumed 512 gives 0.5. A null or empty list, or one
                            // without a "D" service, falls through to an item with zero progress.
                            if (limitedServices != null && limitedServices.size() > 0) {
                                for (LimitedService limitedService : limitedServices) {
                                    if (limitedService.getServiceType().equals("D")) {
                                        float progressTotal = getProgressInGB(limitedService.getTotalAllowance(), limitedService.getUom());
                                        float progressConsumed = getProgressInGB(limitedService.getConsumedAllowance(), limitedService.getUom());

                                        SubscriberListItem subscriberListItem = new SubscriberListItem(shouldAddHomeCMSMessageIcon(subscriber.getPlanName()),
                                                "", progressTotal, progressConsumed, subscriber);


                                        accountSummarySubscribersList.add(subscriberListItem);
                                        // Continues the walk and returns immediately, so the
                                        // zero-progress fallback below is not also added for this
                                        // line.
                                        processSubscribersData(index + 1);
                                        return;
                                    }
                                }
                            }
                            SubscriberListItem subscriberListItem = new SubscriberListItem(shouldAddHomeCMSMessageIcon(subscriber.getPlanName()),
                                    "", 0, 0, subscriber);

                            accountSummarySubscribersList.add(subscriberListItem);
                            processSubscribersData(index + 1);

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A failed usage request still adds a zero-progress item and continues
                            // the walk, so one bad line does not stop the list from reaching the
                            // view. Among non-numeric failures, only the four network exception
                            // types show the connectivity error; any other is silent.
                            throwable.printStackTrace();

                            try {
                                int code = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(code, "/selfservice/rest/usage/summary/ -> Get Limited Services");
                            } catch (Exception e) {
                                if (throwable instanceof UnknownHostException ||
                                        throwable instanceof SSLHandshakeException ||
                                        throwable instanceof SSLPeerUnverifiedException ||
                                        throwable instanceof SocketTimeoutException) {
                                    view.displayConnectivityError();
                                }
                            }
                            SubscriberListItem subscriberListItem = new SubscriberListItem(shouldAddHomeCMSMessageIcon(subscriber.getPlanName()),
                                    "", 0, 0, subscriber);

                            accountSummarySubscribersList.add(subscriberListItem);
                            processSubscribersData(index + 1);

                        }
                    }));
        } else {
            Log.d(TAG, "IN ELSE POPULATE");
            Log.d(TAG, "before lines population" + isMastEnabled);
            // The end of the walk, reached when the index equals the list size. This is the only
            // point where the accumulated items go to the view.
            view.populateAccountSummarySubscribersList(accountSummarySubscribersList, isMastEnabled);
        }
    }


    private void populateNextLine(final Subscriber subscriberData, final boolean IsSuspended) {

        boolean isPending;

        if (subscriberData.getLineStatus().isReserved() || subscriberData.getLineStatus().getCode().equals("R")) {
            isPending = true;
        } else {
            isPending = false;
        }

        if (isPending) {
            tempDataRepository.setAccountPendingPresent(true);
            view.displayPendingLineError();
        }


        tempDataRepository.setLinePending(subscriberData.getCtn(), isPending);

        //Set up boolean for future date info
        boolean hasFutureDatedChanges = ((subscriberData.getFutureDatedInfo() != null) ? true : false);

        if (subscriberData.isTalkAndTextPlan() || isPending) {
            Log.d(TAG, "is tak and tex or pending");

            view.displayNextLine(subscriberData, IsSuspended, 0, 0, shouldAddHomeCMSMessageIcon(subscriberData.getPlanName()), "", hasFutureDatedChanges, isMastEnabled);

        } else {

            subscriptions.add(usageService.getLimitedServices(subscriberData.getCtn())
                    .compose(transformerNoLoading)
                    .subscribe(new Action1<List<LimitedService>>() {
                        @Override
                        public void call(List<LimitedService> limitedServices) {
                            if (limitedServices != null) {
                                for (LimitedService limitedService : limitedServices) {
                                    if (limitedService.getServiceType().equals("D")) {
                                        float progressTotal = getProgressInGB(limitedService.getTotalAllowance(), limitedService.getUom());
                                        float progressConsumed = getProgressInGB(limitedService.getConsumedAllowance(), limitedService.getUom());
                                        view.displayNextLine(subscriberData, IsSuspended, progressConsumed, progressTotal, shouldAddHomeCMSMessageIcon(subscriberData.getPlanName()), "", hasFutureDatedChanges, isMastEnabled);
                                    }
                                }

                            } else {
                                view.displayNextLine(subscriberData, IsSuspended, 0, 0, shouldAddHomeCMSMessageIcon(subscriberData.getPlanName()), "", hasFutureDatedChanges, isMastEnabled);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            try {
                                int code = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(code, "/selfservice/rest/usage/summary/ -> Get Limited Services");
                            } catch (Exception e) {
                                if (throwable instanceof UnknownHostException ||
                                        throwable instanceof SSLHandshakeException ||
                                        throwable instanceof SSLPeerUnverifiedException ||
                                        throwable instanceof SocketTimeoutException) {
                                    view.displayConnectivityError();
                                }
                            }
                            view.displayNextLine(subscriberData, IsSuspended, 0, 0, shouldAddHomeCMSMessageIcon(subscriberData.getPlanName()), "", hasFutureDatedChanges, isMastEnabled);
                        }
                    }));
        }
    }

    @Override
    protected void displayErrorFromResponseCode(int responseCode, String callName) {
        super.displayErrorFromResponseCode(responseCode,callName);
        if (responseCode == 6009) {
            Log.e(TAG, "This line has no data usage");
        }
    }

    private void populatePrimaryLine(final Subscriber subscriberData, final boolean IsSuspended) {

        boolean isPending;

        if (subscriberData.getLineStatus().isReserved() || subscriberData.getLineStatus().getCode().equals("R")) {
            isPending = true;
        } else {
            isPending = false;
        }

        if (isPending) {
            tempDataRepository.setAccountPendingPresent(true);
            view.displayPendingLineError();
        }


        tempDataRepository.setLinePending(subscriberData.getCtn(), isPending);

        boolean IsLostOrStolen = subscriberData.isLostOrStolen();

        if (IsLostOrStolen) {
            tempDataRepository.setAccountLostOrStolen(true);
        }


        final String planName = subscriberData.getPlanName();

        boolean doesLineHaveLimitedData = subscriberData.isTalkAndTextPlan();

        //Set up boolean for future date info
        boolean hasFutureDatedChanges = ((subscriberData.getFutureDatedInfo() != null) ? true : false);

        if (doesLineHaveLimitedData || isPending) {
            Log.d(TAG, "is tak and tex or pending");
            view.displayPrimaryLine(subscriberData, IsSuspended, 0, 0, multiLineAccount, shouldAddHomeCMSMessageIcon(planName), "", hasFutureDatedChanges, isMastEnabled);
        } else {

            subscriptions.add(usageService.getLimitedServices(subscriberData.getCtn())
                    .compose(transformerNoLoading)
                    .subscribe(new Action1<List<LimitedService>>() {
                        @Override
                        public void call(List<LimitedService> limitedServices) {
                            Log.d("POP_PRIMARY_LINE_START", String.valueOf(System.nanoTime()));
                            if (limitedServices != null) {
                                for (LimitedService limitedService : limitedServices) {
                                    if (limitedService.getServiceType().equals("D")) {
                                        if (limitedService != null) {
                                            float progressTotal = getProgressInGB(limitedService.getTotalAllowance(), limitedService.getUom());
                                            float progressConsumed = getProgressInGB(limitedService.getConsumedAllowance(), limitedService.getUom());
                                            Log.d(TAG, "limitedService.getTotalAllowance: " + limitedService.getTotalAllowance());
                                            Log.d(TAG, "limitedService.getConsumedAllowance: " + limitedService.getConsumedAllowance());
                                            Log.d(TAG, "progressConsumed: " + progressConsumed);
                                            view.displayPrimaryLine(subscriberData, IsSuspended, progressConsumed, progressTotal, multiLineAccount, shouldAddHomeCMSMessageIcon(planName), "", hasFutureDatedChanges, isMastEnabled);
                                        }
                                    }
                                }
                            } else {
                                Log.d(TAG, "limitedService == null");
                                view.displayPrimaryLine(subscriberData, IsSuspended, 0, 0, multiLineAccount, shouldAddHomeCMSMessageIcon(planName), "", hasFutureDatedChanges, isMastEnabled);
                            }
                            Log.d("POP_PRIMARY_LINE_END", String.valueOf(System.nanoTime()));
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            try {
                                int code = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(code, "/selfservice/rest/usage/summary/ -> Get Limited Services");
                            } catch (Exception e) {
                                if (throwable instanceof UnknownHostException ||
                                        throwable instanceof SSLHandshakeException ||
                                        throwable instanceof SSLPeerUnverifiedException ||
                                        throwable instanceof SocketTimeoutException) {
                                    view.displayConnectivityError();
                                }
                            }
                            view.displayPrimaryLine(subscriberData, IsSuspended, 0, 0, multiLineAccount, shouldAddHomeCMSMessageIcon(planName), "", hasFutureDatedChanges, isMastEnabled);
                        }
                    }));
        }
    }

    /**
     * Cached earnings are drawn directly. Otherwise the "referAFriend" CMS content is requested,
     * and its "amounts" entry is both stored in the repository and drawn. The loading indicator
     * started here is finished in the success callback.
     */
    private void populateRafEarning() {
        if (tempDataRepository.getReferAFriendAmounts() != null) {
            view.displayRafEarning(tempDataRepository.getReferAFriendAmounts());
        } else {
            view.startLoading();
            subscriptions.add(cmsService.getReferAFriendAmounts("referAFriend")
                    .compose(transformer)
                    .subscribe(new Action1<HashMap<String, CloudCmsReferAFriendAmountsProperty>>() {
                        @Override
                        public void call(HashMap<String, CloudCmsReferAFriendAmountsProperty> cloudCmsReferAFriendAmountsPropertyHashMap) {
                            tempDataRepository.setReferAFriendAmounts(cloudCmsReferAFriendAmountsPropertyHashMap.get("amounts"));
                            view.displayRafEarning(cloudCmsReferAFriendAmountsPropertyHashMap.get("amounts"));
                            view.finishedLoading();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Log.d(TAG, "call: " + throwable.getMessage());
                            throwable.printStackTrace();
                            try {
                                int code = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(code, "/cloudassets/cms/dalviZo/referAFriend/referAFriend");
                            } catch (Exception e) {
                                if (throwable instanceof UnknownHostException ||
                                        throwable instanceof SSLHandshakeException ||
                                        throwable instanceof SSLPeerUnverifiedException ||
                                        throwable instanceof SocketTimeoutException) {
                                    // Among non-numeric failures, only the four network exception
                                    // types show the generic page error. A numeric code goes
                                    // through displayErrorFromResponseCode.
                                    view.displayPageError(view.getViewContext().getString(R.string.httpGetDataGenericError));
                                }
                            }
                        }
                    }));
        }
    }


    /**
     * @param counter amount in the given unit
     * @param uom     ex: MB, GB
     * @return the amount in GB when the unit is MB, otherwise 0
     */
    private float getProgressInGB(int counter, String uom) {
        // The comparison is case-sensitive, so "mb" or "GB" both give 0. For example, 3072 with
        // "MB" gives 3072 / 1024 = 3.0.
        if (uom.equals("MB")) {
            return counter / 1024f;
        } else {
            return 0;
        }
    }

    private void populateAmountDueAndDueDateHelper() {
        // The no-argument form draws the due date without the autopay adjustment.
        populateAmountDueAndDueDateHelper(false);
    }

    /**
     * Formats the amount due and works out the displayed due date. The bill cycle date is used, or
     * the bridge-pay end date when in bridge pay. Autopay moves it back a day. A date that is not
     * still ahead is shown as "Today".
     */
    private void populateAmountDueAndDueDateHelper(Boolean isAutoPay) {
        DecimalFormat df;
        boolean isBridgePay = isInBridgePay;
        float amountDue = accountDetails.getAmountDueToday();
        // The "0.00" pattern always gives two decimals. For example, 45.5 becomes "45.50" and 0
        // becomes "0.00".
        df = new DecimalFormat("0.00");
        String mAmount = df.format(amountDue);
        view.displayAmountDue(mAmount);

        Date dueDate = null;
        try {
            String date = accountDetails.getBillCycleDate();

            //If Account is in Bridge pay, use the Bridgepay end date, else consider Billcycle date
            if (isBridgePay) {
                date = accountDetails.getBridgePayEndDate();
            }

            // The date text must match month/day/year with a 24-hour time, for example "MM/dd/yyyy
            // HH:mm:ss". A ParseException is printed and dueDate stays null.
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            dueDate = formatter.parse(date);
            if (isAutoPay) {
                Calendar c = new GregorianCalendar();
                c.setTime(dueDate);
                // Adding -1 to DAY_OF_WEEK on a GregorianCalendar steps back one calendar day and
                // rolls over month and year boundaries. For example, the first of a month becomes
                // the last day of the previous month.
                c.add(Calendar.DAY_OF_WEEK, -1);

//              If auto pay is enrolled, display due date one day before bill cycle date
                Date dateBeforeBillCycleDate = c.getTime();
                dueDate = dateBeforeBillCycleDate;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //Show the due date while it is still ahead, otherwise show Today
        String displayDueDate;
        // Compared with the current moment, so a due date earlier today is already not "before"
        // now and shows as "Today". A future date is formatted as an abbreviated month and day in
        // the default locale.
        if ((new Date()).before(dueDate)) {
            SimpleDateFormat sdf = new SimpleDateFormat("MMM d");
            displayDueDate = sdf.format(dueDate);
        } else {
            displayDueDate = "Today";
        }


        // Bridge-pay accounts get the bridge-pay date element. Others get the regular due date
        // together with the suspension flag.
        if (isBridgePay) {
            view.displayBridgePayDate(displayDueDate);
        } else {
            view.displayDueDate(displayDueDate, isSuspendedAccount);
        }

    }

    @Override
    public void signOut() {
        // Signing out here only starts the login activity; nothing is cleared in this class.
        view.startLoginActivity();
    }


    @Override
    public void processAllNotifications() {
        // Starts three independent flows one after another. Each one reports to the view on its
        // own, so the order in which results appear depends on when their requests finish.
        processBusinessNotifications();
        processServiceDiscounts();
        populatePasswordReminderNotification();
    }

    @Override
    public void processBusinessNotifications() {
        if (tempDataRepository.getAccountDetails() != null) {
            if (tempDataRepository.getBusinessNotifications() != null) {
                processSocNotifications(tempDataRepository.getAccountDetails(), tempDataRepository.getBusinessNotifications());
            } else {
                subscriptions.add(cmsService.getBusinessNotifications("accountSummary")
                        .compose(transformer)
                        .subscribe(new Action1<HashMap<String, CloudCmsBusinessNotificationsProperty>>() {
                            @Override
                            public void call(HashMap<String, CloudCmsBusinessNotificationsProperty> cloudCmsBusinessNotificationsPropertyHashMap) {
                                tempDataRepository.setBusinessNotifications(cloudCmsBusinessNotificationsPropertyHashMap);
                                processBusinessNotifications();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                try {
                                    int code = Integer.parseInt(throwable.getMessage());
                                    displayErrorFromResponseCode(code, "/cloudassets/cms/dalviZo/businessNotifications/accountSummary");
                                } catch (Exception e) {
                                    if (throwable instanceof UnknownHostException ||
                                            throwable instanceof SSLHandshakeException ||
                                            throwable instanceof SSLPeerUnverifiedException ||
                                            throwable instanceof SocketTimeoutException) {
                                        view.displayPageError(view.getViewContext().getString(R.string.httpGetDataGenericError));
                                    }
                                }
                            }
                        }));
            }
        } else if (accountDetails.succeeded()) {
            tempDataRepository.setAccountDetails(accountDetails);
            processBusinessNotifications();
        }
    }

    @Override
    public void processSocNotifications(AccountDetails accountDetails, HashMap<String, CloudCmsBusinessNotificationsProperty> businessNotifications) {
        boolean eligibleForSocDiscount = false;
        if (businessNotifications.get("notificationsByPlan") != null && businessNotifications.get("notificationsByPlan").getAccountSummary() != null) {
            //SOC Notifications available for Account
            String[] relevantPlans = businessNotifications.get("notificationsByPlan").getRelevantPlans().split(",");
            Set<String> acceptablePlans = new HashSet<>();
            for (String plan : relevantPlans) {
                acceptablePlans.add(plan.trim());
            }
            for (Subscriber subscriber : accountDetails.getSubscribers()) {
                if (acceptablePlans.contains(subscriber.getPlanName())) {
                    eligibleForSocDiscount = true;
                    break;
                }
            }
        }
        Log.d(TAG, "processSocNotifications: " + eligibleForSocDiscount);
        if (eligibleForSocDiscount) {
            //Show the plan notification message
            view.showBusinessNotificationAccountSummaryContent(businessNotifications.get("notificationsByPlan").getAccountSummary());
        } else {
            processDiscountNotifications(accountDetails, businessNotifications);
        }
    }

    @Override
    public void processDiscountNotifications(AccountDetails accountDetails, HashMap<String, CloudCmsBusinessNotificationsProperty> businessNotifications) {
        boolean eligibleForDiscount = false;
        if (businessNotifications.get("discountNotifications") != null) {
            int minimumLinesNumber = Integer.parseInt(businessNotifications.get("discountNotifications").getMinimumLinesNumber());
            if (accountDetails.getSubscribers().size() >= minimumLinesNumber && businessNotifications.get("discountNotifications").getAccountSummary() != null) {
                eligibleForDiscount = true;
            }
        }
        Log.d(TAG, "processDiscountNotifications: " + eligibleForDiscount);
        if (eligibleForDiscount) {
            //Display Discount for the Account
            view.showBusinessNotificationAccountSummaryContent(businessNotifications.get("discountNotifications").getAccountSummary());
        } else {
            processPromotionNotifications(accountDetails, businessNotifications);
        }
    }

    @Override
    public void processPromotionNotifications(AccountDetails accountDetails, HashMap<String, CloudCmsBusinessNotificationsProperty> businessNotifications) {
        boolean eligibleForPromotion = false;
        if (businessNotifications.get("promotionNotifications") != null && businessNotifications.get("promotionNotifications").getAccountSummary() != null) {
            //Display Promo advertisement
            eligibleForPromotion = true;
        }
        Log.d(TAG, "processPromotionNotifications: " + eligibleForPromotion);
        if (eligibleForPromotion) {
            view.showBusinessNotificationAccountSummaryContent(businessNotifications.get("promotionNotifications").getAccountSummary());
        } else {
            view.hideBusinessNotificationAccountSummaryContent();
        }
    }

    @Override
    public void updateRemindChangePassword() {
        tempDataRepository.setRemindChangePassword(false);
    }

    @Override
    public void getReferralHistoryDetails() {
        view.startLoading();
        subscriptions.add(usageService.getReferralhistory()
                .compose(transformer)
                .subscribe(new Action1<ReferralTransactionHistoryResponse>() {
                    @Override
                    public void call(ReferralTransactionHistoryResponse referralTransactionHistoryResponse) {
                        Log.d(TAG, "inside call: " + referralTransactionHistoryResponse);
                        if (referralTransactionHistoryResponse != null && referralTransactionHistoryResponse.getReferralHistoryResponse() != null) {
                            //launch referral status activity
                            ReferralHistoryResponse referralHistoryResponse = referralTransactionHistoryResponse.getReferralHistoryResponse();
                            Log.d(TAG, "referralHistoryResponse: " + referralHistoryResponse);

                            if (referralHistoryResponse != null) {
                                view.launchRafStatusActivity();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Log.d(TAG, "code" + throwable.getMessage());
                        throwable.printStackTrace();
                        try {
                            int code = Integer.parseInt(throwable.getMessage());
                            displayReferralHistoryErrorFromResponseCode(code, "/selfservice/rest/rewardmPoints/retrieve/referralhistory/");
                        } catch (Exception e) {
                            if (throwable instanceof UnknownHostException ||
                                    throwable instanceof SSLHandshakeException ||
                                    throwable instanceof SSLPeerUnverifiedException ||
                                    throwable instanceof SocketTimeoutException) {
                                view.displayPageError(view.getAppCtx().getString(R.string.httpGetDataGenericError));
                            }
                        }
                    }
                }));
    }

    @Override
    public void determineNextScreen() {
        view.startLoading();
        final List<Subscriber> accountsubscribersList = tempDataRepository.getSubscriberList();
        Log.d(TAG, "list size: " + accountsubscribersList.size());
        subscriptions.add(authService.shouldAskForPin()
                .compose(transformer)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean shouldAskForPin) {
                        if (shouldAskForPin && tempDataRepository.getAccountPin() == null) {
                            if (accountsubscribersList != null && accountsubscribersList.size() > 1) {
                                view.launchMastPinActivity(LinesListActivity.class, null, null);
                            } else if (accountsubscribersList != null && accountsubscribersList.size() == 1) {
                                Subscriber subscriber = accountsubscribersList.get(0);
                                view.launchMastPinActivity(LineDetailsActivity.class, subscriber.getCtn(), subscriber);
                            }
                        } else {
                            if (accountsubscribersList != null && accountsubscribersList.size() > 1) {
                                view.launchLinesListActivity();
                            } else if (accountsubscribersList != null && accountsubscribersList.size() == 1) {
                                Subscriber subscriber = accountsubscribersList.get(0);
                                view.launchLineDetailsActivity(subscriber.getCtn(), subscriber);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        view.displayPageError(view.getAppCtx().getString(R.string.httpGetDataGenericError));
                    }
                }));
    }

    @Override
    public void saveWidgetData(String ctn, float dataUsed, float dataLimit) {
        sharedPreferencesRepository.setWidgetCTN(ctn);
        sharedPreferencesRepository.setWidgetDataLimit(dataLimit);
        sharedPreferencesRepository.setWidgetDataUsed(dataUsed);
    }


    @Override
    public void processServiceDiscounts() {
        if (!tempDataRepository.isMultilinePromoHasBeenProcessed()) {
            subscriptions.add(authService.getHome().compose(transformer).subscribe(new Action1<AccountDetails>() {
                @Override
                public void call(AccountDetails accountDetails) {
                    if(accountDetails.succeeded()) {
                        processHardCodedLogic(accountDetails);
                    } else {
                        // An unsuccessful home response, like a request failure, hides the
                        // multiline credit message.
                        view.showMultilineServiceCreditMsg(false);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                    view.showMultilineServiceCreditMsg(false);
                    view.displayPageError(view.getAppCtx().getString(R.string.httpGetDataGenericError));
                }
            }));
        } else {
            requestMultilinePromoContent(tempDataRepository.getMultilinePromoCode());
        }
    }

    private void populatePasswordReminderNotification() {
        // Shows the reminder only while the repository flag is set; updateRemindChangePassword
        // clears it.
        if (tempDataRepository.getRemindChangePassword()) {
            setPasswordReminderNote();
        }
    }

    /**
     * Uses the stored account alerts when present. Otherwise it fetches them and stores them,
     * which also lets the suspended note and alert skip their own requests later.
     */
    private void setPasswordReminderNote() {
        //Send Cms Call for password reminder accountAlerts

        if (tempDataRepository.getCmsAccountAlerts() != null) {
            generatePasswordReminderNote();
        } else {
            Log.d(TAG, "password reminder inside: ");
            subscriptions.add(cmsService.getCmsAccountAlerts("accountSummary")
                    .compose(transformer)
                    .subscribe(new Action1<HashMap<String, CloudCmsAppAlertProperty>>() {
                        @Override
                        public void call(HashMap<String, CloudCmsAppAlertProperty> hashMap) {
                            tempDataRepository.setCmsAccountAlerts(hashMap);
                            generatePasswordReminderNote();

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Log.d(TAG, "Account Alerts Error");
                            throwable.printStackTrace();
                            view.displayPageError(view.getViewContext().getString(R.string.httpGetDataGenericError));
                        }
                    }));
        }
    }

    private void generatePasswordReminderNote() {
        // When the alerts have no "passwordReminderAccountSummary" entry, no reminder section is
        // created.
        if (tempDataRepository.getCmsAccountAlerts().get("passwordReminderAccountSummary") != null) {
            view.createPasswordReminderSection(tempDataRepository.getCmsAccountAlerts().get("passwordReminderAccountSummary").getMessage());
        }
    }

    /**
     * Chooses which promo code to request. 9 or more lines takes HARD_CODED_PROMO_01. A single
     * line needs a plans lookup first. Two to eight lines use the highest promo code if any amount
     * is above zero, and otherwise start the group-save walk at the first line. For example, 4
     * lines with all amounts zero start hasGroupSaveEligible(0, ...).
     */
    private void processHardCodedLogic(AccountDetails accountDetails) {
        subscriberSize = accountDetails.getSubscribers().size();
        final Subscriber subscriber = accountDetails.getSubscribers().get(0);
        final int highestPromoAmount = getHighestPromoAmountFromDiscountAmount(accountDetails.getSubscribers());
        tempDataRepository.setHighestPromoAmount(highestPromoAmount);
        // Both the line count and the highest code are kept in fields so that the group-save walk
        // and the 8002 error fallbacks can use them later.
        highestPromoCode = getHighestPromoCodeFromDiscountAmount(accountDetails.getSubscribers());
        if (subscriberSize >= MAX_SUBSCRIBERS) {
            Log.d(TAG, "processServiceDiscounts: " + HARD_CODED_PROMO_01);
            requestMultilinePromoContent(HARD_CODED_PROMO_01);//1 - Hard Coded Promos
        } else if (subscriberSize == 1) {
            final String finalCtn = subscriber.getCtn(); //ctn for error detection
            subscriptions.add(usageService.getPlansAndServices(finalCtn).compose(transformer).subscribe(new Action1<PlansAndServices>() {
                @Override
                public void call(PlansAndServices plansAndServices) {
                    if (plansAndServices.succeeded()) {
                        // Single line account, check the plan //2 -- Hard Coded Promos
                        if (plansAndServices.getPlan().getPlanId().equals("55UNL")) {
                            Log.d(TAG, "processServiceDiscounts: " + HARD_CODED_PROMO_02);
                            requestMultilinePromoContent(HARD_CODED_PROMO_02);
                        } else {
                            Log.d(TAG, "processServiceDiscounts: Single Line");
                            if (highestPromoAmount > 0) {
                                requestMultilinePromoContent(highestPromoCode);
                            } else {
                                Log.d(TAG, "processServiceDiscounts: Multiline Account with no Discount");
                                hasGroupSaveEligible(0, accountDetails);
                            }
                        }
                    } else {
                        // An unsuccessful plans response falls back to the highest promo code.
                        // That code may be "", which makes requestMultilinePromoContent hide the
                        // message.
                        Log.d(TAG, "processServiceDiscounts: failed");
                        //If plans and services fail, request the multiline promo content from Cloud CMS w/ whatever promo code we have
                        requestMultilinePromoContent(highestPromoCode);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                    // The message is hidden first. For code 8002, requestMultilinePromoContent may
                    // show it again with the fallback code.
                    view.showMultilineServiceCreditMsg(false);
                    Log.d(TAG, "code" + throwable.getMessage());
                    throwable.printStackTrace();
                    try {
                        int code = Integer.parseInt(throwable.getMessage());
                        if (code == 8002) {
                            requestMultilinePromoContent(highestPromoCode);
                        } else {
                            displayErrorFromResponseCode(code, "/selfservice/rest/planandservices/ -> CTN: " + finalCtn);
                        }
                    } catch (Exception e) {
                        if (throwable instanceof UnknownHostException ||
                                throwable instanceof SSLHandshakeException ||
                                throwable instanceof SSLPeerUnverifiedException ||
                                throwable instanceof SocketTimeoutException) {
                            view.displayPageError(view.getAppCtx().getString(R.string.httpGetDataGenericError));
                        }
                    }
                }
            }));
        } else {
            if (highestPromoAmount > 0) {
                requestMultilinePromoContent(highestPromoCode);
            } else {
                Log.d(TAG, "processServiceDiscounts: Multiline Account with no Discount");
                hasGroupSaveEligible(0, accountDetails);
            }
        }

    }

    /**
     * Uses only the first promotion detail of each line and keeps the largest amount, starting
     * from 0. For example, amounts [5, 10, 3] give 10.
     */
    private int getHighestPromoAmountFromDiscountAmount(List<Subscriber> subscribers) {
        int highestPromoAmount = 0;
        for (Subscriber subscriber : subscribers) {
            if (subscriber.getPromotionDetails().get(0).getPromoAmount() >= highestPromoAmount) {
                highestPromoAmount = subscriber.getPromotionDetails().get(0).getPromoAmount();
            }
        }
        return highestPromoAmount;
    }

    private String getHighestPromoCodeFromDiscountAmount(List<Subscriber> subscribers) {
        String highestPromoCode = "";
        int highestPromoAmount = 0;
        for (Subscriber subscriber : subscribers) {
            // The >= comparison makes a later line win a tie. For example, [10 with code X, 10
            // with code Y] gives Y, and an amount of 0 can also set the code while the maximum is
            // still 0.
            if (subscriber.getPromotionDetails().get(0).getPromoAmount() >= highestPromoAmount) {
                highestPromoAmount = subscriber.getPromotionDetails().get(0).getPromoAmount();
                highestPromoCode = subscriber.getPromotionDetails().get(0).getPromoCodeAmount();
            }
        }
        // The code is reset to "" when no amount is above zero. requestMultilinePromoContent
        // treats "" as no promo and hides the message.
        if (highestPromoAmount == 0) {
            highestPromoCode = "";
        }
        return highestPromoCode;
    }


    /**
     * Recursive method to check all lines for SOC discounts
     *
     * @param index                  - the index of the subscriber to get SOC discount info for
     * @param accountDetailsForLoops - the account details for the given account
     */
    private void hasGroupSaveEligible(final int index, final AccountDetails accountDetailsForLoops) {
        // Checks one line per request. The first line whose discount indicator is set requests
        // HARD_CODED_PROMO_03 and ends the walk. Reaching the last index without one requests
        // HARD_CODED_PROMO_04. For example, 3 lines without discounts check indices 0, 1 and 2,
        // and at index 2 the test 2 + 1 == 3 picks 04. This relies on subscriberSize describing
        // the same account.
        final String ctn = accountDetailsForLoops.getSubscribers().get(index).getCtn();
        Log.d(TAG, "hasGroupSaveEligible: " + ctn);
        subscriptions.add(usageService.getPlansAndServices(ctn).compose(transformer).subscribe(new Action1<PlansAndServices>() {
            @Override
            public void call(PlansAndServices plansAndServices) {
                if (plansAndServices.succeeded()) {
                    Log.d(TAG, "PlansAndServices: " + plansAndServices.getPlan().getPlanId() + " - " + plansAndServices.getDiscount());
                    if (plansAndServices.isDiscountInd()) { //3 -- Hard Coded Promos
                        requestMultilinePromoContent(HARD_CODED_PROMO_03);
                    } else {
                        if (index + 1 == subscriberSize) {
                            //4 -- Hard Coded Promos
                            requestMultilinePromoContent(HARD_CODED_PROMO_04);
                        } else {
                            hasGroupSaveEligible(index + 1, accountDetailsForLoops);
                        }
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                view.showMultilineServiceCreditMsg(false);
                Log.d(TAG, "code" + throwable.getMessage());
                throwable.printStackTrace();
                try {
                    int code = Integer.parseInt(throwable.getMessage());
                    // Code 8002 falls back to the highest promo code instead of showing an error.
                    // Any other numeric code is shown with the ctn in the call name.
                    if (code == 8002) {
                        requestMultilinePromoContent(highestPromoCode);
                    } else {
                        displayErrorFromResponseCode(code, "/selfservice/rest/planandservices/ -> CTN: " + ctn);
                    }
                } catch (Exception e) {
                    if (throwable instanceof UnknownHostException ||
                            throwable instanceof SSLHandshakeException ||
                            throwable instanceof SSLPeerUnverifiedException ||
                            throwable instanceof SocketTimeoutException) {
                        view.displayPageError(view.getAppCtx().getString(R.string.httpGetDataGenericError));
                    }
                }
            }
        }));
    }

    /**
     * Records the code and marks the promo as processed before any checks, so even a null or empty
     * code stops processServiceDiscounts from repeating the plan lookups. Stored promo content is
     * reused whatever code is passed, because the repository keeps a single promos object rather
     * than one per code.
     */
    public void requestMultilinePromoContent(final String promoCode) {

        tempDataRepository.setMultilinePromoCode(promoCode);
        tempDataRepository.setMultilinePromoHasBeenProcessed(true);
        Log.d(TAG, "requestMultilinePromoContent: " +promoCode);
        if (promoCode == null || promoCode.isEmpty()) {
            view.showMultilineServiceCreditMsg(false);
        } else {
            // With stored promo content, the message is shown only when that content has account
            // summary text; otherwise it is hidden. No request is made either way.
            if (tempDataRepository.getMultilinePromos() != null) {
                if (tempDataRepository.getMultilinePromos().getAccountSummary() == null) {
                    view.showMultilineServiceCreditMsg(false);
                } else {
                    view.showMultilineServiceCreditMsg(true);
                    view.displayMultilineServiceCreditsMsg(tempDataRepository.getMultilinePromos().getAccountSummary());
                }
            } else {
                subscriptions.add(cmsService.getMultilinePromos(promoCode, "accountSummary").compose(transformer).subscribe(new Action1<HashMap<String, CloudCmsMultilinePromoProperty>>() {
                    @Override
                    public void call(HashMap<String, CloudCmsMultilinePromoProperty> cloudCmsMultilinePromoPropertyHashMap) {
                        // The CMS response map is keyed by the requested promo code. That entry is
                        // stored, and its account summary text decides whether the message is
                        // shown.
                        tempDataRepository.setMultilinePromos(cloudCmsMultilinePromoPropertyHashMap.get(promoCode));
                        if (cloudCmsMultilinePromoPropertyHashMap.get(promoCode).getAccountSummary() == null) {
                            view.showMultilineServiceCreditMsg(false);
                        } else {
                            view.showMultilineServiceCreditMsg(true);
                            view.displayMultilineServiceCreditsMsg(cloudCmsMultilinePromoPropertyHashMap.get(promoCode).getAccountSummary());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any failure hides the message before the error is reported. Among
                        // non-numeric failures, only the four network exception types show the
                        // page error.
                        view.showMultilineServiceCreditMsg(false);
                        try {
                            int code = Integer.parseInt(throwable.getMessage());
                            displayErrorFromResponseCode(code, "/cloudassets/cms/dalviZo/multilinePromos/{promoCode}/accountSummary");
                        } catch (Exception e) {
                            if (throwable instanceof UnknownHostException ||
                                    throwable instanceof SSLHandshakeException ||
                                    throwable instanceof SSLPeerUnverifiedException ||
                                    throwable instanceof SocketTimeoutException) {
                                view.displayPageError(view.getViewContext().getString(R.string.httpGetDataGenericError));
                            }
                        }
                    }
                }));
            }
        }
    }

    private void serviceDiscountError(String errorTitle, String errorMessage) {
        view.displayDiscountServiceError(errorMessage);
    }

    @Override
    public void setView(BaseContract.View v) {
        super.setView(v);
        this.view = (HomeFragmentContract.View) v;
    }

    /**
     * Needs business notifications in the repository, which is why line items are built only after
     * they are stored. The plan-based relevant plans are split on commas, trimmed, and compared
     * exactly. For example, "A, B" with plan name "B" returns true. Without a plan-based entry the
     * result is false.
     */
    private boolean shouldAddHomeCMSMessageIcon(String planName) {
        if (tempDataRepository.getBusinessNotifications().get("notificationsByPlan") != null) {
            String[] relevantPlans = tempDataRepository.getBusinessNotifications().get("notificationsByPlan").getRelevantPlans().split(",");
            for (String relevantPlan : relevantPlans) {
                Log.d(TAG, "shouldAddHomeCMSMessageIcon: " + planName + " " + relevantPlan);
                if (relevantPlan.trim().equals(planName)) {
                    return true;
                }
            }
        } else {
            return false;
        }
        return false;
    }


    private void provideCmsWarningsAndErrors() {
        subscriptions.add(cmsService.getCmsAccountAlerts("accountSummary")
                .compose(transformer)
                .subscribe(new Action1<HashMap<String, CloudCmsAppAlertProperty>>() {
                    @Override
                    public void call(HashMap<String, CloudCmsAppAlertProperty> hashMap) {
                        tempDataRepository.setCmsAccountAlerts(hashMap);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        try {
                            int code = Integer.parseInt(throwable.getMessage());
                            displayErrorFromResponseCode(code, "/cloudassets/cms/dalviZo/alerts/accountSummary");
                        } catch (Exception e) {
                            if (throwable instanceof UnknownHostException ||
                                    throwable instanceof SSLHandshakeException ||
                                    throwable instanceof SSLPeerUnverifiedException ||
                                    throwable instanceof SocketTimeoutException) {
                                view.displayPageError(view.getViewContext().getString(R.string.httpGetDataGenericError));
                            }
                        }
                    }
                }));
    }

    /**
     * Builds the suspended billing note from the stored alerts, or fetches the alerts, stores
     * them, and then builds it.
     */
    private void createSuspendedNote() {
        if (tempDataRepository.getCmsAccountAlerts() != null) {
            generateSuspendedNoteContent();
        } else {
            subscriptions.add(cmsService.getCmsAccountAlerts("accountSummary")
                    .compose(transformer)
                    .subscribe(new Action1<HashMap<String, CloudCmsAppAlertProperty>>() {
                        @Override
                        public void call(HashMap<String, CloudCmsAppAlertProperty> hashMap) {
                            tempDataRepository.setCmsAccountAlerts(hashMap);
                            generateSuspendedNoteContent();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            try {
                                int code = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(code, "/cloudassets/cms/dalviZo/alerts/accountSummary");
                            } catch (Exception e) {
                                if (throwable instanceof UnknownHostException ||
                                        throwable instanceof SSLHandshakeException ||
                                        throwable instanceof SSLPeerUnverifiedException ||
                                        throwable instanceof SocketTimeoutException) {
                                    view.displayPageError(view.getViewContext().getString(R.string.httpGetDataGenericError));
                                }
                            }
                        }
                    }));
        }
    }

    private void generateSuspendedNoteContent() {
        // The note appears only when no remaining days are left and a restore fee above zero is
        // owed. replaceAll treats the placeholder resource as a regular expression, and "\\$" in
        // the replacement yields a literal dollar sign followed by the fee's string form.
        if (tempDataRepository.getAccountDetails().getRemainingHtlDays() <= 0 && tempDataRepository.getAccountDetails().getRestoreFeeAmt() > 0) {
            NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "US"));
            String suspendedMessage = tempDataRepository.getCmsAccountAlerts().get("suspendedAccountSummaryBilling").getMessage()
                    .replaceAll(view.getAppCtx().getString(R.string.late_pay_fee_param), "\\$" + tempDataRepository.getAccountDetails().getRestoreFeeAmt());
            view.createBillingSuspendedSection(suspendedMessage);
        }


    }

    /**
     * Shows the "suspendedAccountSummaryAlert" message from the stored alerts as an error message.
     * If the alerts are not stored yet, they are fetched and stored first.
     */
    public void setSuspendedAccountAlert() {
        Log.d(TAG, "setSuspendedAccountAlert: true");
        if (tempDataRepository.getCmsAccountAlerts() != null) {
            view.displayErrorMsg(tempDataRepository.getCmsAccountAlerts().get("suspendedAccountSummaryAlert").getMessage());
        } else {
            subscriptions.add(cmsService.getCmsAccountAlerts("accountSummary")
                    .compose(transformer)
                    .subscribe(new Action1<HashMap<String, CloudCmsAppAlertProperty>>() {
                        @Override
                        public void call(HashMap<String, CloudCmsAppAlertProperty> hashMap) {
                            tempDataRepository.setCmsAccountAlerts(hashMap);
                            view.displayErrorMsg(tempDataRepository.getCmsAccountAlerts().get("suspendedAccountSummaryAlert").getMessage());
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            try {
                                int code = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(code, "/cloudassets/cms/dalviZo/alerts/accountSummary");
                            } catch (Exception e) {
                                if (throwable instanceof UnknownHostException ||
                                        throwable instanceof SSLHandshakeException ||
                                        throwable instanceof SSLPeerUnverifiedException ||
                                        throwable instanceof SocketTimeoutException) {
                                    view.displayPageError(view.getViewContext().getString(R.string.httpGetDataGenericError));
                                }
                            }
                        }
                    }));
        }
    }

    /**
     * Called only from the referral history failure handler in getReferralHistoryDetails, which
     * passes the numeric response code and the call name.
     */
    protected void displayReferralHistoryErrorFromResponseCode(int responseCode, String callName) {
        Log.d(TAG, "CALLING " + responseCode);
        // Used for referral history failures. 8002 requests promo
        // content with the highest code and returns without launching, and 9017 only launches. The
        // listed codes show the standard error and then launch, and any other code does nothing.
        switch (responseCode) {
            case 8002:
                // Uses the highestPromoCode field, which stays null until processHardCodedLogic
                // has run. A null or empty code makes requestMultilinePromoContent hide the
                // multiline message.
                requestMultilinePromoContent(highestPromoCode);
                return;
            case 9017:
                break;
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
                displayErrorFromResponseCode(responseCode, callName);
                break;
            default:
                return;
        }
        // Reached after the break from code 9017 or from any of the listed error codes. The 8002
        // case and unlisted codes return before this call.
        view.launchRafActivity();
    }
}
