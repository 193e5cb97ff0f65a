// Stand-in for Samsung Pay SDK v2's AddressControl (SDK not served): an address field of the
// sheet. The address is filled in by a Samsung Pay sheet, which the stand-in never opens, so
// getAddress returns null.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;

public class AddressControl extends SheetControl {
    private final SheetItemType sheetItemType;
    private String addressTitle;
    private SheetUpdatedListener sheetUpdatedListener;
    private CustomSheetPaymentInfo.Address address;

    public AddressControl(String controlId, SheetItemType sheetItemType) {
        super(controlId);
        this.sheetItemType = sheetItemType;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public void setSheetUpdatedListener(SheetUpdatedListener listener) {
        this.sheetUpdatedListener = listener;
    }

    public CustomSheetPaymentInfo.Address getAddress() {
        return address;
    }
}
