/*
 * Declares the shop endpoints: relative path constants, a higher-level service interface, and a
 * nested Retrofit interface (ShopApi) that binds those paths to HTTP verbs, headers, path
 * segments, queries and bodies. An implementation holds a ShopApi through getApi/setApi and
 * forwards each higher-level call to it. Several outer methods take fewer or different arguments
 * than their ShopApi counterparts, so the implementation must fill in tokens, bodies, ids or
 * channels itself. ShopApi calls that send the x-csrf-token header take a shopCsrfToken argument,
 * while the two token-generation calls and equipment details send account-csrf-token or no token.
 */
package com.cyvivik.acctmgt.data.services;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import com.cyvivik.acctmgt.data.model.request.OnlineCart;
import com.cyvivik.acctmgt.data.model.request.PortEligibilityRequest;
import com.cyvivik.acctmgt.data.model.request.PortResubmit;
import com.cyvivik.acctmgt.data.model.request.SessionToken;
import com.cyvivik.acctmgt.data.model.request.shopUtil.ShipmentAddressRequest;
import com.cyvivik.acctmgt.data.model.request.shopUtil.ShopPaymentProfileRequest;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.OrderFinalize;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep.OrderFinalizeResponse;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.profile.AlternativePaymentProfileRequest;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.profile.AlternativePaymentProfileResponse;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.submit.OrderSubmitRequest;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.submit.rep.OrderSubmitResponse;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.tax.TaxCompositeRequest;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.tax.TaxCompositeResponse;
import com.cyvivik.acctmgt.data.model.response.PortEligibilityResult;
import com.cyvivik.acctmgt.data.model.response.Shop.CartDeleteResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.CartDetailsResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.CartGetResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.CustomerGetResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.IMEICheckResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.LineCreateResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.OrderPortStatusResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.OrderPreviewCreateResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.PlanResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.ShipmentAddressResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.ShopPaymentProfileResponse;
import com.cyvivik.acctmgt.data.model.response.ShopTokenResponse;
import com.cyvivik.acctmgt.data.model.response.byod.SimProductResponse;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.TokenResponse;

import retrofit2.Call;

public interface ShopService {
    /**
     * Interface fields are implicitly public static final, and these string literals are
     * compile-time constants, which is what lets ShopApi use them as annotation values; the
     * leading slash makes Retrofit resolve each path against the host root, dropping any path
     * segments of the base URL.
     */
    String generateToken = "/restservices/onlineauthentication/v1/tokens";
    String generateShopCsrfToken = "/restservices/jwt-myaccount/shoptoken/v1/tokens";
    String renewShopCsrfToken = "/restservices/jwt-shop/shoptoken/v1/tokens/renew";
    /**
     * A static query string inside the path is allowed by Retrofit as long as it holds no {}
     * replacement block, so every getEquipmentDetails request carries type=ESIM.
     */
    String equipmentDetails = "/restservices/jwt-myaccount/realtimeordermgmt/v1/equipment/catalog?type=ESIM";
    String loadBanDetails = "/restservices/onlinecart/v2/customers/bans";
    String createLine = "/restservices/onlinecart/v2/carts/lines";
    String deleteCartLines = "/restservices/onlinecart/v2/carts/{cartId}/lines";
    String shipmentAddress = "/restservices/onlineshipment/v1/addresses?channel=ONL";
    String taxComposite = "/restservices/onlinetaxcomposite/v1/carts/{cartId}";
    String paymentProfiles = "/restservices/onlinepayment/v2/cardpayments/profiles";
    String previewOrder = "/restservices/onlineorder/v2/orders/{channelType}/{cartId}";
    String orderFinalize = "/restservices/onlineorder/v2/orders/{orderId}/finalize";
    String getPlans = "/restservices/onlinecatalog/v1/plans/channels/ONL";
    String getIMEICheck = "/restservices/onlineadapter/v1/devices/{imei}";
    String orderSubmit = "/restservices/onlineorder/v2/orders/{orderId}/submit?channel=ONL_DalviZo";
    String checkPortEligibility = "/restservices/processportin/v1/ports/eligibility";
    String resubmitPortInfo = "/restservices/processportin/v1/orders/{orderId}/ports";
    String samsungPayProfile = "/restservices/onlinepayment/v2/profiles/samsungPay";
    String googlePayProfile = "/restservices/onlinepayment/v2/profiles/googlePay";
    String getCartDetails = "/restservices/onlinecart/v2/carts/{cartId}";
    String getCartWithPrice = "/restservices/onlinecart/v2/carts/{cartId}/price";

