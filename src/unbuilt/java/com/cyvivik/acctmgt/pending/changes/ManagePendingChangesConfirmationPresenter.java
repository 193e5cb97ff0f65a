/*
 * Presenter for the confirmation screen. It keeps a typed view and formats the phone number it is
 * given before passing it to that view.
 */
package com.cyvivik.acctmgt.pending.changes;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

public class ManagePendingChangesConfirmationPresenter extends BasePresenter implements
    ManagePendingChangesConfirmationContract.Actions {

  ManagePendingChangesConfirmationContract.View view;
  private TempDataRepository tempDataRepository;
  private UsageService usageService;

  @Inject
  public ManagePendingChangesConfirmationPresenter(AuthService authService,
      EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper, TempDataRepository tempDataRepository, UsageService usageService) {
    super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    this.tempDataRepository = tempDataRepository;
    this.usageService = usageService;
  }

  @Override
  public void setView(BaseContract.View view) {
    // The cast throws ClassCastException for a view that does not implement the confirmation View.
    // This must run before setCtn, which uses this.view.
    this.view = (ManagePendingChangesConfirmationContract.View) view;
    super.setView(view);
  }

  @Override
  public void setCtn(String ctn) {
    super.setCtn(ctn);
    //Show Phone number
    String phone = "(" + ctn.substring(0, 3) + ") ";
    phone += ctn.substring(3, 6) + "-";
    phone += ctn.substring(6, ctn.length());
    this.view.showPhoneNumber(phone);
  }

  @Override
  public void populateView() {
    super.populateView();
  }
}
