/*
 * Presenter for the tax charges detail screen that adds no actions of its own. It forwards its
 * four constructor dependencies to BasePresenter and keeps a reference to the view typed to this
 * screen's contract.
 */
package com.cyvivik.acctmgt.charges;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

public class TaxChargesDetailPresenter extends BasePresenter implements TaxChargesDetailContract.Actions {

  private TaxChargesDetailContract.View view;

  @Inject
  public TaxChargesDetailPresenter(AuthService authService, EncryptionService encryptionService,
                                   SharedPreferencesRepository sharedPreferencesRepository,
                                   SchedulerHelper schedulerHelper) {
    super(
            authService,
            encryptionService,
            sharedPreferencesRepository,
            schedulerHelper
    );
  }

  @Override
  public void setView(BaseContract.View view) {
    // The cast throws ClassCastException if the view does not implement
    // TaxChargesDetailContract.View. The typed field is set before the base class receives the
    // same view.
    this.view = (TaxChargesDetailContract.View) view;
    super.setView(view);
  }
}
