/*
 * Serves as the billing details screen's actions. It only forwards its four constructor
 * dependencies to BasePresenter, and because Actions is empty it offers just the base operations.
 */
package com.cyvivik.acctmgt.billing.details;

import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

public class BillingDetailsPresenter extends BasePresenter implements BillingDetailsContract.Actions {
    /**
     * Dagger calls this constructor; the remaining BasePresenter members are set afterwards by
     * BillingDetailsPresenter_Factory or BillingDetailsPresenter_MembersInjector.
     */
    @Inject
    public BillingDetailsPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    }
}
