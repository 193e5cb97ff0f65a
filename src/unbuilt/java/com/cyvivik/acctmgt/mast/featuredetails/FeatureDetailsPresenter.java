/*
 * Presenter for the feature-details screen that adds no behaviour of its own beyond keeping a
 * typed reference to its view.
 */
package com.cyvivik.acctmgt.mast.featuredetails;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

public class FeatureDetailsPresenter extends BasePresenter implements FeatureDetailsContract.Actions {
  FeatureDetailsContract.View view;

  @Inject
  public FeatureDetailsPresenter (AuthService authService,
                                  EncryptionService encryptionService,
                                  SharedPreferencesRepository sharedPreferencesRepository,
                                  SchedulerHelper schedulerHelper,
                                  CmsService cmsService){
    super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);
  }

  @Override
  public void setView(BaseContract.View v) {
    super.setView(v);
    // super.setView runs first so the base keeps its reference as well. The cast throws
    // ClassCastException unless v implements FeatureDetailsContract.View, and view stays null
    // until this method is called.
    view = (FeatureDetailsContract.View) v;
  }
}
