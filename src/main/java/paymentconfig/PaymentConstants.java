package paymentconfig;

import java.util.Arrays;
import java.util.List;

/**
 * Google Pay card parameters of the payment screens (GooglePayHelper.baseCardPaymentMethod): the
 * authentication methods and the card networks the app takes (the brands of app.payments.CardType).
 */
public final class PaymentConstants {
    public static final List<String> allowedAuthMethods = Arrays.asList("PAN_ONLY", "CRYPTOGRAM_3DS");
    public static final List<String> allowedCardNetworks = Arrays.asList("AMEX", "DISCOVER", "MASTERCARD", "VISA");

    private PaymentConstants() {
    }
}
