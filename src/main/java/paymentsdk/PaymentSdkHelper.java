package paymentsdk;

import android.app.Activity;

/**
 * Readies the wallet SDK for a screen that offers Samsung Pay (the older copy's version check).
 * The screens here offer only the credit card, and the SDK stand-in has no version to check.
 */
public final class PaymentSdkHelper {
    private PaymentSdkHelper() {
    }

    public static void prepare(Activity activity) {
    }
}
