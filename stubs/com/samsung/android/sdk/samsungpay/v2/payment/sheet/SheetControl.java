// Stand-in for Samsung Pay SDK v2's SheetControl (SDK not served): base type of the custom sheet
// controls, identified by their control id.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

public abstract class SheetControl {
    final String controlId;

    SheetControl(String controlId) {
        this.controlId = controlId;
    }
}
