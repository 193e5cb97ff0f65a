// Stand-in for Samsung Pay SDK v2's RequestType (SDK not served): the kinds of user info a
// payment can ask for. Only the constants the callers use are declared.
package com.samsung.android.sdk.samsungpay.v2.service;

public enum RequestType {
    NAME,
    BILLING_ADDRESS,
    PAYMENT_CARD
}
