/*
 * Passes the removed-feature screen's data and button actions from the activity back to the same
 * activity through FeatureRemovedContract.View, without transforming any value. setView must run
 * before any other method here, because each of them dereferences view.
 */
package com.cyvivik.acctmgt.feature.confirm;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

public class FeatureRemovedPresenter extends BasePresenter implements FeatureRemovedContract.Actions {

    /**
     * Null until setView runs; it refers to the same object the base presenter receives, typed as
     * the narrower contract view.
     */
    FeatureRemovedContract.View view;

    @Inject
    public FeatureRemovedPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    }

    @Override
    public void populateNextBillingCycleDate(String formattedDate) {
        // The date is shown but not stored here, so it does not change what loadManageFeatures
        // sends later.
        view.displayNextBillingCycleDate(formattedDate);
    }

    @Override
    public void populateServiceName(String serviceName) {
        view.populateRemovedFeatureName(serviceName);
    }

    @Override
    public void loadManageFeatures() {
        // ctn and formattedDate are inherited fields that no method of this class assigns;
        // loadManageFeatures forwards whatever they hold, possibly null.
        view.launchManageFeatureActivity(ctn, formattedDate);
    }

    @Override
    public void loadLineDetails() {
        view.launchLineDetailsActivity(ctn);
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The base call runs first so the base presenter also holds the view; the cast throws
        // ClassCastException if the view does not implement FeatureRemovedContract.View.
        this.view = (FeatureRemovedContract.View) view;
    }
}
