/*
 * Builds the Samsung Pay custom payment sheet for a given price. The sheet has a billing address
 * control, an amount box in USD with one item plus the total, and a random order number. It
 * requires a billing address, shows the cardholder name and is not recurring.
 */
package app.payments;

import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AddressControl;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetItemType;

public abstract class SamsungPaySheetBuilder {
    public static String defaultUser = "User";

    public static CustomSheetPaymentInfo buildPaymentInfo(String price) {
        CustomSheet customSheet = new CustomSheet();
        AddressControl addressControl = new AddressControl("billingAddress", SheetItemType.BILLING_ADDRESS);
        addressControl.setAddressTitle("Billing Address");
        customSheet.addControl(addressControl);
        // Double.valueOf throws NumberFormatException for a price that is not a number, and
        // NullPointerException for null, before the amount box is created.
        double totalAmount = Double.valueOf(price).doubleValue();
        AmountBoxControl amountBoxControl = new AmountBoxControl("AMOUNT_CONTROL_ID", "USD");
        amountBoxControl.addItem("PRODUCT_ITEM_ID", "Items", totalAmount, "");
        amountBoxControl.setAmountTotal(totalAmount, "_price_only_");
        customSheet.addControl(amountBoxControl);
        // 15-character random alphanumeric order number
        StringBuilder sb = new StringBuilder();
        for (int i = 15; i > 0; i--) {
            // Math.random() is below 1.0, so the index runs from 0 to 35 and always falls inside
            // the 36-character alphabet.
            sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt((int) (Math.random() * 36.0d)));
        }
        CustomSheetPaymentInfo customSheetPaymentInfo = new CustomSheetPaymentInfo.Builder().setMerchantName("Sample Mobile Co").setOrderNumber(sb.toString()).setAddressInPaymentSheet(CustomSheetPaymentInfo.AddressInPaymentSheet.NEED_BILLING_SPAY).setCardHolderNameEnabled(true).setRecurringEnabled(false).setCustomSheet(customSheet).build();
        return customSheetPaymentInfo;
    }
}
