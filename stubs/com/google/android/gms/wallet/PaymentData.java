// Stand-in for Google Pay's PaymentData (play-services-wallet not served). The stand-in
// PaymentsClient never completes a payment, so no result Intent ever carries payment data and
// getFromIntent returns null.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent data) {
        return null;
    }

    public String toJson() {
        return json;
    }
}
