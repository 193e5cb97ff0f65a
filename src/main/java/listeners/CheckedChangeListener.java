package listeners;

import android.widget.CompoundButton;

import com.cyvivik.acctmgt.feature.pay.credit.autopay.off.PaymentAutoPayOffActivity;

/** A check box, by index. 3: the payment's AutoPay agreement box decides where review goes. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentAutoPayOffActivity activity;
    public final int which;

    public CheckedChangeListener(PaymentAutoPayOffActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (which == 3) {
            activity.presenter.enrollClicked = isChecked;
            activity.updateCheckboxDescription(isChecked);
        }
    }
}
