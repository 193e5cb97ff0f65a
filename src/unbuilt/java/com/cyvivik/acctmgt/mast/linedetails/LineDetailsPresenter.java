/*
 * Turns cached account data for one phone line into calls on the line details view. setView must
 * come first; setCtn then records the line, passes it to the temp data repository and shows its
 * number with a monthly total. populateScreen then fills in plan, feature and device details and
 * decides which status banners and plan-change limits apply. All data is read from
 * TempDataRepository and SharedPreferencesRepository, and the last pending-order flag is kept in a
 * field, so its value can carry over between renders.
 */
package com.cyvivik.acctmgt.mast.linedetails;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.util.ProfileSubscribers;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.mast.util.MastCheckoutCart;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LineDetailsPresenter extends BasePresenter implements LineDetailsContract.Actions {
    private final String TAG = LineDetailsPresenter.class.getSimpleName() + "_TAG";
    /**
     * Line number for this screen; populateScreen skips the phone and device details while it is
     * null or empty.
     */
    String ctn;
    /**
     * Monthly total worked out in setCtn: the plan's effective charge plus every added service.
     */
    float totalAmount;
    /**
     * The same object as the base view, cast once in setView; it is null until then, so setCtn and
     * populateScreen throw NullPointerException if called earlier.
     */
    LineDetailsContract.View view;
    private String planId;
    /**
     * Set only when account details exist, so without them the value from an earlier render is
     * used again.
     */
    private boolean ispendingOrderInd;
    private final CmsService cmsService;
    private final TempDataRepository tempDataRepository;

    @Inject
    public LineDetailsPresenter(AuthService serviceApi, EncryptionService encryptionService,
                                SharedPreferencesRepository sharedPreferencesRepository,
                                SchedulerHelper schedulerHelper,
                                CmsService cmsService,
                                TempDataRepository tempDataRepository) {
        super(serviceApi, encryptionService, sharedPreferencesRepository, schedulerHelper,cmsService);
        this.cmsService = cmsService;
        this.tempDataRepository = tempDataRepository;
    }

    @Override
    public void setView(BaseContract.View view) {
        // The base class gets the view first; the cast then throws ClassCastException for a view
        // that does not implement LineDetailsContract.View.
        super.setView(view);
        this.view = (LineDetailsContract.View) view;
    }

    @Override
    public void setCtn(String ctn) {
        this.ctn = ctn;
        tempDataRepository.setUsageCtn(ctn);

        PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(ctn);
        if (plansAndServices != null) {
            totalAmount = plansAndServices.getPlan().getEffecPlanMRC();
            float totalServiceAmount = 0;
            for (Service service : plansAndServices.getAddedServices()) {

                // A count of zero is charged as a single instance: amount 5 with 0 instances adds
                // 5, and with 3 instances adds 15.
                if (service.getNumberOfInstances() == 0) {
                    totalServiceAmount += service.getAmount();
                } else {
                    totalServiceAmount += service.getAmount() * service.getNumberOfInstances();
                }

            }
            totalAmount += totalServiceAmount;
        } else {
            totalAmount = 0;
        }

        // The int cast drops the cents, rounding toward zero, so a total of 54.99 shows as $54/mo.
        String amount = "$" + String.valueOf((int) totalAmount) + "/mo";
        view.populateCtn(formatNumber(ctn), amount);
    }

    @Override
    public String getPlanID() {
        return planId;
    }

    @Override
    public void setTalkAndText(boolean talkAndText) {

    }

    @Override
    public void setPendingChange(boolean pendingChange) {

    }

    public void populateScreen() {
        // Runs only when the cache store reports that this presenter has not rendered yet, or when
        // a refresh was requested; otherwise the view keeps its current content.
        if (cacheStore.getRenderState(this) == false || tempDataRepository.isRefreshLineDetails()) {
            // Clearing the flag first means later calls do nothing until it is set again.
            tempDataRepository.setRefreshLineDetails(false);
            view.clearAllViews();

            // Without a line number the status checks below still run; only the plan and device
            // sections stay empty.
            if (ctn == null || ctn.isEmpty()) {
                Log.e(TAG, "Ctn is non populated");
            } else {
                populatePhoneInfo();
                populateDeviceInfo();
            }
            boolean isInBridgePay = tempDataRepository.getIsInBridgePay();
            boolean isBillInd = tempDataRepository.getBillRunInd();
            boolean isSuspendedAcctLevel = sharedPreferencesRepository.getAccountLevelSuspended();
            boolean isPendingInd = tempDataRepository.getAccountPendingPresent();

            if (tempDataRepository.getAccountDetails() != null) {
                ispendingOrderInd = tempDataRepository.getAccountDetails().isPendingOrderInd();
            }

            // Any one of the bill run, bridge pay, pending account change or pending order flags
            // blocks plan changes.
            if (isBillInd || isInBridgePay || isPendingInd || ispendingOrderInd) {
                view.disableChangePlan();
            }

            if (ispendingOrderInd) {
                view.displayPendingOrderChangeStatus();
            }

            // Per-line checks apply only when the account itself is not suspended; the
            // account-level case is handled below, so the suspended banner comes from at most one
            // of the two branches.
            if (!isSuspendedAcctLevel && tempDataRepository.getAccountDetails() != null) {
                AccountDetails acctDetails = tempDataRepository.getAccountDetails();
                boolean reachedMaxLineCount = acctDetails.getIsMaxLineReached();
                ispendingOrderInd = acctDetails.isPendingOrderInd();

                if (reachedMaxLineCount) {
                    view.displayMaxPlanChangesStatus();
                }

                for (Subscriber sub : tempDataRepository.getAccountDetails().getSubscribers()) {
                    if (sub.getCtn().equals(ctn)) {
                        // A suspended line that is marked lost or stolen gets no suspended banner
                        // here.
                        if (sub.getLineStatus().isSuspended() && !sub.isLostOrStolen()) {
                            view.displaySuspendedStatus();
                        }
                    }
                }

            }



            if (isSuspendedAcctLevel) {
                view.displaySuspendedStatus();
            }

            // The checkout cart singleton is set up only when the repository lists exactly one
            // subscriber.
            if (tempDataRepository.getSubscriberList() != null) {
                if (tempDataRepository.getSubscriberList().size() == 1) {
                    MastCheckoutCart.getInstance().init(tempDataRepository);
                }
            }
        }
    }

    /**
     * Does nothing, not even reset planId, when the line has no cached plans, so an earlier planId
     * stays.
     */
    private void populatePhoneInfo() {

        PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(ctn);
        if (plansAndServices != null) {

            float originalAmount = plansAndServices.getPlan().getEffecPlanMRC();
            float discountAmount = plansAndServices.getDiscount();

            planId = plansAndServices.getPlan().getPlanId();
            String planName = plansAndServices.getPlan().getPlanName();
            String planAmount = "$" + (int) originalAmount + "/mo";
            // A discount of 0 or less gives an empty string; otherwise the amount is cut to a
            // whole number like the plan price, so 12.5 becomes $12.
            String planDiscount = discountAmount > 0 ? "Includes $" + (int) discountAmount + " Group Save discount" : "";
            List<Service> addedServices = plansAndServices.getAddedServices();


            view.populatePhoneInfo(planName, planAmount, planDiscount);

            // CPROTECT is hidden when CPMYEXPRT is also present
            List<Service> tempAddedServices = new ArrayList<>();
            Service cproteFeature = null;
            Service cmpFeature = null;
            for (Service service : addedServices) {
                if (service.getServiceId().equals("CPROTECT")) {
                    cproteFeature = service;
                }
                if (service.getServiceId().equals("CPMYEXPRT")) {
                    cmpFeature = service;
                }
                tempAddedServices.add(service);
            }

            // A service is removed only when both ids occur; CPROTECT on its own stays visible.
            if (cproteFeature != null && cmpFeature != null) {
                tempAddedServices.remove(cproteFeature);
            }


            view.displayFeatures(tempAddedServices);
        }
    }

    private void populateDeviceInfo() {

        // Default label, turned into an empty string at the end unless a real device is found.
        String device = "Cricket Phone";

        if (tempDataRepository.getProfileDetails() != null && tempDataRepository.getProfileDetails().getSubscriberDetails() != null) {
            for (ProfileSubscribers subscriber : tempDataRepository.getProfileDetails().getSubscriberDetails()) {
                // The first matching subscriber with a non-null device ends the search; if its
                // device text contains BYOD, the default label is kept, so the view shows an empty
                // device.
                if (subscriber.getCtn().equals(ctn)) {
                    if (subscriber.getDevice() != null) {
                        if (!subscriber.getDevice().contains("BYOD")) {
                            device = subscriber.getDevice();
                        }
                        break;
                    }
                }
            }
        }

        // The view gets an empty string instead of the default label.
        device = device.equals("Cricket Phone") ? "" : device;
        view.populateDeviceInfo(device);

    }


}
