package paymentview;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.payments.CardType;

import com.cyvivik.acctmgt.feature.payment.credit.carddetails.PaymentCardDetailsKtKt;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingPaymentInfoActivity;

import n3.CartLinesAdapter;

/**
 * Text changes on the card screen. Kind 0 the card number: grouped 4-4-4-4 (American Express
 * 4-6-5), shown on the card's front with the brand's icon, its brand kept as the card type; a whole
 * number that fails the Luhn check is refused on the screen, a good one moves on to the expiration
 * date. Kind 1 the security code: typed on the card's back (American Express: front); Continue
 * shows once it is whole (3 digits, American Express 4).
 */
public final class CardTextListener implements TextWatcher {
    public static final String INVALID_NUMBER = "Credit Card Number Entered is not a valid Input";

    public final ShoppingPaymentInfoActivity activity;
    public final int kind;

    public CardTextListener(ShoppingPaymentInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (kind == 0) {
            if (activity.frontCardLayout.getVisibility() == View.GONE) {
                ShoppingPaymentInfoActivity.animateCardFlip(activity);
            }
        } else if (activity.backCardLayout.getVisibility() == View.GONE && activity.cardType != CardType.AMERICAN_EXPRESS) {
            ShoppingPaymentInfoActivity.animateCardFlip(activity);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.showCardError("");
        if (kind == 0) {
            cardNumberChanged(s);
        } else {
            securityCodeChanged(s.toString());
        }
    }

    private void cardNumberChanged(Editable editable) {
        String formatted = CartLinesAdapter.formatCardNumber(editable.toString());
        if (!formatted.equals(editable.toString())) {
            EditText editText = activity.cardNumberField.getmEditText();
            editText.removeTextChangedListener(this);
            editable.replace(0, editable.length(), formatted);
            editText.addTextChangedListener(this);
        }
        String number = formatted.replaceAll("[^0-9]", "");
        activity.cardType = CardType.fromCardNumber(number);
        activity.cardNumberLabel.setText(formatted);
        activity.cardNumberLabel.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ShoppingPaymentInfoActivity.getCardIcon(activity, activity.cardType), null);
        int whole = activity.cardType == CardType.AMERICAN_EXPRESS ? 15 : 16;
        if (number.length() == whole) {
            if (PaymentCardDetailsKtKt.isValidCreditCardNumber(number)) {
                activity.expirationField.requestFocus();
            } else {
                activity.showCardError(INVALID_NUMBER);
            }
        }
    }

    private void securityCodeChanged(String code) {
        activity.securityCodeLabel.setText(code);
        int whole = activity.cardType == CardType.AMERICAN_EXPRESS ? 4 : 3;
        activity.continueButton.setVisibility(code.length() == whole ? View.VISIBLE : View.GONE);
    }
}
