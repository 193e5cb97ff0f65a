package callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.payments.CardType;

import com.cyvivik.acctmgt.feature.shop.payment.ShoppingPaymentInfoActivity;

import java.util.Calendar;

/**
 * Kind 0: the card screen's expiration date, typed as digits and shown "MM/YY" on the card's front.
 * A whole date with a month out of 01-12 or a month already past is refused on the screen; a good
 * one moves on to the security code (turning the card to its back, except for American Express).
 */
public final class FieldTextListener implements TextWatcher {
    public static final String INVALID_DATE = "Expiration Date entered is not a valid input";

    public final ShoppingPaymentInfoActivity activity;
    public final int kind;

    public FieldTextListener(ShoppingPaymentInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (activity.frontCardLayout.getVisibility() == View.GONE) {
            ShoppingPaymentInfoActivity.animateCardFlip(activity);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.showCardError("");
        String digits = s.toString().replaceAll("[^0-9]", "");
        if (digits.length() > 4) {
            digits = digits.substring(0, 4);
        }
        String formatted = digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
        if (!formatted.equals(s.toString())) {
            EditText editText = activity.expirationField.getmEditText();
            editText.removeTextChangedListener(this);
            s.replace(0, s.length(), formatted);
            editText.addTextChangedListener(this);
        }
        activity.expirationLabel.setText(formatted);
        if (digits.length() < 4) {
            return;
        }
        if (!isValidExpiration(Integer.parseInt(digits.substring(0, 2)), Integer.parseInt(digits.substring(2, 4)))) {
            activity.showCardError(INVALID_DATE);
            return;
        }
        activity.securityCodeField.requestFocus();
        if (activity.backCardLayout.getVisibility() == View.GONE && activity.cardType != CardType.AMERICAN_EXPRESS) {
            ShoppingPaymentInfoActivity.animateCardFlip(activity);
        }
    }

    /** The current month still counts. */
    public static boolean isValidExpiration(int month, int year) {
        if (month < 1 || month > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR) % 100;
        int thisMonth = now.get(Calendar.MONTH) + 1;
        return year > thisYear || (year == thisYear && month >= thisMonth);
    }
}
