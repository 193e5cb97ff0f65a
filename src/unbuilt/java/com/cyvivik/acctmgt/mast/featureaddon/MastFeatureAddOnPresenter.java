/*
 * Presenter that reads the added services for a given action key from TempDataRepository and
 * pushes them to the view. setView must be called before processInternationalFeatures, because the
 * view field starts out null.
 */
package com.cyvivik.acctmgt.mast.featureaddon;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

public class MastFeatureAddOnPresenter extends BasePresenter implements MastFeatureAddOnContract.Actions {

    TempDataRepository tempDataRepository;
    MastFeatureAddOnContract.View view;

    @Inject
    public MastFeatureAddOnPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper, CmsService cmsService,
                                     TempDataRepository tempDataRepository) {

        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);
        this.tempDataRepository = tempDataRepository;
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The cast throws ClassCastException if the given view does not implement
        // MastFeatureAddOnContract.View.
        this.view = (MastFeatureAddOnContract.View) view;
    }

    @Override
    public void processInternationalFeatures(String actionVer) {

        // Looks up the same key twice, once for the null check and once to get the list. When no
        // entry exists, the view is left untouched.
        if(tempDataRepository.getPlansAndServices(actionVer) != null)
            view.addListToAdapter(tempDataRepository.getPlansAndServices(actionVer).getAddedServices());
    }

    @Override
    public void startFeatureDetailActivity() {

    }


}
