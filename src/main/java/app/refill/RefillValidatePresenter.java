/*
 * Presenter for the refill-card validation screen. onStart shows progress and loads the
 * refill-card content from the CMS, and RefillCardCallback either fills the screen or shows an
 * error. The click listener uses topUpCardService and the shared preferences to send the
 * validation, and RefillValidateResponseCallback stores the result in tempDataRepository. The
 * activity field is set from outside and must be non-null before onStart runs.
 */
package app.refill;

import rx.subscriptions.CompositeSubscription;

import app.auth.BasePaymentPresenter;
import session.SessionStore;
import disposables.DisposableContainer;
import rx.Observable;

import com.cyvivik.acctmgt.data.model.response.cms.onetime.payment.CMSPaymentsRefillCard;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.topupcardsevice.TopUpCardService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.pay.refill.validate.PaymentsRefillValidateActivity;

import java.util.Locale;

public final class RefillValidatePresenter extends BasePaymentPresenter {
    public PaymentsRefillValidateActivity activity;
    public CmsService cmsService;
    public TempDataRepository tempDataRepository;
    public final TopUpCardService topUpCardService;
    public final Locale locale;

    public RefillValidatePresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, TopUpCardService topUpCardService, CmsService cmsService, TempDataRepository tempDataRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        // Fixed to US English, whatever the device's locale is.
        this.locale = new Locale("en", "US");
        this.cmsService = cmsService;
        this.topUpCardService = topUpCardService;
        this.tempDataRepository = tempDataRepository;
    }

    @Override
    public final void onStart() {
        activity.showProgress();
        // The subscription is kept in the base class's disposables container.
        CompositeSubscription container = this.disposables;
        Observable<CMSPaymentsRefillCard> paymentsRefillCard = cmsService.getPaymentsRefillCard();
        paymentsRefillCard.getClass();
        // defaultTransformer is applied before subscribing; values go to a RefillCardCallback with
        // action 0 and errors go to one with action 1.
        container.add(this.defaultTransformer.call(paymentsRefillCard).subscribe(new RefillCardCallback(this, 0), new RefillCardCallback(this, 1)));
    }
}
