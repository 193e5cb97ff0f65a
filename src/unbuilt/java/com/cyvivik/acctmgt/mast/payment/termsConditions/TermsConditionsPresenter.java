/*
 * Presenter for the terms-and-conditions step of the payment flow, which decides the screen that
 * follows it. Its constructor passes four services to BasePresenter and keeps PaymentsService, and
 * tempDataRepository is assigned afterwards by field injection. setView must run before
 * determineNextScreen, because that method calls back through the view field that setView fills.
 */
package com.cyvivik.acctmgt.mast.payment.termsConditions;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

public class TermsConditionsPresenter extends BasePresenter implements TermsConditionsContract.Actions {
    private final String TAG = TermsConditionsPresenter.class.getSimpleName();

    /**
     * Package-visible so TermsConditionsPresenter_MembersInjector in this package can assign it.
     * It stays null until both construction and injection are done.
     */
    @Inject
    TempDataRepository tempDataRepository;

    TermsConditionsContract.View view;

    private final PaymentsService paymentsService;
    private String currentPlanName;
    private String serviceId;
    private float newPlanCost=0.00f;
    private String newPlanName;
    private float dueToday=0.00f;
    private float accountCredit=0.00f;
    private int quantity =0;

    @Inject
    public TermsConditionsPresenter(AuthService authService, PaymentsService paymentsService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.paymentsService = paymentsService;
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // Keeps a typed copy alongside the base reference. A view that does not implement
        // TermsConditionsContract.View makes this cast throw ClassCastException.
        this.view = (TermsConditionsContract.View)view;
    }


    @Override
    public void getCtn() {

    }

    @Override
    public void setCurrentPlanName(String currentPlanName) {

    }

    @Override
    public void setServiceId(String serviceId) {

    }

    @Override
    public void setNewPlanCost(float newPlanCost) {

    }

    @Override
    public void setNewPlanName(String newPlanName) {

    }

    @Override
    public void setDueToday(float dueToday) {

    }

    @Override
    public void setAccountCredit(float accountCredit) {

    }

    @Override
    public void setFormattedDate(String formatedDate) {

    }

    @Override
    public void determineNextScreen(boolean isAutoPayScheduled) {
        // For example, determineNextScreen(true) opens auto-pay enrollment and
        // determineNextScreen(false) opens the submit screen, so exactly one launch method runs
        // per call.
        if(isAutoPayScheduled == true){
            view.launchAutoPayEnrollmentActivity();
        }else{
            view.launchMastSubmitActivity();
        }
    }

    @Override
    public void setQuantity(int quantity) {

    }
}
