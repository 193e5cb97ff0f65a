/*
 * Handles taps on the refill confirmation screen by logging an analytics event and opening the
 * home screen on a chosen fragment. The action code given at construction picks the branch. Code 0
 * logs the make-payment event and selects fragment 1. Code 1 logs the account-overview event and
 * selects fragment 0. Any other code selects fragment 1 without logging.
 */
package refill.confirm;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.pay.refill.confirmation.PaymentsRefillConfirmationActivity;

public final class RefillConfirmClickListener implements View.OnClickListener {
    public final PaymentsRefillConfirmationActivity activity;
    /**
     * Chooses the branch in onClick; only 0 and 1 have their own cases, and every other value
     * falls to the default.
     */
    public final int action;

    public RefillConfirmClickListener(PaymentsRefillConfirmationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The confirmation activity is used through its BaseActivity type, which provides
        // logScreenEvent and startActivity.
        BaseActivity baseActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = PaymentsRefillConfirmationActivity.DEFAULT_FLAG;
                baseActivity.logScreenEvent(null, "refill_confirm_make_payment", "Refill Confirmation");
                Intent intent = new Intent(baseActivity, HomeActivityNew.class);
                // The "fragmentSelectionKey" extra tells HomeActivityNew which fragment to show; 1
                // matches the default branch below.
                intent.putExtra("fragmentSelectionKey", 1);
                baseActivity.startActivity(intent);
                break;
            case 1:
                int i2 = PaymentsRefillConfirmationActivity.DEFAULT_FLAG;
                baseActivity.logScreenEvent(null, "refill_confirm_account_overview", "Refill Confirmation");
                Intent overviewIntent = new Intent(baseActivity, HomeActivityNew.class);
                overviewIntent.putExtra("fragmentSelectionKey", 0);
                baseActivity.startActivity(overviewIntent);
                break;
            // The default branch builds the same intent as case 0 but sends no analytics event.
            default:
                int i3 = PaymentsRefillConfirmationActivity.DEFAULT_FLAG;
                baseActivity.getClass();
                Intent paymentIntent = new Intent(baseActivity, HomeActivityNew.class);
                paymentIntent.putExtra("fragmentSelectionKey", 1);
                baseActivity.startActivity(paymentIntent);
                break;
        }
    }
}
