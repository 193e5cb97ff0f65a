/*
 * Acts as the summary contract's view for the home activity and does the page work itself: it
 * takes the summary and usage page presenters out of the pager through instantiateItem and writes
 * their selected line, statuses and notices directly. loadSummaryData is the fetch step. It builds
 * one CompletionHandlerTransformer from start, complete and error handlers and sends the selected
 * line's usage, profile, plan, autopay and CMS requests through it, each answered by its own
 * action and error handler. refreshSummary and refreshUsage are the draw step: they read
 * TempDataRepository, derive line and account status strings by a fixed precedence, and from them
 * choose notices, plan legal text, features and promotions. refreshBilling, refreshSubscribers and
 * setCtnSelection rebuild or move the line selectors, and openPinSecurity starts the PIN screen.
 */
package com.cyvivik.acctmgt.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.fullstory.FS;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.leanplum.Leanplum;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.CloudCmsPromotionsResponse;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAccountPromosProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAppAlertProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsGeneralNotificationProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsServerErrorProperty;
import com.cyvivik.acctmgt.data.models.response.util.LimitedService;
import com.cyvivik.acctmgt.data.models.response.util.ReferAFriendPromotion;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.util.CompletionHandlerTransformer;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.mast.pin.MastPinSecurityActivity;
import com.cyvivik.acctmgt.modal.DynamicModalActivity;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesActivity;
import com.cyvivik.acctmgt.settings.SettingsActivity;
import com.cyvivik.acctmgt.settings.password.ChangePasswordActivity;
import com.cyvivik.acctmgt.util.NonSwipeableViewPager;

import app.account.main.common.util.DateUtil;
import app.account.main.data.details.ServiceDetail;
import app.account.main.home.AccountPromosAction;
import app.account.main.home.AccountPromosErrorAction;
import app.account.main.home.AppUpdateAction;
import app.account.main.home.AppUpdateErrorAction;
import app.account.main.home.AutoPayDetailsAction;
import app.account.main.home.AutoPayDetailsErrorAction;
import app.account.main.home.CmsPlansDetailsAction;
import app.account.main.home.CmsPlansDetailsErrorAction;
import app.account.main.home.DataUsageSummaryAction;
import app.account.main.home.DataUsageSummaryErrorAction;
import app.account.main.home.FeatureDetailsAction;
import app.account.main.home.FeatureDetailsErrorAction;
import app.account.main.home.FutureDateChangesAction;
import app.account.main.home.FutureDateChangesErrorAction;
import app.account.main.home.HomePagerAdapter;
import app.account.main.home.HomePresenter;
import app.account.main.home.HomeRequestCompleteHandler;
import app.account.main.home.HomeRequestErrorHandler;
import app.account.main.home.HomeRequestStartHandler;
import app.account.main.home.LimitedServicesAction;
import app.account.main.home.LimitedServicesErrorAction;
import app.account.main.home.PlansAndServicesAction;
import app.account.main.home.PlansAndServicesErrorAction;
import app.account.main.home.ProfileDetailsAction;
import app.account.main.home.ProfileDetailsErrorAction;
import app.account.main.home.SummaryContract;
import app.account.main.home.UsageDetailsAction;
import app.account.main.home.UsageDetailsErrorAction;
import app.account.main.summary.ReferralHistoryFallbackHandler;
import app.account.main.summary.ReferralHistoryHandler;
import app.account.main.summary.SummaryFragment;
import app.account.main.summary.SummaryPresenter;
import app.account.main.summary.features.FeatureItem;
import app.account.main.summary.view.LineSelectView;
import app.account.main.usage.UsageDetailFragment;
import app.account.main.usage.UsageFragment;
import app.account.main.usage.UsagePresenter;

import rx.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Use to display the home screen of the app.  This activity also facilitates syncing and
 * refreshes of the data associated with the account.
 */
public class HomeActivityNew extends BaseActivity implements SummaryContract.View, AdapterView.OnItemSelectedListener {


