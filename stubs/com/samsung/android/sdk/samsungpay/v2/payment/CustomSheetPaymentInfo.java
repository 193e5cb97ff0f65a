// Stand-in for Samsung Pay SDK v2's CustomSheetPaymentInfo (SDK not served): the payment request
// built with Builder, holding the custom sheet; Address is the billing address type of
// AddressControl.
package com.samsung.android.sdk.samsungpay.v2.payment;

import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

public class CustomSheetPaymentInfo {
    private final String merchantName;
    private final String orderNumber;
    private final AddressInPaymentSheet addressInPaymentSheet;
    private final boolean cardHolderNameEnabled;
    private final boolean recurringEnabled;
    private final CustomSheet customSheet;

    private CustomSheetPaymentInfo(Builder builder) {
        merchantName = builder.merchantName;
        orderNumber = builder.orderNumber;
        addressInPaymentSheet = builder.addressInPaymentSheet;
        cardHolderNameEnabled = builder.cardHolderNameEnabled;
        recurringEnabled = builder.recurringEnabled;
        customSheet = builder.customSheet;
    }

    public CustomSheet getCustomSheet() {
        return customSheet;
    }

    public enum AddressInPaymentSheet {
        NEED_BILLING_SPAY
    }

    public static class Address {
        private String postalCode;

        public String getPostalCode() {
            return postalCode;
        }
    }

    public static class Builder {
        private String merchantName;
        private String orderNumber;
        private AddressInPaymentSheet addressInPaymentSheet;
        private boolean cardHolderNameEnabled;
        private boolean recurringEnabled;
        private CustomSheet customSheet;

        public Builder setMerchantName(String merchantName) {
            this.merchantName = merchantName;
            return this;
        }

        public Builder setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        public Builder setAddressInPaymentSheet(AddressInPaymentSheet addressInPaymentSheet) {
            this.addressInPaymentSheet = addressInPaymentSheet;
            return this;
        }

        public Builder setCardHolderNameEnabled(boolean enabled) {
            this.cardHolderNameEnabled = enabled;
            return this;
        }

        public Builder setRecurringEnabled(boolean enabled) {
            this.recurringEnabled = enabled;
            return this;
        }

        public Builder setCustomSheet(CustomSheet customSheet) {
            this.customSheet = customSheet;
            return this;
        }

        public CustomSheetPaymentInfo build() {
            return new CustomSheetPaymentInfo(this);
        }
    }
}
