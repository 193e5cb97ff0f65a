package googlepay;

import android.content.Intent;

import com.google.android.gms.wallet.PaymentData;

/** What Google Pay handed back to a screen's payment request: its payment data as JSON, or null. */
public final class PaymentResult {
    public final String json;

    private PaymentResult(String json) {
        this.json = json;
    }

    public static PaymentResult fromIntent(Intent data) {
        PaymentData paymentData = data == null ? null : PaymentData.getFromIntent(data);
        return new PaymentResult(paymentData == null ? null : paymentData.toJson());
    }
}