    /**
     * Draws the usage page at pager position 2 from the repository. It resets the page's detail
     * flag and notices, stores the selected line, subscriber, line status and account status on
     * that page's presenter, and shows notices and usage through the presenter's view; it always
     * ends by hiding progress. With showError, it first shows the CMS server error stored under
     * errorKey, or fixed fallback text when the key has no entry.
     */
    @Override
    public void refreshUsage(boolean showError, String errorKey) {
        // The page's presenter, its repository and its view are used directly here; no presenter
        // method does the drawing.
        UsageFragment fragment = (UsageFragment) pagerAdapter.instantiateItem(viewPager, 2);
        fragment.detailShown = false;
        UsagePresenter usagePresenter = fragment.presenter;
        TempDataRepository repository = usagePresenter.tempDataRepository;
        // The line comes from the repository's current selection, and every lookup below uses it.
        usagePresenter.selectedCtn = repository.getSelectedCtn();
        // Notices are cleared first so each refresh rebuilds the list instead of adding to the
        // previous one.
        usagePresenter.view.clearNotices();
        if (showError) {
            // A key missing from the server-error map gives null, and then the fallback title and
            // message are used.
            CloudCmsServerErrorProperty property = (CloudCmsServerErrorProperty) repository.getServerErrors()
                    .get(errorKey);
            String title;
            String errorMessage;
            if (property != null) {
                title = property.getTitle();
                errorMessage = property.getErrorMessage();
            } else {
                title = "myCarrier is temporarily unavailable";
                errorMessage = "Try again later or call Customer Care at 1-800-CARRIER (555-0199) for help.";
            }
            usagePresenter.view.showNotice("error-notice", title, "", errorMessage, false, null, null);
        }
        String ctn = usagePresenter.selectedCtn;
        boolean dataOnlyPlan;
        boolean talkAndTextPlan;
        // Everything in this branch needs account details. Without them, only the generic error
        // notice is shown and both plan flags stay false for the features step at the end.
        if (repository.getAccountDetails() != null) {
            // The first subscriber whose ctn equals the selection becomes the presenter's
            // subscriber. If none matches, the presenter keeps the subscriber it held before.
            for (Subscriber subscriber : repository.getAccountDetails().getSubscribers()) {
                if (subscriber.getCtn().equals(ctn)) {
                    usagePresenter.selectedSubscriber = subscriber;
                    break;
                }
            }
            Subscriber selectedSubscriber = usagePresenter.selectedSubscriber;
            boolean usageUnavailable;
            boolean unlimitedData;
            boolean limitedData;
            int totalAllowance;
            int remainingAllowance;
            int consumedAllowance;
            // A talk-and-text line gets zero allowances and only the talkAndTextPlan flag; the
            // data cases below are skipped.
            if (selectedSubscriber != null && selectedSubscriber.isTalkAndTextPlan()) {
                dataOnlyPlan = false;
                consumedAllowance = 0;
                remainingAllowance = 0;
                totalAllowance = 0;
                limitedData = false;
                unlimitedData = false;
                usageUnavailable = false;
                talkAndTextPlan = true;
            } else {
                // With a usage summary, the total allowance decides. A total of 99999999 is
                // limited data and takes the data-only flag from the subscriber (false without
                // one), while 100000000 is unlimited with data-only forced false. The three
                // allowance numbers are copied in both cases.
                if (repository.getUsageSummary(ctn) != null) {
                    // Allowances of 100000000 or more count as unlimited data
                    if (repository.getUsageSummary(ctn).getTotalAllowance() >= 100000000) {
                        dataOnlyPlan = false;
                        limitedData = false;
                        unlimitedData = true;
                    } else {
                        dataOnlyPlan = selectedSubscriber != null ? selectedSubscriber.isDataOnlyPlan() : false;
                        limitedData = true;
                        unlimitedData = false;
                    }
                    consumedAllowance = repository.getUsageSummary(ctn).getConsumedAllowance();
                    remainingAllowance = repository.getUsageSummary(ctn).getRemainingAllowance();
                    totalAllowance = repository.getUsageSummary(ctn).getTotalAllowance();
                    usageUnavailable = false;
                } else if (!selectedSubscriber.getPlanName().contains("Unlimited")) {
                    // Without a usage summary the plan name decides, so the subscriber must not be
                    // null here. A name lacking "Unlimited" marks usage unavailable, and an
                    // Unlimited name shows unlimited data with zero allowances.
                    limitedData = false;
                    unlimitedData = false;
                    consumedAllowance = 0;
                    remainingAllowance = 0;
                    usageUnavailable = true;
                    totalAllowance = 0;
                    dataOnlyPlan = false;
                } else {
                    dataOnlyPlan = false;
                    limitedData = false;
                    unlimitedData = true;
                    consumedAllowance = 0;
                    remainingAllowance = 0;
                    totalAllowance = 0;
                    usageUnavailable = false;
                }
                talkAndTextPlan = false;
            }
            // The data-only result is written per line on every refresh, true or false.
            repository.setLineIsDataOnlyPlan(ctn, dataOnlyPlan);

            // Status of the selected line; later checks take priority
            String lineStatus;
            if (repository.getAccountDetails() != null) {
                AccountDetails accountDetails = repository.getAccountDetails();
                String accountStatus = accountDetails.getAccountStatus();
                // Matching "uspended" without its first letter catches both "Suspended" and
                // "suspended". A status containing "Hot" also counts, and the result is saved in
                // preferences.
                boolean accountSuspended = accountStatus.contains("uspended") || accountStatus.contains("Hot");
                usagePresenter.preferencesRepository.setAccountLevelSuspended(accountSuspended);
                // Bridge pay means an indicator of "E" or "A". A null indicator compares false,
                // because the literal is the receiver of equals.
                boolean inBridgePay = "E".equals(accountDetails.getBridgePayInd())
                        || "A".equals(accountDetails.getBridgePayInd());
                repository.setInBridgePay(inBridgePay);
                boolean billRunInd = accountDetails.isBillRunInd();
                repository.setBillRunInd(billRunInd);
                boolean fraud = false;
                Subscriber subscriber = null;
                // The loop does not stop at a match, so if two subscribers carry the selected ctn,
                // the last one wins. Fraud means a matching line that is lost or stolen while its
                // status is "A".
                for (Subscriber lineSubscriber : accountDetails.getSubscribers()) {
                    if (lineSubscriber.getCtn().equals(ctn)) {
                        if (lineSubscriber.isLostOrStolen() && lineSubscriber.getStatus().equals("A")) {
                            fraud = true;
                        }
                        subscriber = lineSubscriber;
                    }
                }
                // The selected ctn must be among the subscribers; otherwise subscriber stays null
                // and these reads throw NullPointerException.
                boolean suspended = subscriber.getLineStatus() != null && subscriber.getLineStatus().isSuspended();
                boolean lostOrStolen = subscriber.isLostOrStolen();
                boolean futureDatedInd = subscriber.isFutureDatedInd();
                boolean pendingLine = subscriber.getLineStatus().isReserved() || subscriber.getStatus().equals("R");
                boolean changePPLimitReached = subscriber.isChangePPLimitReached();
                boolean pendingOrderInd = accountDetails.isPendingOrderInd();
                boolean pendingDelayedAct = accountDetails.isPendingDelayedAct();
                accountDetails.isCancelSubBillCycle();
                // Each later true check overwrites the status. From highest, the precedence is
                // biller-running, bridge-pay, pending-order, pending-line, lost-stolen, suspended,
                // fraud, future-dated-pending, max-plan-reached. For example, a suspended line
                // during a bill run ends as biller-running.
                lineStatus = changePPLimitReached ? "max-plan-reached" : "";
                if (futureDatedInd) {
                    lineStatus = "future-dated-pending";
                }
                if (fraud) {
                    lineStatus = "fraud";
                }
                if (suspended) {
                    // These repository flags are only ever set to true here. A line that is no
                    // longer suspended, lost or pending does not clear a flag set by an earlier
                    // refresh.
                    repository.setLineSuspended(ctn, suspended);
                    lineStatus = "suspended";
                }
                if (lostOrStolen) {
                    repository.setLineLostOrStolen(ctn, lostOrStolen);
                    repository.setAccountLostOrStolen(true);
                    lineStatus = "lost-stolen";
                }
                if (pendingLine) {
                    repository.setAccountPendingPresent(true);
                    repository.setLinePending(ctn, pendingLine);
                    lineStatus = "pending-line";
                }
                if (pendingOrderInd || pendingDelayedAct) {
                    lineStatus = "pending-order";
                }
                if (inBridgePay) {
                    lineStatus = "bridge-pay";
                }
                if (billRunInd) {
                    lineStatus = "biller-running";
                }
                // The view gets the raw suspended and lost-or-stolen flags, whichever status
                // string won.
                usagePresenter.view.updateLineStatus(suspended, lostOrStolen);
            } else {
                lineStatus = "";
            }
            usagePresenter.lineStatus = lineStatus;

            // Status of the whole account; later checks take priority
            String accountNoticeStatus;
            if (repository.getAccountDetails() != null) {
                AccountDetails accountDetails = repository.getAccountDetails();
                List<Subscriber> subscribers = accountDetails.getSubscribers();
                String accountStatus = accountDetails.getAccountStatus();
                boolean accountSuspended = accountStatus.contains("uspended") || accountStatus.contains("Hot");
                boolean accountFraud = false;
                boolean accountLostOrStolen = false;
                boolean accountPendingLine = false;
                // The account flags come from every subscriber, not only the selected one: any
                // lost or stolen line, any such line with status "A", and any reserved line or
                // line with status "R".
                for (Subscriber subscriber : subscribers) {
                    if (subscriber.isLostOrStolen()) {
                        accountLostOrStolen = true;
                    }
                    if (subscriber.isLostOrStolen() && subscriber.getStatus().equals("A")) {
                        accountFraud = true;
                    }
                    if (subscriber.getLineStatus().isReserved() || subscriber.getStatus().equals("R")) {
                        accountPendingLine = true;
                    }
                }
                // From highest, the account precedence is account-pending-line,
                // account-lostOrStolen, account-suspended, account-fraud.
                accountNoticeStatus = accountFraud ? "account-fraud" : "";
                if (accountSuspended) {
                    accountNoticeStatus = "account-suspended";
                }
                if (accountLostOrStolen) {
                    accountNoticeStatus = "account-lostOrStolen";
                }
                if (accountPendingLine) {
                    accountNoticeStatus = "account-pending-line";
                }
            } else {
                accountNoticeStatus = "";
            }
            usagePresenter.accountStatus = accountNoticeStatus;
            usagePresenter.lineStatus.equals("pending-line");
            // Each status holds one value, so at most one account-level and one line-level notice
            // are added. They come in this fixed order: awaiting activation, billing run,
            // suspended, bridge pay, fraud, lost or stolen, order pending.
            if (usagePresenter.accountStatus.equals("account-pending-line")) {
                // The activation notice carries a VIEW intent marked with noticeIntentType
                // "startActivity" as its button action.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.putExtra("noticeIntentType", "startActivity");
                intent.setData(Uri.parse("https://www.carrier.example/activate.html"));
                usagePresenter.view.showNotice("account-notice", "Awaiting Activation", "",
                        "Until activated, this line will not appear on your bill, apply towards group save/ multiline discounts, or show high-speed data and feature usage.",
                        false, "Activate Now", intent);
            }
            if (usagePresenter.lineStatus.equals("biller-running")) {
                usagePresenter.view.showNotice("account-notice", "Billing Service Running", "",
                        "Updates to your account are temporarily unavailable. Please try again in a few hours, and don't worry, your account is still in good standing.",
                        false, null, null);
            }
            if (usagePresenter.accountStatus.equals("account-suspended")) {
                usagePresenter.view.showNotice("account-notice", "Suspended", "",
                        "Your account is suspended. You\u2019ll need to make a payment including a <a href =\"https://www.carrier.example/support/billing-and-payments/charges-and-fees.html\">Reactivation Fee</a> to restore your service.",
                        false, null, null);
            }
            if (usagePresenter.lineStatus.equals("bridge-pay")) {
                usagePresenter.view.showNotice("account-notice", "Bridge Pay", "",
                        "Your second payment is due for this account. Please contact Customer Support at <a tel=\"1-800-555-0199\">1-800-CARRIER (555-0199)</a> for more information.",
                        false, null, null);
            }
            if (usagePresenter.accountStatus.equals("account-fraud")) {
                usagePresenter.view.showNotice("account-notice", "Fraud Detected", "",
                        "Your account is suspended due to suspicious activity. Please contact Customer Support at <a tel=\"1-800-555-0199\">1-800-CARRIER (555-0199)</a> for more information.",
                        false, null, null);
            }
            if (usagePresenter.accountStatus.equals("account-lostOrStolen")) {
                usagePresenter.view.showNotice("account-notice", "Lost or Stolen", "",
                        "This device is reported lost or stolen. You can still change your plan or remove features.",
                        false, null, null);
            }
            if (usagePresenter.lineStatus.equals("pending-order")) {
                usagePresenter.view.showNotice("account-notice", "Order Pending", "",
                        "There is an order pending. You are unable to make changes at this time. Please try again later.",
                        false, null, null);
            }

            // The legal text starts empty and stays empty when no rule below matches.
            String legal = "";
            PlansAndServices plansAndServices = repository.getPlansAndServices(ctn);
            String nextBillDueDays;
            String planName;
            // With plans loaded, the plan id decides. A CMS plan-details entry wins when it exists
            // and the id contains "UN", and its legal text is taken only if it is non-null.
            // Otherwise fixed ids and id fragments map to string resources, checked in the order
            // written.
            if (plansAndServices != null) {
                PlansAndServices linePlansAndServices = repository.getPlansAndServices(ctn);
                HashMap<String, CloudCmsPlanDetailsProperty> cmsPlansDetails = repository.getCMSPlansDetails();
                String planId = linePlansAndServices.getPlan().getPlanId();
                if (cmsPlansDetails != null && cmsPlansDetails.containsKey(planId)
                        && cmsPlansDetails.get(planId) != null && planId.contains("UN")) {
                    if (cmsPlansDetails.get(planId).getLegal() != null) {
                        legal = cmsPlansDetails.get(planId).getLegal();
                    }
                } else if (repository.getPlansAndServices(ctn).getPlan().getPlanId().equals("60UNL")) {
                    legal = usagePresenter.stringsRepository.getStringById(2131952191);
                } else if (repository.getPlansAndServices(ctn).getPlan().getPlanId().contains("55UNL")) {
                    legal = usagePresenter.stringsRepository.getStringById(2131952189);
                } else if (repository.getPlansAndServices(ctn).getPlan().getPlanId().equals("55UNLCOR")) {
                    legal = usagePresenter.stringsRepository.getStringById(2131952190);
                } else if (repository.getPlansAndServices(ctn).getPlan().getPlanId().equals("60UNLMORE")) {
                    legal = usagePresenter.stringsRepository.getStringById(2131952192);
                } else if (repository.getPlansAndServices(ctn).getPlan().getPlanId().equals("60UNLEXT")) {
                    legal = usagePresenter.stringsRepository.getStringById(2131952193);
                } else if (repository.getPlansAndServices(ctn).getPlan().getPlanId().contains("40UNLBYOD")) {
                    legal = usagePresenter.stringsRepository.getStringById(2131952188);
                }
                // Account details are non-null on this path. The plan name comes from the
                // subscriber, not from the plan object.
                nextBillDueDays = repository.getAccountDetails().getNextBillDueDays();
                planName = selectedSubscriber.getPlanName();
            } else {
                // Without plans, the subscriber's plan name decides. A CMS entry under that name
                // wins for names containing "Unlimited", and both BYOD Unlimited spellings get the
                // resource also used for the 40UNLBYOD id. Other names map one by one, and unknown
                // names keep empty legal text.
                HashMap<String, CloudCmsPlanDetailsProperty> cmsPlansDetails = repository.getCMSPlansDetails();
                if (cmsPlansDetails != null && cmsPlansDetails.containsKey(selectedSubscriber.getPlanName())
                        && cmsPlansDetails.get(selectedSubscriber.getPlanName()) != null
                        && selectedSubscriber.getPlanName().contains("Unlimited")) {
                    if (cmsPlansDetails.get(selectedSubscriber.getPlanName()).getLegal() != null) {
                        legal = cmsPlansDetails.get(selectedSubscriber.getPlanName()).getLegal();
                    }
                } else if (!selectedSubscriber.getPlanName().equalsIgnoreCase("BYOD Unlimited")
                        && !selectedSubscriber.getPlanName().equals("BYOD Unlimited Plan")) {
                    if (selectedSubscriber.getPlanName().equals("Unlimited Max")) {
                        legal = usagePresenter.stringsRepository.getStringById(2131952191);
                    } else if (selectedSubscriber.getPlanName().equals("Unlimited")) {
                        legal = usagePresenter.stringsRepository.getStringById(2131952189);
                    } else if (selectedSubscriber.getPlanName().equals("Unlimited Extra")) {
                        legal = usagePresenter.stringsRepository.getStringById(2131952193);
                    } else if (selectedSubscriber.getPlanName().equals("Unlimited Cricket Core")) {
                        legal = usagePresenter.stringsRepository.getStringById(2131952190);
                    } else if (selectedSubscriber.getPlanName().equals("Unlimited Cricket More")) {
                        legal = usagePresenter.stringsRepository.getStringById(2131952192);
                    }
                } else {
                    legal = usagePresenter.stringsRepository.getStringById(2131952188);
                }
                nextBillDueDays = repository.getAccountDetails().getNextBillDueDays();
                planName = selectedSubscriber.getPlanName();
            }
            // All derived values reach the usage presenter in one call, which draws the page's
            // usage section.
            usagePresenter.showUsage(nextBillDueDays, planName, legal, consumedAllowance, remainingAllowance,
                    totalAllowance, limitedData, unlimitedData, talkAndTextPlan, dataOnlyPlan, usageUnavailable);
        } else {
            usagePresenter.view.showNotice("error-notice", "Error Getting Usage Info", "",
                    "Try again later or call Customer Care at 1-800-CARRIER (555-0199) for help.", false, null, null);
            talkAndTextPlan = false;
            dataOnlyPlan = false;
        }
        // Features are drawn only when plans for the line are loaded. The ctn used is the
        // selection read at the start, even on the error path.
        if (repository.getPlansAndServices(ctn) != null) {
            ArrayList<FeatureItem> features = new ArrayList<>();
            repository.getFeatureDetails();
            List<LimitedService> limitedServiceList = repository.getLimitedServiceList(ctn);
            // A list with a single limited service is treated like no list: configureUsageView
            // runs without the type-T flag and no limited services are shown.
            if (limitedServiceList != null && limitedServiceList.size() > 1) {
                // Feature details must be loaded once more than one limited service exists,
                // because the map is iterated without a null check.
                HashMap<String, CloudCmsFeatureProperty> featureDetails = repository.getFeatureDetails();
                boolean hasTypeTService = false;
                for (LimitedService service : limitedServiceList) {
                    // Each limited service takes the first CMS feature with the same zone
                    // description, in the map's iteration order, which HashMap does not fix. A
                    // service with no match adds no item but can still set the type-T flag.
                    for (Map.Entry<String, CloudCmsFeatureProperty> entry : featureDetails.entrySet()) {
                        CloudCmsFeatureProperty value = entry.getValue();
                        if (value.getZoneDescription() != null
                                && value.getZoneDescription().equals(service.getZoneDescription())) {
                            features.add(new FeatureItem(null, value, service));
                            break;
                        }
                    }
                    if (service.getServiceType() != null && service.getServiceType().equals("T")) {
                        hasTypeTService = true;
                    }
                }
                usagePresenter.view.configureUsageView(talkAndTextPlan, dataOnlyPlan, hasTypeTService);
                usagePresenter.view.showLimitedServices(features, usagePresenter.stringsRepository.getStringById(2131951878));
            } else {
                usagePresenter.view.configureUsageView(talkAndTextPlan, dataOnlyPlan, false);
            }
        }
        // Progress is hidden on every path, including the error-notice path.
        usagePresenter.view.hideProgress();
    }

