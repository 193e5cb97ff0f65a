package autopayui;

import android.view.View;

import androidx.navigation.Navigation;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.autopay.fragments.AutopayExistFragment;

/** Clicks of the AutoPay-on screen: 0 the payment card (a new card, after the PIN), 1 the status text (how AutoPay works). */
public final class AutopayExistClickListener implements View.OnClickListener {
    public final AutopayExistFragment fragment;
    public final int kind;

    public AutopayExistClickListener(AutopayExistFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            Navigation.findNavController(view).navigate(R.id.action_autoPayExistFragment_to_autoPayPinFragment);
        } else {
            fragment.openModal("autoPay");
        }
    }
}
