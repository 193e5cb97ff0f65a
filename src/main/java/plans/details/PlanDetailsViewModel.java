/*
 * Presenter for the plan details flow. It holds the network services and the temporary data
 * repository used by its Retrofit callbacks, and passes the authentication, encryption,
 * preferences and session dependencies to the base class. EligiblePlansCallback reads
 * onlineCatalogService to start the labels request, and PlanLabelsCallback writes planLabels and
 * draws into currentPlanFragment.
 */
package plans.details;

import app.auth.BasePaymentPresenter;

import session.SessionStore;

import com.cyvivik.acctmgt.data.network.cloudassets.CloudCmsService;
import com.cyvivik.acctmgt.data.network.customerplansservice.CustomerPlanService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlinecatalog.OnlineCatalogService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.servicechange.plan.details.CurrentPlanDetailsFragment;

import java.util.List;

public final class PlanDetailsViewModel extends BasePaymentPresenter {

  public final CloudCmsService cloudCmsService;
  public final OnlineCatalogService onlineCatalogService;
  public final CustomerPlanService customerPlanService;
  public final TempDataRepository tempDataRepository;
  /**
   * Must be assigned before a labels response succeeds, because PlanLabelsCallback dereferences it
   * to rebuild the screen.
   */
  public CurrentPlanDetailsFragment currentPlanFragment;
  /**
   * Raw list that PlanLabelsCallback fills with PlanLabel elements from the latest successful
   * labels response.
   */
  public List planLabels;


  public PlanDetailsViewModel(OnlineAuthenticationService onlineAuthenticationService, CloudCmsService cmsService, OnlineCatalogService onlineCatalogService,
                              CustomerPlanService customerPlanService, AuthService authService, EncryptionService encryptionService,
                              SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, TempDataRepository tempDataRepository) {

    super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
    cloudCmsService = cmsService;
    this.onlineCatalogService = onlineCatalogService;
    this.customerPlanService = customerPlanService;
    this.tempDataRepository = tempDataRepository;
  }
}
