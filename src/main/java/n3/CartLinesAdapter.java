package n3;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.payments.CardType;

import com.cyvivik.acctmgt.feature.autopay.payment.AutopayCreditcardInfoActivity;

/**
 * Text changes of the card entry; kind 0 the name, 1 the card number, 2 the ZIP. Each hides the
 * error and checks the form again. The card number keeps digits only, at most 16 (15 for American
 * Express), grouped 4-4-4-4 (American Express 4-6-5), and its brand is kept as the card type.
 */
public final class CartLinesAdapter implements TextWatcher {
    public final AutopayCreditcardInfoActivity fragment;
    public final int kind;

    public CartLinesAdapter(AutopayCreditcardInfoActivity fragment, int kind) {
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
        if (kind == 1) {
            String formatted = formatCardNumber(s.toString());
            fragment.cardType = CardType.fromCardNumber(formatted);
            if (!formatted.equals(s.toString())) {
                EditText editText = fragment.cardNumberField.getmEditText();
                editText.removeTextChangedListener(this);
                s.replace(0, s.length(), formatted);
                editText.setSelection(s.length());
                editText.addTextChangedListener(this);
            }
        }
        AutopayCreditcardInfoActivity.validateForm(fragment);
    }

    /** "378282246310005" -> "3782 822463 10005"; "4111111111111111" -> "4111 1111 1111 1111". */
    public static String formatCardNumber(String text) {
        String digits = text.replaceAll("[^0-9]", "");
        boolean amex = CardType.fromCardNumber(digits) == CardType.AMERICAN_EXPRESS;
        int max = amex ? 15 : 16;
        if (digits.length() > max) {
            digits = digits.substring(0, max);
        }
        int[] groups = amex ? new int[]{4, 6, 5} : new int[]{4, 4, 4, 4};
        StringBuilder formatted = new StringBuilder();
        int position = 0;
        for (int group : groups) {
            if (position >= digits.length()) {
                break;
            }
            if (position > 0) {
                formatted.append(' ');
            }
            int end = Math.min(digits.length(), position + group);
            formatted.append(digits, position, end);
            position = end;
        }
        return formatted.toString();
    }
}
