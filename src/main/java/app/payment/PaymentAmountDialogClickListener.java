/*
 * Routes a dialog button press to the amount activity's Samsung Pay helper: kind 0 opens the
 * Samsung Pay update page and any other kind activates Samsung Pay. The pressed button index is
 * not read, so every button of the dialog does the same.
 */
package app.payment;

import android.content.DialogInterface;

import com.cyvivik.acctmgt.feature.pay.credit.amount.PaymentAmountActivity;

public final class PaymentAmountDialogClickListener implements DialogInterface.OnClickListener {
    public final PaymentAmountActivity activity;
    public final int kind;

    public PaymentAmountDialogClickListener(PaymentAmountActivity paymentAmountActivity, int kind) {
        this.kind = kind;
        this.activity = paymentAmountActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                PaymentAmountActivity paymentAmountActivity = activity;
                paymentAmountActivity.samsungPay.goToUpdatePage();
                return;
            default:
                PaymentAmountActivity paymentAmountActivity2 = activity;
                paymentAmountActivity2.samsungPay.activateSamsungPay();
                return;
        }
    }
}
