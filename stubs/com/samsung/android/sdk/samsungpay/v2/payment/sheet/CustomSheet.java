// Stand-in for Samsung Pay SDK v2's CustomSheet (SDK not served): the controls of a payment
// sheet, looked up by control id.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomSheet {
    private final Map<String, SheetControl> controls = new LinkedHashMap<>();

    public void addControl(SheetControl control) {
        controls.put(control.controlId, control);
    }

    /** The control with that id, or null. */
    public SheetControl getSheetControl(String controlId) {
        return controls.get(controlId);
    }
}
