package com.cyvivik.acctmgt.tour;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

/**
 * The constructor argument tempDataRepository is kept in this private field, separate from the
 * base class field that member injection sets.
 */
public class DalviZoTourPresenter extends BasePresenter implements DalviZoTourContract.Actions {

  private TempDataRepository tempDataRepository;
  DalviZoTourContract.View view;

  @Inject
  public DalviZoTourPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      TempDataRepository tempDataRepository,
      SchedulerHelper schedulerHelper) {
    super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);

    this.tempDataRepository = tempDataRepository;
  }

  /**
   * super.setView runs first, so the base class already holds the view if the cast below fails. A
   * view not implementing DalviZoTourContract.View throws ClassCastException, and a null view
   * passes the cast.
   */
  @Override
  public void setView(BaseContract.View view) {
    super.setView(view);
    this.view = (DalviZoTourContract.View) view;
  }
}
