/*
 * Supplies the content of the payment method bottom sheet as a composable function that takes a
 * Composer and the changed flags. Each call renders the card details sheet with a dismiss function
 * and a selection function bound to the same dialog and the same kind, plus the host's view model
 * and the sheet title. Kind 0 expects the amount activity as host and any other kind expects the
 * auto-pay activity; a mismatch throws ClassCastException.
 */
package app.payment;

import dialogs.TouchOutsideDialog;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.feature.pay.credit.amount.PaymentAmountActivity;
import com.cyvivik.acctmgt.feature.pay.credit.autopay.on.PaymentAutoPayOnActivity;
import com.cyvivik.acctmgt.feature.payment.credit.carddetails.PaymentCardDetailsKtKt;

import kotlin.jvm.functions.Function2;

public final class PaymentSheetComposable implements Function2 {
    public final BaseActivity activity;
    public final TouchOutsideDialog dialog;
    public final int kind;

    public PaymentSheetComposable(BaseActivity baseActivity, TouchOutsideDialog dialog, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerValue;
                Integer num = (Integer) changedValue;
                PaymentCardDetailsKtKt.PaymentCardDetailsBottomSheet(true, new DismissDialogFunction(dialog, 0), new PaymentMethodSelectedFunction(this, dialog, 0), ((PaymentAmountActivity) activity).viewModel, ((PaymentAmountActivity) activity).getString(R.string.payment_method_sheet_title), composer, num);
                // Returning Unit.INSTANCE is what a Kotlin function that returns Unit yields when
                // it is implemented from Java.
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerValue;
                Integer num2 = (Integer) changedValue;
                // The auto-pay host reads the title through its activity field rather than calling
                // getString on itself.
                PaymentCardDetailsKtKt.PaymentCardDetailsBottomSheet(true, new DismissDialogFunction(dialog, 1), new PaymentMethodSelectedFunction(this, dialog, 1), ((PaymentAutoPayOnActivity) activity).viewModel, ((PaymentAutoPayOnActivity) activity).activity.getString(R.string.payment_method_sheet_title), composer2, num2);
                return Unit.INSTANCE;
        }
    }
}
