// Stand-in for Google Pay's PaymentDataRequest (play-services-wallet not served): holds the
// request JSON.
package com.google.android.gms.wallet;

import java.util.Objects;

public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(Objects.requireNonNull(json, "paymentDataRequestJson"));
    }
}
