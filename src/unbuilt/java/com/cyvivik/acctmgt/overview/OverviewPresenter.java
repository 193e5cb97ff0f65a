/*
 * Drives the account overview screen by reading cached account, plan, usage, profile and CMS data
 * from the temp data repository and telling the view which notice, usage, billing, plan, feature,
 * promo and referral sections to load. getFullOverviewData is the main path. It sets the selected
 * line and derives line and account states, and those checks also set the shared hidePromo and
 * selectedSubscriber fields. It then builds the sections in a fixed order that ends with the
 * footer. Feature flags read there gate the carousel and the add-more-data section, so
 * loadPromoCms shows nothing until that method has run. Network calls are Rx subscriptions
 * composed with the base transformer and kept in the base subscriptions list, and their callbacks
 * update the cache or the view.
 */
package com.cyvivik.acctmgt.overview;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.Pair;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.CloudCmsPromotionsResponse;
import com.cyvivik.acctmgt.data.models.response.MastPlanAndServicesRequest;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.ReferralHistoryResponse;
import com.cyvivik.acctmgt.data.models.response.ReferralTransactionHistoryResponse;
import com.cyvivik.acctmgt.data.models.response.ServiceDetailsResponse;
import com.cyvivik.acctmgt.data.models.response.UsageDetailsResponse;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAccountPromosProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAddMoreDataProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsServerErrorProperty;
import com.cyvivik.acctmgt.data.models.response.util.LimitedService;
import com.cyvivik.acctmgt.data.models.response.util.ProfileSubscribers;
import com.cyvivik.acctmgt.data.models.response.util.ReferAFriendPromotion;
import com.cyvivik.acctmgt.data.models.response.util.RefereeItem;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.models.view.UsageBarGraphModel;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.mast.pojo.PricePlanSocInfo;
import com.cyvivik.acctmgt.overview.models.OverviewFeatureModel;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesActivity;
import com.cyvivik.acctmgt.settings.password.ChangePasswordActivity;
import com.cyvivik.acctmgt.util.PromoUtil;
import com.cyvivik.acctmgt.util.StringUtil;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import rx.Subscription;
import rx.functions.Action1;

public class OverviewPresenter extends BasePresenter implements OverviewContract.Actions {
    public static final String TAG = OverviewPresenter.class.getSimpleName();
    private OverviewContract.View view;
    /**
     * Starts false and is only ever set to true, by the two status methods. Once any line or
     * account condition hides the promo deal section, it stays hidden for the rest of this
     * presenter's lifetime.
     */
    private boolean hidePromo = false;
    private TempDataRepository tempDataRepository;
    private StringsRepository stringsRepository;
    private SharedPreferencesRepository sharedPreferencesRepository;
    /**
     * Account notice state from the most recent getFullOverviewData call, passed to the usage and
     * plan sections. It is empty when there are no cached account details.
     */
    private String accountStatus = "";
    private final CmsService cmsService;
    @Inject
    UsageService usageService;
    /**
     * State of the selected line as returned by determineSelectedSubscriberState: one of its fixed
     * strings, or empty. Notices are chosen by comparing it with literal values.
     */
    private String lineStatus = "";
    /**
     * Feature flags are refreshed at the start of getFullOverviewData. They stay false until that
     * first call, and they keep their previous values if the application object is null.
     */
    private boolean carouselFeatureFlag;
    private boolean addGigFeatureFlag;
    private boolean autoPayFeatureFlag;
    /**
     * Line whose ctn matches the current selection, found in getFullOverviewData. It is never
     * cleared between calls, so if no subscriber matches the new ctn, the previous line's object
     * stays in use.
     */
    Subscriber selectedSubscriber = null;

