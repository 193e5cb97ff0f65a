/*
 * Builds the line-usage screen for one line (CTN) of the account, from data already cached in
 * TempDataRepository, and fetches one CMS modal on demand. getPartialLineUsageData draws a quick
 * skeleton, and getFullLineUsageData then redraws the whole screen: notices, usage section,
 * how-data-usage and feature sections, and the footer. Two helpers derive state strings that the
 * full load uses to pick notices and that checkUsageSection passes to the view: one for the
 * selected line, one for the whole account. The view must be set through setView before any of the
 * load methods run, because they call it directly.
 */
package com.cyvivik.acctmgt.usage;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAddMoreDataProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsMobileHotspotModalProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsServerErrorProperty;
import com.cyvivik.acctmgt.data.models.response.util.LimitedService;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.overview.models.OverviewFeatureModel;
import com.cyvivik.acctmgt.util.PromoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class LineUsagePresenter extends BasePresenter implements LineUsageContract.Actions {

    public static final String TAG = "LineUsagePresenter";

    private final CmsService cmsService;

    /**
     * Same object that setView hands to the base class, kept with the usage-screen type so
     * usage-specific calls need no cast; it is null until setView runs.
     */
    private LineUsageContract.View view;

    @Inject
    UsageService usageService;
    StringsRepository stringsRepository;

    private String upgradePlanHeader;
    private String addMoreDataHeader;
    private String upgradePlanDescription;
    private String addMoreDataDescription;
    /**
     * Kept across calls: getFullLineUsageData overwrites it only when a subscriber's CTN matches
     * the current one, and the legal-text and plan-name steps read it afterwards.
     */
    Subscriber selectedSubscriber = null;
    /**
     * lineState and accountState are written by each full load and then passed to the view by
     * checkUsageSection; they stay null until the first full load with account details.
     */
    String lineState = null;
    String accountState = null;

    TempDataRepository tempDataRepository;

    /**
     * Starts with the repository's selected CTN as the current line, so lookups keyed on ctn work
     * before any view selection exists.
     */
    @Inject
    public LineUsagePresenter(AuthService authService, TempDataRepository tempDataRepository, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper, StringsRepository stringsRepository, CmsService cmsService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.stringsRepository = stringsRepository;
        this.tempDataRepository = tempDataRepository;
        this.cmsService = cmsService;
        this.setCtn(tempDataRepository.getSelectedCtn());
    }

    /**
     * Stores the view both in the base class and here; a view that is not a LineUsageContract.View
     * fails this cast.
     */
    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        this.view = (LineUsageContract.View) view;
    }

    /**
     * Clears old sections and shows the CTN spinner plus a skeleton, using the repository's
     * selected CTN rather than the view's; it reads nothing from the usage cache.
     */
    @Override
    public void getPartialLineUsageData() {
        this.setCtn(tempDataRepository.getSelectedCtn());
        view.removeAllLineUsageSections();
        view.loadCtnSpinner(tempDataRepository.getAccountDetails().getSubscribers(), sharedPreferencesRepository.getFirstTimeUserInd());
        view.loadSkeleton();
    }

    /**
     * Redraws every section for the CTN picked in the view. Notices come first, then the usage
     * section, then the how-data-usage and feature sections when plans and services are cached,
     * and the footer always comes last. The order of view calls is the order the sections are
     * added after removeAllLineUsageSections.
     */
    @Override
    public void getFullLineUsageData(boolean showServerError, String serviceName) {
        // Uses the view's spinner selection, not the repository's, so a new pick in the spinner
        // takes effect here.
        this.setCtn(view.getSelectedCtn());
        view.removeAllLineUsageSections();
        // When the service named by serviceName has no CMS error entry, the built-in title and
        // message are shown instead of the CMS text.
        if (showServerError) {
            CloudCmsServerErrorProperty props = tempDataRepository.getServerErrors().get(serviceName);
            String title = "myExamplecell is temporarily unavailable";
            String message = "Try again later or call Customer Care at 1-800-555-0100 for help.";
            if (props != null) {
                title = props.getTitle();
                message = props.getErrorMessage();
            }
            view.loadNoticeSection("error-notice", title, "", message, false, null, null);
        }
        // These defaults go to checkUsageSection unchanged for talk-and-text lines and for lines
        // without a usage summary, so those show zero allowances.
        boolean isPrepaid = false;
        boolean isTalkAndText = false;
        int consumedAllowance = 0;
        int remainingAllowance = 0;
        int totalAllowance = 0;
        String errorSection = null;
        boolean showAddMoreData = false;
        boolean isPrepaidforMoreData = false;
        boolean showQualityOfService = false;
        if (tempDataRepository.getAccountDetails() != null) {
            // Matches on the exact CTN string and stops at the first matching subscriber.
            for (Subscriber sub : tempDataRepository.getAccountDetails().getSubscribers()) {
                if (sub.getCtn().equals(this.ctn)) {
                    selectedSubscriber = sub;
                    break;
                }
            }
            // Talk-and-text is checked first, so a talk-and-text line with no usage summary gets
            // no error flag.
            if (selectedSubscriber != null && selectedSubscriber.isTalkAndTextPlan()) {
                isTalkAndText = true;
            } else if (tempDataRepository.getUsageSummary(this.ctn) == null) {
                errorSection = "error-notice";
            } else {
                // allowances at or above this value are treated as unlimited plans
                if (tempDataRepository.getUsageSummary(this.ctn).getTotalAllowance() >= 100 * 1000 * 1000)
                {
                    // isPrepaidforMoreData and showQualityOfService are set in opposite branches,
                    // so at most one is true. This is why checkUsageSection shows either the
                    // add-more-data section or the quality-of-service notice, never both.
                    isPrepaid = false;
                    isPrepaidforMoreData = false;
                    showQualityOfService = true;
                } else {
                    // For a finite allowance, isPrepaid follows the data-only flag; it is false
                    // when no subscriber matched.
                    isPrepaid = selectedSubscriber != null ? selectedSubscriber.isDataOnlyPlan() : false;
                    isPrepaidforMoreData = true;
                }
                consumedAllowance = tempDataRepository.getUsageSummary(this.ctn).getConsumedAllowance();
                remainingAllowance = tempDataRepository.getUsageSummary(this.ctn).getRemainingAllowance();
                totalAllowance = tempDataRepository.getUsageSummary(this.ctn).getTotalAllowance();
            }
            // The data-only flag is stored per CTN, and for talk-and-text or error cases it is
            // stored as false.
            tempDataRepository.setLineIsDataOnlyPlan(this.ctn, isPrepaid);
            // Both state helpers also write flags to the repositories, and the line helper calls
            // view.setLostStolenValues, so they run before any notice is chosen.
            lineState = determineSelectedSubscriberState(this.ctn);
            accountState = getAccountStatusForDisplayAccountNotice();

            if (lineState.equals("pending-line")) {

            }
            // Line and account notices are independent checks, so several can stack, in this fixed
            // order. Each helper returns one string, so at most one notice comes from each.
            if (accountState.equals("account-pending-line")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.putExtra("noticeIntentType", "startActivity");
                intent.setData(Uri.parse("https://www.examplecell.example/activate.html"));
                view.loadNoticeSection("account-notice", "Awaiting Activation", "", "Until activated, this line will not appear on your bill, apply towards group save/ multiline discounts, or show high-speed data and feature usage.", false, "Activate Now", intent);
            }
            if (lineState.equals("biller-running")) {
                view.loadNoticeSection("account-notice", "Billing Service Running", "", "Updates to your account are temporarily unavailable. Please try again in a few hours, and don't worry, your account is still in good standing.", false, null, null);
            }
            if (accountState.equals("account-suspended")) {
                view.loadNoticeSection("account-notice", "Suspended", "", "Your account is suspended. You’ll need to make a payment including a <a href =\"https://www.examplecell.example/support/billing-and-payments/charges-and-fees.html\">Reactivation Fee</a> to restore your service.", false, null, null);
            }
            if (lineState.equals("bridge-pay")) {
                view.loadNoticeSection("account-notice", "Bridge Pay", "", "Your second payment is due for this account. Please contact Customer Support at <a tel=\"1-800-555-0100\">1-800-555-0100</a> for more information.", false, null, null);
            }
            if (accountState.equals("account-fraud")) {
                view.loadNoticeSection("account-notice", "Fraud Detected", "", "Your account is suspended due to suspicious activity. Please contact Customer Support at <a tel=\"1-800-555-0100\">1-800-555-0100</a> for more information.", false, null, null);
            }
            if (accountState.equals("account-lostOrStolen")) {
                view.loadNoticeSection("account-notice", "Lost or Stolen", "", "This device is reported lost or stolen. You can still change your plan or remove features.", false, null, null);
            }
            if (lineState.equals("pending-order")) {
                view.loadNoticeSection("account-notice", "Order Pending", "", "There is an order pending. You are unable to make changes at this time. Please try again later.", false, null, null);
            }

            // Picks legal text from the cached plan ID when plans and services exist. An exact
            // "60UNL" is checked before any ID containing "55UNL", and an exact "60UNLEXT" last.
            // Any other ID gives empty legal text.
            if (tempDataRepository.getPlansAndServices(this.ctn) != null) {
                String legalText = "";
                if (tempDataRepository.getPlansAndServices(this.ctn).getPlan().getPlanId().equals("60UNL")) {
                    legalText = stringsRepository.getStringById(R.string.legal_text_60unl);
                } else if (tempDataRepository.getPlansAndServices(this.ctn).getPlan().getPlanId().contains("55UNL")) {
                    legalText = stringsRepository.getStringById(R.string.legal_text_55unl);
                } else if (tempDataRepository.getPlansAndServices(this.ctn).getPlan().getPlanId().equals("60UNLEXT")) {
                    legalText = stringsRepository.getStringById(R.string.legal_text_60unlext);
                }
                // The bill-date slot receives nextBillDueDays, and the tenth argument is
                // isPrepaid, which checkUsageSection receives as showHotspotMessage. showError is
                // true only when the usage summary was missing.
                checkUsageSection(tempDataRepository.getAccountDetails().getNextBillDueDays(), selectedSubscriber.getPlanName(), legalText, consumedAllowance, remainingAllowance, totalAllowance, isPrepaidforMoreData, showQualityOfService, isTalkAndText, isPrepaid, errorSection != null ? true : false);

            } else {
                // Without cached plans and services, the same three legal texts are chosen by
                // exact plan name instead of plan ID.
                String legalText = "";
                if (selectedSubscriber.getPlanName().equals("Unlimited Max")) {
                    legalText = stringsRepository.getStringById(R.string.legal_text_60unl);
                } else if (selectedSubscriber.getPlanName().equals("Unlimited")) {
                    legalText = stringsRepository.getStringById(R.string.legal_text_55unl);
                } else if (selectedSubscriber.getPlanName().equals("Unlimited Extra")) {
                    legalText = stringsRepository.getStringById(R.string.legal_text_60unlext);
                }
                checkUsageSection(tempDataRepository.getAccountDetails().getNextBillDueDays(), selectedSubscriber.getPlanName(), legalText, consumedAllowance, remainingAllowance, totalAllowance, isPrepaidforMoreData, showQualityOfService, isTalkAndText, isPrepaid, errorSection != null ? true : false);

            }
        } else {
            // With no account details, only this error notice is shown here, but the feature step
            // below still runs.
            view.loadNoticeSection("error-notice", "Error Getting Usage Info", "", "Try again later or call Customer Care at 1-800-555-0100 for help.", false, null, null);
        }

        // This flag feeds only the how-data-usage section, apart from the isPrepaid value passed
        // into checkUsageSection.
        boolean showHotspotMessage = false;
        if (tempDataRepository.getPlansAndServices(this.ctn) != null) {
            List<Service> serviceList = tempDataRepository.getPlansAndServices(this.ctn).getAddedServices();
            List<OverviewFeatureModel> featureServiceList = new ArrayList<>();
            HashMap<String, CloudCmsFeatureProperty> serviceLDList = tempDataRepository.getFeatureDetails();
            // With no added services the how-data-usage section loads with the hotspot message off
            // and the feature section is skipped. When plans and services are not cached, neither
            // section loads.
            if (serviceList == null) {
                view.loadHowDataUsageWorksSection(isTalkAndText, isPrepaid, showHotspotMessage);
            } else {
                // A service counts only if the CMS feature map has its ID, the feature is metered,
                // and the limited-service list for this CTN is cached. It adds one feature model
                // per limited service whose zone equals the feature's zone, so two limited
                // services in the same zone give two entries.
                for (Service service : serviceList) {
                    if (serviceLDList.get(service.getServiceId()) != null) {
                        CloudCmsFeatureProperty currentFeature = serviceLDList.get(service.getServiceId());
                        List<LimitedService> lsList = tempDataRepository.getLimitedServiceList(ctn);
                        if (currentFeature.getHasMeteredUsage() && lsList != null) {
                            for (LimitedService ls : lsList) {
                                if (ls.getZone() != null && ls.getZone().equals(currentFeature.getZone())) {
                                    featureServiceList.add(new OverviewFeatureModel(service, currentFeature, ls));
                                }
                                // Only type "T" entries outside the "ILD" group turn on the
                                // hotspot message.
                                if (ls.getServiceType() != null && ls.getServiceType().equals("T") && !"ILD".equals(currentFeature.getGroupId())) {
                                    showHotspotMessage = true;
                                }
                            }
                        }
                    }
                }
                Log.d("list size ", "list:" + featureServiceList.size());
                // The hotspot flag is final only after every service has been scanned, so both
                // sections load after the loop.
                view.loadHowDataUsageWorksSection(isTalkAndText, isPrepaid, showHotspotMessage);
                view.loadFeatureSection(featureServiceList, stringsRepository.getStringById(R.string.cmsUrl));
            }
        }
        // Runs on every path, including the no-account-details error.
        view.loadFooter();
    }

    /**
     * Updates only the repository's selection; getFullLineUsageData reads the view's selection
     * instead.
     */
    @Override
    public void setSelectedCtn(String ctn) {
        tempDataRepository.setSelectedCtn(ctn);
    }

    @Override
    public String getSelectedCtn() {
        return tempDataRepository.getSelectedCtn();
    }


    /**
     * Returns one state string for the given CTN, or an empty string when no account details are
     * cached. Later checks overwrite earlier ones, so the result follows the precedence
     * biller-running, bridge-pay, pending-order, pending-line, lost-stolen, suspended, fraud,
     * future-dated-pending, max-plan-reached.
     */
    @Override
    public String determineSelectedSubscriberState(String ctn) {

        String state = "";
        if (tempDataRepository.getAccountDetails() != null) {
            AccountDetails accDetails = tempDataRepository.getAccountDetails();
            String accStatus = accDetails.getAccountStatus();
            // Account-level suspension is true when the status text contains "uspended", which
            // matches both "Suspended" and "suspended", or contains "Hot". It is saved to shared
            // preferences even though it does not set the returned state.
            boolean suspended = accStatus.contains("uspended") || accStatus.contains("Hot");
            sharedPreferencesRepository.setAccountLevelSuspended(suspended);
            // Bridge pay counts for indicator "E" or "A"; the flag is stored in the repository and
            // is checked after every other state except biller-running.
            boolean biPay = "E".equals(accDetails.getBridgePayInd()) || "A".equals(accDetails.getBridgePayInd());
            tempDataRepository.setInBridgePay(biPay);
            boolean brunInd = accDetails.isBillRunInd();
            tempDataRepository.setBillRunInd(brunInd);
            List<Subscriber> subscribers = accDetails.getSubscribers();
            Subscriber currentSub = null;
            boolean fraud = false;
            // The loop has no break, so if several subscribers share the CTN the last one wins.
            // Fraud means the line is reported lost or stolen while its status code is still "A".
            for (Subscriber sub : subscribers) {
                if (sub.getCtn().equals(ctn)) {
                    if (sub.isLostOrStolen() && sub.getLineStatus().getCode().equals("A")) {
                        fraud = true;
                        currentSub = sub;
                    } else {
                        currentSub = sub;
                    }
                }
            }
            boolean suspendedInd = false;
            boolean lostInd = false;
            boolean onHold = false;
            boolean futureToactive = false;
            boolean reachedMaxIncrement = false;
            boolean pendingOrder = false;

            // These reads assume the loop found a subscriber for the CTN.
            suspendedInd = currentSub.getLineStatus().isSuspended();
            lostInd = currentSub.isLostOrStolen();
            futureToactive = currentSub.isFutureDatedInd();
            onHold = currentSub.getLineStatus().isReserved() || currentSub.getLineStatus().getCode().equals("R");
            reachedMaxIncrement = currentSub.isChangePPLimitReached();
            pendingOrder = accDetails.isPendingOrderInd();
            accDetails.isCancelSubBillCycle();

            // Each later if overwrites state. For example, a lost-or-stolen line with an order
            // pending on the account returns "pending-order".
            if (reachedMaxIncrement) {
                state = "max-plan-reached";
            }
            if (futureToactive) {
                state = "future-dated-pending";
            }
            if (fraud) {
                state = "fraud";
            }
            if (suspendedInd) {
                // Repository flags are only ever set to true here, never cleared, so they keep
                // earlier true values.
                tempDataRepository.setLineSuspended(ctn, suspendedInd);
                state = "suspended";
            }
            if (lostInd) {
                tempDataRepository.setLineLostOrStolen(ctn, lostInd);
                tempDataRepository.setAccountLostOrStolen(true);
                state = "lost-stolen";
            }
            if (onHold) {
                tempDataRepository.setAccountPendingPresent(true);
                tempDataRepository.setLinePending(ctn, onHold);
                state = "pending-line";
            }
            if (pendingOrder) {
                state = "pending-order";
            }
            if (biPay) {
                state = "bridge-pay";
            }
            if (brunInd) {
                state = "biller-running";
            }
            // The view gets the raw suspended and lost flags whatever state string wins.
            view.setLostStolenValues(suspendedInd, lostInd);
        }
        return state;
    }

    /**
     * Folds every line's status into one account notice key, or an empty string when no account
     * details are cached. Later checks win, so the precedence is pending line, then lost or
     * stolen, then suspended, then fraud.
     */
    private String getAccountStatusForDisplayAccountNotice() {
        String accountStatus = "";
        if (tempDataRepository.getAccountDetails() != null) {
            AccountDetails accountDetails = tempDataRepository.getAccountDetails();
            List<Subscriber> subscribers = accountDetails.getSubscribers();

            String accountSt = accountDetails.getAccountStatus();
            boolean isAccountSuspended = accountSt.contains("uspended") || accountSt.contains("Hot");
            boolean isLostOrStolen = false;
            boolean isFraud = false;
            boolean isPending = false;
            // One line in any of these states sets the flag for the whole account.
            for (Subscriber sub : subscribers) {

                if (sub.isLostOrStolen()) {
                    isLostOrStolen = true;
                }
                if (sub.isLostOrStolen() && sub.getLineStatus().getCode().equals("A")) {
                    isFraud = true;
                }
                if (sub.getLineStatus().isReserved() || sub.getLineStatus().getCode().equals("R")) {
                    isPending = true;
                }
            }
            // Example: status "Suspended" with one line reported lost gives
            // "account-lostOrStolen", so the suspended notice is not shown.
            if (isFraud) {
                accountStatus = "account-fraud";
            }
            if (isAccountSuspended) {
                accountStatus = "account-suspended";
            }
            if (isLostOrStolen) {
                accountStatus = "account-lostOrStolen";
            }
            if (isPending) {
                accountStatus = "account-pending-line";
            }
        }
        return accountStatus;
    }

    /**
     * Uses the CMS hotspot modal cached in the repository when present, and otherwise fetches it
     * and caches it before showing it. The view gets the modal body, or an empty string when the
     * body is null.
     */
    @Override
    public void processMobileHotspotModal() {
        if (tempDataRepository.getCmsMobileHotspotModal() == null) {
            // The subscription is added to the base class's subscriptions, and the result goes
            // through its transformer before reaching the callbacks.
            subscriptions.add(cmsService.getCMSMobileHotspotModal("mobileHotspot")
                    .compose(transformer)
                    .subscribe(new Action1<HashMap<String, CloudCmsMobileHotspotModalProperty>>() {
                        @Override
                        public void call(HashMap<String, CloudCmsMobileHotspotModalProperty> result) {
                            // Only the "mobileHotspot" entry of the returned map is cached; a null
                            // map leaves the cache empty and shows nothing.
                            if (result != null) {
                                tempDataRepository.setCmsMobileHotspotModal(result.get("mobileHotspot"));
                                view.launchHowMobileHotspotTetheringWorksContent(tempDataRepository.getCmsMobileHotspotModal().getModalBody() != null ? tempDataRepository.getCmsMobileHotspotModal().getModalBody() : "");
                            }
                        }
                    }, new Action1<Throwable>() {
                        // On failure the stack trace is printed and the view is not told, so no
                        // modal appears.
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }));
        } else {
            view.launchHowMobileHotspotTetheringWorksContent(tempDataRepository.getCmsMobileHotspotModal().getModalBody() != null ? tempDataRepository.getCmsMobileHotspotModal().getModalBody() : "");
        }
    }

    /**
     * When the account's PIN security value is "1" and no account PIN has been entered, the PIN
     * screen opens instead of the requested edit screen. Otherwise the type picks the screen.
     */
    @Override
    public void processEditPlanPinSecurity(String editPlanType) {
        if (tempDataRepository.getAccountDetails().getPinSecurity().equals("1")) {
            if (tempDataRepository.getAccountPin() == null || tempDataRepository.getAccountPin().isEmpty()) { // PIN security is on and no PIN entered yet
                view.launchPinSecurityActivity();
            } else {
                // Types other than "CHANGE_PLAN" and "ADD_FEATURE" launch nothing.
                switch (editPlanType) {
                    case "CHANGE_PLAN":
                        view.launchManagePlanActivity();
                        break;
                    case "ADD_FEATURE":
                        view.launchManageEditActivity();
                        break;
                }

            }
        } else {
            switch (editPlanType) {
                case "CHANGE_PLAN":
                    view.launchManagePlanActivity();
                    break;
                case "ADD_FEATURE":
                    view.launchManageEditActivity();
                    break;
            }
        }
    }

    /**
     * Computes the usage percentage, loads the usage section, and at 75 percent or more adds
     * either the add-more-data section or a quality-of-service notice. The showHotspotMessage
     * parameter carries whatever the caller passes in that slot, which is the data-only flag from
     * getFullLineUsageData.
     */
    private void checkUsageSection(String billDate, String planName, String legalText, int consumedAllowance, int remainingAllowance, int totalAllowance, boolean isPrepaidforMoreData, boolean showQualityOfService, boolean isTalkAndText, boolean showHotspotMessage, boolean showError) {
        float progress = 0f;
        // The division is integer division done before the float conversion, so the result
        // truncates. Example: 1499 used of 2000 gives 149900 / 2000 = 74, not 74.95. A total of
        // zero leaves progress at 0.
        if (totalAllowance != 0) {
            progress = (100 * consumedAllowance) / totalAllowance;
        }

        // This replaces the allowance-based value with a float division. Example: 16896 MB used
        // gives 1689600 / 22528 = 75.0, which reaches the notice threshold.
        if (showQualityOfService) {
            progress = (100 * consumedAllowance) / (22f * 1024); // measured against the 22 GB threshold (22528 MB)
        }
        view.loadUsageSection(billDate, planName, legalText, consumedAllowance, remainingAllowance, totalAllowance, progress, isPrepaidforMoreData, showQualityOfService, isTalkAndText, showHotspotMessage, showError, true, accountState, lineState);
        // Because the caller never sets both flags, exactly one of the blocks below can run.
        if (progress >= 75) {
            if (isPrepaidforMoreData) { //Add more data gigs promo
                PromoUtil.AddGigEnum buyPromo = PromoUtil.AddGigEnum.ADD_GIG;
                // The promo defaults to ADD_GIG and is replaced by PromoUtil's choice only when
                // usage history for this CTN is cached.
                if (tempDataRepository.getUsageHistoryList(ctn) != null) {
                    buyPromo = PromoUtil.showAddaGig(tempDataRepository.getUsageHistoryList(ctn), totalAllowance);
                }
                // Add-more-data CMS content may be null, and the view receives it as is.
                CloudCmsAddMoreDataProperty addMoreData = null;
                if(tempDataRepository.getCmsAddMoreData() != null) {
                    addMoreData = tempDataRepository.getCmsAddMoreData();
                }

                view.loadAddMoreDataSection(showHotspotMessage, progress, buyPromo, addMoreData);
            }

            if (showQualityOfService) {
                // The modal intent is shared by both notices and opens the CMS modal with the
                // "qualityOfService" ID.
                Intent modalIntent = new Intent();
                modalIntent.putExtra("noticeIntentType", "dynamicModal");
                modalIntent.putExtra("modalId", "qualityOfService");

                // At 100 percent, which is 22528 MB on this scale, the exceeded message shows;
                // below that, the message shows current usage.
                if (progress >= 100) { //Past limit
                    view.loadNoticeSection("usage-notice", "Notice", "", "<p>Your data usage this month has exceeded 22GB for this bill cycle. You can still use unlimited data, but Examplecell may slow data speeds during periods of network congestion.</p><p>For more information on Examplecell's mobile broadband service, visit <a href=\"https://www.examplecell.example/legal-info/mobile-broadband-information.html\">Mobile Broadband Information.</a></p>", false, "What is quality of service prioritization?", modalIntent);
                } else {
                    // Usage is converted from MB to GB to two decimals. Example: 17000 / 1024
                    // shows "16.60".
                    view.loadNoticeSection("usage-notice", "Notice", "", "<p>Your data usage this month has reached " + String.format("%.2f", (consumedAllowance/1024f)) + "GB. If you exceed 22GB before your next bill cycle, you can still use unlimited data, but Examplecell may slow data speeds during periods of network congestion.</p><p>For more information on Examplecell's mobile broadband service, visit <a href=\"https://www.examplecell.example/legal-info/mobile-broadband-information.html\">Mobile Broadband Information.</a></p>", false, "What is quality of service prioritization?", modalIntent);
                }
            }
        }
    }
}
