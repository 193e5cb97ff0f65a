package p9;

import android.app.Activity;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import session.SessionStore;

/**
 * One line's details: the screen draws the line's plan and services (as the lines list kept
 * them) on its first resume, and again after a change asks for it; the line's number heads it.
 */
public class LineDetailsPresenter extends BasePaymentPresenter {
    public final String tag = LineDetailsPresenter.class.getSimpleName();
    public LineDetailsView view;
    public Activity baseActivity;
    public final TempDataRepository dataRepository;
    public final SharedPreferencesRepository preferencesRepository;
    public String ctn;
    public String planId;
    public boolean pendingOrder;
    public boolean pendingDelayedActivation;
    private boolean rendered;

    public LineDetailsPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                                SessionStore sessionStore, CmsService cmsService, TempDataRepository tempDataRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.tempDataRepository = tempDataRepository;
        this.dataRepository = tempDataRepository;
        this.preferencesRepository = sharedPreferencesRepository;
    }

    /** The line shown; its number heads the screen. */
    public void loadPhoneNumber(String phoneNumber) {
        ctn = phoneNumber;
        view.setHeader("Line Details", formatPhoneNumber(phoneNumber));
    }

    /** False the first time the screen asks (it is then drawn), true after. */
    public boolean getRenderState() {
        boolean state = rendered;
        rendered = true;
        return state;
    }
}
