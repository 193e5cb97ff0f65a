package listeners;

import android.widget.CompoundButton;

import com.cyvivik.acctmgt.feature.pay.credit.autopay.on.PaymentAutoPayOnActivity;

/**
 * The two radio buttons of the use-AutoPay screen stand in no RadioGroup: checking one (0 "use
 * the AutoPay card", 1 "use another payment method") unchecks the other.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentAutoPayOnActivity activity;
    public final int option;

    public CheckChangeListener(PaymentAutoPayOnActivity activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        if (option == 0) {
            activity.secondaryRadioButton.setChecked(false);
        } else {
            activity.primaryRadioButton.setChecked(false);
        }
    }
}
