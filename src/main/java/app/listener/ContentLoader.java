/*
 * Presenter whose onStart and onResume behaviour is set by mode, which each constructor fixes
 * except the first, where the caller passes it. Mode 0 fills placeholder tokens on the referral
 * success screen from cached referral amounts. Mode 2 shows progress on the login privacy-terms
 * screen and subscribes to a CMS request held in the disposables container. Other modes do nothing
 * in onStart. No constructor assigns screen, so callers must set it before onStart in modes 0 and
 * 2.
 */
package app.listener;

import app.auth.BasePaymentPresenter;

import rx.Observable;

import rx.subscriptions.CompositeSubscription;

import session.SessionStore;

import com.att.jallefen.common.utils.CallbackDispatcher;
import app.callback2.TaggedCallback;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsLoginPrivacyTermsProperty;
import com.cyvivik.acctmgt.data.model.response.util.ReferAFriendAmountsProperty;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.login.support.privacyTerms.LoginPrivacyTermsActivity;
import com.cyvivik.acctmgt.feature.raf.success.ReferralCodeSuccessActivity;

import java.util.HashMap;

public final class ContentLoader extends BasePaymentPresenter {

    /**
     * The dedicated constructors set 0, 2, 5 or 6, and the first constructor accepts any value.
     * Only 0 and 2 change onStart, and only 2 changes onResume.
     */
    public final int mode;
    /**
     * Holds a ReferralCodeSuccessActivity in mode 0 and a LoginPrivacyTermsActivity in mode 2; the
     * mode 6 constructor stores a StringsRepository here instead.
     */
    public Object screen;
    /**
     * Holds a TempDataRepository in modes 0, 5 and 6 and a CmsService in mode 2; the first
     * constructor leaves it null.
     */
    public Object source;

    /**
     * Sets only mode and leaves source null, so this constructor fits only modes whose onStart
     * reads no source, meaning any mode but 0 and 2.
     */
    public ContentLoader(OnlineAuthenticationService onlineAuthenticationService,
                        AuthService authService, EncryptionService encryptionService,
                        SharedPreferencesRepository sharedPreferencesRepository,
                        SessionStore sessionStore, int mode) {
        super(onlineAuthenticationService, authService, encryptionService,
                sharedPreferencesRepository, sessionStore);
        this.mode = mode;

    }

    public ContentLoader(OnlineAuthenticationService onlineAuthenticationService,
                        AuthService authService, EncryptionService encryptionService,
                        TempDataRepository tempDataRepository,
                        SharedPreferencesRepository sharedPreferencesRepository,
                        SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService,
                sharedPreferencesRepository, sessionStore);
        this.mode = 0;
        this.source = tempDataRepository;

    }

    public ContentLoader(OnlineAuthenticationService onlineAuthenticationService,
                        AuthService authService,
                        EncryptionService encryptionService,
                        SharedPreferencesRepository sharedPreferencesRepository,
                        SessionStore sessionStore,
                        CmsService cmsService) {
        // This is the only constructor that also passes cmsService to the base class, besides
        // keeping it in source.
        super(onlineAuthenticationService, authService, encryptionService,
                sharedPreferencesRepository, sessionStore, cmsService);
        this.mode = 2;
        this.source = cmsService;

    }

    public ContentLoader(SessionStore sessionStore,
                        OnlineAuthenticationService onlineAuthenticationService,
                        SharedPreferencesRepository sharedPreferencesRepository,
                        StringsRepository stringsRepository,
                        TempDataRepository tempDataRepository,
                        AuthService authService,
                        EncryptionService encryptionService) {
        super(onlineAuthenticationService, authService, encryptionService,
                sharedPreferencesRepository, sessionStore);
        this.mode = 6;
        this.screen = stringsRepository;
        this.source = tempDataRepository;

    }

    public ContentLoader(OnlineAuthenticationService onlineAuthenticationService,
                        AuthService authService, EncryptionService encryptionService,
                        SharedPreferencesRepository sharedPreferencesRepository,
                        SessionStore sessionStore,
                        TempDataRepository tempDataRepository) {
        super(onlineAuthenticationService, authService, encryptionService,
                sharedPreferencesRepository, sessionStore);
        this.mode = 5;
        this.source = tempDataRepository;

    }

    private final void noOp() {}

    @Override
    public void onStart() {

        TempDataRepository repository;
        String creditText;

        switch (this.mode) {
            case 0:
                repository = (TempDataRepository) this.source;
                // When no amounts are cached, the placeholder tokens stay in the text unchanged.
                if (repository.getReferAFriendAmounts() != null) {
                    ReferralCodeSuccessActivity activity = (ReferralCodeSuccessActivity) this.screen;
                    ReferAFriendAmountsProperty amountsProperty = repository.getReferAFriendAmounts();
                    creditText = activity.titleView.getText().toString();
                    // Each view's current text serves as the template, and replace swaps every
                    // occurrence of the token. For example, "Get _$creditAmount_" with a credit
                    // amount of "$25" becomes "Get $25". A second onStart finds no token left, so
                    // the text is filled only once.
                    activity.titleView.setText(creditText.replace("_$creditAmount_",
                            amountsProperty.getCreditAmount()));
                    creditText = activity.messageView.getText().toString();
                    // A null active-days value becomes empty text, which still removes the token.
                    activity.messageView.setText(creditText.replace("_$refereeActiveDays_",
                            amountsProperty.getRefereeActiveDays() != null ? amountsProperty.getRefereeActiveDays() : ""));
                }
                break;
            case 2:
                ((LoginPrivacyTermsActivity) this.screen).showProgress();
                CompositeSubscription disposableContainer = this.disposables;
                Observable<HashMap<String, CloudCmsLoginPrivacyTermsProperty>> privacyTermsRequest =
                        ((CmsService) this.source).getCMSLoginPrivacyAndTerms("loginPrivacyAndTerms");
                // The transformer is applied before subscribe. The Subscription is then added to
                // the composite, so unsubscribing the composite also cancels this request.
                disposableContainer.add(this.defaultTransformer.call(privacyTermsRequest)
                                        .subscribe(new CallbackDispatcher(this, 7),
                        new TaggedCallback(this, 7)));
                break;
            default:
                break;

        }
    }

    @Override
    public void onResume() {

        switch (this.mode) {
            // Mode 2 skips the base onResume entirely; every other mode runs it.
            case 2:
                return;
            default:
                super.onResume();
                break;

        }
    }
}
