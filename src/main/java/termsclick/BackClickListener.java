package termsclick;

import android.view.View;

import com.cyvivik.acctmgt.feature.pay.credit.terms.PaymentTermsActivity;

/**
 * The back link of the payment terms action bar: same as the system back.
 */
public final class BackClickListener implements View.OnClickListener {
    public final PaymentTermsActivity activity;

    public BackClickListener(PaymentTermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
