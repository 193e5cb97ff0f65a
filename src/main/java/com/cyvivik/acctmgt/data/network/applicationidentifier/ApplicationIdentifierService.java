/*
 * Defines the string vocabulary and the single endpoint for posting application-identifier events
 * over HTTP. Callers fill an IdentifierRequest using the event type, name, status and property-key
 * strings declared here, then pass it to identifiers, which returns an Observable of
 * IdentifierResponse. The outer identifiers method carries no HTTP annotation. The nested Api
 * interface holds the Retrofit-annotated copy that posts to the identifiers path, so an
 * implementation has to forward the outer call to a proxy of Api.
 */
package com.cyvivik.acctmgt.data.network.applicationidentifier;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

import com.cyvivik.acctmgt.data.network.applicationidentifier.model.IdentifierRequest;
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.IdentifierResponse;

public interface ApplicationIdentifierService {
    /**
     * Every field here is implicitly public static final and a compile-time constant, so changing
     * a value changes the string at every place that uses it.
     */
    String APPLICATION_IDENTIFIER_NAME = "ExampleCarrier";

    String EVENT_TYPE_APPLICATION = "application";
    String EVENT_TYPE_AUTHENTICATION = "authentication";
    String EVENT_TYPE_REGISTRATION = "registration";
    String EVENT_TYPE_PLANS_AND_SERVICES = "plansAndServices";
    String EVENT_TYPE_ADD_LINE = "addLine";
    String EVENT_TYPE_VERIFY_RESPONSE = "verifyResponse";
    String EVENT_TYPE_RESEND_OTP_RESPONSE = "resendOtpResponse";
    String EVENT_TYPE_REGISTRATION_START = "registrationStart";
    String EVENT_TYPE_REGISTRATION_COMPLETE = "registrationComplete";
    String EVENT_TYPE_ONE_TIME_PAYMENT = "oneTimePayment";

    /**
     * Platform and payment-method values are upper case with no separators, such as GOOGLEPAY. The
     * V2 interface spells the same methods with underscores, so values from the two sets never
     * compare equal.
     */
    String EVENT_PROPERTY_PLATFORM = "android";
    String EVENT_PROPERTY_PAYMENT_METHOD_CREDIT_CARD = "CREDITCARD";
    String EVENT_PROPERTY_PAYMENT_METHOD_GOOGLE_PAY = "GOOGLEPAY";
    String EVENT_PROPERTY_PAYMENT_METHOD_SAMSUNG_PAY = "SAMSUNGPAY";
    String EVENT_PROPERTY_PAYMENT_METHOD_PAYPAL = "PAYPAL";

    String EVENT_STATUS_SUCCESS = "SUCCESS";
    String EVENT_STATUS_FAILURE = "FAILURE";

    /**
     * Property keys are camelCase strings, matching the style of the event type and event name
     * values.
     */
    String KEY_EVENT_TYPE = "eventType";
    String KEY_EVENT_NAME = "eventName";
    String KEY_EVENT_STATUS = "status";
    String KEY_EVENT_PROPERTY_CART_ID = "cartId";
    String KEY_EVENT_PROPERTY_ORDER_ID = "orderId";
    String KEY_EVENT_PROPERTY_CONFIRMATION_ID = "confirmationId";
    String KEY_EVENT_PROPERTY_PAYMENT_PROFILE_ID = "paymentProfileId";
    String KEY_EVENT_PROPERTY_AMOUNT_TOTAL = "amountTotal";
    String KEY_EVENT_PROPERTY_CTN = "ctn";
    String KEY_EVENT_PROPERTY_BAN = "ban";
    String KEY_EVENT_PROPERTY_CARD_HOLDER_NAME = "cardHolderName";
    String KEY_EVENT_PROPERTY_CARD_NUMBER = "cardNumber";
    String KEY_EVENT_PROPERTY_CARD_TYPE = "cardType";
    String KEY_EVENT_PROPERTY_ERROR = "error";
    String KEY_EVENT_PROPERTY_ERROR_DESCRIPTION = "errorDescription";
    String KEY_EVENT_PROPERTY_PAYMENT_METHOD = "paymentMethod";
    String KEY_EVENT_PROPERTY_PLATFORM = "platform";
    String KEY_EVENT_PROPERTY_CARD_ZIP_CODE = "cardZipCode";
    String KEY_EVENT_PROPERTY_CARD_ADDRESS = "cardAddress";
    String KEY_EVENT_PROPERTY_USERNAME = "username";

    String EVENT_NAME_START = "start";
    String EVENT_NAME_COMPLETE = "complete";
    String EVENT_NAME_LOGIN = "login";
    String EVENT_NAME_REGISTER = "register";
    String EVENT_NAME_QR_SCAN = "qrScan";
    String EVENT_NAME_FIREBASE_START = "sessionStart";
    String EVENT_NAME_CREATE_VERIFY_CUSTOMER = "verifyCustomer";
    String EVENT_NAME_CREATE_VALIDATE_VERIFICATION_CODE = "validateVerificationCode";
    String EVENT_NAME_CREATE_RESEND_VERIFICATION_CODE = "resendVerificationCode";
    String EVENT_NAME_CREATE_VALIDATE_TEMP_PASSCODE = "validateTempPasscode";
    String EVENT_NAME_CREATE_ACCOUNT_CLICK = "createAccountClick";

    String EVENT_NAME_SERVICE_PAYMENT = "servicePayment";
    String EVENT_NAME_ORDER_PAYMENT = "orderPayment";
    String EVENT_NAME_ORDER_SUBMIT = "orderSubmit";

    String identifiers = "/restservices/applicationidentifier/v1/identifiers";

    /**
     * This method has no HTTP annotation, so Retrofit cannot proxy it directly; implementations
     * route it to Api.
     */
    Observable<IdentifierResponse> identifiers(@Body IdentifierRequest identifierRequest);

    interface Api {
        @POST(identifiers)
        Observable<IdentifierResponse> identifiers(@Body IdentifierRequest identifierRequest);
    }
}
