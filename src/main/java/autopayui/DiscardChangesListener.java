package autopayui;

import android.content.DialogInterface;

import com.cyvivik.acctmgt.feature.autopay.fragments.AutopayOnFragment;

/** The payment type step's discard dialog: 0 Yes (back to the AutoPay screen), 1 Cancel (the switch stays on). */
public final class DiscardChangesListener implements DialogInterface.OnClickListener {
    public final AutopayOnFragment fragment;
    public final int kind;

    public DiscardChangesListener(AutopayOnFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 0) {
            fragment.navigateBack();
        } else {
            fragment.binding.autoPaySwitch.setOnCheckedChangeListener(null);
            fragment.binding.autoPaySwitch.setChecked(true);
            fragment.binding.autoPaySwitch.setOnCheckedChangeListener(fragment);
        }
    }
}
