/*
 * Presenter for the tour screen. Its constructor passes the auth, encryption, shared-preferences
 * and scheduler dependencies to BasePresenter and keeps the temp-data repository and CMS service
 * in its own fields. setView hands the view to the base class and also keeps it narrowed to the
 * tour contract's View type.
 */
package com.cyvivik.acctmgt.raf.tour;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

public class ReferAFriendTourPresenter extends BasePresenter
    implements ReferAFriendTourContract.Actions {

  private final CmsService cmsService;
  private TempDataRepository tempDataRepository;
  /**
   * Package-private and assigned only in setView, so it stays null until setView is first called.
   */
  ReferAFriendTourContract.View view;

  @Inject
  public ReferAFriendTourPresenter(AuthService authService, EncryptionService encryptionService,
                               SharedPreferencesRepository sharedPreferencesRepository,
                               TempDataRepository tempDataRepository,
                               CmsService cmsService,
                               SchedulerHelper schedulerHelper) {
    super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    this.tempDataRepository = tempDataRepository;
    this.cmsService = cmsService;
  }

  /**
   * super.setView runs before the cast, so the base class receives the view even if the cast then
   * throws a ClassCastException because the view does not implement ReferAFriendTourContract.View.
   */
  @Override
  public void setView(BaseContract.View view) {
    super.setView(view);
    this.view = (ReferAFriendTourContract.View) view;
  }

  /**
   * Adds nothing of its own and leaves all population to BasePresenter.
   */
  @Override
  public void populateView() {
    super.populateView();
  }
}
