package presenters;

import app.auth.BasePaymentPresenter;
import autopayconfirm.AutoPayConfirmView;
import session.SessionStore;

import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.settings.autopay.turnOn.confirm.AutoPayTurnOnConfirmActivity;

/**
 * The AutoPay confirmation's presenter: once the screen starts it shows the card AutoPay now uses
 * (the one the card step kept): its last four digits, the name on it and its expiry. kind tells
 * which screen built it (2: the settings confirmation).
 */
public final class AutoPayTurnOnConfirmPresenter extends BasePaymentPresenter {
    public AutoPayConfirmView confirmView;
    public CacheStore cacheStore;
    public final int kind;

    public AutoPayTurnOnConfirmPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                         EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                                         SessionStore sessionStore, TempDataRepository tempDataRepository, int kind) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.tempDataRepository = tempDataRepository;
        this.kind = kind;
    }

    public final void attachView(AutoPayConfirmView view) {
        this.view = view;
        this.confirmView = view;
    }

    @Override
    public void onStart() {
        CreditCard card = tempDataRepository.getCreditCard();
        if (card == null) {
            return;
        }
        AutoPayTurnOnConfirmActivity screen = (AutoPayTurnOnConfirmActivity) confirmView;
        String number = card.getCardNumber();
        screen.firstLineText.setText("**** " + number.substring(Math.max(0, number.length() - 4)));
        screen.secondLineText.setText(card.getCardName());
        screen.thirdLineText.setText(card.getCardExpirationDate());
    }
}
