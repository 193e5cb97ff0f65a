/*
 * Presenter for the bill details screen. It adds the account summary service, the cloud CMS
 * service and a temp data repository to the shared payment presenter. The constructor passes the
 * common services up to BasePaymentPresenter and keeps the rest, leaving activity null.
 * PlanDetailsCallback fills responseMap from a successful plan details reply, then uses
 * accountSummaryService and the inherited preferences repository to request the itemized balance.
 */
package app.billdetails;

import app.auth.BasePaymentPresenter;
import session.SessionStore;

import com.cyvivik.acctmgt.data.network.appaccountsummary.AppAccountSummaryService;
import com.cyvivik.acctmgt.data.network.cloudassets.CloudCmsService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.bill.details.BillDetailsActivity;

import java.util.HashMap;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanSkuDetailsProperty;

public final class BillDetailsPresenter extends BasePaymentPresenter {
    public BillDetailsActivity activity;
    public final AppAccountSummaryService accountSummaryService;
    public TempDataRepository tempDataRepository;
    public final CloudCmsService cloudCmsService;
    /**
     * Null until PlanDetailsCallback receives a successful response, which replaces it with that
     * response body.
     */
    public HashMap<String, CloudCmsPlanSkuDetailsProperty> responseMap;

    public BillDetailsPresenter(SharedPreferencesRepository sharedPreferencesRepository, EncryptionService encryptionService, AuthService authService, OnlineAuthenticationService onlineAuthenticationService, AppAccountSummaryService appAccountSummaryService, CloudCmsService cloudCmsService, TempDataRepository tempDataRepository, SessionStore sessionStore, CmsService cmsService) {
        // The shared services go to the base class; sharedPreferencesRepository is later read from
        // there by PlanDetailsCallback.
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.tempDataRepository = tempDataRepository;
        this.accountSummaryService = appAccountSummaryService;
        this.cloudCmsService = cloudCmsService;
    }
}
