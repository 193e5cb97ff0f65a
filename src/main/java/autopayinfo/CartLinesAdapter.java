package autopayinfo;

import android.content.Intent;

import app.auth.BasePaymentPresenter;
import app.payments.CardType;
import session.SessionStore;

import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.edittext.CricketInputField;
import com.cyvivik.acctmgt.feature.settings.autopay.turnOn.auth.AutoPayTurnOnAuthActivity;
import com.cyvivik.acctmgt.feature.settings.autopay.turnOn.info.AutoPayTurnOnInformationActivity;

/**
 * The AutoPay card screen's presenter: checks the five fields (name, card number, expiry MM/YY,
 * security code, ZIP), shows each failing field's error, and once all pass keeps the card and the
 * ZIP for the authorization step (TempDataRepository's credit card and "zipCode") and goes on to it.
 */
public class CartLinesAdapter extends BasePaymentPresenter {
    public AutoPayInformationView informationView;
    public TempDataRepository tempRepository;
    public CacheStore cacheStore;

    public CartLinesAdapter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                            EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                            SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
    }

    /** Checks field index (0 name .. 4 ZIP) of the screen; shows its error when it fails. */
    public final boolean validateField(int index) {
        AutoPayTurnOnInformationActivity screen = (AutoPayTurnOnInformationActivity) informationView;
        CricketInputField[] fields = {screen.firstInputField, screen.secondInputField, screen.thirdInputField,
                screen.fourthInputField, screen.fifthInputField};
        String text = fields[index].getText().toString().trim();
        String error = null;
        switch (index) {
            case 0:
                if (text.isEmpty()) {
                    error = "Enter the name on the card.";
                }
                break;
            case 1:
                if (!text.replaceAll(" ", "").matches("[0-9]{13,19}")) {
                    error = "Enter a valid card number.";
                }
                break;
            case 2:
                if (!text.matches("(0[1-9]|1[0-2])/[0-9]{2}")) {
                    error = "Enter a valid expiration date.";
                }
                break;
            case 3:
                CardType type = CardType.fromCardNumber(screen.secondInputField.getText().toString());
                if (!text.matches(type == CardType.AMERICAN_EXPRESS ? "[0-9]{4}" : "[0-9]{3}")) {
                    error = "Enter a valid security code.";
                }
                break;
            default:
                if (!text.matches("[0-9]{5}")) {
                    error = "Enter a valid ZIP code.";
                }
                break;
        }
        if (error != null) {
            fields[index].setError(error);
            return false;
        }
        fields[index].resetState();
        return true;
    }

    /** Continue: every field checked; the card kept and the authorization step started. */
    public final void submit() {
        boolean valid = true;
        for (int i = 0; i < 5; i++) {
            valid &= validateField(i);
        }
        if (!valid) {
            return;
        }
        AutoPayTurnOnInformationActivity screen = (AutoPayTurnOnInformationActivity) informationView;
        String number = screen.secondInputField.getText().toString().replaceAll(" ", "");
        String typeCode;
        switch (CardType.fromCardNumber(number)) {
            case MASTERCARD:
                typeCode = "MC";
                break;
            case AMERICAN_EXPRESS:
                typeCode = "AE";
                break;
            case DINERS_CLUB:
                typeCode = "DINE";
                break;
            case DISCOVER:
                typeCode = "DISC";
                break;
            default:
                typeCode = "VISA";
                break;
        }
        tempRepository.setCreditCard(new CreditCard(number, screen.firstInputField.getText().toString().trim(),
                screen.thirdInputField.getText().toString(), typeCode, screen.fourthInputField.getText().toString(),
                "CREDITCARD"));
        tempRepository.setString("zipCode", screen.fifthInputField.getText().toString());
        Intent intent = new Intent(screen, AutoPayTurnOnAuthActivity.class);
        if (screen.getIntent().getExtras() != null) {
            intent.putExtras(screen.getIntent().getExtras());
        }
        screen.startActivityWithTransition(2, intent);
    }
}
