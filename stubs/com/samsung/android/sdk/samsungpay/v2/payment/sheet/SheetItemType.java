// Stand-in for Samsung Pay SDK v2's SheetItemType (SDK not served). Only the constant the
// callers use is declared.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

public enum SheetItemType {
    BILLING_ADDRESS
}