    /**
     * Seeds the base ctn from the stored selection, so methods that read ctn have a value before
     * the view supplies one.
     */
    @Inject
    public OverviewPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository
            sharedPreferencesRepository, SchedulerHelper schedulerHelper, TempDataRepository tempDataRepository,
                             StringsRepository stringsRepository, PaymentsService paymentsService, UsageService
                                     usageService, CmsService cmsService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
        this.setCtn(tempDataRepository.getSelectedCtn());
        this.stringsRepository = stringsRepository;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.cmsService = cmsService;
    }

    /**
     * The base class keeps the generic view. This cast copy exposes the overview-specific calls,
     * and it throws ClassCastException if any other view type is passed.
     */
    public void setView(BaseContract.View view) {
        super.setView(view);
        this.view = (OverviewContract.View) view;
    }

    /**
     * Lighter refresh that rebuilds nothing but the line spinner. It takes the stored selection,
     * clears all sections and reloads the spinner from the cached subscribers plus the
     * first-time-user flag. Cached account details must exist, because getSubscribers is called on
     * them directly.
     */
    @Override
    public void getPartialOverviewData() {
        this.setCtn(tempDataRepository.getSelectedCtn());
        // Clean and reload sections
        view.removeAllOverviewSections();
        view.loadCtnSpinner(tempDataRepository.getAccountDetails().getSubscribers(),
                sharedPreferencesRepository.getFirstTimeUserInd());
    }

    @Override
    public void getFullOverviewData(boolean serverError, String httpResponseCode) {
        // Check for flag state
        CricketApplication application = ((CricketApplication) view.getViewContext().getApplicationContext());
        // The three flags are read on every full refresh, so a flag change takes effect on the
        // next call. loadPromoCms and checkUsageSection read the stored values.
        if (application != null) {
            carouselFeatureFlag = application.isOptimizelyFeatureEnabled("dalvizo_carousel_flag");
            addGigFeatureFlag = application.isOptimizelyFeatureEnabled("dalvizo_add_gig_flag");
            autoPayFeatureFlag = application.isOptimizelyFeatureEnabled("dalvizo_auto_pay_flag");
        }

        // Unlike getPartialOverviewData, this takes the selection from the view, so every later
        // lookup keyed by ctn follows what the user picked.
        this.setCtn(view.getSelectedCtn());

        // Clean and reload sections
        view.removeAllOverviewSections();

        // Scratch variables shared by the notice blocks below; each block assigns them before use.
        boolean pendingLine;
        String errorTitle;
        String modalButtonText;
        Intent intent;

        // determine if api call resulted in error
        if (serverError) {
            // determine which error message to show from Cloud CMS or a generic one if there is a problem
            CloudCmsServerErrorProperty errorProperty = tempDataRepository.getServerErrors().get(httpResponseCode);
            // The CMS error map is keyed by the HTTP response code string. A code with no entry
            // keeps this default title and takes the generic body from string resources, and the
            // accessibility text stays empty in both cases.
            errorTitle = "dalviZo is temporarily unavailable";

            String errorBody = "", accessibilityString = "";

            if (errorProperty != null) {
                errorTitle = errorProperty.getTitle();
                errorBody = errorProperty.getErrorMessage();
            } else {
                errorBody = stringsRepository.getStringById(R.string.httpGetDataGenericError);
            }

            view.loadNoticeSection("error-notice", errorTitle, accessibilityString, errorBody, false, null, null);
        }

        // Check if need to display notice to change password
        if (tempDataRepository.getRemindChangePassword()) {
            // The password notice carries the noticeIntentType extra set to startActivity, the
            // same extra placed on every notice intent built in this method.
            intent = new Intent(view.getViewContext(), ChangePasswordActivity.class);
            intent.putExtra("noticeIntentType", "startActivity");

            modalButtonText = "Change Password";
            view.loadNoticeSection("security-notice", "Heads Up!", "", "It's been a year! " +
                    "For your security, we recommend changing your password every year.", true, modalButtonText,
                    intent);
        }

        // Check if need to display notice regarding request status of ctn
        lineStatus = determineSelectedSubscriberState(this.ctn);
        // determineSelectedSubscriberState also writes line and account flags to the repositories
        // and may set hidePromo. It therefore has to run before the promo check at the end of this
        // method.
        pendingLine = lineStatus.equals("pending-line");
        String lineNoticeAction = "https://www.carrier.example/activate.html";
        // The result is stored once for the usage and plan sections. The suspended, fraud and
        // lost-or-stolen checks below call the method again; each call rescans every subscriber
        // and can set hidePromo again.
        accountStatus = getAccountStatusForDisplayAccountNotice();
        // This account-level state is true when any line on the account is reserved or has code R,
        // even if the selected line is not pending. The button opens the activation page through
        // ACTION_VIEW with the URI set as data.
        if (accountStatus.equals("account-pending-line")) {
            // if line in pending activation state, need to show notice
            intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("noticeIntentType", "startActivity");
            intent.setData(Uri.parse(lineNoticeAction));
            modalButtonText = "Activate Now";

            view.loadNoticeSection("account-notice", "Awaiting Activation", "", "Until activated, this line will not " +
                    "appear on your bill, apply towards group save/ multiline discounts, or show high-speed data and " +
                    "feature usage.", false, modalButtonText, intent);
        }

        // Each notice check is an independent if, so one pass can load several notices. lineStatus
        // holds a single value, but account-status notices, the server error notice and the
        // password notice can stack alongside it.
        if (lineStatus.equals("biller-running")) {
            view.loadNoticeSection("account-notice", "Billing Service Running", "", "Updates to your account are " +
                    "temporarily unavailable. Please try again in a few hours, and don't worry, your account is still " +
                    "in good standing.", false, null, null);
        }


        // account-suspended comes from either the account status text or any suspended line. It is
        // replaced by account-lostOrStolen or account-pending-line when those also hold, because
        // the status method keeps only its last matching state.
        if (getAccountStatusForDisplayAccountNotice().equals("account-suspended")) {
            String accountSuspendedBody = "";

            errorTitle = "Suspended";
            modalButtonText = "";

            accountSuspendedBody = "Your account is suspended. You’ll need to make a payment including a <a href =\"https://www.carrier.example/support/billing-and-payments/charges-and-fees.html\">Reactivation Fee</a> to restore your service.";

            view.loadNoticeSection("account-notice", errorTitle, "", accountSuspendedBody, false, null, null);
        }

        if (lineStatus.equals("bridge-pay")) {
            errorTitle = "Bridge Pay";

            String errorBody = "Your second payment is due for this account. Please contact Customer Support at <a tel=\"1-800-555-0100\">1-800-555-0100</a> for more information.";
            view.loadNoticeSection("account-notice", errorTitle, "", errorBody, false, null, null);
        }

        //check if the account status is fraud

        if (getAccountStatusForDisplayAccountNotice().equals("account-fraud")) {
            String fraudBody = "";

            errorTitle = "Fraud Detected";
            modalButtonText = "";


            fraudBody = "Your account is suspended due to suspicious activity. Please contact Customer Support at <a tel=\"1-800-555-0100\">1-800-555-0100</a> for more information.";

            view.loadNoticeSection("account-notice", errorTitle, "", fraudBody, false, null, null);
        }

        //check if the account status is lost or stolen

        if (getAccountStatusForDisplayAccountNotice().equals("account-lostOrStolen")) {
            String lostOrStolenBody = "";

            // Shown whenever any line on the account is flagged lost or stolen and no line is
            // pending activation, because pending takes priority in the status method.
            errorTitle = "Lost or Stolen";
            modalButtonText = "";


            lostOrStolenBody = "This device is reported lost or stolen. You can still change your plan or remove features.";

            view.loadNoticeSection("account-notice", errorTitle, "", lostOrStolenBody, false, null, null);
        }

        // pending-order outranks pending-line, lost-stolen and suspended in the line state, but
        // biller-running and bridge-pay outrank it.
        if (lineStatus.equals("pending-order")) {
            errorTitle = "Order Pending";
            modalButtonText = "";

            String errorBody = "There is an order pending. You are unable to make changes at this time. Please try again later.";

            view.loadNoticeSection("account-notice", errorTitle, "", errorBody, false, null, null);
        }

        // Display usage data if accountDetails is non null
        if (tempDataRepository.getAccountDetails() != null) {
            // break keeps the first subscriber whose ctn matches. If none match,
            // selectedSubscriber keeps its value from an earlier call.
            for (Subscriber sub : tempDataRepository.getAccountDetails().getSubscribers()) {
                if (sub.getCtn().equals(this.ctn)) {
                    selectedSubscriber = sub;
                    break;
                }
            }

            boolean isDataOnly;
            boolean talkAndText;
            boolean usageSummaryErrorScenario;
            int consumedAllowance;
            int remainingAllowance;
            int totalAllowance;
            boolean showAddAGig;
            boolean unlimitedUsage;

            // Talk-and-text lines skip the usage summary entirely. All counts are zero and
            // talkAndText selects the usage section's plan-only state.
            if (selectedSubscriber != null && selectedSubscriber.isTalkAndTextPlan()) {
                isDataOnly = false;
                consumedAllowance = 0;
                remainingAllowance = 0;
                totalAllowance = 0;
                showAddAGig = false;
                unlimitedUsage = false;
                talkAndText = true;
                usageSummaryErrorScenario = false;
            } else {
                if (tempDataRepository.getUsageSummary(ctn) != null) {
                    // A total allowance at or above 100000000 counts as an unlimited plan. That
                    // hides add-a-gig and makes checkUsageSection measure usage against its fixed
                    // 22528 base instead of the plan total.
                    if (tempDataRepository.getUsageSummary(ctn).getTotalAllowance() >= 100000000) {
                        // unlimited type plan
                        isDataOnly = false;
                        showAddAGig = false;
                        unlimitedUsage = true;
                    } else {
                        if (selectedSubscriber != null) {
                            isDataOnly = selectedSubscriber.isDataOnlyPlan();
                            tempDataRepository.setLineIsDataOnlyPlan(ctn, isDataOnly);
                        } else {
                            isDataOnly = false;
                        }

                        showAddAGig = true;
                        unlimitedUsage = false;
                    }

                    consumedAllowance = tempDataRepository.getUsageSummary(ctn).getConsumedAllowance();
                    remainingAllowance = tempDataRepository.getUsageSummary(ctn).getRemainingAllowance();
                    totalAllowance = tempDataRepository.getUsageSummary(ctn).getTotalAllowance();
                    talkAndText = false;
                    usageSummaryErrorScenario = false;
                } else {
                    // With no usage summary for this line, all counts are zero and the error flag
                    // is set, so the usage section can show its error state.
                    isDataOnly = false;

                    consumedAllowance = 0;
                    remainingAllowance = 0;
                    totalAllowance = 0;
                    showAddAGig = false;
                    unlimitedUsage = false;
                    talkAndText = false;
                    usageSummaryErrorScenario = true;
                }
            }
            // Every branch reaches this write, so the repository always holds a data-only value
            // for the line, false unless a limited, non-talk-and-text plan says otherwise.
            tempDataRepository.setLineIsDataOnlyPlan(ctn, isDataOnly);
            // The pending-line check applies only when plan data exists. Without plan data, the
            // usage section loads whatever the line's state.
            if (tempDataRepository.getPlansAndServices(ctn) != null) {
                if (!pendingLine) {
                    Log.d(TAG, "getFullOverviewData: " + selectedSubscriber.getPlanName());
                    String legalDisclaimer = "";
                    // The plan id selects the legal text: an exact 60UNL, any id containing 55UNL,
                    // or an exact 60UNLEXT; any other plan gets an empty disclaimer. 60UNLEXT
                    // neither equals 60UNL nor contains 55UNL, so it reaches the third test.
                    if (tempDataRepository.getPlansAndServices(ctn).getPlan().getPlanId().equals("60UNL")) {
                        legalDisclaimer = stringsRepository.getStringById(R.string.legal_text_60unl);
                    } else if(tempDataRepository.getPlansAndServices(ctn).getPlan().getPlanId().contains("55UNL")){
                        legalDisclaimer = stringsRepository.getStringById(R.string.legal_text_55unl);
                    }else if(tempDataRepository.getPlansAndServices(ctn).getPlan().getPlanId().equals("60UNLEXT")){
                        legalDisclaimer = stringsRepository.getStringById(R.string.legal_text_60unlext);
                    }
                    checkUsageSection(tempDataRepository.getAccountDetails().getNextBillDueDays(), selectedSubscriber.getPlanName(),
                            legalDisclaimer, consumedAllowance,
                            remainingAllowance, totalAllowance, showAddAGig, unlimitedUsage, talkAndText,
                            isDataOnly, usageSummaryErrorScenario);

                }
            } else {
                // No plans-and-services data
                String legalDisclaimer = "";
                // Without plan data, the display plan name chooses the same three disclaimers by
                // exact match, so selectedSubscriber must be non-null here.
                if (selectedSubscriber.getPlanName().equals("Unlimited Max"))
                    legalDisclaimer = stringsRepository.getStringById(R.string.legal_text_60unl);

                else if(selectedSubscriber.getPlanName().equals("Unlimited"))
                    legalDisclaimer = stringsRepository.getStringById(R.string.legal_text_55unl);
                else if(selectedSubscriber.getPlanName().equals("Unlimited Extra"))
                    legalDisclaimer = stringsRepository.getStringById(R.string.legal_text_60unlext);
                checkUsageSection(tempDataRepository.getAccountDetails().getNextBillDueDays(), selectedSubscriber.getPlanName(),
                        legalDisclaimer, consumedAllowance,
                        remainingAllowance, totalAllowance, showAddAGig, unlimitedUsage, talkAndText, isDataOnly,
                        usageSummaryErrorScenario);
            }

        } else {
            // Without account details, no usage section is built, and this error notice takes its
            // place.
            String noUsageBody = "Try again later or call Customer Care at 1-800-555-0100 for help.";
            errorTitle = "Error Getting Usage Info";

            view.loadNoticeSection("error-notice", errorTitle, "", noUsageBody, false,
                    null, null);
        }

        // Display billing data if accountDetails is non null and view.loadBillingSection
        if (tempDataRepository.getAccountDetails() != null) {

            Date billdueDate = null;


            // A parse failure only prints the stack trace and leaves billdueDate null, so the
            // billing section still loads. SimpleDateFormat uses the device's default locale and
            // time zone here.
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                Date d = sdf.parse(tempDataRepository.getAccountDetails().getBillCycleDate());
                billdueDate = d;
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Eligibility requires a single-line account, cached plan data, no existing autopay
            // and a CMS plan entry, so it is false for any multi-line account.
            boolean autoPayDiscountEligbile = isEligbleForAutoPayDiscount();

            // The bill cycle date is parsed as MM/dd/yyyy HH:mm:ss and shown as the abbreviated
            // month and the day without a leading zero; a date that does not parse shows "".
            SimpleDateFormat format = new SimpleDateFormat("MMM d");
            view.loadBillingSection(tempDataRepository.getAccountDetails().getAmountDueToday(),
                    billdueDate != null ? format.format(billdueDate) : "",
                    tempDataRepository.getAutoPayExists(), autoPayDiscountEligbile,
                    tempDataRepository.getAccountDetails().getAccountStatus(),
                    selectedSubscriber.getStatus());
            // Called with fixed arguments. onDataIncrease is true, so a notice appears only when
            // the selected plan name is a substring of "2 GB, Basic"; the promo and discount paths
            // are switched off.
            checkBusinessNotifications(true, "2 GB, Basic",selectedSubscriber.getPlanName() , "Your plan may receive a high-speed data allowance " +
                    "increase on or before 12/07/17 at no extra cost to you – <a href =\"modalAction/notificationsByPlan\">Learn More</a>.", false, 4, 2,
                    "", false, "");
        } else {
            errorTitle = "Error Getting Billing Info";

            String errorBody = "Try again later or call Customer Care at 1-800-555-0100 for help.";

            view.loadNoticeSection("error-notice", errorTitle, "", errorBody, false, null, null);
        }

        // Line notices need a matched subscriber. lineStatus reports max-plan-reached or
        // future-dated-pending only when no higher-priority line state applies.
        if (selectedSubscriber != null) {
            if (lineStatus.equals("max-plan-reached")) {
                errorTitle = "Changes Limited";

                String errorBody = "You have already made two plan changes for this billing cycle. You can schedule plan and feature changes to take effect at a future date.";
                view.loadNoticeSection("line-notice", errorTitle, "", errorBody, false, null, null);
            }

            if (lineStatus.equals("future-dated-pending")) {

                // The intent passes the line's ctn and isMastFlow true to the pending-changes
                // screen, along with the startActivity notice type used by the other notice
                // intents.
                intent = new Intent(view.getViewContext(), ManagePendingChangesActivity.class);
                intent.putExtra("noticeIntentType", "startActivity");
                intent.putExtra("phoneNumber", ctn);
                intent.putExtra("isMastFlow", true);
                errorTitle = "Scheduled Changes";
                modalButtonText = "Manage Scheduled Changes";

                String errorBody = "You have changes scheduled on your line. Until these are effective, you cannot change your plan or features, add a line, or upgrade your phone.";
                view.loadNoticeSection("line-notice", errorTitle, "", errorBody, false, modalButtonText, intent);
            }
        }
        int androidVersion = tempDataRepository.getAndroidVersion();
        int apiVersion = sharedPreferencesRepository.getApiVersion();
        // An update box appears only when the stored API version is below the version held in temp
        // data and CMS update content exists. For example, stored 41 with 42 available shows it;
        // equal values do not.
        if (apiVersion < androidVersion && tempDataRepository.getAndroidAppUpdateProperty() != null) {
            view.loadUpdateBoxView(String.valueOf(apiVersion), false, tempDataRepository.getAndroidAppUpdateProperty());
        }

        // Display plan data if plansAndServices is non null
        if (tempDataRepository.getPlansAndServices(ctn) != null) {

            // The plan data is fetched again under the same ctn. tempLineStatus copies
            // pendingLine, so the plan and feature sections are both skipped for a pending line.
            PlansAndServices planDetails = tempDataRepository.getPlansAndServices(this.ctn);
            boolean tempLineStatus = pendingLine;
            if (planDetails != null) {
                // MRC, discount, id, name and added services all come from this one plan object.
                // The same id rules used for the usage disclaimer pick the plan disclaimer, which
                // stays null rather than empty when nothing matches.
                float currentLineMRC = planDetails.getPlan().getEffecPlanMRC();
                float currentLineDiscount = planDetails.getDiscount();
                String currentPlanID = planDetails.getPlan().getPlanId();
                String currentPlanName = planDetails.getPlan().getPlanName();
                List<Service> serviceList = planDetails.getAddedServices();

                String planDisclaimer = null;
                if(currentPlanID.equals("60UNL")) {

                    planDisclaimer = stringsRepository.getStringById(R.string.legal_text_60unl);
                } else if(currentPlanID.contains("55UNL")){
                    planDisclaimer = stringsRepository.getStringById(R.string.legal_text_55unl);
                }else if(currentPlanID.equals("60UNLEXT")){
                    planDisclaimer = stringsRepository.getStringById(R.string.legal_text_60unlext);
                }

                // The device label comes from the profile details. It is computed even when the
                // pending check then skips the plan section.
                String deviceBox = populateDeviceInfo();
                if (!tempLineStatus) {
                    view.loadPlanInfoSection(lineStatus, accountStatus, currentPlanName, currentLineMRC,
                            planDisclaimer, deviceBox, currentLineDiscount, serviceList);
                }
            }

            // A feature model is built for each added service that has a CMS feature entry.
            // Services without one never reach the feature section.
            List<Service> addedServices = tempDataRepository.getPlansAndServices(ctn).getAddedServices();
            boolean isCricketProtect = false;
            boolean isMyExport = false;
            OverviewFeatureModel toDelete = null;
            List<OverviewFeatureModel> featureModelList = new ArrayList<>();
            HashMap<String, CloudCmsFeatureProperty> featureProperties = tempDataRepository.getFeatureDetails();
            if (addedServices != null) {
                for (Service addedService : addedServices) {
                    String featureId = addedService.getServiceId();
                    if (featureProperties.get(featureId) != null) {
                        CloudCmsFeatureProperty fp = featureProperties.get(featureId);
                        List<LimitedService> zonedFeatures = tempDataRepository.getLimitedServiceList(ctn);
                        if (zonedFeatures != null) {
                            boolean featureModelFlag = false;
                            // With a limited-service list, one model is made for each zone entry
                            // that matches the feature's zone, so two matching zones give two
                            // models for one service. When no zone matches, or there is no list, a
                            // single model without limit data is added.
                            for (LimitedService limitedFeature : zonedFeatures) {
                                if (limitedFeature.getZone().equals(fp.getZone())) {
                                    OverviewFeatureModel featureModel = new OverviewFeatureModel(addedService, fp, limitedFeature);
                                    featureModelList.add(featureModel);
                                    featureModelFlag = true;
                                }
                            }
                            if (featureModelFlag == false) {
                                OverviewFeatureModel featureModel = new OverviewFeatureModel(addedService, fp, null);
                                featureModelList.add(featureModel);
                            }
                        } else {
                            OverviewFeatureModel featureModel = new OverviewFeatureModel(addedService, fp, null);
                            featureModelList.add(featureModel);
                        }

                    }
                }
                // When both CPROTECT and CPMYEXPRT are present, the CPROTECT model is removed and
                // CPMYEXPRT stays. If CPROTECT occurs more than once, toDelete holds the last one,
                // and remove drops a single matching entry.
                for (OverviewFeatureModel featureModel : featureModelList) {
                    if (featureModel.getService().getServiceId().equals("CPROTECT")) {
                        isCricketProtect = true;
                        toDelete = featureModel;
                    }
                    if (featureModel.getService().getServiceId().equals("CPMYEXPRT")) {
                        isMyExport = true;
                    }
                }
                if (isCricketProtect && isMyExport) {
                    featureModelList.remove(toDelete);
                }
                // The feature section loads only when added services are present and the line is
                // not pending, and it receives the CMS base URL from string resources.
                if (!tempLineStatus) {
                    view.loadFeatureSection(featureModelList, stringsRepository.getStringById(R.string.cmsUrl));
                }
            }

        } else {
            // No plans-and-services data
            String planMissingDisclaimer = "";
            // Without plan data, the plan section still loads for non-pending lines, using the
            // display plan name, zero price and discount, and an empty services list.
            // selectedSubscriber must be non-null.
            if (selectedSubscriber.getPlanName().equals("Unlimited Max"))
                planMissingDisclaimer = stringsRepository.getStringById(R.string.legal_text_60unl);

            else if(selectedSubscriber.getPlanName().equals("Unlimited"))
                planMissingDisclaimer = stringsRepository.getStringById(R.string.legal_text_55unl);
            else if(selectedSubscriber.getPlanName().equals("Unlimited Extra"))
                planMissingDisclaimer = stringsRepository.getStringById(R.string.legal_text_60unlext);

            String planMissingDeviceBox = populateDeviceInfo();
            if (!pendingLine) {
                view.loadPlanInfoSection(lineStatus, accountStatus, selectedSubscriber.getPlanName(), 0, planMissingDisclaimer,
                        planMissingDeviceBox, 0, new ArrayList<>());
            }

        }

        // hidePromo reflects this call's status checks and any earlier ones, because it is never
        // reset to false.
        if (!hidePromo && tempDataRepository.getAccountDetails() != null) {
            processAccountPromos();
        }
        // The carousel ignores hidePromo. Its own guard needs CMS promotions and the carousel flag
        // read at the top of this method.
        loadPromoCms();
        // Refer-a-friend data, which starts a referral history request, is skipped for a pending
        // line.
        if (!pendingLine) {
            loadCmsReferAFriendData();
        }
        // Load footer content
        view.loadFooter();
    }

    /**
     * Derives a single state for the given line and records side effects on the way. Later ifs
     * overwrite earlier ones, so priority from highest runs biller-running, bridge-pay,
     * pending-order, pending-line, lost-stolen, suspended, fraud, future-dated-pending,
     * max-plan-reached. Example: a lost-or-stolen line during a bill run returns biller-running,
     * though the lost-or-stolen flags are still written. With no account details it returns an
     * empty string and changes nothing.
     */
    @Override
    public String determineSelectedSubscriberState(String currentCtn) {
        String state = "";
        if (tempDataRepository.getAccountDetails() != null) {
            boolean accountLevelSuspended = false, lineSuspended = false, lostStolen = false,
                    pendingLine = false, pendingOrder = false, cancelSubBillCycle = false, changesLimited = false,
                    futureDatedPending = false, isFraud = false;

            AccountDetails accountDetails = tempDataRepository.getAccountDetails();

            String accountStatus = accountDetails.getAccountStatus();
            // The substring uspended matches both Suspended and suspended, and any status
            // containing Hot also counts as suspended at account level.
            if (accountStatus.contains("uspended") || accountStatus.contains("Hot"))
                accountLevelSuspended = true;
            sharedPreferencesRepository.setAccountLevelSuspended(accountLevelSuspended);

            boolean inBridgePay = false;
            // Bridge pay is on when the indicator is E or A. Calling equals on the constant makes
            // a null indicator false instead of throwing.
            if ("E".equals(accountDetails.getBridgePayInd()) || "A".equals(accountDetails.getBridgePayInd()))
                inBridgePay = true;
            tempDataRepository.setInBridgePay(inBridgePay);

            boolean billerRunning = false;
            billerRunning = accountDetails.isBillRunInd();
            tempDataRepository.setBillRunInd(billerRunning);

            List<Subscriber> subscribers = accountDetails.getSubscribers();

            Subscriber currentSub = null;
            // The loop does not break, so if two subscribers share the ctn, the last becomes
            // currentSub. isFraud is set when a lost-or-stolen line still has status code A.
            // currentSub must be found, because the lines below dereference it.
            for (Subscriber sub : subscribers) {
                if (sub.getCtn().equals(currentCtn)) {
                    if (sub.isLostOrStolen() && sub.getLineStatus().getCode().equals("A")) {
                        isFraud = true;
                    }
                    currentSub = sub;
                }
            }

            lineSuspended = currentSub.getLineStatus().isSuspended();
            lostStolen = currentSub.isLostOrStolen();

            futureDatedPending = currentSub.isFutureDatedInd();

            // A line is pending when its status is reserved or its code is R.
            if (currentSub.getLineStatus().isReserved())
                pendingLine = true;
            else if (currentSub.getLineStatus().getCode().equals("R"))
                pendingLine = true;

            changesLimited = currentSub.isChangePPLimitReached();

            pendingOrder = accountDetails.isPendingOrderInd();

            cancelSubBillCycle = accountDetails.isCancelSubBillCycle();

            // Any of these conditions hides the promo deal section, and so does an account with
            // exactly one line.
            if (billerRunning || inBridgePay || pendingLine || lineSuspended
                    || pendingOrder || cancelSubBillCycle || accountDetails.getSubscribers().size() == 1 ||
                    futureDatedPending)
                hidePromo = true;

            if (changesLimited)
                state = "max-plan-reached";
            if (futureDatedPending)
                state = "future-dated-pending";
            if (isFraud)
                state = "fraud";
            if (lineSuspended) {
                // These repository flags are written only when true, so this method never clears a
                // flag set earlier for the same line.
                tempDataRepository.setLineSuspended(currentCtn, lineSuspended);
                state = "suspended";
            }
            if (lostStolen) {
                tempDataRepository.setLineLostOrStolen(currentCtn, lostStolen);
                tempDataRepository.setAccountLostOrStolen(true);
                state = "lost-stolen";
            }
            if (pendingLine) {
                tempDataRepository.setAccountPendingPresent(true);
                tempDataRepository.setLinePending(currentCtn, pendingLine);
                state = "pending-line";
            }
            if (pendingOrder)
                state = "pending-order";
            if (inBridgePay)
                state = "bridge-pay";
            if (billerRunning)
                state = "biller-running";
            // The view receives the suspended and lost-or-stolen flags whatever state string wins.
            view.setLostStolenValues(lineSuspended, lostStolen);
        }
        return state;
    }

    /**
     * Account-wide counterpart of the line state: it scans every subscriber. Later ifs win, so
     * priority runs account-pending-line, then account-lostOrStolen, then account-suspended, then
     * account-fraud. Example: one suspended line and one reserved line return
     * account-pending-line. Any of these conditions also sets hidePromo, and with no account
     * details it returns an empty string.
     */
    private String getAccountStatusForDisplayAccountNotice() {
        String state = "";
        if (tempDataRepository.getAccountDetails() != null) {
            AccountDetails accountDetails = tempDataRepository.getAccountDetails();

            List<Subscriber> subscribers = accountDetails.getSubscribers();

            boolean accountLevelSuspended = false, accountFraud = false, accountLostOrStolen = false, accountPending =
                    false, accountLineLevelSuspended = false;

            String accountStatus = accountDetails.getAccountStatus();
            if (accountStatus.contains("uspended") || accountStatus.contains("Hot"))
                accountLevelSuspended = true;

            for (Subscriber sub : subscribers) {

                if (sub.isLostOrStolen())
                    accountLostOrStolen = true;
                if (sub.isLostOrStolen() && sub.getLineStatus().getCode().equals("A")) {
                    accountFraud = true;
                }
                if (sub.getLineStatus().isSuspended())
                    accountLineLevelSuspended = true;

                if (sub.getLineStatus().isReserved())
                    accountPending = true;
                else if (sub.getLineStatus().getCode().equals("R"))
                    accountPending = true;

            }

            if (accountFraud)
                state = "account-fraud";

            if (accountLevelSuspended || accountLineLevelSuspended)
                state = "account-suspended";

            if (accountLostOrStolen)
                state = "account-lostOrStolen";

            if (accountPending)
                state = "account-pending-line";

            if (accountFraud || accountLevelSuspended || accountLostOrStolen || accountPending || accountLineLevelSuspended)
                hidePromo = true;

        }
        return state;
    }

    /**
     * Returns the profile device name for the selected ctn, or the fixed default label. A device
     * string containing BYOD keeps the default, and the loop stops at the first matching ctn that
     * has a non-null device.
     */
    private String populateDeviceInfo() {
        String device = "Cricket Phone";
        if (tempDataRepository.getProfileDetails() != null) {
            if (tempDataRepository.getProfileDetails().getSubscriberDetails() != null) {
                List<ProfileSubscribers> profileSubscribers = tempDataRepository.getProfileDetails().getSubscriberDetails();
                for (ProfileSubscribers p : profileSubscribers) {
                    if (p.getCtn().equals(this.ctn) && p.getDevice() != null) {
                        if (!p.getDevice().contains("BYOD"))
                            device = p.getDevice();
                        break;
                    }
                }
            }
        }
        return device;
    }

    @Override
    public void setSelectedCtn(String selectedCtn) {
        tempDataRepository.setSelectedCtn(selectedCtn);
        this.loadUsageData(selectedCtn);
    }

    /**
     * Fetches up to three usage periods for a line and caches them as bar graph models. It only
     * requests data when no history is cached for that ctn, and it returns early without account
     * details.
     */
    private void loadUsageData(String selectedCtn) {
        // check if usage data already exists for this ctn
        List<UsageBarGraphModel> usageHistoryList = tempDataRepository.getUsageHistoryList(selectedCtn);
        if (usageHistoryList == null) {
            // 1 get cycle bill dates
            if (tempDataRepository.getAccountDetails() == null)
                return;
            String cycleBillDate = tempDataRepository.getAccountDetails().getBillCycleDate();

            // .. convert to date object for calculating usage cycles
            String anniversaryDateOnly = tempDataRepository.getAccountDetails().getAnniversaryDate();
            Date anniversaryDate = StringUtil.billStringToDate(anniversaryDateOnly);
            Date cycleBillDatePrev = StringUtil.billStringToDate(cycleBillDate);
            Date currentDate = new Date();

            // Example: bill cycle date 03/15 gives usageStart 02/16 and usageEnd 02/15. One month
            // back gives usageStartMinusOne 01/16 and usageEndMinusOne 01/15, and another month
            // back gives usageStartMinusTwo 12/16.
            Calendar cal = Calendar.getInstance();
            cal.setTime(cycleBillDatePrev);
            cal.add(Calendar.MONTH, -1);
            cal.add(Calendar.DAY_OF_MONTH, 1);
            final Date usageStart = cal.getTime();

            cal.setTime(usageStart);
            cal.add(Calendar.DAY_OF_MONTH, -1);
            final Date usageEnd = cal.getTime();

            cal.setTime(usageStart);
            cal.add(Calendar.MONTH, -1);
            final Date usageStartMinusOne = cal.getTime();

            cal.setTime(usageStartMinusOne);
            cal.add(Calendar.DAY_OF_MONTH, -1);
            final Date usageEndMinusOne = cal.getTime();

            cal.setTime(usageStartMinusOne);
            cal.add(Calendar.MONTH, -1);
            final Date usageStartMinusTwo = cal.getTime();


            // MM/dd labels. The same formatter instance also labels each bar inside the response
            // callbacks.
            final SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
            String anniversaryString = sdf.format(anniversaryDate);
            String usageStartString = sdf.format(usageStart);
            String usageEndMinusOneString = sdf.format(usageEndMinusOne);
            String usageEndString = sdf.format(usageEnd);
            String usageStartMinusTwoString = sdf.format(usageStartMinusTwo);
            String usageStartMinusOneString = sdf.format(usageStartMinusOne);



            List<Pair<Date, Date>> cycleData = new ArrayList<Pair<Date, Date>>();

            // Walks back from the newest cycle start. The first cycle start on or before the
            // anniversary is replaced by the anniversary date, and no older cycles are added after
            // it. Example: anniversary 01/20 with starts 02/16, 01/16 and 12/16 gives (02/16, now)
            // and (01/20, now). Every period ends at the current date, and the list holds one to
            // three pairs.
            boolean wasAnnInserted = false;

            // cycle with anniversary date as start date
            // set start date as anniversary date
            if (anniversaryDate.after(usageStart) || anniversaryDate.equals(usageStart)) {
                cycleData.add(new Pair(anniversaryDate, currentDate));
                wasAnnInserted = true;
            } else {
                cycleData.add(new Pair(usageStart, currentDate));
            }
            //  need to check if anniversary date is end of cycle
            // create cycle based on anniversary date instead
            if (!wasAnnInserted && (anniversaryDate.after(usageStartMinusOne) || anniversaryDate.equals(usageStartMinusOne))) {
                cycleData.add(new Pair(anniversaryDate, currentDate));
                wasAnnInserted = true;
            } else if (!wasAnnInserted) {
                cycleData.add(new Pair(usageStartMinusOne, currentDate));
            }
            if (!wasAnnInserted && (anniversaryDate.after(usageStartMinusTwo) || anniversaryDate.equals(usageStartMinusTwo))) {
                cycleData.add(new Pair(anniversaryDate, currentDate));
            } else if (!wasAnnInserted) {
                cycleData.add(new Pair(usageStartMinusTwo, currentDate));
            }

            final List<UsageBarGraphModel> usageBarGraphModels = new ArrayList<>();

            // One request per period. The responses can arrive in any order, and each is appended
            // in arrival order.
            for (final Pair<Date, Date> period : cycleData) {
                Subscription usageDetailsSub = usageService.getUsageDetails(selectedCtn, period.first, period.second)
                        .compose(this.transformer)
                        .subscribe(new Action1<UsageDetailsResponse>() {
                            @Override
                            public void call(UsageDetailsResponse usageDetailsResponse) {
                                UsageBarGraphModel model = new UsageBarGraphModel(sdf.format(period.first),
                                        sdf.format(period.second), usageDetailsResponse);

                                // The shared list is stored after every response, so the cache
                                // holds a partial history until all periods have returned. Its
                                // non-null value also stops a repeat fetch for this ctn.
                                usageBarGraphModels.add(model);
                                tempDataRepository.setUsageHistoryList(selectedCtn, usageBarGraphModels);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // The error callback only reads the message, so a failed period
                                // has no bar, and the stored list simply lacks it.
                                String msg = throwable.getMessage();
                            }
                        });
                subscriptions.add(usageDetailsSub);
            }
        }
    }

    @Override
    public void getReferralHistoryDetails() {
        view.startLoading();
        Subscription referralHistorySub = usageService.getReferralhistory()
                .compose(this.transformer)
                .subscribe(new Action1<ReferralTransactionHistoryResponse>() {
                    @Override
                    public void call(ReferralTransactionHistoryResponse referralTransactionHistoryResponse) {
                        Log.d(TAG, "inside call: " + referralTransactionHistoryResponse);
                        if (referralTransactionHistoryResponse != null) {
                            if (referralTransactionHistoryResponse.getReferralHistoryResponse() != null) {
                                ReferralHistoryResponse referralHistoryResponse = referralTransactionHistoryResponse.getReferralHistoryResponse();
                                Log.d(TAG, "referralHistoryResponse: " + referralHistoryResponse);

                                if (referralHistoryResponse != null) {
                                    view.launchReferAFriendStatusActivity();
                                } else {
                                    // user do not have a valid referral Id
                                    view.launchReferAFriend();
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Log.d(TAG, "code" + throwable.getMessage());

                        throwable.printStackTrace();

                        // A numeric message of 9017 opens refer-a-friend, and any other numeric
                        // message shows the connectivity error. A non-numeric or null message
                        // makes parseInt throw, which is caught, and no screen is shown.
                        // finishedLoading is called after every error.
                        try {
                            String response = throwable.getMessage();
                            int value = Integer.parseInt(response);
                            if ("9017".equals(throwable.getMessage())) {
                                view.launchReferAFriend();
                            } else {
                                /* display error msg */
                                view.displayConnectivityError();
                            }
                        } catch (Exception e) {
                            if (throwable instanceof UnknownHostException || throwable instanceof SSLHandshakeException || throwable instanceof SSLPeerUnverifiedException) {
                            } else if (throwable instanceof SocketTimeoutException) {
                            }
                        }
                        view.finishedLoading();
                    }
                });
        subscriptions.add(referralHistorySub);
    }

    @Override
    public void processEditPlanPinSecurity(String serviceFrom) {
        // If PIN security is 1 and no account PIN is cached, the PIN screen opens first. Otherwise
        // CHANGE_PLAN and ADD_FEATURE open their screens, and any other value does nothing.
        // serviceFrom must be non-null, since switching on a null String throws
        // NullPointerException. Cached account details must exist too.
        if (tempDataRepository.getAccountDetails().getPinSecurity().equals("1")) {
            if (tempDataRepository.getAccountPin() == null || tempDataRepository.getAccountPin().isEmpty()) {
                view.launchPinSecurityActivity();
            } else {
                switch (serviceFrom) {
                    case "CHANGE_PLAN":
                        view.launchManagePlanActivity();
                        break;
                    case "ADD_FEATURE":
                        view.launchManageEditActivity();
                        break;
                }
            }
        } else {
            switch (serviceFrom) {
                case "CHANGE_PLAN":
                    view.launchManagePlanActivity();
                    break;
                case "ADD_FEATURE":
                    view.launchManageEditActivity();
                    break;
            }
        }
    }

    @Override
    public void loadPromoCms() {
        if (tempDataRepository.getCmsPromotions() == null || !carouselFeatureFlag)
            return;
        List<CloudCmsPromotionsResponse.PromotionExperiment> promotionSlideList =
                parseCmsPromtotions(tempDataRepository.getCmsPromotions());
        this.view.loadPromoCarousel(promotionSlideList);
    }

    @Override
    public void loadCmsReferAFriendData() {
        if (tempDataRepository.getCmsReferAFriendData() != null) {
            processReferAFriendPromotionList(tempDataRepository.getCmsReferAFriendData().getReferAFriendExperiments());
        }
    }

    /**
     * Picks one of the CMS refer-a-friend entries from the referral history: index 0 is the
     * learn-more state, 1 the too-soon state and 2 the earned state. The earned path needs at
     * least three entries in the list. Nothing happens for an empty list or when account details
     * are missing.
     */
    private void processReferAFriendPromotionList(List<ReferAFriendPromotion> referAFriendPromotionList) {
        if (referAFriendPromotionList != null && referAFriendPromotionList.size() > 0
                && tempDataRepository.getAccountDetails() != null) {
            // Read once before the request, so the error callback judges against the account's
            // active days at call time.
            int activeServiceDays = tempDataRepository.getAccountDetails().getActiveServiceDays();
            Subscription referralHistorySub = usageService.getReferralhistory()
                    .compose(this.transformer)
                    .subscribe(new Action1<ReferralTransactionHistoryResponse>() {
                        @Override
                        public void call(ReferralTransactionHistoryResponse referralTransactionHistoryResponse) {
                            if (referralTransactionHistoryResponse != null) {
                                if (referralTransactionHistoryResponse.getReferralHistoryResponse() != null) {
                                    // check active referees
                                    ReferralHistoryResponse referralHistoryResponse = referralTransactionHistoryResponse.getReferralHistoryResponse();

                                    if (referralHistoryResponse != null) {
                                        List<RefereeItem> referees = referralHistoryResponse.getReferee();

                                        // Referees with at least one active referral show the
                                        // earned entry. Referees with no active referrals, or no
                                        // referees at all, show learn-more.
                                        if (referees != null && referees.size() > 0) {
                                            //show earned state
                                            if (referralHistoryResponse.getActiveReferralCount() > 0) {
                                                view.loadReferAFriendSection(referAFriendPromotionList.get(2));
                                            } else {
                                                view.loadReferAFriendSection(referAFriendPromotionList.get(0));
                                            }
                                        } else {
                                            // show learnMore state
                                            view.loadReferAFriendSection(referAFriendPromotionList.get(0));
                                        }
                                    } else {
                                        // show learnMore state
                                        view.loadReferAFriendSection(referAFriendPromotionList.get(0));
                                    }
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            Log.d(TAG, "referral status error code" + throwable.getMessage());

                            throwable.printStackTrace();

                            // For a numeric error code, 30 or fewer active service days show
                            // too-soon and anything longer shows learn-more. Example: code 500 at
                            // 12 days gives too-soon, and 9017 at 45 days gives learn-more. A
                            // non-numeric message throws inside parseInt and loads no section.
                            try {
                                String response = throwable.getMessage();
                                int value = Integer.parseInt(response);
                                if ("9017".equals(throwable.getMessage()) && activeServiceDays > (30)) {
                                    // show learnMore state
                                    view.loadReferAFriendSection(referAFriendPromotionList.get(0));
                                } else {
                                    if (activeServiceDays <= (30)) {
                                        // show tooSoon state
                                        view.loadReferAFriendSection(referAFriendPromotionList.get(1));
                                    } else {
                                        // show learnMore state
                                        view.loadReferAFriendSection(referAFriendPromotionList.get(0));
                                    }
                                }
                            } catch (Exception e) {
                                if (throwable instanceof UnknownHostException || throwable instanceof SSLHandshakeException || throwable instanceof SSLPeerUnverifiedException) {
                                } else if (throwable instanceof SocketTimeoutException) {
                                }
                            }
                        }
                    });
            subscriptions.add(referralHistorySub);
        }
    }

    /**
     * Loads the usage section, then for heavy use may add the add-more-data section and a usage
     * notice. The ints are in the same unit as the usage summary. The notice text divides by 1024
     * to show GB, and it compares against 22GB, which is why the unlimited base is 22528.
     */
    private void checkUsageSection(String nextBillDate, String planName,
                                   String planDisclaimer, int consumedAllowance, int remainingAllowance,
                                   int totalAllowance, boolean showAddAGig, boolean unlimitedUsage, boolean talkAndText,
                                   boolean isDataOnly, boolean errorScenario) {

        String usageNoticeBody = "";
        String usageNoticeTitle = "";
        String modalButtonText = "";
        float percentageUsed = 0;


        // whole-number percentage of the allowance
        percentageUsed = totalAllowance != 0 ? consumedAllowance * 100 / totalAllowance : 0;
        // Example: 1500 of 2048 gives 150000 / 2048 = 73 in integer math, not 73.24. A zero total
        // gives 0.
        float usageRounded = percentageUsed;

        // Unlimited plans ignore their own total. Example: 16896 consumed gives 1689600 / 22528 =
        // 75.0, which reaches the notice threshold. Values above 100 are possible.
        if (unlimitedUsage) {
            // Set percentage based on 22G
            usageRounded = consumedAllowance * 100 / 22528f;
        }

        view.loadUsageSection(nextBillDate, planName, planDisclaimer, consumedAllowance,
                remainingAllowance, totalAllowance, usageRounded, showAddAGig,
                unlimitedUsage, talkAndText, isDataOnly, errorScenario, this.accountStatus, this.lineStatus);

        // if eligible for notice, determine the notice to be shown
        // 1. last add-a-gig popover
        // 2. last 22G non-throttling usage consumed popover
        if (usageRounded >= 75) {
            // Both follow-ups need at least 75 percent. Add-a-gig applies only to limited plans
            // and unlimited notices only to unlimited plans, so one call produces at most one of
            // the two.
            if (showAddAGig) {

                PromoUtil.AddGigEnum addGigSectionType = PromoUtil.AddGigEnum.ADD_GIG;

                // Defaults to ADD_GIG. The usage history refines the type only when it is cached
                // for this ctn, so before loadUsageData completes the default type is used.
                if(tempDataRepository.getUsageHistoryList(this.ctn) != null)
                addGigSectionType = PromoUtil.showAddaGig(tempDataRepository.getUsageHistoryList(ctn),totalAllowance);

                // Only load Add a gig section if enable.
                if (addGigFeatureFlag) {
                    // Even with usage at 75 percent or more on a limited plan, the section is
                    // skipped unless the add-gig flag is on. A missing CMS property is passed as
                    // null.
                    CloudCmsAddMoreDataProperty addMoreDataProperty = tempDataRepository.getCmsAddMoreData() != null? tempDataRepository.getCmsAddMoreData():null;
                    view.loadAddMoreDataSection(isDataOnly, usageRounded, addGigSectionType,addMoreDataProperty);

                }
            }
            if (unlimitedUsage) {
                Intent qosIntent = new Intent();
                qosIntent.putExtra("noticeIntentType", "dynamicModal");
                qosIntent.putExtra("modalId", "qualityOfService");

                // 100 percent or more of the 22GB base shows the exceeded text. From 75 to below
                // 100 percent, the reached text shows the amount with two decimals.
                if (usageRounded >= 100) {
                    // Notice after 100% usage for unlimited plans
                    usageNoticeTitle = "Notice";
                    usageNoticeBody = "<p>Your data usage this month has exceeded 22GB for this bill cycle. You can still use" +
                            " unlimited data, but Cricket may slow data speeds during periods of network congestion.</p><p>" +
                            "For more information on Cricket's mobile broadband service, visit " +
                            "<a href=\"https://www.carrier.example/legal-info/mobile-broadband-information.html\">" +
                            "Mobile Broadband Information.</a></p>";
                    modalButtonText = "What is quality of service prioritization?";

                    view.loadNoticeSection("usage-notice", usageNoticeTitle, "", usageNoticeBody, false,
                            modalButtonText, null);
                } else {
                    // Notice after 75% usage for unlimited plans
                    usageNoticeTitle = "Notice";
                    // Example: 16896 / 1024f formats as 16.50 GB.
                    usageNoticeBody = "<p>Your data usage this month has reached "
                            + String.format("%.2f", consumedAllowance / 1024f)
                            + "GB. if you exceed 22GB before your next bill cycle, you can still use " +
                            "unlimited data, but Cricket may slow data speeds during periods " +
                            "of network congestion.</p><p>" +
                            "For more information on Cricket's mobile broadband service, visit <a " +
                            "href=\"https://www.carrier.example/legal-info/mobile-broadband-information.html\">Mobile " +
                            "Broadband Information.</a></p>";
                    modalButtonText = "What is quality of service prioritization?";

                    view.loadNoticeSection("usage-notice", usageNoticeTitle, "", usageNoticeBody, false,
                            modalButtonText, null);
                }
            }
        }
    }

    /**
     * Builds at most one business notice. Later checks overwrite the title and message, so data
     * increase beats promo, which beats discount. The data-increase text replaces the
     * _$planDataAmount_ placeholder with the plan name. A promo counts only when promoAmount
     * reaches promoCap; for example, 2 against a cap of 4 does not.
     */
    private void checkBusinessNotifications(boolean onDataIncrease, String planDataAmount, String currentPlanName,
                                            String increaseMessage, boolean onPromo, int promoCap,
                                            int promoAmount, String promoMessage, boolean onDiscount,
                                            String discountMessage) {
        boolean showNotices = false;
        String message = "";
        String noticeTitle = "";

        if (onDiscount) {
            showNotices = true;
            noticeTitle = "Discount";
            message = discountMessage;
        }

        if (onPromo && promoAmount >= promoCap) {
            showNotices = true;
            noticeTitle = "Promotion";
            message = promoMessage;
        }

        if (onDataIncrease && planDataAmount.contains(currentPlanName)) {
            showNotices = true;
            noticeTitle = "Data Increase";
            message = increaseMessage.replace("_$planDataAmount_", currentPlanName);
        }

        if (showNotices) {
            view.loadNoticeSection("business-notice", "", noticeTitle, message, false,
                    null, null);
        }
    }

    /**
     * Shows the promo deal only when a recommendation deal and CMS account promo data both exist.
     * The plan SKU is stored before the section loads.
     */
    private void processAccountPromos() {
        if (tempDataRepository.getRecommendationDeal() != null) {
            CloudCmsAccountPromosProperty accountPromosData = tempDataRepository.getAccountPromosData();
            if (accountPromosData != null) {
                tempDataRepository.setAccountPromoPlanSku(accountPromosData.getPlanSku());
                view.loadPromoDealSection(accountPromosData.getPromoTitle(), accountPromosData.getButtonText(),
                        accountPromosData.getPromoDisclaimer());
            }
        }
    }

    /**
     * Keeps the slides' order and adds at most one experiment per slide. Slides whose lookup
     * returns null are left out.
     */
    private List<CloudCmsPromotionsResponse.PromotionExperiment> parseCmsPromtotions(CloudCmsPromotionsResponse
                                                                                             promtotionsResponse) {
        List<CloudCmsPromotionsResponse.PromotionExperiment> returnList = new ArrayList<>();

        for (CloudCmsPromotionsResponse.PromotionSlide promotionSlideList : promtotionsResponse.getPromotionSlides()) {
            CloudCmsPromotionsResponse.PromotionExperiment promotionExperiment = findPromoExperiment(promotionSlideList);
            if (promotionExperiment != null) {
                returnList.add(promotionExperiment);
            }
        }
        return returnList;
    }

    // logic that determine autopay discount eligibility
    private boolean isEligbleForAutoPayDiscount() {
        boolean isEligble = false;
        //First check if it is eligble
        if (tempDataRepository.getAccountDetails().getSubscribers().size() == 1) {
            // Beyond having a single line, the plan needs cached data, no existing autopay and an
            // entry in the CMS plan map whose discount property is non-null.
            if (tempDataRepository.getPlansAndServices(ctn) != null
                    && !tempDataRepository.getAutoPayExists()
                    && tempDataRepository.getCMSPlansDetails().get(tempDataRepository.getPlansAndServices(ctn).getPlan().getPlanId()) != null
                    &&
                    tempDataRepository.getCMSPlansDetails().get(tempDataRepository.getPlansAndServices(ctn).getPlan().getPlanId()).appliesForAutoPayDiscount() != null
                    ) {
                // check if plan supports the discount
                isEligble = true;
            }
        }
        return isEligble;
    }

    // logic to check if cricket protect exists on this line
    private boolean doesCricketProctectExist() {
        boolean protectExists = false;

        // True when any added service id contains PROTECT as a substring, and false without cached
        // plan data. The loop keeps checking after a match without changing the result.
        PlansAndServices planDetails = tempDataRepository.getPlansAndServices(ctn);
        if (planDetails != null) {
            // let's go through each added feature to see if protect exists
            List<Service> addedFeatures = tempDataRepository.getPlansAndServices(ctn).getAddedServices();

            for (Service feature : addedFeatures) {
                if (feature.getServiceId() != null && feature.getServiceId().contains("PROTECT")) {
                    protectExists = true;
                }
            }
            return protectExists;
        }
        return false;
    }

    // The logic to see if it is within the 7 day window after the anniversary date
    private boolean isWithin7DayWindow() {
        boolean withinWindow = false;
        String anniversaryDateOnly = tempDataRepository.getAccountDetails().getAnniversaryDate();
        Date anniversaryDate = StringUtil.billStringToDate(anniversaryDateOnly);
        Date currentDate = new Date();
        // Milliseconds from the anniversary to now. A negative value means the anniversary is
        // still ahead.
        long diff = currentDate.getTime() - anniversaryDate.getTime();

        // convert truncates toward zero. Example: 7 days 23 hours counts as 7 and is still within
        // the window. An anniversary in the future is outside it.
        long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        if (diff >= 0 && days <= 7) {
            withinWindow = true;
        } else {
            withinWindow = false;
        }
        return withinWindow;
    }

    /**
     * Chooses the experiment by the slide name's substring. Slide #1 goes by line count: 1 gives
     * index 0, 4 gives 3 with a recommendation deal or 1 without, 5 gives 2, and any other count
     * gives 1. Slide #2 gives 0 or 1 by autopay discount eligibility, or null when autopay already
     * exists. Slide #3 gives 0 when no protect feature exists and the anniversary is within 7
     * days, otherwise 1. Unmatched names give null.
     */
    private CloudCmsPromotionsResponse.PromotionExperiment findPromoExperiment(CloudCmsPromotionsResponse.PromotionSlide slide) {
        if (slide.getSlideName().contains("Slide #1")) {
            int numberOfLines = tempDataRepository.getAccountDetails().getSubscribers().size();
            if (numberOfLines == 1) {
                return slide.getPromotionExperiments().get(0);
            } else if (numberOfLines == 4) {
                if (tempDataRepository.getRecommendationDeal() != null) {
                    return slide.getPromotionExperiments().get(3);
                } else {
                    return slide.getPromotionExperiments().get(1);
                }
            } else if (numberOfLines == 5) {
                return slide.getPromotionExperiments().get(2);
            } else {
                return slide.getPromotionExperiments().get(1);
            }

        } else if (slide.getSlideName().contains("Slide #2")) {

            if (!tempDataRepository.getAutoPayExists() && isEligbleForAutoPayDiscount()) {
                return slide.getPromotionExperiments().get(0);
            } else if (!tempDataRepository.getAutoPayExists() && !isEligbleForAutoPayDiscount()) {
                return slide.getPromotionExperiments().get(1);
            }

            return null;
        } else if (slide.getSlideName().contains("Slide #3")) {
            if (!doesCricketProctectExist() && isWithin7DayWindow()) {
                return slide.getPromotionExperiments().get(0);
            } else {
                return slide.getPromotionExperiments().get(1);
            }

        }

        return null;
    }

    /**
     * Requests the features available for the view's selected line and current plan, then opens
     * the add-on flow for a feature whose SOC code contains GIGMRC. Cached plan data for that line
     * must exist. The first service details entry is stored under the presenter's ctn. Failures
     * only print the stack trace.
     */
    @Override
    public void loadPocPlansAndServices() {

        PlansAndServices planDetails = tempDataRepository.getPlansAndServices(view.getSelectedCtn());
        String currentPlanID = planDetails.getPlan().getPlanId();
        String tokenId = encryptionService.getToken();
        MastPlanAndServicesRequest request = new MastPlanAndServicesRequest(tokenId,view.getSelectedCtn() , currentPlanID);

        Subscription showAvailableServiceDetailsSub = usageService.availableServiceDetails(request)
                .compose(this.transformer)
                .subscribe(new Action1<ServiceDetailsResponse>() {
                    @Override
                    public void call(ServiceDetailsResponse serviceDetailsResponse) {

                        serviceDetailsResponse.messages();
                        if (serviceDetailsResponse.succeeded()) {

                           tempDataRepository.setServiceDetailsInfoPerLine(ctn,serviceDetailsResponse.getServiceDetailsInfo().get(0));
                            List<PricePlanSocInfo> allFeatures = serviceDetailsResponse.getServiceDetailsInfo().get(0).getPricePlanSocInfo();
                            tempDataRepository.getFeatureStore();
                            tempDataRepository.getPlansAndServices(ctn);
                            PricePlanSocInfo selectedFeature = null;

                            // The loop does not break, so when several SOC codes contain GIGMRC,
                            // the last one wins. With no match, nothing is launched.
                            for (PricePlanSocInfo addableFeadure : allFeatures) {
                                if (addableFeadure.getSocCode().contains("GIGMRC")) {
                                    selectedFeature = addableFeadure;
                                }
                            }

                            if(selectedFeature != null)
                                 view.launchFeatureAddOn(selectedFeature.getSocCode(), selectedFeature.getPpRcRate());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();

                    }
                });
        subscriptions.add(showAvailableServiceDetailsSub);
    }
}
