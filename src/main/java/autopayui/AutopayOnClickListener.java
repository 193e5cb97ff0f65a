package autopayui;

import android.view.View;

import com.cyvivik.acctmgt.feature.autopay.fragments.AutopayOnFragment;

/** Clicks of the AutoPay host's payment type step: 0 the toolbar's cancel (discard dialog), 1 Continue. */
public final class AutopayOnClickListener implements View.OnClickListener {
    public final AutopayOnFragment fragment;
    public final int kind;

    public AutopayOnClickListener(AutopayOnFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.showDiscardDialog();
        } else {
            fragment.openAutoPayDetails();
        }
    }
}
