package autopayui;

import android.view.View;

import com.cyvivik.acctmgt.feature.autopay.fragments.AutoPayPinFragment;

/** Clicks of the AutoPay host's PIN step: 0 the toolbar's cancel (back to the AutoPay screen), 1 Next (the PIN is checked). */
public final class PinClickListener implements View.OnClickListener {
    public final AutoPayPinFragment fragment;
    public final int kind;

    public PinClickListener(AutoPayPinFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.navigateToAutoPay();
        } else {
            fragment.presenter.verifyPin(fragment.editTextSecurityPin.getEditText());
        }
    }
}