    /**
     * Draws the summary page at pager position 0 from the repository. It writes statuses, flags
     * and the selected subscriber onto that page's presenter and draws through its view. It ends
     * by hiding progress, while the referral history request, when started, answers later.
     */
    @Override
    public void refreshSummary(boolean showError, String errorKey) {
        SummaryPresenter summaryPresenter = ((SummaryFragment) pagerAdapter.instantiateItem(viewPager, 0)).presenter;
        TempDataRepository repository = summaryPresenter.tempDataRepository;
        // The application object comes from the summary view's context, and feature flags are read
        // from it only when it is not null.
        CricketApplication application = (CricketApplication) summaryPresenter.view.getViewContext()
                .getApplicationContext();
        if (application != null) {
            // Feature flags are read on every refresh. moveUpgradeEnabled is assigned only while
            // its experiment is on; otherwise it keeps its earlier value.
            summaryPresenter.carouselEnabled = application.isFeatureEnabled("dalvizo_carousel_flag");
            summaryPresenter.addGigEnabled = application.isFeatureEnabled("dalvizo_add_gig_flag");
            application.isFeatureEnabled("dalvizo_auto_pay_flag");
            if (application.isFeatureEnabled("move_upgrade_higher_test")) {
                summaryPresenter.moveUpgradeEnabled = application.isFeatureVariant("move_upgrade_higher_test",
                        "move_upgrade");
            }
        }
        // Unlike the usage page, the summary page takes its line from its own view's selection.
        summaryPresenter.selectedCtn = summaryPresenter.view.getSelectedCtn();
        summaryPresenter.view.clearNotices();
        if (showError) {
            CloudCmsServerErrorProperty property = (CloudCmsServerErrorProperty) repository.getServerErrors()
                    .get(errorKey);
            String title;
            String errorMessage;
            if (property != null) {
                title = property.getTitle();
                errorMessage = property.getErrorMessage();
            } else {
                errorMessage = summaryPresenter.stringsRepository.getStringById(2131952160);
                title = "myCarrier is temporarily unavailable";
            }
            // This view's showNotice takes an extra int after the dismissible flag; notices
            // without a version pass 0 there.
            summaryPresenter.view.showNotice("error-notice", title, "", errorMessage, false, 0, null, null);
        }
        // The generalNotification entry must exist, or requireNonNull throws. A non-numeric
        // version string makes parseInt throw NumberFormatException.
        if (repository.getGeneralNotification() != null) {
            CloudCmsGeneralNotificationProperty property = (CloudCmsGeneralNotificationProperty) repository
                    .getGeneralNotification().get("generalNotification");
            String display;
            if (Objects.requireNonNull(property).getDisplay() != null) {
                display = property.getDisplay();
            } else {
                display = "";
            }
            String content = property.getContent() != null ? property.getContent() : "";
            int version;
            if (property.getVersion() != null) {
                version = Integer.parseInt(property.getVersion());
            } else {
                version = 0;
            }
            // The notice shows only when display is "Y" in any letter case and its version is
            // newer than the stored one. Version "3" against a stored 2 is shown; against a stored
            // 3 it is not.
            if (!display.equalsIgnoreCase("") && display.equalsIgnoreCase("Y")
                    && version > summaryPresenter.preferencesRepository.getGeneralNotificationVersion()) {
                summaryPresenter.view.showNotice("general-notice", "Important Notice", "", content, true, version,
                        null, null);
            }
        }
        // The update prompt appears here, ahead of the status notices, only when the move-upgrade
        // variant is on. The matching block near the end shows it after them when the variant is
        // off, so it is drawn at most once per refresh. For example, a stored version of 40
        // against a repository version of 42 qualifies.
        int androidVersion = repository.getAndroidVersion();
        int apiVersion = summaryPresenter.preferencesRepository.getApiVersion();
        if (apiVersion < androidVersion && summaryPresenter.moveUpgradeEnabled
                && repository.getAndroidAppUpdateProperty() != null) {
            summaryPresenter.view.showAppUpdate(String.valueOf(apiVersion), false,
                    repository.getAndroidAppUpdateProperty(), summaryPresenter.moveUpgradeEnabled);
        }
        // The password reminder takes its message from the passwordReminderAccountSummary alert,
        // or an empty string when that alert is missing. Its button opens ChangePasswordActivity.
        if (repository.getRemindChangePassword()) {
            Intent intent = new Intent(summaryPresenter.view.getViewContext(), ChangePasswordActivity.class);
            intent.putExtra("noticeIntentType", "startActivity");
            String message = repository.getCmsAccountAlerts() != null
                    && repository.getCmsAccountAlerts().get("passwordReminderAccountSummary") != null
                    ? ((CloudCmsAppAlertProperty) repository.getCmsAccountAlerts().get("passwordReminderAccountSummary"))
                    .getMessage() : "";
            summaryPresenter.view.showNotice("security-notice", "Account Notice", "Heads Up!", message, true, 0,
                    "Change Password", intent);
        }
        String ctn = summaryPresenter.selectedCtn;

        // Status of the selected line; later checks take priority
        String lineStatus;
        if (repository.getAccountDetails() != null) {
            AccountDetails accountDetails = repository.getAccountDetails();
            String accountStatus = accountDetails.getAccountStatus();
            boolean accountSuspended = accountStatus.contains("uspended") || accountStatus.contains("Hot");
            summaryPresenter.preferencesRepository.setAccountLevelSuspended(accountSuspended);
            boolean inBridgePay = "E".equals(accountDetails.getBridgePayInd())
                    || "A".equals(accountDetails.getBridgePayInd());
            repository.setInBridgePay(inBridgePay);
            boolean billRunInd = accountDetails.isBillRunInd();
            repository.setBillRunInd(billRunInd);
            List<Subscriber> subscribers = accountDetails.getSubscribers();
            // anyFutureDated can be set by any subscriber and, once true, is not overwritten by
            // later ones.
            boolean anyFutureDated = false;
            boolean fraud = false;
            Subscriber subscriber = null;
            for (Subscriber lineSubscriber : subscribers) {
                if (lineSubscriber.getCtn().equals(ctn)) {
                    if (lineSubscriber.isLostOrStolen() && lineSubscriber.getStatus().equals("A")) {
                        fraud = true;
                    }
                    subscriber = lineSubscriber;
                }
                if (!anyFutureDated) {
                    anyFutureDated = lineSubscriber.isFutureDatedInd();
                }
            }
            // Here the line status object is read without a null check, and the selected ctn must
            // be among the subscribers.
            boolean suspended = subscriber.getLineStatus().isSuspended();
            boolean lostOrStolen = subscriber.isLostOrStolen();
            boolean futureDatedInd = subscriber.isFutureDatedInd();
            boolean changePPLimitReached = subscriber.isChangePPLimitReached();
            boolean pendingOrderInd = accountDetails.isPendingOrderInd();
            boolean pendingDelayedAct = accountDetails.isPendingDelayedAct();
            boolean cancelSubBillCycle = accountDetails.isCancelSubBillCycle();
            boolean pendingLine = subscriber.getLineStatus().isReserved() || subscriber.getStatus().equals("R");
            // A single-line account also hides the account promo. These flags are only set to true
            // here, so once set they stay set on this presenter across refreshes.
            if (billRunInd || inBridgePay || pendingLine || suspended || pendingOrderInd || pendingDelayedAct
                    || cancelSubBillCycle || subscribers.size() == 1 || futureDatedInd || anyFutureDated) {
                summaryPresenter.hideAccountPromo = true;
            }
            if (billRunInd || inBridgePay || pendingLine || suspended || pendingOrderInd || pendingDelayedAct
                    || cancelSubBillCycle || futureDatedInd || anyFutureDated || fraud || lostOrStolen) {
                // lineRestricted also covers fraud and lost or stolen lines, which do not hide the
                // account promo. It later keeps Slide #1 from taking its count-based experiment.
                summaryPresenter.lineRestricted = true;
            }
            // Same precedence as on the usage page, from biller-running at the top down to
            // max-plan-reached.
            if (changePPLimitReached) {
                lineStatus = "max-plan-reached";
            } else {
                lineStatus = "";
            }
            if (futureDatedInd) {
                lineStatus = "future-dated-pending";
            }
            if (fraud) {
                lineStatus = "fraud";
            }
            if (suspended) {
                repository.setLineSuspended(ctn, suspended);
                lineStatus = "suspended";
            }
            if (lostOrStolen) {
                repository.setLineLostOrStolen(ctn, lostOrStolen);
                repository.setAccountLostOrStolen(true);
                lineStatus = "lost-stolen";
            }
            if (pendingLine) {
                repository.setAccountPendingPresent(true);
                repository.setLinePending(ctn, pendingLine);
                lineStatus = "pending-line";
            }
            if (pendingOrderInd || pendingDelayedAct) {
                lineStatus = "pending-order";
            }
            if (inBridgePay) {
                lineStatus = "bridge-pay";
            }
            if (billRunInd) {
                lineStatus = "biller-running";
            }
            summaryPresenter.view.updateLineStatus(suspended, lostOrStolen);
            // Fraud or bridge pay restricts autopay in the view; nothing here lifts that
            // restriction.
            if (fraud || inBridgePay) {
                summaryPresenter.view.setAutoPayRestricted(true);
            }
        } else {
            lineStatus = "";
        }
        summaryPresenter.lineStatus = lineStatus;
        // pendingLine reads the winning status. So a reserved line that is also in a bill run ends
        // as biller-running, pendingLine is false, and the plan details and features below are
        // still shown.
        boolean pendingLine = lineStatus.equals("pending-line");
        // The account status comes from the presenter's resolveAccountStatus. The checks below
        // call it again rather than reading this field.
        summaryPresenter.accountStatus = summaryPresenter.resolveAccountStatus();
        boolean accountPendingLine = summaryPresenter.accountStatus.equals("account-pending-line");
        if (accountPendingLine) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.putExtra("noticeIntentType", "startActivity");
            // The activation link is a string resource with "activate.html" appended.
            intent.setData(Uri.parse(summaryPresenter.stringsRepository.getStringById(2131951713) + "activate.html"));
            summaryPresenter.view.showNotice("account-notice", "Awaiting Activation", "",
                    "Until activated, this line will not appear on your bill, apply towards group save/ multiline discounts, or show high-speed data and feature usage.",
                    false, 0, "Activate Now", intent);
        }
        if (summaryPresenter.lineStatus.equals("biller-running")) {
            summaryPresenter.view.showNotice("biller-notice", "Billing Service Running", "",
                    "Updates to your account are temporarily unavailable. Please try again in a few hours, and don't worry, your account is still in good standing.",
                    false, 0, null, null);
        }
        if (summaryPresenter.resolveAccountStatus().equals("account-suspended")) {
            summaryPresenter.view.showNotice("account-notice", "Suspended", "",
                    "Your account is suspended. You\u2019ll need to make a payment including a <a href =\"https://www.carrier.example/support/billing-and-payments/charges-and-fees.html\">Reactivation Fee</a> to restore your service.",
                    false, 0, null, null);
        }
        if (summaryPresenter.lineStatus.equals("bridge-pay")) {
            summaryPresenter.view.showNotice("account-notice", "Bridge Pay", "",
                    "Your second payment is due for this account. Please contact Customer Support at <a tel=\"1-800-555-0199\">1-800-CARRIER (555-0199)</a> for more information.",
                    false, 0, null, null);
        }
        if (summaryPresenter.resolveAccountStatus().equals("account-fraud")) {
            summaryPresenter.view.showNotice("account-notice", "Fraud Detected", "",
                    "Your account is suspended due to suspicious activity. Please contact Customer Support at <a tel=\"1-800-555-0199\">1-800-CARRIER (555-0199)</a> for more information.",
                    false, 0, null, null);
        }
        if (summaryPresenter.resolveAccountStatus().equals("account-lostOrStolen")) {
            summaryPresenter.view.showNotice("account-notice", "Lost or Stolen", "",
                    "This device is reported lost or stolen. You can still change your plan or remove features.", false,
                    0, null, null);
        }
        // Order pending is left out when the account already shows the awaiting-activation notice.
        if (summaryPresenter.lineStatus.equals("pending-order") && !accountPendingLine) {
            summaryPresenter.view.showNotice("account-notice", "Order Pending", "",
                    "There is an order pending. You are unable to make changes at this time. Please try again later.",
                    false, 0, null, null);
        }
        if (repository.getAccountDetails() != null) {
            summaryPresenter.view.showNextBillDue(repository.getAccountDetails().getNextBillDueDays());
            // The first subscriber matching the selected line becomes the presenter's subscriber;
            // with no match, the presenter keeps the previous one.
            for (Subscriber subscriber : repository.getAccountDetails().getSubscribers()) {
                if (subscriber.getCtn().equals(summaryPresenter.selectedCtn)) {
                    summaryPresenter.selectedSubscriber = subscriber;
                    break;
                }
            }
            if (repository.getUsageSummary(summaryPresenter.selectedCtn) == null
                    || repository.getUsageSummary(summaryPresenter.selectedCtn).getTotalAllowance() < 100000000) {
                summaryPresenter.selectedSubscriber.getPlanName().contains("Unlimited");
            }
        }
        summaryPresenter.updateLineState(pendingLine);
        summaryPresenter.updateAccountState();
        // Line notices need a selected subscriber. max-plan-reached and future-dated-pending sit
        // lowest in the precedence, so these notices show only when no higher status won.
        if (summaryPresenter.selectedSubscriber != null) {
            if (summaryPresenter.lineStatus.equals("max-plan-reached")) {
                summaryPresenter.view.showNotice("line-notice", "Changes Limited", "",
                        "You have already made two plan changes for this billing cycle. You can schedule plan and feature changes to take effect at a future date.",
                        false, 0, null, null);
            }
            if (summaryPresenter.lineStatus.equals("future-dated-pending")) {
                // The scheduled-changes notice opens ManagePendingChangesActivity with the
                // selected line as phoneNumber and isMastFlow set to true.
                Intent intent = new Intent(summaryPresenter.view.getViewContext(), ManagePendingChangesActivity.class);
                intent.putExtra("noticeIntentType", "manageChanges");
                intent.putExtra("phoneNumber", summaryPresenter.selectedCtn);
                intent.putExtra("isMastFlow", true);
                summaryPresenter.view.showNotice("line-notice", "Scheduled Changes", "",
                        "You have changes scheduled on your line. Until these are effective, you cannot change your plan or features, add a line, or upgrade your phone.",
                        false, 0, "Manage Scheduled Changes", intent);
            }
        }
        // The update prompt's second place, used when the move-upgrade variant is off.
        if (apiVersion < androidVersion && !summaryPresenter.moveUpgradeEnabled
                && repository.getAndroidAppUpdateProperty() != null) {
            summaryPresenter.view.showAppUpdate(String.valueOf(apiVersion), false,
                    repository.getAndroidAppUpdateProperty(), summaryPresenter.moveUpgradeEnabled);
        }
        if (repository.getPlansAndServices(summaryPresenter.selectedCtn) != null) {
            PlansAndServices plansAndServices = repository.getPlansAndServices(summaryPresenter.selectedCtn);
            HashMap<String, CloudCmsPlanDetailsProperty> cmsPlansDetails = repository.getCMSPlansDetails();
            if (plansAndServices != null) {
                float effecPlanMRC = plansAndServices.getPlan().getEffecPlanMRC();
                float discount = plansAndServices.getDiscount();
                String planId = plansAndServices.getPlan().getPlanId();
                String planName = plansAndServices.getPlan().getPlanName();
                List<Service> addedServices = plansAndServices.getAddedServices();
                String legal;
                // Legal text from the plan id. A CMS entry is used first for ids containing "UN"
                // that have a non-null entry, giving an empty string when its legal text is null.
                // Then fixed ids are checked in order, and any other id gets "".
                if (cmsPlansDetails != null && cmsPlansDetails.containsKey(planId)
                        && cmsPlansDetails.get(planId) != null && planId.contains("UN")) {
                    legal = cmsPlansDetails.get(planId).getLegal() != null ? cmsPlansDetails.get(planId).getLegal() : "";
                } else if (planId.equals("60UNL")) {
                    legal = summaryPresenter.stringsRepository.getStringById(2131952191);
                } else if (planId.contains("55UNL")) {
                    legal = summaryPresenter.stringsRepository.getStringById(2131952189);
                } else if (planId.equals("60UNLEXT")) {
                    legal = summaryPresenter.stringsRepository.getStringById(2131952193);
                } else if (planId.equals("55UNLCOR")) {
                    legal = summaryPresenter.stringsRepository.getStringById(2131952190);
                } else if (planId.equals("60UNLMORE")) {
                    legal = summaryPresenter.stringsRepository.getStringById(2131952192);
                } else {
                    legal = planId.equals("40UNLBYOD") ? summaryPresenter.stringsRepository.getStringById(2131952188) : "";
                }
                String planSummary = summaryPresenter.buildPlanSummary();
                // Plan details are not shown for a pending line, although the legal text and plan
                // summary are still built.
                if (!pendingLine) {
                    summaryPresenter.view.showPlanDetails(summaryPresenter.lineStatus, summaryPresenter.accountStatus,
                            planName, effecPlanMRC, legal, planSummary, discount, addedServices);
                }
            }
            // Each added service with a CMS feature under its service id gives one item per
            // limited service in the same zone. It gives a single item with no limited service
            // when none matches or there is no list. For example, a service whose zone has two
            // limited services yields two items. Feature details must be loaded whenever services
            // exist.
            List<Service> addedServices = repository.getPlansAndServices(summaryPresenter.selectedCtn).getAddedServices();
            ArrayList<FeatureItem> features = new ArrayList<>();
            HashMap<String, CloudCmsFeatureProperty> featureDetails = repository.getFeatureDetails();
            if (addedServices != null) {
                for (Service service : addedServices) {
                    if (featureDetails.get(service.getServiceId()) != null) {
                        CloudCmsFeatureProperty property = featureDetails.get(service.getServiceId());
                        List<LimitedService> limitedServiceList = repository.getLimitedServiceList(summaryPresenter.selectedCtn);
                        if (limitedServiceList != null) {
                            boolean matched = false;
                            for (LimitedService limitedService : limitedServiceList) {
                                if (limitedService.getZone().equals(property.getZone())) {
                                    features.add(new FeatureItem(service, property, limitedService));
                                    matched = true;
                                }
                            }
                            if (matched) {
                                continue;
                            }
                        }
                        features.add(new FeatureItem(service, property, null));
                    }
                }
                // Drop CPROTECT when CPMYEXPRT is also on the line
                FeatureItem protectFeature = null;
                boolean hasExpertFeature = false;
                boolean hasProtectFeature = false;
                // feature.service is set for every item here, because both add paths above pass
                // the service.
                for (FeatureItem feature : features) {
                    if (feature.service.getServiceId().equals("CPROTECT")) {
                        protectFeature = feature;
                        hasProtectFeature = true;
                    }
                    if (feature.service.getServiceId().equals("CPMYEXPRT")) {
                        hasExpertFeature = true;
                    }
                }
                if (hasProtectFeature && hasExpertFeature) {
                    features.remove(protectFeature);
                }
                if (!pendingLine) {
                    summaryPresenter.view.showFeatures(features, summaryPresenter.lineStatus,
                            summaryPresenter.accountStatus, summaryPresenter.stringsRepository.getStringById(2131951878));
                }
            }
        } else {
            // Without plans, the price and discount go out as 0 and the added services as an empty
            // list. The CMS plan details and the selected subscriber must both be non-null here,
            // since neither is checked.
            HashMap<String, CloudCmsPlanDetailsProperty> cmsPlansDetails = repository.getCMSPlansDetails();
            Subscriber selectedSubscriber = summaryPresenter.selectedSubscriber;
            String legal;
            if (cmsPlansDetails.containsKey(selectedSubscriber.getPlanName())
                    && cmsPlansDetails.get(selectedSubscriber.getPlanName()) != null
                    && selectedSubscriber.getPlanName().contains("Unlimited")) {
                legal = cmsPlansDetails.get(selectedSubscriber.getPlanName()).getLegal() != null
                        ? cmsPlansDetails.get(selectedSubscriber.getPlanName()).getLegal() : "";
            } else if (!selectedSubscriber.getPlanName().equalsIgnoreCase("BYOD Unlimited")
                    && !selectedSubscriber.getPlanName().equals("BYOD Unlimited Plan")) {
                if (selectedSubscriber.getPlanName().equals("Unlimited Max")) {
                    legal = summaryPresenter.stringsRepository.getStringById(2131952191);
                } else if (selectedSubscriber.getPlanName().equals("Unlimited")) {
                    legal = summaryPresenter.stringsRepository.getStringById(2131952189);
                } else if (selectedSubscriber.getPlanName().equals("Unlimited Extra")) {
                    legal = summaryPresenter.stringsRepository.getStringById(2131952193);
                } else if (selectedSubscriber.getPlanName().equals("Unlimited Cricket Core")) {
                    legal = summaryPresenter.stringsRepository.getStringById(2131952190);
                } else if (!selectedSubscriber.getPlanName().equals("Unlimited Cricket More")) {
                    legal = "";
                } else {
                    legal = summaryPresenter.stringsRepository.getStringById(2131952192);
                }
            } else {
                legal = summaryPresenter.stringsRepository.getStringById(2131952188);
            }
            String planSummary = summaryPresenter.buildPlanSummary();
            if (!pendingLine) {
                summaryPresenter.view.showPlanDetails(summaryPresenter.lineStatus, summaryPresenter.accountStatus,
                        summaryPresenter.selectedSubscriber.getPlanName(), 0.0F, legal, planSummary, 0.0F,
                        new ArrayList<>());
            }
        }
        // The account promo needs the promo not to be hidden, account details and a recommendation
        // deal. Its plan SKU is stored in the repository, and nothing is drawn when no promo data
        // was loaded.
        if (!summaryPresenter.hideAccountPromo && repository.getAccountDetails() != null
                && repository.getRecommendationDeal() != null) {
            CloudCmsAccountPromosProperty accountPromosData = repository.getAccountPromosData();
            if (accountPromosData != null) {
                repository.setAccountPromoPlanSku(accountPromosData.getPlanSku());
                summaryPresenter.view.showAccountPromo(accountPromosData.getPromoTitle(),
                        accountPromosData.getButtonText(), accountPromosData.getPromoDisclaimer());
            }
        }
        // Each slide yields at most one experiment, chosen by matching its name with contains, so
        // a name such as "Slide #10" also counts as Slide #1. get throws IndexOutOfBoundsException
        // when a slide has fewer experiments than the chosen index.
        if (repository.getCmsPromotions() != null && summaryPresenter.carouselEnabled) {
            CloudCmsPromotionsResponse cmsPromotions = repository.getCmsPromotions();
            ArrayList<CloudCmsPromotionsResponse.PromotionExperiment> experiments = new ArrayList<>();
            for (CloudCmsPromotionsResponse.PromotionSlide slide : cmsPromotions.getPromotionSlides()) {
                CloudCmsPromotionsResponse.PromotionExperiment experiment;
                // Slide #1 on an unrestricted line picks by line count: 1 line takes index 0, 4
                // lines take index 3 with a recommendation deal or index 1 without one, 9 lines
                // take index 2, and any other count takes index 1. A restricted line's Slide #1
                // falls to the general rule below and takes index 0.
                if (slide.getSlideName().contains("Slide #1") && !summaryPresenter.lineRestricted) {
                    int subscriberCount = repository.getAccountDetails().getSubscribers().size();
                    if (subscriberCount == 1) {
                        experiment = slide.getPromotionExperiments().get(0);
                    } else if (subscriberCount == 4) {
                        if (repository.getRecommendationDeal() != null) {
                            experiment = slide.getPromotionExperiments().get(3);
                        } else {
                            experiment = slide.getPromotionExperiments().get(1);
                        }
                    } else if (subscriberCount != 9) {
                        experiment = slide.getPromotionExperiments().get(1);
                    } else if (summaryPresenter.lineRestricted) {
                        experiment = null;
                    } else {
                        experiment = slide.getPromotionExperiments().get(2);
                    }
                } else if (!slide.getSlideName().contains("Slide #2")) {
                    // Any slide that is not #1, #2 or #3 takes index 0.
                    if (!slide.getSlideName().contains("Slide #3")) {
                        experiment = slide.getPromotionExperiments().get(0);
                    } else {
                        // Slide #3 takes index 0 only when the line has no service id containing
                        // "PROTECT", its anniversary is at most 7 days ago, and its service
                        // details hold a CPROTECT code. Every other case takes index 1.
                        boolean hasProtection = false;
                        if (repository.getPlansAndServices(summaryPresenter.selectedCtn) != null) {
                            for (Service service : repository.getPlansAndServices(summaryPresenter.selectedCtn)
                                    .getAddedServices()) {
                                if (service.getServiceId() != null && service.getServiceId().contains("PROTECT")) {
                                    hasProtection = true;
                                }
                            }
                        }
                        if (!hasProtection) {
                            Date anniversaryDate = DateUtil.parseDate(repository.getAccountDetails().getAnniversaryDate());
                            long elapsed = new Date().getTime() - anniversaryDate.getTime();
                            // convert truncates, so 7 days and 23 hours counts as 7 and qualifies.
                            // An anniversary in the future gives a negative count and also
                            // qualifies.
                            if (TimeUnit.DAYS.convert(elapsed, TimeUnit.MILLISECONDS) <= 7L) {
                                boolean hasDeviceProtection = false;
                                if (repository.getServiceDetailsInfoPerLineFromMap(summaryPresenter.selectedCtn) != null) {
                                    for (ServiceDetail detail : repository
                                            .getServiceDetailsInfoPerLineFromMap(summaryPresenter.selectedCtn).serviceDetails) {
                                        if (detail.serviceCode.contains("CPROTECT")) {
                                            hasDeviceProtection = true;
                                        }
                                    }
                                }
                                if (hasDeviceProtection) {
                                    experiment = slide.getPromotionExperiments().get(0);
                                } else {
                                    experiment = slide.getPromotionExperiments().get(1);
                                }
                            } else {
                                experiment = slide.getPromotionExperiments().get(1);
                            }
                        } else {
                            experiment = slide.getPromotionExperiments().get(1);
                        }
                    }
                } else if (!repository.getAutoPayExists() && summaryPresenter.isAutoPayPromoEligible()) {
                    // Slide #2: no autopay and eligible takes index 0; autopay present or eligible
                    // takes no experiment; no autopay and not eligible takes index 1.
                    experiment = slide.getPromotionExperiments().get(0);
                } else if (repository.getAutoPayExists() || summaryPresenter.isAutoPayPromoEligible()) {
                    experiment = null;
                } else {
                    experiment = slide.getPromotionExperiments().get(1);
                }
                if (experiment != null) {
                    experiments.add(experiment);
                }
            }
            // Remove promotions whose action is blocked by the account or line status
            String promoAccountStatus = summaryPresenter.accountStatus;
            String promoLineStatus = summaryPresenter.lineStatus;
            Iterator<CloudCmsPromotionsResponse.PromotionExperiment> iterator = experiments.iterator();
            while (iterator.hasNext()) {
                CloudCmsPromotionsResponse.PromotionExperiment experiment = iterator.next();
                boolean blocked;
                // ADD_A_LINE is blocked for a suspended or pending-line account and for the listed
                // line statuses. ADD_FEATURE is blocked for a pending-line account and the same
                // line statuses. MANAGE_AUTO_PAY is blocked for a suspended, lost-or-stolen or
                // fraud account, or a bridge-pay line. Other actions are kept, so for example a
                // bridge-pay line loses all three of these. The call to action must not be null.
                if (experiment.getCallToAction().equals("ADD_A_LINE")) {
                    blocked = promoAccountStatus != null && (promoAccountStatus.equals("account-suspended")
                            || promoAccountStatus.equals("account-suspended")
                            || promoAccountStatus.equals("account-pending-line"))
                            || promoLineStatus != null && (promoLineStatus.equals("future-dated-pending")
                            || promoLineStatus.equals("fraud") || promoLineStatus.equals("suspended")
                            || promoLineStatus.equals("pending-line") || promoLineStatus.equals("pending-order")
                            || promoLineStatus.equals("bridge-pay") || promoLineStatus.equals("biller-running"));
                } else if (experiment.getCallToAction().equals("ADD_FEATURE")) {
                    blocked = promoAccountStatus != null && promoAccountStatus.equals("account-pending-line")
                            || promoLineStatus != null && (promoLineStatus.equals("future-dated-pending")
                            || promoLineStatus.equals("fraud") || promoLineStatus.equals("suspended")
                            || promoLineStatus.equals("pending-line") || promoLineStatus.equals("pending-order")
                            || promoLineStatus.equals("bridge-pay") || promoLineStatus.equals("biller-running"));
                } else if (experiment.getCallToAction().equals("MANAGE_AUTO_PAY")) {
                    blocked = promoAccountStatus != null && (promoAccountStatus.equals("account-suspended")
                            || promoAccountStatus.equals("account-lostOrStolen")
                            || promoAccountStatus.equals("account-fraud"))
                            || promoLineStatus != null && promoLineStatus.equals("bridge-pay");
                } else {
                    blocked = false;
                }
                if (blocked) {
                    // Removing through the iterator avoids ConcurrentModificationException while
                    // the list is being walked.
                    iterator.remove();
                }
            }
            summaryPresenter.view.showPromotions(experiments);
        }
        // Refer-a-friend needs a line that is not pending, a non-empty experiment list and account
        // details. The referral history request runs through the presenter's transformer. Its
        // success handler and its fallback handler, which also gets the active service days,
        // decide what is shown.
        if (!pendingLine && repository.getCmsReferAFriendData() != null) {
            List<ReferAFriendPromotion> referAFriendExperiments = repository.getCmsReferAFriendData()
                    .getReferAFriendExperiments();
            if (referAFriendExperiments != null && referAFriendExperiments.size() > 0
                    && repository.getAccountDetails() != null) {
                int activeServiceDays = repository.getAccountDetails().getActiveServiceDays();
                summaryPresenter.subscriptions.add(summaryPresenter.referralRepository.getReferralhistory()
                        .compose(summaryPresenter.transformer)
                        .subscribe(new ReferralHistoryHandler(summaryPresenter, referAFriendExperiments),
                                new ReferralHistoryFallbackHandler(summaryPresenter, activeServiceDays,
                                        referAFriendExperiments)));
            }
        }
        // Progress is hidden without waiting for the referral history answer.
        summaryPresenter.view.hideProgress();
    }

    /**
     * Starts the loads for the selected line. Every request is composed with the one
     * CompletionHandlerTransformer built here, which is given the io scheduler and the Android
     * main-thread scheduler, and each subscription is kept in the presenter's subscriptions. The
     * usage fragments' views and line spinner are reset straight away, without waiting for any
     * answer.
     */
    @Override
    public void loadSummaryData(int spinnerPosition) {
        TempDataRepository repository = presenter.tempDataRepository;
        // The selected line is read from the repository, and every request below uses it.
        presenter.selectedCtn = repository.getSelectedCtn();
        HomeRequestStartHandler startHandler = new HomeRequestStartHandler(presenter);
        HomeRequestCompleteHandler completeHandler = new HomeRequestCompleteHandler(presenter);
        HomeRequestErrorHandler errorHandler = new HomeRequestErrorHandler(presenter, "");
        // A new transformer replaces the presenter's previous one on each call. The start,
        // complete and error handlers all point at the presenter, and the error handler gets an
        // empty key.
        presenter.transformer = new CompletionHandlerTransformer<>(startHandler, completeHandler, errorHandler,
                presenter.schedulerProvider.io(), AndroidSchedulers.mainThread());
        String ctn = presenter.selectedCtn;
        // Usage history is requested only when none is cached for the line. Account details must
        // be loaded, since their bill cycle and anniversary dates are parsed without checks.
        if (repository.getUsageHistoryList(ctn) == null) {
            String billCycleDate = repository.getAccountDetails().getBillCycleDate();
            Date anniversaryDate = DateUtil.parseDate(repository.getAccountDetails().getAnniversaryDate());
            Date billCycle = DateUtil.parseDate(billCycleDate);
            Date today = new Date();
            // Step back from the bill cycle date to build the usage history periods
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(billCycle);
            calendar.add(Calendar.MONTH, -1);
            calendar.add(Calendar.DATE, -1);
            Date periodOneStart = calendar.getTime();
            calendar.add(Calendar.DATE, -29);
            Date periodTwoEnd = calendar.getTime();
            calendar.add(Calendar.DATE, -1);
            Date periodTwoStart = calendar.getTime();
            calendar.add(Calendar.DATE, -29);
            Date periodThreeEnd = calendar.getTime();
            Date periodThreeStart = calendar.getTime();
            // The MM/dd format is handed to each UsageDetailsAction along with its period.
            SimpleDateFormat format = new SimpleDateFormat("MM/dd");
            format.format(anniversaryDate);
            format.format(periodOneStart);
            format.format(periodThreeEnd);
            format.format(periodTwoEnd);
            format.format(periodThreeStart);
            format.format(periodTwoStart);
            ArrayList<Pair<Date, Date>> periods = new ArrayList<>();
            // No periods before the account anniversary are requested
            boolean reachedAnniversary;
            // The anniversary clips the history. If it falls on or after period one's start, a
            // single period from the anniversary to today is requested and no older ones.
            // Otherwise period one runs from its start to today.
            if (!anniversaryDate.after(periodOneStart) && !anniversaryDate.equals(periodOneStart)) {
                periods.add(new Pair<>(periodOneStart, today));
                reachedAnniversary = false;
            } else {
                periods.add(new Pair<>(anniversaryDate, today));
                reachedAnniversary = true;
            }
            // Once a period has been clipped at the anniversary, no older period is added. So one
            // to three periods are requested, and the last one starts at the anniversary whenever
            // the anniversary falls on or after that period's start.
            if (!reachedAnniversary && (anniversaryDate.after(periodTwoStart) || anniversaryDate.equals(periodTwoStart))) {
                periods.add(new Pair<>(anniversaryDate, periodTwoEnd));
                reachedAnniversary = true;
            } else if (!reachedAnniversary) {
                periods.add(new Pair<>(periodTwoStart, periodTwoEnd));
            }
            if (!reachedAnniversary && (anniversaryDate.after(periodThreeStart) || anniversaryDate.equals(periodThreeStart))) {
                periods.add(new Pair<>(anniversaryDate, periodThreeEnd));
            } else if (!reachedAnniversary) {
                periods.add(new Pair<>(periodThreeStart, periodThreeEnd));
            }
            // The same list is handed to every period's action.
            ArrayList usageHistory = new ArrayList<>();
            for (Pair<Date, Date> period : periods) {
                presenter.subscriptions.add(presenter.accountService.getUsageDetails(ctn, period.first, period.second)
                        .compose(presenter.transformer)
                        .subscribe(new UsageDetailsAction(presenter, format, period, usageHistory, ctn),
                                new UsageDetailsErrorAction(presenter)));
            }
        }
        // These requests are sent on every call, whether or not usage history was cached.
        presenter.subscriptions.add(presenter.accountService.getDataUsageSummary(presenter.selectedCtn)
                .compose(presenter.transformer)
                .subscribe(new DataUsageSummaryAction(presenter), new DataUsageSummaryErrorAction(presenter)));
        presenter.subscriptions.add(presenter.accountService.getLimitedServices(presenter.selectedCtn)
                .compose(presenter.transformer)
                .subscribe(new LimitedServicesAction(presenter), new LimitedServicesErrorAction(presenter)));
        presenter.subscriptions.add(presenter.profileService.getProfileDetails().compose(presenter.transformer)
                .subscribe(new ProfileDetailsAction(presenter), new ProfileDetailsErrorAction(presenter)));
        // With PIN security "1", no stored PIN, and the PIN not postponed, the PIN screen opens
        // and no plan requests are sent. Otherwise one plan request goes out per subscriber.
        // getPinSecurity must not return null.
        if (repository.getAccountDetails().getPinSecurity().equals("1")
                && (repository.getAccountPin() == null || repository.getAccountPin().isEmpty())
                && !repository.isPinPostponed()) {
            presenter.view.openPinSecurity();
        } else {
            // The one-element array gives all the per-line plan actions a single mutable counter
            // they share.
            int[] responseCount = {0};
            for (Subscriber subscriber : repository.getAccountDetails().getSubscribers()) {
                presenter.subscriptions.add(presenter.accountService.getPlansAndServices(subscriber.getCtn())
                        .compose(presenter.transformer)
                        .subscribe(new PlansAndServicesAction(presenter, subscriber, responseCount),
                                new PlansAndServicesErrorAction(presenter)));
            }
        }
        presenter.subscriptions.add(presenter.paymentService.getAutoPayDetails().compose(presenter.transformer)
                .subscribe(new AutoPayDetailsAction(presenter), new AutoPayDetailsErrorAction(presenter)));
        // These CMS requests all ask for the "overview" content: feature details, plan details,
        // future-date changes and the Android app update.
        presenter.subscriptions.add(presenter.cmsService.getFeatureDetails("overview").compose(presenter.transformer)
                .subscribe(new FeatureDetailsAction(presenter), new FeatureDetailsErrorAction(presenter)));
        presenter.subscriptions.add(presenter.cmsService.getCMSPlansDetails("overview").compose(presenter.transformer)
                .subscribe(new CmsPlansDetailsAction(presenter), new CmsPlansDetailsErrorAction(presenter)));
        presenter.subscriptions.add(presenter.cmsService.getCmsFutureDateChanges("overview")
                .compose(presenter.transformer)
                .subscribe(new FutureDateChangesAction(presenter), new FutureDateChangesErrorAction(presenter)));
        presenter.subscriptions.add(presenter.cmsService.getAndroidAppUpdate("overview").compose(presenter.transformer)
                .subscribe(new AppUpdateAction(presenter), new AppUpdateErrorAction(presenter)));
        // Account promos are requested only for 2 to 5 lines, under a key built from the count,
        // such as "lineNumber3" for three lines. The action and the error handler receive the same
        // key.
        if (repository.getAccountDetails().getSubscribers().size() > 1
                && repository.getAccountDetails().getSubscribers().size() < 6) {
            String lineNumber = "lineNumber" + repository.getAccountDetails().getSubscribers().size();
            presenter.subscriptions.add(presenter.cmsService.getAccountPromos(lineNumber, "overview")
                    .compose(presenter.transformer)
                    .subscribe(new AccountPromosAction(presenter, lineNumber),
                            new AccountPromosErrorAction(presenter, lineNumber)));
        }

        List<Fragment> al = getSupportFragmentManager().getFragments();

        // Each usage fragment held by the activity logs the line-select event and has its usage
        // views removed. When its line selector exists, its spinner is moved to spinnerPosition.
        for (Fragment frag : al) {
            if (frag instanceof UsageFragment) {
                // Fire Selected Line Analytics
                analyticsTracker.logEvent("overview_lineSelect", null);
                ((UsageFragment) frag).usageContainer.removeAllViews();
                if(((UsageFragment)frag).lineSelector != null)
                    ((UsageFragment)frag).lineSelector.getmCTNSpinner().setSelection(spinnerPosition);
            }
        }
    }

    @Override
    public void openPinSecurity() {
        // nextClass names this activity. The PIN screen is started for a result with request code
        // 1904, using the context field.
        Intent mPinSecurity = new Intent(context, MastPinSecurityActivity.class);
        mPinSecurity.putExtra("nextClass", HomeActivityNew.class.getName());
        startActivityForResult(mPinSecurity, 1904);
    }

    /**
     * Moves the line spinner of every summary fragment held by the activity to ctnSelection; a
     * fragment whose line selector is not set yet is skipped.
     */
    @Override
    public void setCtnSelection(int ctnSelection) {
        List<Fragment> al = getSupportFragmentManager().getFragments();

        for (Fragment f : al) {
            if (f instanceof SummaryFragment) {
                LineSelectView lineSelectCallback;
                lineSelectCallback = ((SummaryFragment) f).lineSelector;
                if (lineSelectCallback != null) {
                    lineSelectCallback.getmCTNSpinner().setSelection(ctnSelection);
                }
            }
        }
    }

    /**
     * Clears the usage page's notices and rebuilds its line selector from the account's
     * subscribers and the first-time-user flag. It then asks the page's view to refresh the usage
     * views. Account details must be loaded.
     */
    @Override
    public void refreshBilling() {
        // get usage fragment
        UsagePresenter usagePresenter = ((UsageFragment) pagerAdapter
                .instantiateItem(viewPager, 2)).presenter;
        usagePresenter.selectedCtn = usagePresenter.tempDataRepository.getSelectedCtn();
        usagePresenter.view.clearNotices();
        usagePresenter.view.setupLineSelector(usagePresenter.tempDataRepository.getAccountDetails().getSubscribers(),
                usagePresenter.preferencesRepository.getFirstTimeUserInd());
        usagePresenter.view.refreshUsageViews();
    }

    /**
     * Does the same for the summary page as refreshBilling does for the usage page, but stops
     * after the line selector and requests no other redraw.
     */
    @Override
    public void refreshSubscribers() {
        // get summary fragment
        SummaryPresenter summaryPresenter = ((SummaryFragment) pagerAdapter
                .instantiateItem(viewPager, 0)).presenter;
        summaryPresenter.selectedCtn = summaryPresenter.tempDataRepository.getSelectedCtn();
        summaryPresenter.view.clearNotices();
        summaryPresenter.view.setupLineSelector(summaryPresenter.tempDataRepository.getAccountDetails().getSubscribers(),
                summaryPresenter.preferencesRepository.getFirstTimeUserInd());
    }
}
