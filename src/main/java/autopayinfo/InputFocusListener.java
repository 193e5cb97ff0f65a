package autopayinfo;

import android.view.View;

import com.cyvivik.acctmgt.feature.settings.autopay.turnOn.info.AutoPayTurnOnInformationActivity;

/** A field of the AutoPay card screen (index 0 name .. 4 ZIP) is checked when it loses focus. */
public final class InputFocusListener implements View.OnFocusChangeListener {
    public final AutoPayTurnOnInformationActivity activity;
    public final int field;

    public InputFocusListener(AutoPayTurnOnInformationActivity activity, int field) {
        this.activity = activity;
        this.field = field;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            activity.presenter.validateField(field);
        }
    }
}
