/*
 * Builds Google Pay request JSON and the client that sends it. baseCardPaymentMethod describes
 * card payments with auth methods and networks from PaymentConstants and a full billing address.
 * tokenizedCardPaymentMethod adds a payment-gateway tokenization spec on top of that.
 * basePaymentRequest wraps the base method in an API 2.0 request, while paymentDataRequest uses
 * the tokenized method and adds transaction and merchant info.
 */
package app.payments;

import android.app.Activity;

import com.google.common.base.Optional;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import paymentconfig.PaymentConstants;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

public abstract class GooglePayHelper {
    /**
     * Holds 1,000,000 as a BigDecimal, the factor between whole units and micros.
     */
    public static final BigDecimal MICROS = new BigDecimal("1000000");

    public static PaymentsClient createPaymentsClient(final Activity activity) {
        // The environment is fixed to WalletConstants.ENVIRONMENT_TEST; callers cannot choose
        // another environment.
        Wallet.WalletOptions options = new Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_TEST).build();
        return Wallet.getPaymentsClient(activity, options);
    }

    public static JSONObject baseCardPaymentMethod() throws JSONException {
        JSONObject cardPaymentMethod = new JSONObject();
        cardPaymentMethod.put("type", "CARD");
        JSONObject parameters = new JSONObject();
        // Both arrays are built from PaymentConstants, so the accepted methods and networks are
        // changed there.
        parameters.put("allowedAuthMethods", new JSONArray(PaymentConstants.allowedAuthMethods));
        parameters.put("allowedCardNetworks", new JSONArray(PaymentConstants.allowedCardNetworks));
        parameters.put("billingAddressRequired", true);
        JSONObject billingParameters = new JSONObject();
        billingParameters.put("format", "FULL");
        parameters.put("billingAddressParameters", billingParameters);
        cardPaymentMethod.put("parameters", parameters);
        return cardPaymentMethod;
    }

    public static JSONObject tokenizedCardPaymentMethod() throws JSONException {
        // Starts from a fresh base object on each call, so the added tokenization spec never
        // appears in basePaymentRequest results.
        JSONObject cardPaymentMethod = baseCardPaymentMethod();
        JSONObject tokenizationSpecification = new PaymentJsonObject();
        tokenizationSpecification.put("type", "PAYMENT_GATEWAY");
        JSONObject tokenSpecParams = new PaymentJsonObject();
        tokenSpecParams.put("gateway", "cybersource");
        tokenSpecParams.put("gatewayMerchantId", "YOUR_GATEWAY_MERCHANT_ID");
        tokenizationSpecification.put("parameters", tokenSpecParams);
        cardPaymentMethod.put("tokenizationSpecification", tokenizationSpecification);
        return cardPaymentMethod;
    }

    /**
     * A JSONException is caught and Optional.absent() is returned, so this method never throws it.
     */
    public static Optional basePaymentRequest() {
        // Lists only the untokenized card method and carries no transaction or merchant info.
        try {
            JSONObject request = new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0);
            request.put("allowedPaymentMethods", new JSONArray().put(baseCardPaymentMethod()));
            return Optional.of(request);
        } catch (JSONException e) {
            return Optional.absent();
        }
    }

    /**
     * The price is put in as given, with no parsing or formatting, and is marked FINAL in USD for
     * country US; a JSONException from any step yields Optional.absent() instead of being thrown.
     */
    public static Optional paymentDataRequest(String price) {
        try {
            JSONObject request = new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0);
            request.put("allowedPaymentMethods", new JSONArray().put(tokenizedCardPaymentMethod()));
            JSONObject transactionInfo = new JSONObject();
            transactionInfo.put("totalPrice", price);
            transactionInfo.put("totalPriceStatus", "FINAL");
            transactionInfo.put("countryCode", "US");
            transactionInfo.put("currencyCode", "USD");
            request.put("transactionInfo", transactionInfo);
            request.put("merchantInfo", new JSONObject().put("merchantName", "Sample Mobile Co"));
            return Optional.of(request);
        } catch (JSONException e) {
            return Optional.absent();
        }
    }
}
