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

    public AmountTextWatcher(BaseActivity baseActivity, int i11) {
        this.mode = i11;
        this.activity = baseActivity;
        this.lastText = "";
    }

    private final void afterInsufficientAmountChanged(Editable editable) {}

    private final void afterPaymentAmountChanged(Editable editable) {}

    private final void beforeInsufficientAmountChanged(int i11, int i12, int i13, CharSequence charSequence) {}

    private final void beforePaymentAmountChanged(int i11, int i12, int i13, CharSequence charSequence) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i11, int i12, int i13) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i11, int i12, int i13) {
        NumberFormat numberFormat;
        switch (this.mode) {
            case 0:
                // setText below fires onTextChanged again; this check ends that second pass,
                // because the text then equals lastText.
                if (!charSequence.toString().equals(lastText)) {
                    // Digits are read as cents, capped at 150000, shown as $1,500.00, and empty
                    // input gives $0.00. Typing 5 after "$12.34" gives 12345, shown as "$123.45".
                    String replaceAll = charSequence.toString().replaceAll("[^0-9]", "").replaceAll("[$,.]", "");
                    double d11 = 0.0d;
                    if (!"".equals(replaceAll)) {
                        d11 = Double.parseDouble(replaceAll);
                    }
                    d11 = d11 > 150000.0d ? 150000.0d : d11;
                    numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "US"));
                    String format = numberFormat.format(d11 / 100.0d);
                    this.lastText = format;
                    // Mode 0 requires an InsufficientPaymentAmountActivity, or this cast throws.
                    InsufficientPaymentAmountActivity insufficientPaymentAmountActivity = (InsufficientPaymentAmountActivity) this.activity;
                    insufficientPaymentAmountActivity.amountInputField.setText(format);
                    // The cursor moves to the end so the next digit is appended.
                    insufficientPaymentAmountActivity.amountInputField.setSelection(format.length());
                    return;
                }
                return;
            default:
                if (!charSequence.toString().equals(lastText)) {
                    String replaceAll2 = charSequence.toString().replaceAll("[^0-9]", "").replaceAll("[$,.]", "");
                    double d12 = 0.0d;
                    if (!"".equals(replaceAll2)) {
                        d12 = Double.parseDouble(replaceAll2);
                    }
                    d12 = d12 > 150000.0d ? 150000.0d : d12;
                    numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "US"));
                    String format2 = numberFormat.format(d12 / 100.0d);
                    this.lastText = format2;
                    // Any mode other than 0 requires a PaymentAmountActivity, or this cast throws.
                    PaymentAmountActivity paymentAmountActivity = (PaymentAmountActivity) this.activity;
                    paymentAmountActivity.amountField.setText(format2);
                    paymentAmountActivity.amountField.setSelection(format2.length());
                    return;
                }
                return;
        }
    }
}
