// Stand-in for Samsung Pay SDK v2's SheetUpdatedListener (SDK not served): told when a control of
// an open sheet changes. The stand-in opens no sheet, so it is never called.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

public interface SheetUpdatedListener {
    void onResult(String controlId, CustomSheet customSheet);
}
