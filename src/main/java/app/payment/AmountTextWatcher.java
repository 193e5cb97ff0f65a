package app.payment;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.feature.pay.credit.amount.InsufficientPaymentAmountActivity;
import com.cyvivik.acctmgt.feature.pay.credit.amount.PaymentAmountActivity;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formats a money field as US dollars while typing. Mode 0 drives the insufficient-payment screen;
 * any other mode drives the payment screen.
 */
public final class AmountTextWatcher implements TextWatcher {
    public final BaseActivity activity;
    /**
     * Last text this watcher wrote into the field, compared against new input to detect its own
     * edits.
     */
    public String lastText;
    public final int mode;

    public AmountTextWatcher(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.lastText = "";
    }

    private final void afterInsufficientAmountChanged(Editable s) {}

    private final void afterPaymentAmountChanged(Editable s) {}

    private final void beforeInsufficientAmountChanged(int start, int count, int after, CharSequence s) {}

    private final void beforePaymentAmountChanged(int start, int count, int after, CharSequence s) {}

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        NumberFormat numberFormat;
        switch (this.mode) {
            case 0:
                // setText below fires onTextChanged again; this check ends that second pass,
                // because the text then equals lastText.
                if (!s.toString().equals(lastText)) {
                    // Digits are read as cents, capped at 150000, shown as $1,500.00, and empty
                    // input gives $0.00. Typing 5 after "$12.34" gives 12345, shown as "$123.45".
                    String digits = s.toString().replaceAll("[^0-9]", "").replaceAll("[$,.]", "");
                    double cents = 0.0d;
                    if (!"".equals(digits)) {
                        cents = Double.parseDouble(digits);
                    }
                    cents = cents > 150000.0d ? 150000.0d : cents;
                    numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "US"));
                    String formatted = numberFormat.format(cents / 100.0d);
                    this.lastText = formatted;
                    // Mode 0 requires an InsufficientPaymentAmountActivity, or this cast throws.
                    InsufficientPaymentAmountActivity insufficientPaymentAmountActivity = (InsufficientPaymentAmountActivity) this.activity;
                    insufficientPaymentAmountActivity.amountInputField.setText(formatted);
                    // The cursor moves to the end so the next digit is appended.
                    insufficientPaymentAmountActivity.amountInputField.setSelection(formatted.length());
                    return;
                }
                return;
            default:
                if (!s.toString().equals(lastText)) {
                    String digits = s.toString().replaceAll("[^0-9]", "").replaceAll("[$,.]", "");
                    double cents = 0.0d;
                    if (!"".equals(digits)) {
                        cents = Double.parseDouble(digits);
                    }
                    cents = cents > 150000.0d ? 150000.0d : cents;
                    numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "US"));
                    String formatted = numberFormat.format(cents / 100.0d);
                    this.lastText = formatted;
                    // Any mode other than 0 requires a PaymentAmountActivity, or this cast throws.
                    PaymentAmountActivity paymentAmountActivity = (PaymentAmountActivity) this.activity;
                    paymentAmountActivity.amountField.setText(formatted);
                    paymentAmountActivity.amountField.setSelection(formatted.length());
                    return;
                }
                return;
        }
    }
}
