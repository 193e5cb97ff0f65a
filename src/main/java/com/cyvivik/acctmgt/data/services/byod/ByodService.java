/*
 * Declares the HTTP contract for adding a line with the customer's own device: eligibility checks
 * for a zip code, a current phone number and a device IMEI, shop token creation and renewal, plan
 * lookups, order creation, per-order steps and payment pre-authorisation. Path strings are
 * constants on the outer interface, and the Retrofit annotations on the nested CompatibilityApi
 * read them. Every method takes a Kotlin Continuation and returns Object, which is the coroutine
 * calling convention, and yields a Retrofit Response that the caller must check for success.
 * Per-order calls name the order through the {orderId} path segment.
 */
package com.cyvivik.acctmgt.data.services.byod;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import com.cyvivik.acctmgt.data.model.request.ByodEligiblePlansRequest;
import com.cyvivik.acctmgt.data.model.request.byod.AutoPayCardPreAuthRequest;
import com.cyvivik.acctmgt.data.model.request.byod.BillingAddressValidationRequest;
import com.cyvivik.acctmgt.data.model.request.byod.CreateOrderRequest;
import com.cyvivik.acctmgt.data.model.request.byod.CreditCardPreAuthRequest;
import com.cyvivik.acctmgt.data.model.request.byod.GooglePayPreAuthRequest;
import com.cyvivik.acctmgt.data.model.request.byod.NumberTransferRequest;
import com.cyvivik.acctmgt.data.model.request.byod.OrderSubmitRequest;
import com.cyvivik.acctmgt.data.model.request.byod.PayPalPaymentRequest;
import com.cyvivik.acctmgt.data.model.request.byod.RealtimeOrderRequest;
import com.cyvivik.acctmgt.data.model.request.payments.requests.CurrentPhoneNumberRequest;
import com.cyvivik.acctmgt.data.model.request.payments.requests.ImeiRequest;
import com.cyvivik.acctmgt.data.model.response.byod.BillingAddressValidationResponse;
import com.cyvivik.acctmgt.data.model.response.byod.CTNEligibilityResponse;
import com.cyvivik.acctmgt.data.model.response.byod.CreateOrderResponse;
import com.cyvivik.acctmgt.data.model.response.byod.DefaultPreAuthResponse;
import com.cyvivik.acctmgt.data.model.response.byod.ImeiEligibilityResponse;
import com.cyvivik.acctmgt.data.model.response.byod.NumberTransferResponse;
import com.cyvivik.acctmgt.data.model.response.byod.OrderPreviewResponse;
import com.cyvivik.acctmgt.data.model.response.byod.OrderPriceResponse;
import com.cyvivik.acctmgt.data.model.response.byod.OrderSubmitResponse;
import com.cyvivik.acctmgt.data.model.response.byod.PayPalPaymentResponse;
import com.cyvivik.acctmgt.data.model.response.byod.RealtimeOrderResponse;
import com.cyvivik.acctmgt.data.model.response.byod.ShopTokenByodResponse;
import com.cyvivik.acctmgt.data.model.response.byod.ZipCodeEligibilityResponse;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.CustomerAvailablePlansResponse;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.OnlinePlansLabelsResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface ByodService {

  /**
   * Read-write access to the annotated CompatibilityApi. The outer methods below mirror its calls
   * but never take a token argument, while ten of the Api calls need one.
   */
  CompatibilityApi getApi();

  void setApi(CompatibilityApi api);

  /**
   * Shared singleton of the constant holder. The String fields below are implicitly public static
   * final. The annotations in CompatibilityApi resolve these outer names, not the Companion
   * copies, so a path edited only in Companion does not change the request.
   */
  Companion INSTANCE = Companion.$$INSTANCE;
  /**
   * Retrofit resolves a path without a leading slash against the base URL's path, while a path
   * starting with '/' keeps only the base URL's scheme and host. For a base URL whose path is
   * /api/, this path becomes /api/restservices/onlineadapter/..., but generateShopCsrfToken
   * becomes /restservices/jwt-myaccount/..., so adding or dropping a slash changes which server
   * path is hit.
   */
  String zipCodeEligibility = "restservices/onlineadapter/v1/zipcodes/{zipCode}/validate";
  String currentPhoneNumberEligibility = "restservices/numbertransfer/v1/ctns/eligibility";
  String imeiEligibility = "restservices/validateequipment/v1/devices/imei/eligibility";
  /**
   * The token is generated under jwt-myaccount but renewed under jwt-shop, which is the same
   * prefix the authenticated order paths use.
   */
  String generateShopCsrfToken = "/restservices/jwt-myaccount/shoptoken/v1/tokens";
  String renewShopCsrfToken = "/restservices/jwt-shop/shoptoken/v1/tokens/renew";
  String createOrder = "restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/addaline";
  String plansLabels = "/restservices/onlinecatalog/v2/plans/channels/ONL/labels";
  /**
   * Plan eligibility goes through the jwt-myaccount prefix and is sent with the account-csrf-token
   * header, like token generation.
   */
  String byodEligiblePlans = "restservices/jwt-myaccount/customerplanservice/v1/bans/add-line/eligible-plans";
  String byodCustomerOrder = "/restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/customers";
  String numberTransfer = "/restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/number-transfers";
  String orderPrice = "restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/price";
  String orderPreview = "restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/preview";
  String orderSubmit = "restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/submit";
  /**
   * The pre-authorisation paths take the order id, but their Api calls send no token header. The
   * auto-pay path differs from the card path only by the profile segment.
   */
  String creditCardPreAuth = "restservices/purchasepayment/v1/credit-cards/orders/{orderId}/pre-auth";
  String googlePayPreAuth = "restservices/purchasepayment/v1/google-pays/orders/{orderId}/pre-auth";
  String payPalPreAuth = "restservices/purchasepayment/v1/paypal-pays/orders/{orderId}/pre-auth";
  String autoPayCardPreAuth = "restservices/purchasepayment/v1/credit-cards/orders/{orderId}/profile/pre-auth";
  String billingAddressValidation = "/restservices/cricket/apis/v1/accounts/billingaddress";
  String updatePlan = "/restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/plans";

  /**
   * Fixed values for callers to place in requests. Each has a same-named copy in Companion, so
   * changing one without the other leaves readers of ByodService and readers of Companion seeing
   * different text.
   */
  String VOICE_PLANS = "VOICE_PLANS";
  String NETWORK_SERVICE_PROVIDER_ID = "6214";
  String PREAUTH_SOURCE = "RTA_MYCKT";
  String SKU = "STHN4005";
  String SOURCE = "MYCKT";

  /**
   * Annotation values must be compile-time constants, which the outer String fields are. A non-2xx
   * reply does not throw here: it arrives as a Response whose isSuccessful() is false and whose
   * body() is null, with the payload in errorBody(), so each caller must branch on it.
   */
  interface CompatibilityApi {

    /**
     * Retrofit URL-encodes zipCode into {zipCode}. A null value makes Retrofit throw
     * IllegalArgumentException before any request is made.
     */
    @GET(zipCodeEligibility)
    Object checkZipCodeEligibility(@Path("zipCode") String zipCode, Continuation<? super Response<ZipCodeEligibilityResponse>> completion);

    /**
     * A null request body likewise makes Retrofit throw IllegalArgumentException instead of
     * sending an empty body.
     */
    @POST(currentPhoneNumberEligibility)
    Object checkCurrentPhoneNumberEligibility(@Body CurrentPhoneNumberRequest currentPhoneNumberRequest,
        Continuation<? super Response<CTNEligibilityResponse>> completion);

    @POST(imeiEligibility)
    Object checkIMEIEligibility(@Body ImeiRequest imeiRequest,
        Continuation<? super Response<ImeiEligibilityResponse>> completion);

    /**
     * This POST declares no body, so Retrofit sends an empty one. The account token travels in
     * account-csrf-token, and a null token simply leaves the header out.
     */
    @POST(generateShopCsrfToken)
    Object generateShopCsrfToken(@Header("account-csrf-token") String token,
        Continuation<? super Response<ShopTokenByodResponse>> completion);

    /**
     * Renewal is a PUT that carries the current shop token in x-csrf-token, the header every order
     * call uses.
     */
    @PUT(renewShopCsrfToken)
    Object renewShopCsrfToken(@Header("x-csrf-token") String token,
        Continuation<? super Response<ShopTokenByodResponse>> completion);

    @POST(createOrder)
    Object createOrder(@Header("x-csrf-token") String token,
        @Body CreateOrderRequest createOrderRequest,
        Continuation<? super Response<CreateOrderResponse>> completion);

    @GET(plansLabels)
    Object getPlansLabels(Continuation<? super Response<OnlinePlansLabelsResponse>> completion);

    @POST(byodEligiblePlans)
    Object getByodEligiblePlans(@Header("account-csrf-token") String token,
        @Body ByodEligiblePlansRequest byodEligiblePlansRequest,
        Continuation<? super Response<CustomerAvailablePlansResponse>> completion);

    /**
     * Same request and response types as updatePlan. Only the last path segment differs: customers
     * here, plans there.
     */
    @PUT(byodCustomerOrder)
    Object putByodCustomerOrder(@Header("x-csrf-token") String token,
        @Path("orderId") String orderId,
        @Body RealtimeOrderRequest realtimeOrderRequest,
        Continuation<? super Response<RealtimeOrderResponse>> completion);

    @PUT(updatePlan)
    Object updatePlan(@Header("x-csrf-token") String token,
        @Path("orderId") String orderId,
        @Body RealtimeOrderRequest realtimeOrderRequest,
        Continuation<? super Response<RealtimeOrderResponse>> completion);

    /**
     * The whole list forms one request body, so an empty list is still sent, while a null list
     * throws like any null body.
     */
    @PUT(numberTransfer)
    Object putPhoneNumberIntoOrder(@Header("x-csrf-token") String token,
        @Path("orderId") String orderId,
        @Body List<NumberTransferRequest> numberTransferRequest,
        Continuation<? super Response<NumberTransferResponse>> completion);

    @GET(orderPrice)
    Object getOrderPrice(@Header("x-csrf-token") String token,
        @Path("orderId") String orderId,
        Continuation<? super Response<OrderPriceResponse>> completion);

    /**
     * Preview is a POST without a body, so Retrofit sends an empty one, whereas getOrderPrice
     * reads the same order by GET.
     */
    @POST(orderPreview)
    Object getOrderPreview(@Header("x-csrf-token") String token,
        @Path("orderId") String orderId,
        Continuation<? super Response<OrderPreviewResponse>> completion);

    @POST(orderSubmit)
    Object submitOrder(@Header("x-csrf-token") String token,
        @Path("orderId") String orderId,
        @Body OrderSubmitRequest orderSubmitRequest,
        Continuation<? super Response<OrderSubmitResponse>> completion);

    /**
     * Sends no token header, only the order id in the path and the request body.
     */
    @POST(creditCardPreAuth)
    Object creditCardPreAuth(@Path("orderId") String orderId,
        @Body CreditCardPreAuthRequest creditCardPreAuthRequest,
        Continuation<? super Response<DefaultPreAuthResponse>> completion);

    @POST(googlePayPreAuth)
    Object googlePayPreAuth(@Path("orderId") String orderId,
        @Body GooglePayPreAuthRequest googlePayPreAuthRequest,
        Continuation<? super Response<DefaultPreAuthResponse>> completion);

    /**
     * Returns its own response type, unlike the other three pre-auth calls, which share
     * DefaultPreAuthResponse.
     */
    @POST(payPalPreAuth)
    Object payPalPreAuth(@Path("orderId") String orderId,
        @Body PayPalPaymentRequest payPalPaymentRequest,
        Continuation<? super Response<PayPalPaymentResponse>> completion);

    @POST(autoPayCardPreAuth)
    Object autoPayCardPreAuth(@Path("orderId") String orderId,
        @Body AutoPayCardPreAuthRequest autoPayCardPreAuthRequest,
        Continuation<? super Response<DefaultPreAuthResponse>> completion);

    @POST(billingAddressValidation)
    Object checkBillingAddress(@Body BillingAddressValidationRequest billingAddressValidationRequest,
        Continuation<? super Response<BillingAddressValidationResponse>> completion);

  }

  /**
   * Outer counterparts of the Api calls, with the same Continuation convention: each either
   * returns the Response at once or returns the coroutine suspension marker and resumes completion
   * later. None takes a token, so callers cannot choose the header value the Api call receives.
   */
  Object checkZipCodeEligibility(String zipCode, Continuation<? super Response<ZipCodeEligibilityResponse>> completion);

  /**
   * Takes the number as a plain String, while the Api call posts a CurrentPhoneNumberRequest, so
   * the string has to be wrapped in one before sending.
   */
  Object checkCurrentPhoneNumberEligibility(String currentPhoneNumber, Continuation<? super Response<CTNEligibilityResponse>> completion);

  /**
   * The same wrapping applies here: the device number must go into an ImeiRequest for the Api
   * call.
   */
  Object checkIMEIEligibility(String deviceNumber, Continuation<? super Response<ImeiEligibilityResponse>> completion);

  Object generateShopCsrfToken(Continuation<? super Response<ShopTokenByodResponse>> completion);

  Object renewShopCsrfToken(Continuation<? super Response<ShopTokenByodResponse>> completion);

  Object createOrder(CreateOrderRequest createOrderRequest, Continuation<? super Response<CreateOrderResponse>> completion);

  Object getPlanLabels(Continuation<? super Response<OnlinePlansLabelsResponse>> completion);

  Object getByodEligiblePlans(ByodEligiblePlansRequest byodEligiblePlansRequest, Continuation<? super Response<CustomerAvailablePlansResponse>> completion);

  Object updatePlan(String orderId, Continuation<? super Response<NumberTransferResponse>> completion);

  Object putPhoneNumberIntoOrder(String orderId, List<NumberTransferRequest> phoneNumber, Continuation<? super Response<NumberTransferResponse>> completion);

  Object putByodCustomerOrder(String orderId, RealtimeOrderRequest realtimeOrderRequest, Continuation<? super Response<RealtimeOrderResponse>> completion);

  Object getOrderPrice(String orderId, Continuation<? super Response<OrderPriceResponse>> completion);

  Object getOrderPreview(String orderId, Continuation<? super Response<OrderPreviewResponse>> completion);

  Object submitOrder(String orderId, OrderSubmitRequest orderSubmitRequest, Continuation<? super Response<OrderSubmitResponse>> completion);

  Object creditCardPreAuth(String orderId, CreditCardPreAuthRequest creditCardPreAuthRequest, Continuation<? super Response<DefaultPreAuthResponse>> completion);

  Object googlePayPreAuth(String orderId, GooglePayPreAuthRequest googlePayPreAuthRequest, Continuation<? super Response<DefaultPreAuthResponse>> completion);

  Object payPalPreAuth(String orderId, PayPalPaymentRequest payPalPaymentRequest, Continuation<? super Response<PayPalPaymentResponse>> completion);

  Object autoPayCardPreAuth(String orderId, AutoPayCardPreAuthRequest autoPayCardPreAuthRequest, Continuation<? super Response<DefaultPreAuthResponse>> completion);

  Object checkBillingAddress(BillingAddressValidationRequest billingAddressValidationRequest, Continuation<? super Response<BillingAddressValidationResponse>> completion);

  /**
   * Holds the singleton and a second copy of every outer constant. The private constructor leaves
   * $$INSTANCE as the only instance.
   */
  final class Companion {

    /**
     * These are listed alphabetically, not in the outer order, so match copies by name when
     * editing a value.
     */
    public static final String NETWORK_SERVICE_PROVIDER_ID = "6214";
    public static final String PREAUTH_SOURCE = "RTA_MYCKT";
    public static final String SKU = "STHN4005";
    public static final String SOURCE = "MYCKT";
    public static final String VOICE_PLANS = "VOICE_PLANS";
    public static final String autoPayCardPreAuth = "restservices/purchasepayment/v1/credit-cards/orders/{orderId}/profile/pre-auth";
    public static final String billingAddressValidation = "/restservices/cricket/apis/v1/accounts/billingaddress";
    public static final String byodCustomerOrder = "/restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/customers";
    public static final String byodEligiblePlans = "restservices/jwt-myaccount/customerplanservice/v1/bans/add-line/eligible-plans";
    public static final String createOrder = "restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/addaline";
    public static final String creditCardPreAuth = "restservices/purchasepayment/v1/credit-cards/orders/{orderId}/pre-auth";
    public static final String currentPhoneNumberEligibility = "restservices/numbertransfer/v1/ctns/eligibility";
    public static final String generateShopCsrfToken = "/restservices/jwt-myaccount/shoptoken/v1/tokens";
    public static final String googlePayPreAuth = "restservices/purchasepayment/v1/google-pays/orders/{orderId}/pre-auth";
    public static final String imeiEligibility = "restservices/validateequipment/v1/devices/imei/eligibility";
    public static final String numberTransfer = "/restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/number-transfers";
    public static final String orderPreview = "restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/preview";
    public static final String orderPrice = "restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/price";
    public static final String orderSubmit = "restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/submit";
    public static final String payPalPreAuth = "restservices/purchasepayment/v1/paypal-pays/orders/{orderId}/pre-auth";
    public static final String plansLabels = "/restservices/onlinecatalog/v2/plans/channels/ONL/labels";
    public static final String renewShopCsrfToken = "/restservices/jwt-shop/shoptoken/v1/tokens/renew";
    public static final String updatePlan = "/restservices/jwt-shop/realtimeordermgmt/v1/auth/orders/{orderId}/plans";
    public static final String zipCodeEligibility = "restservices/onlineadapter/v1/zipcodes/{zipCode}/validate";

    /**
     * Created when Companion is initialised. The outer INSTANCE field reads it, so both names
     * refer to the same object.
     */
    static final Companion $$INSTANCE = new Companion();

    private Companion() {
    }
  }
}
