/*
 * Declares the REST endpoints for previewing, paying for, submitting and cancelling online orders
 * as a Retrofit interface. The path constants hold {channel}, {cartId} and {orderId} placeholders,
 * which are filled from the matching @Path arguments, and every call sends the account-csrf-token
 * header. getApi hands out the Api instance that issues the requests.
 */
package com.cyvivik.acctmgt.data.network.onlineorder;

import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import com.cyvivik.acctmgt.data.network.onlineorder.model.OnlineOrderResponse;
import com.cyvivik.acctmgt.data.network.onlineorder.model.OnlinePaymentOrderResponse;

import retrofit2.Call;

public interface OnlineOrderService {

  /**
   * Channel value available to callers for the {channel} path segment.
   */
  static final String ONL_CHANNEL = "ONL_DalviZo";

  // Order Methods
  static final String orderPreview =
      "/restservices/jwt-myaccount/onlineorder/v2/orders/{channel}/{cartId}";
  static final String createOrderPayment = "/restservices/onlineorder/v2/orders/{channel}/{cartId}";
  static final String serviceOrderSubmit =
      "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/{orderId}/submit";
  static final String cancelOrder = "/restservices/onlineorder/v1/orders/{channel}/{orderId}";

  Api getApi();

  interface Api {

    // Cancel an order
    @DELETE(cancelOrder) Call<OnlineOrderResponse> cancelOrder(
        @Header("account-csrf-token") String header,
        @Path("channel") String channel,
        @Path("orderId") String orderId);

    // Previews an order
    @POST(orderPreview) Call<OnlineOrderResponse> orderPreview(
        @Header("account-csrf-token") String header,
        @Path("channel") String channel,
        @Path("cartId") String cartId);

    // Sends payment to create an order
    @POST(createOrderPayment) Call<OnlinePaymentOrderResponse> createOrderPayment(
        @Header("account-csrf-token") String header,
        @Path("channel") String channel,
        @Path("cartId") String cartId);

    // Service order submit
    @POST(serviceOrderSubmit) Call<OnlineOrderResponse> serviceOrderSubmit(
        @Header("account-csrf-token") String header,
        @Path("orderId") String orderId);
  }
}
