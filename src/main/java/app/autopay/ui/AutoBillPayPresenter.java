/*
 * Holds the dependencies of the auto pay screen: the management service used for enroll calls, the
 * temp repository that keeps card, CTN and auto pay state, and a back reference to the activity.
 * The other constructor services go to BasePaymentPresenter. The click listener and the callbacks
 * in this package read these fields directly rather than through methods.
 */
package app.autopay.ui;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.autopay.AutoPayManagementService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.autopay.AutoBillPayActivity;

import session.SessionStore;

public final class AutoBillPayPresenter extends BasePaymentPresenter {
    public final AutoPayManagementService autoPayService;
    /**
     * Not set by the constructor; listeners and callbacks call showProgress and hideProgress on
     * it, so it must be assigned before any of them run.
     */
    public AutoBillPayActivity activity;
    public final TempDataRepository tempDataRepository24;

    public AutoBillPayPresenter(SharedPreferencesRepository sharedPreferencesRepository, EncryptionService encryptionService, AuthService authService, OnlineAuthenticationService onlineAuthenticationService, AutoPayManagementService autoPayManagementService, TempDataRepository tempDataRepository, SessionStore sessionStore, CmsService cmsService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.tempDataRepository24 = tempDataRepository;
        this.autoPayService = autoPayManagementService;
    }

    public static final int DEFAULT_FLAG = 0;
}
