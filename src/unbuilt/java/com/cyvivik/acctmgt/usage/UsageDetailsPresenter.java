/*
 * Builds the usage details screen for the selected line from data already cached in
 * TempDataRepository, and fetches three billing periods of usage history when none is cached.
 * populateView reads the selected ctn and classifies the plan from the usage summary. It derives
 * line and account state strings to choose notices, then passes amounts and legal text to
 * checkUsageSection, which draws the usage section and, at 75 percent or more of a limited
 * allotment, an add-more-data section. The state strings are kept in fields because
 * checkUsageSection forwards them to the view. setView must run before populateView, and the
 * history requests are chained so the bar graph is drawn only after all three periods arrive.
 */
package com.cyvivik.acctmgt.usage;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.UsageDetailsResponse;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAddMoreDataProperty;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.models.view.UsageBarGraphModel;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.util.PromoUtil;
import com.cyvivik.acctmgt.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Presenter for the usage details screen
 */

public class UsageDetailsPresenter extends BasePresenter implements UsageDetailsContract.Actions {

    /**
     * Field-injected rather than passed to the constructor; only loadUsageData uses it, for the
     * three period requests.
     */
    @Inject
    UsageService usageService;

    /**
     * Holds account details, usage summaries, plans and usage history keyed by ctn, and also
     * receives the flags this presenter derives.
     */
    TempDataRepository tempDataRepository;
    StringsRepository stringsRepository;

    /**
     * Assigned only by setView through a cast, so it is null until setView has run.
     */
    private UsageDetailsContract.View view;
    /**
     * Found in populateView by matching ctn and read again later by the history callbacks when the
     * bar graph is drawn.
     */
    Subscriber selectedSubscriber = null;
    /**
     * Set in populateView from accountState, and also decides whether the suspended message view
     * is loaded at the end of populateView.
     */
    boolean isAccountSuspended = false;
    /**
     * Latest results of determineSelectedSubscriberState and
     * getAccountStatusForDisplayAccountNotice; checkUsageSection passes both to the view.
     */
    String lineState = null;
    String accountState = null;
    private String upgradePlanHeader;
    private String upgradePlanDescription;
    private String addMoreDataHeader;
    private String addMoreDataDescription;
    private final CmsService cmsService;
    public static final String TAG = "UsageDetailsPresenter";