    /**
     * The ShopApi instance the outer methods forward to; setApi replaces it for all later calls.
     */
    ShopApi getApi();

    void setApi(ShopApi api);

    /**
     * Takes no argument although ShopApi.generateToken posts a SessionToken body, so the
     * implementation must build that body.
     */
    Observable<TokenResponse> generateToken();

    Observable<ShopTokenResponse> generateShopCsrfToken();

    Observable<ShopTokenResponse> renewShopCsrfToken();

    /**
     * These parameter annotations set no HTTP verb and have no effect on the request here; the
     * query key actually sent is the one on ShopApi.validateShipmentAddress, "cartid".
     */
    Observable<ShipmentAddressResponse> validateShipmentAddress(@Body ShipmentAddressRequest shipmentAddressRequest, @Query("cartId") String cartId);

    Observable<CustomerGetResponse> loadBanDetails(String accountCsrfToken);

    /**
     * Declared with a raw Observable, while the ShopApi counterpart emits LineCreateResponse, so
     * subscribers get untyped items.
     */
    Observable createLine(String shopCsrfToken, OnlineCart onlineCart, String channel);

    Observable<CartDeleteResponse> deleteCartLines(@Path("cartId") String cartId, @Query("channel") String channel);

    Observable<TaxCompositeResponse> getTaxForAddress(@Body TaxCompositeRequest taxCompositeRequest, @Path("cartId") String cartId);

    Observable<ShopPaymentProfileResponse> createPaymentProfile(@Body ShopPaymentProfileRequest shopPaymentProfileRequest);

    Observable<OrderPreviewCreateResponse> previewOrder(String shopCsrfToken, String channelType, String cartId);

    /**
     * Takes no order id, yet ShopApi.orderFinalize needs one for its {orderId} path segment, so
     * the implementation must supply it.
     */
    Observable<OrderFinalizeResponse> orderFinalize(String shopCsrfToken, OrderFinalize orderFinalize);

    Observable<PlanResponse> getPlans();

    Observable<IMEICheckResponse> getIMEICheck(@Path("imei") String imei);

    Observable<OrderSubmitResponse> orderSubmit(String shopCsrfToken, OrderSubmitRequest orderSubmitRequest);

    /**
     * Takes a String while ShopApi.checkPortEligibility posts a PortEligibilityRequest body, so
     * the implementation converts one into the other.
     */
    Observable<PortEligibilityResult> checkPortEligibility(String portEligibilityRequest);

    /**
     * ShopApi.resubmitPortInfo sends no token header and instead takes a channel and an
     * updateOrder query flag, so the implementation decides how these arguments map onto that
     * request.
     */
    Observable<OrderPortStatusResponse> resubmitPortInfo(String orderId, String shopCsrfToken, boolean CspInd, PortResubmit portResubmit);

    Observable<AlternativePaymentProfileResponse> createSamsungPayPaymentProfile(@Body AlternativePaymentProfileRequest alternativePaymentProfileRequest);

    Observable<AlternativePaymentProfileResponse> createGooglePayPaymentProfile(@Body AlternativePaymentProfileRequest alternativePaymentProfileRequest);

    Observable<CartDetailsResponse> getCartDetails(@Path("cartId") String cartId);

    /**
     * ShopApi.getCartWithPrice takes the cart id and a channel query but no token header.
     */
    Observable<CartGetResponse> getCartWithPrice(String shopCsrfToken, String cartId);

    interface ShopApi {
        @POST(generateToken)
        Observable<TokenResponse> generateToken(@Body SessionToken sessionToken);

        /**
         * Sends the account-level token in account-csrf-token rather than the x-csrf-token used by
         * the cart and order calls.
         */
        @POST(generateShopCsrfToken)
        Observable<ShopTokenResponse> generateShopCsrfToken(@Header("account-csrf-token") String accountCsrfToken);

