package autopayui;

import android.content.DialogInterface;

import com.cyvivik.acctmgt.feature.autopay.fragments.AutopayExistFragment;

/** The AutoPay-off confirmation: 0 Yes (AutoPay is deleted), 1 Cancel (the switch goes back on). */
public final class AutopayExistDialogListener implements DialogInterface.OnClickListener {
    public final AutopayExistFragment fragment;
    public final int kind;

    public AutopayExistDialogListener(AutopayExistFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            fragment.presenter.deleteAutoPay();
        } else {
            fragment.setAutoPaySwitchOn();
        }
    }
}