    /**
     * Passes the shared services to BasePresenter and keeps the repositories and CmsService for
     * this screen.
     */
    @Inject
    public UsageDetailsPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper, TempDataRepository tempDataRepository, StringsRepository stringsRepository, CmsService cmsService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
        this.stringsRepository = stringsRepository;
        this.cmsService = cmsService;
    }

    @Override
    public void populateView() {
        // The selected line is read from the repository here and overwrites the ctn set through
        // setSelectedCtn.
        ctn = tempDataRepository.getSelectedCtn();

        // Clearing first keeps repeated calls from stacking duplicate notices and sections.
        view.removeAllOverviewSections();

        // These defaults stay at zero or false for talk-and-text lines and lines without a usage
        // summary, and are passed to the view as they are.
        int usedAmount = 0;
        int balanceAmount = 0;
        int totalAmount = 0;
        boolean isTalkAndTextPlan = false;
        boolean isUnlimitedPlan = false;
        boolean isDataOnlyPlan = false;
        boolean noUsageSummaryPresent = false;
        boolean showAllotment = false;

        if (tempDataRepository.getAccountDetails() != null) {
            // The first subscriber whose ctn equals the selected ctn wins, because of the break.
            for (Subscriber subscriber : tempDataRepository.getAccountDetails().getSubscribers()) {
                if (subscriber.getCtn().equals(ctn)) {
                    selectedSubscriber = subscriber;
                    break;
                }
            }

            // Talk-and-text takes precedence even when a usage summary exists; otherwise a missing
            // summary is flagged, and only with a summary is the plan checked for unlimited.
            if (selectedSubscriber != null && selectedSubscriber.isTalkAndTextPlan()) {
                isTalkAndTextPlan = true;
            } else if (tempDataRepository.getUsageSummary(ctn) == null) {
                noUsageSummaryPresent = true;
            } else {
                // A total allowance of 100,000,000 or more counts as unlimited; below that, for
                // example 5000, the allotment is shown and the data-only flag is read from the
                // subscriber.
                if (tempDataRepository.getUsageSummary(ctn).getTotalAllowance() >= 100000000){
                    isUnlimitedPlan = true;
                } else {
                    isUnlimitedPlan = false;
                    showAllotment = true;
                    if (selectedSubscriber != null) {
                        isDataOnlyPlan = selectedSubscriber.isDataOnlyPlan();
                    }

                }

                // Amounts are copied for both limited and unlimited plans.
                usedAmount = tempDataRepository.getUsageSummary(ctn).getConsumedAllowance();
                balanceAmount = tempDataRepository.getUsageSummary(ctn).getRemainingAllowance();
                totalAmount = tempDataRepository.getUsageSummary(ctn).getTotalAllowance();
            }

            //check states and show to user if needed
            lineState = determineSelectedSubscriberState(ctn);
            accountState = getAccountStatusForDisplayAccountNotice();

            // Both state methods above also write flags to the repositories, and the strings they
            // return are compared here against fixed literals, so a renamed state string must be
            // changed in both places.
            boolean lineIsAwaitingMPID = lineState.equals("pending-line");
            boolean accountIsAwaitingMPID = accountState.equals("account-pending-line");
            isAccountSuspended = accountState.equals("account-suspended");

            /*
            ACCOUNT LEVEL NOTICES
             */
            if (accountIsAwaitingMPID) {
                // The activation notice is the only one here with a button label and intent, a
                // VIEW intent to the activation page carrying an extra for the view.
                Intent noticeIntentToActivationPageIntent = new Intent(Intent.ACTION_VIEW);
                noticeIntentToActivationPageIntent.putExtra("noticeIntentType", "startActivity");
                noticeIntentToActivationPageIntent.setData(Uri.parse("https://www.carrier.example/activate.html"));
                view.loadNoticeSection("account-notice", "Awaiting Activation", "", "Until activated, this line will not appear on your bill, apply towards group save/ multiline discounts, or show high-speed data and feature usage.", false, "Activate Now", noticeIntentToActivationPageIntent);
            }

            // The notice checks are independent, so several notices can be shown together, added
            // in this order.
            if (lineState.equals("biller-running")) {
                view.loadNoticeSection("account-notice", "Billing Service Running", "", "Updates to your account are temporarily unavailable. Please try again in a few hours, and don't worry, your account is still in good standing.", false, null, null);
            }

            if (isAccountSuspended) {
                view.loadNoticeSection("account-notice", "Suspended", "", "Your account is suspended. You\u2019ll need to make a payment including a <a href =\"https://www.carrier.example/support/billing-and-payments/charges-and-fees.html\">Reactivation Fee</a> to restore your service.", false, null, null);
            }

            if(lineState.equals("bridge-pay")){
                view.loadNoticeSection("account-notice", "Bridge Pay", "",  "Your second payment is due for this account. Please contact Customer Support at <a tel=\"1-800-555-0100\">1-800-555-0100</a> for more information.", false, null, null);
            }

            if(accountState.equals("account-fraud")){
                view.loadNoticeSection("account-notice", "Fraud Detected", "", "Your account is suspended due to suspicious activity. Please contact Customer Support at <a tel=\"1-800-555-0100\">1-800-555-0100</a> for more information.", false, null, null);
            }

            if(accountState.equals("account-lostOrStolen")){
                view.loadNoticeSection("account-notice", "Lost or Stolen", "", "This device is reported lost or stolen. You can still change your plan or remove features.", false, null, null);
            }

            if(lineState.equals("pending-order")){
                view.loadNoticeSection("account-notice", "Order Pending", "", "There is an order pending. You are unable to make changes at this time. Please try again later.", false, null, null);
            }

            // Legal text stays empty when no plan ID or plan name below matches.
            String legalText = "";
            // Stored per ctn before the usage section is built, so other screens can read it from
            // the repository.
            tempDataRepository.setLineIsDataOnlyPlan(ctn, isDataOnlyPlan);

            if (tempDataRepository.getPlansAndServices(ctn) != null) {
                // Plan ID checks are an exact "60UNL", any ID containing "55UNL", and an exact
                // "60UNLEXT"; "60UNLEXT" fails the first test and reaches its own branch.
                if (tempDataRepository.getPlansAndServices(ctn).getPlan().getPlanId().equals("60UNL")) {
                    legalText = stringsRepository.getStringById(R.string.legal_text_60unl);
                } else if (tempDataRepository.getPlansAndServices(ctn).getPlan().getPlanId().contains("55UNL")) {
                    legalText = stringsRepository.getStringById(R.string.legal_text_55unl);
                } else if (tempDataRepository.getPlansAndServices(ctn).getPlan().getPlanId().equals("60UNLEXT")) {
                    legalText = stringsRepository.getStringById(R.string.legal_text_60unlext);
                }
                checkUsageSection(tempDataRepository.getAccountDetails().getNextBillDueDays(), selectedSubscriber.getPlanName(), legalText, usedAmount, balanceAmount, totalAmount, showAllotment, isUnlimitedPlan, isTalkAndTextPlan, isDataOnlyPlan, noUsageSummaryPresent);
            } else {
                // Without plan and services data, the same three legal texts are chosen by the
                // subscriber's display plan name instead.
                if (selectedSubscriber.getPlanName().equals("Unlimited Max")) {
                    legalText = stringsRepository.getStringById(R.string.legal_text_60unl);
                } else if (selectedSubscriber.getPlanName().equals("Unlimited")) {
                    legalText = stringsRepository.getStringById(R.string.legal_text_55unl);
                } else if (selectedSubscriber.getPlanName().equals("Unlimited Extra")) {
                    legalText = stringsRepository.getStringById(R.string.legal_text_60unlext);
                }
                checkUsageSection(tempDataRepository.getAccountDetails().getNextBillDueDays(), selectedSubscriber.getPlanName(), legalText, usedAmount, balanceAmount, totalAmount, showAllotment, isUnlimitedPlan, isTalkAndTextPlan, isDataOnlyPlan, noUsageSummaryPresent);
            }
        } else {
            // Without account details only an error notice and footer are shown, and no usage
            // section.
            view.loadNoticeSection("error-notice", "Error Getting Usage Info", "", "Try again later or call Customer Care at 1-800-555-0100 for help.", false, null, null);
            view.loadFooter();
        }


        // Usage history is only requested when account details are present, since loadUsageData
        // reads the bill cycle date from account details.
        if (tempDataRepository.getUsageHistoryList(ctn) != null) {
            // With cached history the graph is drawn at once, but only when a usage summary also
            // exists, because the graph call needs its total allowance.
            if(tempDataRepository.getUsageSummary(ctn) != null) {
                view.loadUsageBarGraph(tempDataRepository.getUsageHistoryList(ctn), tempDataRepository.getUsageSummary(ctn).getTotalAllowance(), selectedSubscriber.getLineStatus().isSuspended(), selectedSubscriber.isDataOnlyPlan());
                view.loadFooter();
            }
        } else if (tempDataRepository.getAccountDetails() != null) {
            loadUsageData(ctn);
        }

        // Loaded last, after every other section of this pass.
        if(isAccountSuspended){
            view.loadSuspendedMessageView();
        }
    }


    /**
     * Set the view for the presenter to use
     *
     * @param view The view interface
     */
    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        this.view = (UsageDetailsContract.View) view;
    }

    @Override
    public void processEditPlanPinSecurity(String editPlanAction) {

        // A PIN prompt is needed only when the account has pin security "1" and no account PIN is
        // cached (null or empty); otherwise the action is dispatched directly, and any action
        // other than CHANGE_PLAN or ADD_FEATURE does nothing in either branch.
        if (tempDataRepository.getAccountDetails().getPinSecurity().equals("1")) {
            boolean haveToCheckPassword = false;
            haveToCheckPassword = (tempDataRepository.getAccountPin() == null || tempDataRepository.getAccountPin().isEmpty());
            if (haveToCheckPassword) {
                view.launchPinSecurityActivity();
            } else {
                switch (editPlanAction) {
                    case "CHANGE_PLAN":
                        view.launchManagePlanActivity();
                        break;
                    case "ADD_FEATURE":
                        view.launchManageEditActivity();
                        break;
                    default:
                        break;
                }
            }
        } else {
            switch (editPlanAction) {
                case "CHANGE_PLAN":
                    view.launchManagePlanActivity();
                    break;
                case "ADD_FEATURE":
                    view.launchManageEditActivity();
                    break;
                default:
                    break;
            }
        }
    }

    private void loadUsageData(final String ctn) {
        // Skips the requests when history for this ctn is already cached.
        if (tempDataRepository.getUsageHistoryList(ctn) == null) {

            // Periods are counted back from the bill cycle date: billDate is one month earlier,
            // the previous period ends the day before billDate and spans 30 days inclusive (end
            // minus 29), and the period before that ends the day before and also spans 30 days.
            Date billDueDate = StringUtil.billStringToDate(tempDataRepository.getAccountDetails().getBillCycleDate());
            Date today = new Date();
            Calendar cal = Calendar.getInstance();

            cal.setTime(billDueDate);
            cal.add(Calendar.MONTH, -1);
            final Date billDate = cal.getTime();
            cal.setTime(billDate);
            cal.add(Calendar.DATE, -1);
            final Date endDate2 = cal.getTime();
            cal.setTime(endDate2);
            cal.add(Calendar.DATE, -29);
            final Date startDate2 = cal.getTime();
            cal.setTime(startDate2);
            cal.add(Calendar.DATE, -1);
            final Date endDate1 = cal.getTime();
            cal.setTime(endDate1);
            cal.add(Calendar.DATE, -29);
            final Date startDate1 = cal.getTime();

            // Labels use month and day only; the current period is labeled by billDate with
            // "current" as its end label.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
            final String billDateFin = sdf.format(billDate);
            final String endDate1Fin = sdf.format(endDate1);
            final String endDate2Fin = sdf.format(endDate2);
            final String startDate1Fin = sdf.format(startDate1);
            final String startDate2Fin = sdf.format(startDate2);

            // One list is shared by the three callbacks; each success appends and re-stores it, so
            // entries are in the order current period, previous period, the one before.
            final List<UsageBarGraphModel> list = new ArrayList<>();
            // Requests run one after another: each next request is started from inside the
            // previous success callback, and the first covers billDate through today.
            subscriptions.add(usageService.getUsageDetails(ctn, billDate, today).
                    compose(transformer)
                    .subscribe(new Action1<UsageDetailsResponse>() {
                        @Override
                        public void call(UsageDetailsResponse usageDetailsResponse) {
                            UsageBarGraphModel chartData = new UsageBarGraphModel(billDateFin, "current", usageDetailsResponse);
                            list.add(chartData);
                            tempDataRepository.setUsageHistoryList(ctn, list);
                            subscriptions.add(usageService.getUsageDetails(ctn, startDate2, endDate2)
                                    .compose(transformer)
                                    .subscribe(new Action1<UsageDetailsResponse>() {
                                        @Override
                                        public void call(UsageDetailsResponse usageDetailsResponse) {
                                            UsageBarGraphModel chartData2 = new UsageBarGraphModel(startDate2Fin, endDate2Fin, usageDetailsResponse);
                                            list.add(chartData2);
                                            tempDataRepository.setUsageHistoryList(ctn, list);
                                            subscriptions.add(usageService.getUsageDetails(ctn, startDate1, endDate1)
                                                    .compose(transformer)
                                                    .subscribe(new Action1<UsageDetailsResponse>() {
                                                        @Override
                                                        public void call(UsageDetailsResponse usageDetailsResponse) {
                                                            UsageBarGraphModel chartData2 = new UsageBarGraphModel(startDate1Fin, endDate1Fin, usageDetailsResponse);
                                                            list.add(chartData2);
                                                            tempDataRepository.setUsageHistoryList(ctn, list);
                                                            // The graph is drawn only after the third period
                                                            // arrives, and only when a usage summary exists for
                                                            // its total allowance.
                                                            if (tempDataRepository.getUsageHistoryList(ctn) != null && tempDataRepository.getUsageSummary(ctn) != null) {
                                                                view.loadUsageBarGraph(tempDataRepository.getUsageHistoryList(ctn), tempDataRepository.getUsageSummary(ctn).getTotalAllowance(), selectedSubscriber.getLineStatus().isSuspended(), selectedSubscriber.isDataOnlyPlan());
                                                                view.loadFooter();
                                                            }
                                                        }
                                                    }, new Action1<Throwable>() {
                                                        @Override
                                                        public void call(Throwable throwable) {
                                                            // On failure, the chain stops, the partial list is
                                                            // dropped from the repository and an error notice
                                                            // is shown.
                                                            onUsageHistoryError(ctn);
                                                        }
                                                    }));
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            // A failure of the second request goes to the same
                                            // handler, so the third request is never made.
                                            onUsageHistoryError(ctn);
                                        }
                                    }));
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A failure of the first request goes to the same handler, so neither
                            // later request is made.
                            onUsageHistoryError(ctn);
                        }
                    }));
        }
    }

    /*
        Only process states for the selected subscriber
         */
    public String determineSelectedSubscriberState(String ctn) {
        // Returns an empty string when there are no account details or no condition below holds.
        String state = "";
        if (tempDataRepository.getAccountDetails() != null) {
            AccountDetails accountDetailsResponse = tempDataRepository.getAccountDetails();
            String accountStatus = accountDetailsResponse.getAccountStatus();
            // The account counts as suspended when its status contains "uspended", which matches
            // either capitalization, or contains "Hot"; the result is stored in shared
            // preferences.
            boolean accountLevelSuspended = accountStatus.contains("uspended") || accountStatus.contains("Hot");
            sharedPreferencesRepository.setAccountLevelSuspended(accountLevelSuspended);
            // Bridge pay is indicated by "E" or "A"; comparing from the literal also handles a
            // null indicator.
            boolean inBridgePay = "E".equals(accountDetailsResponse.getBridgePayInd()) || "A".equals(accountDetailsResponse.getBridgePayInd());
            tempDataRepository.setInBridgePay(inBridgePay);
            boolean billRunInd = accountDetailsResponse.isBillRunInd();
            tempDataRepository.setBillRunInd(billRunInd);
            boolean fraudFlag = false;
            List<Subscriber> memberResponse = accountDetailsResponse.getSubscribers();
            Subscriber wrappedSub = null;
            // The loop does not break, so the last subscriber with this ctn is used; a match must
            // exist, since wrappedSub is read below without a null check.
            for (Subscriber sub : memberResponse) {
                if (sub.getCtn().equals(ctn)) {
                    // A lost or stolen line whose status code is "A" raises the fraud flag.
                    if (sub.isLostOrStolen() && sub.getLineStatus().getCode().equals("A")) {
                        wrappedSub = sub;
                        fraudFlag = true;
                    } else {
                        wrappedSub = sub;
                    }
                }
            }
            boolean lineSuspended = wrappedSub.getLineStatus() != null && wrappedSub.getLineStatus().isSuspended();
            boolean lineLostStolen = wrappedSub.isLostOrStolen();
            boolean futureDated = wrappedSub.isFutureDatedInd();
            // A line counts as pending activation when its status is reserved or its code is "R".
            boolean pendingActivation = wrappedSub.getLineStatus() != null && (wrappedSub.getLineStatus().isReserved() || wrappedSub.getLineStatus().getCode().equals("R"));
            boolean maxPlanChangesReached = wrappedSub.isChangePPLimitReached();
            boolean accountPendingOrder = accountDetailsResponse.isPendingOrderInd();

            accountDetailsResponse.isCancelSubBillCycle();

            // Each later check overwrites the state, so precedence runs from lowest to highest:
            // max-plan-reached, future-dated-pending, fraud, suspended, lost-stolen, pending-line,
            // pending-order, bridge-pay, biller-running. A suspended line in bridge pay returns
            // "bridge-pay".
            if (maxPlanChangesReached) {
                state = "max-plan-reached";
            }
            if (futureDated) {
                state = "future-dated-pending";
            }
            if (fraudFlag) {
                state = "fraud";
            }
            if (lineSuspended) {
                // These repository flags are written only when true and are never set back to
                // false here.
                tempDataRepository.setLineSuspended(ctn, lineSuspended);
                state = "suspended";
            }
            if (lineLostStolen) {
                tempDataRepository.setLineLostOrStolen(ctn, lineLostStolen);
                tempDataRepository.setAccountLostOrStolen(true);
                state = "lost-stolen";
            }
            if (pendingActivation) {
                tempDataRepository.setAccountPendingPresent(true);
                tempDataRepository.setLinePending(ctn, pendingActivation);
                state = "pending-line";
            }
            if (accountPendingOrder) {
                state = "pending-order";
            }
            if (inBridgePay) {
                state = "bridge-pay";
            }
            if (billRunInd) {
                state = "biller-running";
            }
        }
        return state;
    }

    /**
     * Setting the history to null drops any partial list, so the next populateView calls
     * loadUsageData again instead of drawing incomplete data.
     */
    private void onUsageHistoryError(String ctn) {
        tempDataRepository.setUsageHistoryList(ctn, null);
        view.loadNoticeSection("error-notice", "Error Getting Usage Info", "", "Try again later or call Customer Care at 1-800-555-0100 for help.", false, null, null);
        view.loadFooter();
    }

    /**
     * Unlike determineSelectedSubscriberState, this scans every line on the account, not just the
     * selected one.
     */
    private String getAccountStatusForDisplayAccountNotice() {
        String accountState = "";
        if (tempDataRepository.getAccountDetails() != null) {
            AccountDetails accountDetails = tempDataRepository.getAccountDetails();
            List<Subscriber> lines = accountDetails.getSubscribers();
            boolean lostStolenFlag = false, pendingReservedFlag = false, fraudFlag = false;
            String accountStatus = accountDetails.getAccountStatus();
            boolean suspended = accountStatus.contains("uspended") || accountStatus.contains("Hot");

            for (Subscriber sub : lines) {
                if (sub.isLostOrStolen()) {
                    lostStolenFlag = true;
                }
                // Lines without a status still count for lost or stolen but are skipped for the
                // fraud and pending checks.
                if (sub.getLineStatus() != null) {
                    if (sub.isLostOrStolen() && sub.getLineStatus().getCode().equals("A")) {
                        fraudFlag = true;
                    }

                    if (sub.getLineStatus().isReserved() || sub.getLineStatus().getCode().equals("R")) {
                        pendingReservedFlag = true;
                    }
                }
            }
            // Later checks overwrite earlier ones, so precedence runs from lowest to highest:
            // account-fraud, account-suspended, account-lostOrStolen, account-pending-line; an
            // empty string means none applied.
            if (fraudFlag) {
                accountState = "account-fraud";
            }
            if (suspended) {
                accountState = "account-suspended";
            }
            if (lostStolenFlag) {
                accountState = "account-lostOrStolen";
            }
            if (pendingReservedFlag) {
                accountState = "account-pending-line";
            }


        }
        return accountState;

    }

    private void checkUsageSection(String billDueData, String planName, String legalText, int usage, int remaining, int allotment, boolean showAllotment, boolean isUnlimited, boolean isTalkAndText, boolean isLineDataOnly, boolean noUsageSummary) {
        float percentUsed = 0;
        // A zero allotment leaves the percentage at 0 instead of dividing by zero; the division is
        // on ints, so it truncates before becoming a float, for example usage 749 of 1000 gives
        // 74.
        if(allotment != 0) {
            percentUsed = (usage * 100) / allotment;
        }
        if (isUnlimited) {
            // For unlimited plans the percentage is recomputed in float against the fixed 22528,
            // so usage 11264 gives 50.0, whatever the allotment was.
            percentUsed = (usage * 100) / 22528F;
        }

        // accountState and lineState must already be set by populateView, since they are read from
        // the fields here.
        view.loadUsageSection(billDueData, planName, legalText, usage, remaining, allotment, percentUsed, showAllotment, isUnlimited, isTalkAndText, isLineDataOnly, noUsageSummary, false, accountState, lineState);
        // showAllotment is true only for limited plans with a usage summary, so the add-more-data
        // section never appears for unlimited, talk-and-text or summary-less lines.
        if (percentUsed >= 75 && showAllotment) {
            PromoUtil.AddGigEnum addAGig = PromoUtil.AddGigEnum.ADD_GIG;

            // Defaults to ADD_GIG; with cached history, PromoUtil chooses the option from the
            // history and the allotment.
            if (tempDataRepository.getUsageHistoryList(ctn) != null) {
                addAGig = PromoUtil.showAddaGig(tempDataRepository.getUsageHistoryList(ctn), allotment);
            }

            CloudCmsAddMoreDataProperty cmsProperty = null;
            // The CMS property may stay null and is passed to the view either way.
            if (tempDataRepository.getCmsAddMoreData() != null) {
                cmsProperty = tempDataRepository.getCmsAddMoreData();
            }

            view.loadAddMoreDataSection(isLineDataOnly, percentUsed, addAGig, cmsProperty);
        }
    }

    @Override
    public void setSelectedCtn(String selectedCtn) {
        // Logs the ctn, then stores it through the base class; populateView later replaces it with
        // the repository's selected ctn.
        Log.d("CTN_CHECK", "UsageDetailsPresenter: " + selectedCtn);
        setCtn(selectedCtn);
    }

    @Override
    public String getSelectedCtn() {
        // Reflects whichever ran last, setSelectedCtn or populateView.
        return ctn;
    }
}