        /**
         * Uses PUT, with the current shop token sent in x-csrf-token.
         */
        @PUT(renewShopCsrfToken)
        Observable<ShopTokenResponse> renewShopCsrfToken(@Header("x-csrf-token") String shopCsrfToken);

        /**
         * Returns a Call rather than an Observable, so callers execute or enqueue it themselves;
         * no outer ShopService method forwards to it.
         */
        @GET(equipmentDetails)
        Call<SimProductResponse> getEquipmentDetails(
                @Header("account-csrf-token") String accountCsrfToken,
                @Header("x-rtom-source") String rtomSourceHeader);

        @POST(shipmentAddress)
        Observable<ShipmentAddressResponse> validateShipmentAddress(@Body ShipmentAddressRequest shipmentAddressRequest, @Query("cartid") String cartId);

        @GET(loadBanDetails)
        Observable<CustomerGetResponse> loadBanDetails(@Header("x-csrf-token") String shopCsrfToken);

        @POST(createLine)
        Observable<LineCreateResponse> createLine(@Header("x-csrf-token") String shopCsrfToken, @Body OnlineCart onlineCart, @Query("channel") String channel);

        @DELETE(deleteCartLines)
        Observable<CartDeleteResponse> deleteCartLines(@Path("cartId") String cartId, @Query("channel") String channel);

        @POST(taxComposite)
        Observable<TaxCompositeResponse> getTaxForAddress(@Body TaxCompositeRequest taxCompositeRequest, @Path("cartId") String cartId);

        @POST(paymentProfiles)
        Observable<ShopPaymentProfileResponse> createPaymentProfile(@Body ShopPaymentProfileRequest shopPaymentProfileRequest);

        /**
         * Retrofit URL-encodes both path values and throws IllegalArgumentException if either is
         * null, so channelType and cartId must both be set.
         */
        @POST(previewOrder)
        Observable<OrderPreviewCreateResponse> previewOrder(@Header("x-csrf-token") String shopCsrfToken, @Path("channelType") String channelType, @Path("cartId") String cartId);

        @POST(ShopService.orderFinalize)
        Observable<OrderFinalizeResponse> orderFinalize(@Header("x-csrf-token") String shopCsrfToken, @Path("orderId") String orderId, @Body OrderFinalize orderFinalize);

        @GET(getPlans)
        Observable<PlanResponse> getPlans();

        /**
         * Named getIMEI here but getIMEICheck on the outer interface; the IMEI is placed as a
         * URL-encoded path segment.
         */
        @GET(getIMEICheck)
        Observable<IMEICheckResponse> getIMEI(@Path("imei") String imei);

        @POST(orderSubmit)
        Observable<OrderSubmitResponse> orderSubmit(@Header("x-csrf-token") String shopCsrfToken, @Path("orderId") String orderId, @Body OrderSubmitRequest orderSubmitRequest);

        @POST(checkPortEligibility)
        Observable<PortEligibilityResult> checkPortEligibility(@Body PortEligibilityRequest portEligibilityRequest);

        /**
         * Retrofit writes the boolean updateOrder as the text "true" or "false" in the query
         * string.
         */
        @PUT(resubmitPortInfo)
        Observable<OrderPortStatusResponse> resubmitPortInfo(@Path("orderId") String orderId, @Query("channel") String channel,
                                                      @Query("updateOrder") boolean updateOrder, @Body PortResubmit portResubmit);

        @POST(samsungPayProfile)
        Observable<AlternativePaymentProfileResponse> createSamsungPayPaymentProfile(@Body AlternativePaymentProfileRequest alternativePaymentProfileRequest);

        @POST(googlePayProfile)
        Observable<AlternativePaymentProfileResponse> createGooglePayPaymentProfile(@Body AlternativePaymentProfileRequest alternativePaymentProfileRequest);

        @GET(getCartDetails)
        Observable<CartDetailsResponse> getCartDetails(@Path("cartId") String cartId);

        @GET(getCartWithPrice)
        Observable<CartGetResponse> getCartWithPrice(@Path("cartId") String cartId, @Query("channel") String channel);
    }
}
