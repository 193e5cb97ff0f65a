/*
 * Declares the second-generation event vocabulary and the endpoint that takes batches of
 * experience events. Journey constants, UPPER_SNAKE_CASE event names, snake_case additional-detail
 * keys, and payment type and method values make up the strings callers put into each request.
 * Unlike the first-generation service, this interface hands out its Retrofit Api directly through
 * getApi(). The endpoint returns a Retrofit Call instead of an Observable, so callers choose
 * synchronous execute() or asynchronous enqueue() themselves. One POST carries a list of
 * ExperienceEventRequest objects and yields a list of ExperienceEventResponse objects.
 */
package com.cyvivik.acctmgt.data.network.applicationidentifier;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.cyvivik.acctmgt.data.network.applicationidentifier.model.ExperienceEventRequest;
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.ExperienceEventResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public interface ApplicationIdentifierV2Service {
    /**
     * Differs from the first-generation APPLICATION_IDENTIFIER_NAME by its -Android suffix. A
     * class implementing both interfaces would find the simple name ambiguous and must qualify it
     * with the interface name.
     */
    String APPLICATION_IDENTIFIER_NAME = "ExampleCarrier-Android";

    /**
     * Holds the same value as the first-generation identifier name, not this interface's own
     * APPLICATION_IDENTIFIER_NAME.
     */
    String EXPERIENCE_NAME = "ExampleCarrier";
    String JOURNEY_NAME_APP = "APP";
    String JOURNEY_NAME_BRING_YOUR_OWN_PHONE = "BRING_YOUR_OWN_PHONE";
    /**
     * Most event values equal the constant name with its EVENT_NAME_ prefix removed. For example,
     * EVENT_NAME_LOGIN_START holds LOGIN_START.
     */
    String EVENT_NAME_APP_START = "APP_START";
    String EVENT_NAME_LOGIN_START = "LOGIN_START";
    String EVENT_NAME_LOGIN_END = "LOGIN_END";
    String EVENT_NAME_ERROR = "ERROR";
    String EVENT_NAME_INSTALLATION_FAIL = "INSTALLATION_FAIL";
    String EVENT_NAME_INSTALLATION_FAILED_CALL_CARE = "INSTALLATION_FAILED_CALL_CARE";
    String EVENT_NAME_INSTALLATION_FAILED_CLOSE = "INSTALLATION_FAILED_CLOSE";
    String EVENT_NAME_INSTALL_TRY_AGAIN = "INSTALL_TRY_AGAIN";
    String EVENT_NAME_NUMBER_PREFERENCE_SELECTED = "NUMBER_PREFERENCE_SELECTED";
    String EVENT_NAME_UPDATE_ZIP_CODE = "UPDATE_ZIP_CODE";
    String EVENT_NAME_PSIM_LINK_CLICK = "PSIM_LINK_CLICK";
    String EVENT_NAME_COMPATIBILITY_ERROR = "COMPATIBILITY_ERROR";
    String EVENT_NAME_COMPATIBILITY_CHECK = "COMPATIBILITY_CHECK";
    String EVENT_NAME_PERMISSION_DONT_ALLOW_INSTALL = "PERMISSION_DONT_ALLOW_INSTALL";
    /**
     * This value keeps the EVENT_NAME_ prefix, so it matches its full constant name. Anything
     * comparing against it must use the string exactly as written.
     */
    String EVENT_NAME_PERMISSION_ANDROID_DENY = "EVENT_NAME_PERMISSION_ANDROID_DENY";
    String EVENT_NAME_PREVIEW_ERROR = "PREVIEW_ERROR";
    String EVENT_NAME_INSTRUCTABLES = "INSTRUCTABLES";
    String EVENT_NAME_ACTIVATE_DEVICE_START = "ACTIVATE_DEVICE_START";
    String EVENT_NAME_ACTIVATE_ESIM_SUCCESS = "ACTIVATE_ESIM_SUCCESS";
    String EVENT_NAME_REGISTRATION_START = "REGISTRATION_START";
    String EVENT_NAME_REGISTRATION_CLOSE = "REGISTRATION_CLOSE";
    String EVENT_NAME_REGISTRATION_SUCCESS = "REGISTRATION_SUCCESS";
    String EVENT_NAME_REGISTRATION_FAIL = "REGISTRATION_FAIL";
    String EVENT_NAME_BRING_YOUR_OWN_PHONE_START = "BRING_YOUR_OWN_PHONE_START";
    String EVENT_NAME_BRING_YOUR_OWN_PHONE_END = "BRING_YOUR_OWN_PHONE_END";
    String EVENT_NAME_UPDATE_PHONE_NUMBER = "UPDATE_PHONE_NUMBER";
    String EVENT_NAME_COMPARE_PLANS = "COMPARE_PLANS";
    String EVENT_NAME_SELECT_PLAN = "SELECT_PLAN";
    String EVENT_NAME_ADD_TO_CART_PLAN = "ADD_TO_CART_PLAN";
    String EVENT_NAME_ADD_TO_CART_FEATURE = "ADD_TO_CART_FEATURE";
    String EVENT_NAME_ADD_TO_CART_REMOVE_FEATURE = "ADD_TO_CART_REMOVE_FEATURE";
    /**
     * Each MFA action has its own separate _SUCCESS constant, so the two values are distinct
     * strings.
     */
    String EVENT_NAME_MFA_STATUS = "MFA_STATUS";
    String EVENT_NAME_MFA_SEND_OTP = "MFA_SEND_OTP";
    String EVENT_NAME_MFA_SEND_OTP_SUCCESS = "MFA_SEND_OTP_SUCCESS";
    String EVENT_NAME_MFA_RESEND_OTP = "MFA_RESEND_OTP";
    String EVENT_NAME_MFA_RESEND_OTP_SUCCESS = "MFA_RESEND_OTP_SUCCESS";
    String EVENT_NAME_MFA_VERIFY_OTP = "MFA_VERIFY_OTP";
    String EVENT_NAME_MFA_VERIFY_OTP_SUCCESS = "MFA_VERIFY_OTP_SUCCESS";
    String EVENT_NAME_CUSTOMER_AUTH_SUCCESS = "CUSTOMER_AUTH_SUCCESS";
    String EVENT_NAME_ACCESS_TOKEN_KMSI_SUCCESS = "ACCESS_TOKEN_KMSI_SUCCESS";
    String EVENT_NAME_ACCESS_TOKEN_SUCCESS = "ACCESS_TOKEN_SUCCESS";
    String EVENT_NAME_ACCOUNT_AUTH_SUCCESS = "ACCOUNT_AUTH_SUCCESS";
    String EVENT_NAME_CUSTOMER_DETAILS_ERROR = "CUSTOMER_DETAILS_ERROR";
    String EVENT_NAME_PLACE_ORDER = "PLACE_ORDER";
    String EVENT_NAME_ORDER_SUCCESS = "ORDER_SUCCESS";
    String EVENT_NAME_ORDER_ERROR = "ORDER_ERROR";
    /**
     * Nine constants share the BOT_PROTECTION_ACTION_ON_ prefix and differ only in their suffix.
     */
    String EVENT_NAME_BOT_PROTECTION_ACTION_ON_COMPLETED = "BOT_PROTECTION_ACTION_ON_COMPLETED";
    String EVENT_NAME_BOT_PROTECTION_ACTION_ON_ERROR = "BOT_PROTECTION_ACTION_ON_ERROR";
    String EVENT_NAME_BOT_PROTECTION_ACTION_ON_FAILURE = "BOT_PROTECTION_ACTION_ON_FAILURE";
    String EVENT_NAME_BOT_PROTECTION_ACTION_ON_HIDE = "BOT_PROTECTION_ACTION_ON_HIDE";
    String EVENT_NAME_BOT_PROTECTION_ACTION_ON_READY = "BOT_PROTECTION_ACTION_ON_READY";
    String EVENT_NAME_BOT_PROTECTION_ACTION_ON_SHOW = "BOT_PROTECTION_ACTION_ON_SHOW";
    String EVENT_NAME_BOT_PROTECTION_ACTION_ON_SHOWN = "BOT_PROTECTION_ACTION_ON_SHOWN";
    String EVENT_NAME_BOT_PROTECTION_ACTION_ON_SUPPRESS = "BOT_PROTECTION_ACTION_ON_SUPPRESS";
    String EVENT_NAME_BOT_PROTECTION_ACTION_ON_WARNING = "BOT_PROTECTION_ACTION_ON_WARNING";
    String EVENT_NAME_FIND_MY_ORDER_SUCCESS = "FIND_MY_ORDER_SUCCESS";
    String EVENT_NAME_FIND_MY_ORDER_FAILURE = "FIND_MY_ORDER_FAILURE";
    String EVENT_NAME_FIND_MY_ORDER_START = "FIND_MY_ORDER_START";
    String EVENT_NAME_FIND_MY_ORDER_VISIT_SITE = "FIND_MY_ORDER_VISIT_SITE";
    String EVENT_NAME_FIND_MY_ORDER_CALL_CARE = "FIND_MY_ORDER_CALL_CARE";
    String EVENT_NAME_FIND_MY_ORDER_CLOSE = "FIND_MY_ORDER_CLOSE";
    /**
     * These five journey values, together with JOURNEY_NAME_APP and
     * JOURNEY_NAME_BRING_YOUR_OWN_PHONE above, make seven journey constants in total.
     */
    String JOURNEY_NAME_SERVICE_CHANGE = "SERVICE_CHANGE";
    String JOURNEY_NAME_ESIM_ACTIVATION = "ESIM_ACTIVATION";
    String JOURNEY_NAME_ESIM_ACTIVATION_ACCOUNT_REGISTRATION = "ESIM_ACTIVATION_ACCOUNT_REGISTRATION";
    String JOURNEY_NAME_AUTHENTICATION = "AUTHENTICATION";
    String JOURNEY_NAME_PAYMENT = "PAYMENT";

    String EVENT_NAME_SERVICE_CHANGE_START = "SERVICE_CHANGE_START";
    String EVENT_NAME_SERVICE_CHANGE_END = "SERVICE_CHANGE_END";
    String EVENT_NAME_SERVICE_CHANGE_ORDER_REVIEW = "SERVICE_CHANGE_ORDER_REVIEW";


    String EVENT_NAME_REMOVE_FEATURE = "REMOVE_FEATURE";
    String NO_CURRENT_PLAN_FOUND = "NO_CURRENT_PLAN_FOUND";

    String EVENT_NAME_SERVICE_CHANGE_ORDER_SUBMIT = "SERVICE_CHANGE_ORDER_SUBMIT";
    String EVENT_NAME_SERVICE_CHANGE_ORDER_SUCCESS = "SERVICE_CHANGE_ORDER_SUCCESS";
    /**
     * Six PAYMENT_ event values run from PAYMENT_START to PAYMENT_END.
     */
    String EVENT_NAME_PAYMENT_START = "PAYMENT_START";
    String EVENT_NAME_PAYMENT_AMOUNT = "PAYMENT_AMOUNT";
    String EVENT_NAME_PAYMENT_METHOD = "PAYMENT_METHOD";
    String EVENT_NAME_PAYMENT_SUBMIT = "PAYMENT_SUBMIT";
    String EVENT_NAME_PAYMENT_SUCCESS = "PAYMENT_SUCCESS";
    String EVENT_NAME_PAYMENT_END = "PAYMENT_END";


    /**
     * Additional-detail keys are lowercase snake_case, unlike the first-generation camelCase
     * property keys. Only single-word keys such as ctn, ban and username are spelled the same in
     * both sets.
     */
    String ADDITIONAL_DETAILS_CTN = "ctn";
    /**
     * masked_ctn and ctn are separate keys, so a masked number and the full one can sit in the
     * same details without colliding.
     */
    String ADDITIONAL_DETAILS_MASKED_CTN = "masked_ctn";
    String ADDITIONAL_DETAILS_BAN = "ban";
    String ADDITIONAL_DETAILS_USERNAME = "username";
    String ADDITIONAL_DETAILS_FEATURE_SKU_NEW = "feature_sku_new";
    String ADDITIONAL_DETAILS_FEATURE_SKU_REMOVE = "feature_sku_remove";
    String ADDITIONAL_DETAILS_PLAN_SKU_NEW = "plan_sku_new";
    String ADDITIONAL_DETAILS_PLAN_SKU_CURRENT = "plan_sku_current";
    String ADDITIONAL_DETAILS_CONFLICTING_FEATURE = "conflicting_feature";
    String ADDITIONAL_DETAILS_ORDER_NUMBER = "order_number";
    String ADDITIONAL_DETAILS_CLIENT_ID = "client_id";
    String ADDITIONAL_DETAILS_MFA_REQUIRED = "mfa_required";
    String ADDITIONAL_DETAILS_AUTH_METHOD = "auth_method";
    String ADDITIONAL_DETAILS_CONVERSATION_ID = "conversation_id";
    String ADDITIONAL_DETAILS_BIOMETRIC = "biometric";
    String ADDITIONAL_DETAILS_AUTH_TYPE = "auth_type";
    String ADDITIONAL_DETAILS_PERSONALIZATION_CODE = "personalization_code";
    String ADDITIONAL_DETAILS_ERROR_CODE = "error_code";
    String ADDITIONAL_DETAILS_ENDPOINT = "endpoint";
    String ADDITIONAL_DETAILS_ACCOUNT_TYPE = "account_type";
    String ADDITIONAL_DETAILS_HAS_KEEP_ME_SIGNED_IN = "has_keep_me_signed_in";
    String ADDITIONAL_DETAILS_SET_KEEP_ME_SIGNED_IN = "set_keep_me_signed_in";
    String ADDITIONAL_DETAILS_TRUST_DEVICE = "trust_device";
    String ADDITIONAL_DETAILS_USERNAME_INPUT = "username_input";
    /**
     * The constant name says MFA_FLOW_ID, but the key string is otp_id; search for the value when
     * tracing it.
     */
    String ADDITIONAL_DETAILS_MFA_FLOW_ID = "otp_id";


    /**
     * Payment type values carry a PAYMENT_ prefix, while the payment method values below do not.
     */
    String PAYMENT_TYPE_BILL = "PAYMENT_BILL";
    String PAYMENT_TYPE_SERVICE_CHANGE = "PAYMENT_SERVICE_CHANGE";
    String PAYMENT_METHOD_BLACKHAWK = "BLACKHAWK";
    /**
     * REFILL_CARD and PAYMENT_METHOD_REFILL_CARD hold the same literal. Java interns compile-time
     * string constants, so the two compare equal even with ==.
     */
    String REFILL_CARD = "REFILL_CARD";
    String PAYMENT_METHOD_REFILL_CARD = "REFILL_CARD";
    String PAYMENT_METHOD_CREDIT_CARD = "CREDIT_CARD";
    /**
     * Method values use underscores, such as SAMSUNG_PAY, where the first-generation service uses
     * SAMSUNGPAY. A value from one set never equals its counterpart in the other.
     */
    String PAYMENT_METHOD_SAMSUNG_PAY = "SAMSUNG_PAY";
    String PAYMENT_METHOD_GOOGLE_PAY = "GOOGLE_PAY";
    String PAYMENT_METHOD_AUTO_PAY_CARD = "AUTO_PAY_CARD";
    String PAYMENT_METHOD_SERVICE_CARD = "SERVICE_CARD";
    String PAYMENT_METHOD_PAYPAL = "PAYPAL";
    String PAYMENT_METHOD_UNKNOWN = "UNKNOWN";


    String experiencesEvents = "/restservices/applicationidentifier/v1/experiences/events";

    /**
     * Implementations return the Retrofit proxy itself, so callers invoke sendExperienceEvent on
     * it directly instead of through a wrapper method.
     */
    Api getApi();
    /**
     * A Retrofit Call can be executed or enqueued only once, so a retry needs clone() or a fresh
     * sendExperienceEvent call.
     */
    interface Api {
        /**
         * The body is a list, so several events travel in one request, serialised by the converter
         * on the Retrofit instance. An empty list still sends a POST.
         */
        @POST(experiencesEvents)
        Call<List<ExperienceEventResponse>> sendExperienceEvent(@Body ArrayList<ExperienceEventRequest> experienceEventRequests);
    }
}
