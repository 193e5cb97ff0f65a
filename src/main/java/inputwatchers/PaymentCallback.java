package inputwatchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyvivik.acctmgt.design.edittext.CricketInputField;
import com.cyvivik.acctmgt.feature.settings.autopay.turnOn.info.AutoPayTurnOnInformationActivity;

/**
 * The AutoPay card screen's expiry field (index 0) typed into the "MM/YY" template: the digits
 * typed fill it from the left and the template's letters the rest ("1" gives "1M/YY", "12" gives
 * "12/YY"); four digits give the date with the month capped at 12 ("1525" gives "12/25").
 */
public final class PaymentCallback implements TextWatcher {
    public final AutoPayTurnOnInformationActivity activity;
    public final int which;
    public final String template = "MMYY";
    public String lastText = "";

    public PaymentCallback(AutoPayTurnOnInformationActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Setting the text below calls this again with lastText, which ends there.
        if (s.toString().equals(lastText)) {
            return;
        }
        String digits = s.toString().replaceAll("[^\\d]", "");
        String lastDigits = lastText.replaceAll("[^\\d]", "");
        int position = digits.length();
        // one more place for each separator passed: after the first digit and after the third
        for (int i = 1; i <= digits.length() && i < 4; i += 2) {
            position++;
        }
        // only a separator or a template letter was deleted: the cursor goes back one
        if (digits.equals(lastDigits)) {
            position--;
        }
        String text;
        if (digits.length() < 4) {
            text = digits + template.substring(digits.length());
        } else {
            int month = Math.min(Integer.parseInt(digits.substring(0, 2)), 12);
            int year = Integer.parseInt(digits.substring(2, 4));
            text = String.format("%02d%02d", month, year);
        }
        lastText = text.substring(0, 2) + "/" + text.substring(2, 4);
        CricketInputField field = activity.thirdInputField;
        field.setText(lastText);
        field.setSelection(Math.max(0, Math.min(position, lastText.length())));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
