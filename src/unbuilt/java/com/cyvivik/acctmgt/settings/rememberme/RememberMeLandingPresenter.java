/*
 * Reads the remember-me and biometric flags from shared preferences, drives the view's section,
 * label and switch from them, and writes changes back. setView must run before populateView so the
 * typed view reference exists. populateView must run before removeSavedUsername, because it fills
 * the two Boolean fields that method reads.
 */
package com.cyvivik.acctmgt.settings.rememberme;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

/**
 * Presenter for Remember Me Landing Screen
 */

public class RememberMeLandingPresenter extends BasePresenter
    implements RememberMeLandingContract.Actions {
  private final String TAG = RememberMeLandingPresenter.class.getSimpleName();
  RememberMeLandingContract.View view;
  private TempDataRepository tempDataRepository;

  /**
   * Null until populateView runs, and unboxing them before then throws NullPointerException.
   */
  Boolean isRememberMeEnabled;
  Boolean isBiometricEnabled;


  @Inject
  public RememberMeLandingPresenter(AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      TempDataRepository tempDataRepository) {
    super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    this.tempDataRepository = tempDataRepository;
  }

  @Override
  public void setView(BaseContract.View view) {
    super.setView(view);
    this.view = (RememberMeLandingContract.View) view;
  }

  /**
   * Populate the remember me section using the saved preferences
   */
  @Override
  public void populateView() {
    // A null preference becomes false, so both fields are non-null after these lines. When the
    // stored value is non-null, each getter is called twice.
    isRememberMeEnabled = sharedPreferencesRepository.getRememberMe() != null ? sharedPreferencesRepository.getRememberMe() : false;
    isBiometricEnabled = sharedPreferencesRepository.getBiometricEnabled() != null ? sharedPreferencesRepository.getBiometricEnabled() : false;

    Log.d(TAG,"onPopulateView");

    // The label and switch updates happen while this flag reads false. It goes back to true only
    // after them, and finishedLoading is sent last.
    view.setExecuteRememberUsernameAction(false);
    view.displayCorrectSection(isRememberMeEnabled);
    if(isRememberMeEnabled){
      populateOnSection();
    }else{
      populateOffSection();
    }
    view.setExecuteRememberUsernameAction(true);

    view.finishedLoading();
  }

  private void populateOffSection(){
    view.updateRememberMeStatusLabel(false);
    view.updateRememberMeStatusSwitch(false);
  }

  private void populateOnSection(){
    view.updateRememberMeStatusLabel(true);
    view.updateRememberMeStatusSwitch(true);
  }

  @Override
  public void removeSavedUsername(){

      // With both enabled, biometric is cleared first, then remember-me. With only remember-me
      // enabled, just remember-me is cleared. With remember-me off, nothing is written, but the
      // off state is still shown. The cached fields keep their old values either way.
      if(isRememberMeEnabled && isBiometricEnabled ) {
        sharedPreferencesRepository.setBiometricEnabled(false);
        sharedPreferencesRepository.setRememberMe(false);
      }else if(isRememberMeEnabled && !isBiometricEnabled ){
        sharedPreferencesRepository.setRememberMe(false);
      }


      populateOffSection();


  }

  @Override
  public void setRememberMeEnabled(boolean rememberMeEnabled){
    // Writes the value straight to preferences without touching the cached fields or the view.
    sharedPreferencesRepository.setRememberMe(rememberMeEnabled);
  }
}
