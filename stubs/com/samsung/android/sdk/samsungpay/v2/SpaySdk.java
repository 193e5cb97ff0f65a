// Stand-in for Samsung Pay SDK v2's SpaySdk (SDK not served): the status codes and keys callers
// use.
package com.samsung.android.sdk.samsungpay.v2;

public abstract class SpaySdk {
    public static final int SPAY_NOT_READY = 1;
    public static final int SPAY_READY = 2;
    public static final int SPAY_NOT_ALLOWED_TEMPORALLY = 3;

    public static final String PARTNER_SERVICE_TYPE = "PartnerServiceType";

    public enum ServiceType {
        INAPP_PAYMENT
    }
}
