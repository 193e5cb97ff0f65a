package setup;

import android.app.Activity;

import app.payments.GooglePayHelper;

import com.google.android.gms.wallet.PaymentsClient;

/** Readies a screen that offers Google Pay: the screen's payments client. */
public final class ActivitySetup {
    private ActivitySetup() {
    }

    public static PaymentsClient prepare(Activity activity) {
        return GooglePayHelper.createPaymentsClient(activity);
    }
}
