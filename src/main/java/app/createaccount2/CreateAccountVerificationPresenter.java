/*
 * Presenter for the account-verification screen that passes most of its services up to
 * BasePaymentPresenter and keeps the registration and CMS services for itself. The public activity
 * field must be set before the callbacks in this package or trackEvent run, because they
 * dereference it directly. trackEvent sends a FullStory event tagged with the passcode-validate
 * endpoint and the caller's conversation id.
 */
package app.createaccount2;

import app.auth.BasePaymentPresenter;

import session.SessionStore;

import com.fullstory.FS;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.selfserviceregistration.SelfServiceRegistrationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.createaccount.verify.CreateAccountVerificationCodeActivity;

import java.util.HashMap;

public final class CreateAccountVerificationPresenter extends BasePaymentPresenter {
    public final SelfServiceRegistrationService selfServiceRegistrationService;
    public CreateAccountVerificationCodeActivity activity;
    public CreateAccountVerificationPresenter(
            SessionStore sessionStore,
            OnlineAuthenticationService onlineAuthenticationService,
            SelfServiceRegistrationService selfServiceRegistrationService,
            SharedPreferencesRepository sharedPreferencesRepository,
            AuthService authService,
            CmsService cmsService,
            EncryptionService encryptionService
    ) {
        // The superclass takes the services in a different order from this constructor's
        // parameters, and selfServiceRegistrationService is the only one not passed up.
        super(
                onlineAuthenticationService,
                authService,
                encryptionService,
                sharedPreferencesRepository,
                sessionStore,
                cmsService
        );
        this.cmsService13 = cmsService;
        this.selfServiceRegistrationService = selfServiceRegistrationService;
    }

    public CmsService cmsService13;

    /**
     * Records an event named eventName with a fixed endpoint, whichever call triggered it.
     * conversationId may be null.
     */
    public static void trackEvent(
            CreateAccountVerificationPresenter presenter,
            String eventName,
            String conversationId
    ) {
        // These getClass calls on presenter and activity act only as null checks. A null
        // presenter, or one whose activity is unset, throws NullPointerException before any event
        // is sent.
        presenter.getClass();
        HashMap hashMap = new HashMap();
        hashMap.put("endpoint", "/restservices/selfserviceregistration/v1/accounts/passcodes/validate");
        // HashMap accepts a null value, so the event still carries the key when no id is known.
        hashMap.put("conversationId", conversationId);
        presenter.activity.getClass();
        FS.event(eventName, hashMap);
    }

}
