package app.tasks;

import android.view.View;

import app.payment.form.CardFormTextWatcher;

import com.cyvivik.acctmgt.base.BaseFragmentActivity;
import com.cyvivik.acctmgt.feature.servicechange.checkout.payment.CheckoutPaymentInfoActivity;

/**
 * Runnables posted with a delay, merged into one class; kind picks the work (written from the
 * callers):
 * 2: the CMS page of a BaseFragmentActivity is shown once its HTML has had time to lay out;
 * 4: the checkout submit button comes back after the keyboard has closed;
 * 5: a valid card number moves the focus on to the expiration date;
 * 6: a complete ZIP code closes the keyboard and checks the form;
 * 21: the AutoPay-off screen's switch, turned on, leads on to the PIN step (while the screen
 * still has its view).
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((BaseFragmentActivity) target).cmsWebView.setVisibility(View.VISIBLE);
                return;
            case 4:
                ((CheckoutPaymentInfoActivity) target).submitButton.setVisibility(View.VISIBLE);
                return;
            case 5:
                ((CardFormTextWatcher) target).cardView.expirationField.getmEditText().requestFocus();
                return;
            case 21: {
                com.cyvivik.acctmgt.feature.autopay.fragments.AutopayOffFragment fragment = (com.cyvivik.acctmgt.feature.autopay.fragments.AutopayOffFragment) target;
                if (fragment.getView() != null) {
                    androidx.navigation.Navigation.findNavController(fragment.getView()).navigate(com.cyvivik.acctmgt.R.id.action_autoPayOffFragment_to_autoPayPinFragment);
                }
                return;
            }
            case 6:
                ((CardFormTextWatcher) target).cardView.activity.hideKeyboard();
                ((CardFormTextWatcher) target).cardView.validateInputs();
                return;
            default:
        }
    }
}
