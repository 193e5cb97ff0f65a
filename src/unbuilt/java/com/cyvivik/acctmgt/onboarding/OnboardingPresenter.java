/*
 * Handles the onboarding screen's one action. It records in SharedPreferencesRepository that
 * onboarding was viewed, reads whether the EULA was accepted, and passes that flag to the view so
 * it can pick the next activity. setView must be called before launchNextScreen, because the typed
 * view field is only assigned there.
 */
package com.cyvivik.acctmgt.onboarding;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

public class OnboardingPresenter extends BasePresenter implements OnboardingContract.Actions {

  /* Attributes */
  OnboardingContract.View view;

  @Inject
  public OnboardingPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {
    super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
  }

  @Override
  public void setView(BaseContract.View view) {
    // The base class receives the view first, so its own copy and the typed field below always
    // refer to the same object.
    super.setView(view);
    // The cast throws ClassCastException if the view does not implement OnboardingContract.View.
    this.view = (OnboardingContract.View) view;
  }

  /* Actions */
  @Override
  public void launchNextScreen() {

    //set onboarding screen has been viewed at least once
    sharedPreferencesRepository.setOnboardingViewed();

    // Read after the viewed flag is written, so only the EULA state, not the onboarding flag,
    // decides where the view goes next.
    boolean eulaReadBefore = sharedPreferencesRepository.getEulaAcceptance();
    view.launchNextActivity(eulaReadBefore);
  }

}
