/*
 * Drives the screen that lists a subscriber's scheduled plan and add-on changes. onStart can be
 * re-entered: it loads the feature names, the change notifications and the account summary into
 * the shared temp repository one at a time. Each load calls onStart again when it lands, and only
 * with all three present does the method go on. It then finds the subscriber whose number equals
 * the session id and requests eligible plans when a rate-plan change is scheduled. It adds a row
 * for each new add-on that has a feature entry, and one for the first removed add-on. activity and
 * accountSummaryService are assigned from outside this class and must be set before onStart.
 */
package app.pendingchanges;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFutureDatedChangesProperty;
import com.cyvivik.acctmgt.data.network.appaccountsummary.AppAccountSummaryService;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.AppAccountSummaryResponse;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.FutureActivityInfo;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.FutureDatedAddOnSocs;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.FutureDatedRatePlan;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.customerplansservice.CustomerPlanService;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.EligiblePlansRequest;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.changes.ManagePendingChangesActivity;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import session.SessionStore;

public final class FutureChangesPresenter extends BasePaymentPresenter {

    /**
     * Shared cache of feature names, notification templates, the account summary and the matched
     * plan offer; the review presenter reads the same entries.
     */
    public final TempDataRepository tempDataRepository;
    /**
     * onStart sets both fraction digit limits to zero, so prices show as whole dollars.
     */
    public final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "US"));
    public final CustomerPlanService customerPlanService;
    public ManagePendingChangesActivity activity;
    /**
     * Set from the account summary's billing details. It keeps its empty default when those
     * details are absent and may become null if the summary holds no date.
     */
    public String billCycleDate = "";
    /**
     * Last formatted change date, written both here and by the eligible-plans callback.
     */
    public String endpoint;
    /**
     * Names of the new add-ons that matched a feature entry, joined for the notification text.
     */
    public String changeNames = "";
    public int changeCount = 0;
    public AppAccountSummaryService accountSummaryService;

    public FutureChangesPresenter(SessionStore sessionStore, CustomerPlanService customerPlanService, OnlineAuthenticationService onlineAuthenticationService, SharedPreferencesRepository sharedPreferencesRepository, TempDataRepository tempDataRepository, AuthService authService, CmsService cmsService, EncryptionService encryptionService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.tempDataRepository = tempDataRepository;
        this.customerPlanService = customerPlanService;
    }


    @Override
    public final void onStart() {
        // Each missing cache entry starts one async load and returns early. The success handler
        // calls onStart again, so the three checks run in this order until all entries are
        // present. A failed load shows the default error and ends the chain.
        if (this.tempDataRepository.getFeatureStore() == null) {
            // The add-ons' names and groups, as the MAST feature screens keep them, name the
            // scheduled add-on rows below.
            disposables.add(defaultTransformer.call(cmsService.getFeatureDetails("manageFeatures")).subscribe(features -> {
                this.tempDataRepository.setFeatureStore((HashMap<String, CloudCmsFeatureProperty>) features);
                onStart();
            }, error -> view.showDefaultError()));
            return;
        }
        if (this.tempDataRepository.getCmsFutureDateChanges() == null) {
            disposables.add(defaultTransformer.call(cmsService.getCmsFutureDateChanges("overview")).subscribe(changes -> {
                this.tempDataRepository.setCmsFutureDateChanges((HashMap<String, CloudCmsFutureDatedChangesProperty>) changes);
                onStart();
            }, error -> view.showDefaultError()));
            return;
        }
        // The account summary uses a plain enqueued call instead of the disposables. A reply that
        // lacks a body or data counts as an error.
        if (this.tempDataRepository.getAppAccountDetails() == null) {
            accountSummaryService.getApi().getAppAccountSummary("dalvizo-android", sharedPreferencesRepository.getHaloToken()).enqueue(new Callback<AppAccountSummaryResponse>() {
                @Override
                public void onResponse(Call<AppAccountSummaryResponse> call, Response<AppAccountSummaryResponse> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                        tempDataRepository.setAppAccountDetails(response.body().getData());
                        onStart();
                    } else {
                        view.showDefaultError();
                    }
                }

                @Override
                public void onFailure(Call<AppAccountSummaryResponse> call, Throwable throwable) {
                    view.showDefaultError();
                }
            });
            return;
        }
        this.currencyFormat.setMaximumFractionDigits(0);
        this.currencyFormat.setMinimumFractionDigits(0);
        FutureActivityInfo futureActivityInfo = null;
        // The continue button is enabled here only when billing is not in progress; otherwise it
        // keeps its earlier state.
        if (this.tempDataRepository.getAppAccountDetails() != null && this.tempDataRepository.getAppAccountDetails().getAccountDetails() != null && this.tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingDetails() != null) {
            if (!this.tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingDetails().isBillingInProgress()) {
                this.activity.continueButton.setEnabled(true);
            }
            this.billCycleDate = this.tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingDetails().getBillCycleDate();
        }
        // The loop keeps going after a match, so a number listed twice takes the last subscriber's
        // info. No match leaves futureActivityInfo null.
        if (this.tempDataRepository.getAppAccountDetails() != null && this.tempDataRepository.getAppAccountDetails().getSubscriberDetailsList() != null) {
            for (SubscriberDetails subscriberDetails : this.tempDataRepository.getAppAccountDetails().getSubscriberDetailsList()) {
                if (subscriberDetails.getCtn().equals(this.sessionId)) {
                    futureActivityInfo = subscriberDetails.getFutureActivityInfo();
                }
            }
        }
        // With nothing scheduled, the continue button is disabled and recoloured and no rows are
        // built.
        if (futureActivityInfo == null || futureActivityInfo.getServices() == null) {
            this.activity.continueButton.setEnabled(false);
            final int backgroundColor = activity.getResources().getColor(R.color.active_card_status_color);
            this.activity.continueButton.setBackgroundColor(backgroundColor);
            return;
        }
        if (futureActivityInfo.getServices().getRatePlan() != null) {
            FutureDatedRatePlan ratePlan = futureActivityInfo.getServices().getRatePlan();
            String cycleDate = this.billCycleDate;
            // EligiblePlansCallback hides this progress on every HTTP response; a notification set
            // below can also hide it earlier.
            activity.showProgress();
            // The request names the selected line from the temp repository, while the subscriber
            // match above uses the session id. The callback gets the current bill cycle date and
            // the scheduled plan.
            customerPlanService.getApi().getAvailableCustomerPlans("dalvizo-android", this.sharedPreferencesRepository.getHaloToken(), new EligiblePlansRequest(this.tempDataRepository.getSelectedCtn())).enqueue(new EligiblePlansCallback(this, cycleDate, ratePlan));
        }
        if (futureActivityInfo.getServices().getNewFutureDatedAddOnSocs() != null && !futureActivityInfo.getServices().getNewFutureDatedAddOnSocs().isEmpty()) {
            Date date;
            // With one add-on the separator is empty; with two or more it is a comma and a space,
            // so names A and B become A, B.
            String separator = futureActivityInfo.getServices().getNewFutureDatedAddOnSocs().size() > 1 ? ", " : "";
            for (FutureDatedAddOnSocs futureDatedAddOnSocs : futureActivityInfo.getServices().getNewFutureDatedAddOnSocs()) {
                // An add-on whose code has no feature entry gets no row and no name, so the
                // notification names only known features.
                if (this.tempDataRepository.getFeatureStore() != null && this.tempDataRepository.getFeatureStore().get(futureDatedAddOnSocs.getPricePlanSocCode()) != null) {
                    CloudCmsFeatureProperty cloudCmsFeatureProperty = this.tempDataRepository.getFeatureStore().get(futureDatedAddOnSocs.getPricePlanSocCode());
                    try {
                        // The bill cycle date is read as yyyyMMdd, as for the plan, and shown as short month
                        // and day.
                        date = this.billCycleDate == null ? null : new SimpleDateFormat("yyyyMMdd").parse(this.billCycleDate);
                    } catch (ParseException e) {
                        date = null;
                        e.printStackTrace();
                    }
                    this.endpoint = date != null ? new SimpleDateFormat("MMM d").format(date) : "";
                    this.activity.addPendingChangeRow(cloudCmsFeatureProperty.getGroupId(), cloudCmsFeatureProperty.getName(), this.endpoint);
                    // changeCount counts every new add-on, matched or not; the separator is
                    // prepended once a name has been collected.
                    if (!this.changeNames.isEmpty()) {
                        this.changeNames += separator + cloudCmsFeatureProperty.getName();
                    } else {
                        this.changeNames += cloudCmsFeatureProperty.getName();
                    }
                }
                this.changeCount++;
            }
            // The eligible-plans callback or the removal branch below can overwrite this text
            // later, whichever runs last.
            if (this.tempDataRepository.getCmsFutureDateChanges().get("notifications") != null) {
                String managePendingChanges = this.tempDataRepository.getCmsFutureDateChanges().get("notifications").getManagePendingChanges();
                String notificationText = managePendingChanges.replace("_$futureChangeName_", this.changeNames);
                this.activity.hideProgress();
                this.activity.totalText.setText(notificationText);
            }
        }
        // Only the first removed add-on gets a row and is named in the notification.
        if (futureActivityInfo.getServices().getRemoveFutureDatedAddOnSocs() == null || futureActivityInfo.getServices().getRemoveFutureDatedAddOnSocs().isEmpty()) {
            return;
        }
        futureActivityInfo.getServices().getRemoveFutureDatedAddOnSocs().size();
        FutureDatedAddOnSocs removedAddOnSocs = futureActivityInfo.getServices().getRemoveFutureDatedAddOnSocs().get(0);
        if (this.tempDataRepository.getFeatureStore() != null && this.tempDataRepository.getFeatureStore().get(removedAddOnSocs.getPricePlanSocCode()) != null) {
            CloudCmsFeatureProperty removedFeatureProperty = this.tempDataRepository.getFeatureStore().get(removedAddOnSocs.getPricePlanSocCode());
            Date date;
            try {
                // A null bill cycle date skips parsing and leaves the date column empty.
                date = this.billCycleDate == null ? null : new SimpleDateFormat("yyyyMMdd").parse(this.billCycleDate);
            } catch (ParseException e) {
                e.printStackTrace();
                date = null;
            }
            this.endpoint = date != null ? new SimpleDateFormat("MMM d").format(date) : "";
            this.activity.addPendingChangeRow(removedFeatureProperty.getGroupId(), removedFeatureProperty.getName(), this.endpoint);
            if (this.tempDataRepository.getCmsFutureDateChanges().get("notifications") != null) {
                String removedChangesTemplate = this.tempDataRepository.getCmsFutureDateChanges().get("notifications").getManagePendingChanges();
                String removedChangesText = removedChangesTemplate.replace("_$futureChangeName_", removedFeatureProperty.getName());
                this.activity.hideProgress();
                // This replaces any notification text set for new add-ons above.
                this.activity.totalText.setText(removedChangesText);
            }
        }
    }


    @Override
    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        ManagePendingChangesActivity managePendingChangesActivity = this.activity;
        String formattedNumber = formatPhoneNumber(sessionId);
        managePendingChangesActivity.titleText.setText(formattedNumber);
    }
}
