package textwatchers;

import android.text.Editable;
import android.text.TextWatcher;

import app.payments.CardType;

import com.cyvivik.acctmgt.feature.settings.autopay.turnOn.info.AutoPayTurnOnInformationActivity;

/** A field's watcher, by index. 10: the AutoPay card number shows its card type's icon as typed. */
public final class FieldTextWatcher implements TextWatcher {
    public final AutoPayTurnOnInformationActivity activity;
    public final int which;

    public FieldTextWatcher(AutoPayTurnOnInformationActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (which == 10) {
            AutoPayTurnOnInformationActivity.setStatusIcon(activity, CardType.fromCardNumber(s.toString()));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
