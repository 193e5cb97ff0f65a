package n3;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.cyvivik.acctmgt.feature.autopay.payment.AutopayCreditcardInfoActivity;

/**
 * The card entry's expiration date (kind 0): the digits typed fill the template "MM/YY", so "1"
 * shows "1M/YY" and "1230" shows "12/30"; at most four digits are kept. The form is checked again.
 */
public final class PaymentCallback implements TextWatcher {
    public static final String TEMPLATE = "MM/YY";
    public final AutopayCreditcardInfoActivity fragment;
    public final int kind;

    public PaymentCallback(AutopayCreditcardInfoActivity fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.hideError();
        String digits = s.toString().replaceAll("[^0-9]", "");
        String formatted = fillTemplate(digits);
        if (!formatted.equals(s.toString())) {
            EditText editText = fragment.expirationDateField.getmEditText();
            editText.removeTextChangedListener(this);
            s.replace(0, s.length(), formatted);
            int cursor = Math.min(digits.length(), 4);
            editText.setSelection(cursor > 1 ? cursor + 1 : cursor);
            editText.addTextChangedListener(this);
        }
        AutopayCreditcardInfoActivity.validateForm(fragment);
    }

    /** Empty digits give an empty field; otherwise the template with the digits in place of M and Y. */
    public static String fillTemplate(String digits) {
        if (digits.isEmpty()) {
            return "";
        }
        StringBuilder text = new StringBuilder(TEMPLATE);
        int[] slots = {0, 1, 3, 4};
        for (int i = 0; i < Math.min(digits.length(), slots.length); i++) {
            text.setCharAt(slots[i], digits.charAt(i));
        }
        return text.toString();
    }
}
