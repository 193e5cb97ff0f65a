package textinput;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyvivik.acctmgt.feature.autopay.fragments.AutoPayPinFragment;

/** Text changes of a screen's field; kind 6: the AutoPay PIN (Next is on once four digits are in). */
public final class FieldChangeListener implements TextWatcher {
    public final Object target;
    public final int kind;

    public FieldChangeListener(Object target, int kind) {
        this.target = target;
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
        ((AutoPayPinFragment) target).buttonNext.setEnabled(s.length() == 4);
    }
}
