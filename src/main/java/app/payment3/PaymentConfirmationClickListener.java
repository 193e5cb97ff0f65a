package app.payment3;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.pay.credit.confirmation.OneTimePaymentConfirmationActivity;

/**
 * Click listener for the buttons on the payment confirmation screen; caseId selects the button's action.
 */
public final class PaymentConfirmationClickListener implements View.OnClickListener {
    public final int caseId;
    public final OneTimePaymentConfirmationActivity activity;

    public PaymentConfirmationClickListener(OneTimePaymentConfirmationActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only caseId 0 returns home. Every other value takes the make-payment path, so a new
        // button id lands there unless it gets its own case.
        switch (this.caseId) {
            case 0:
                this.activity.returnToHome();
                return;
            default:
                // The event is logged before the home screen is started with transition 3.
                this.activity.logScreenEvent(null, "payment_confirm_make_payment", "Confirmation");
                Intent intent = new Intent(this.activity, HomeActivityNew.class);
                intent.putExtra("fragmentSelectionKey", 1);
                this.activity.startActivityWithTransition(3, intent);
                return;
        }
    }
}
