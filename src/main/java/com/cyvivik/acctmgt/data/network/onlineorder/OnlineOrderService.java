package com.cyvivik.acctmgt.data.network.onlineorder;

import F9.b_2;
import F9.i_2;
import F9.o_2;
import F9.s_2;

import com.cyvivik.acctmgt.data.network.onlineorder.model.OnlineOrderResponse;
import com.cyvivik.acctmgt.data.network.onlineorder.model.OnlinePaymentOrderResponse;

import retrofit2.Call;

/**
 * Endpoint paths and the calls bound to them. Each {placeholder} in a path must match a path
 * parameter name given below.
 */
public interface OnlineOrderService {

  static final String ONL_CHANNEL = "ONL_DalviZo";

  // Order Methods
  static final String orderPreview =
      "/restservices/jwt-myaccount/onlineorder/v2/orders/{channel}/{cartId}";
  /**
   * Unlike orderPreview and serviceOrderSubmit, this path and cancelOrder leave out the
   * jwt-myaccount segment, yet all four calls send the same header.
   */
  static final String createOrderPayment = "/restservices/onlineorder/v2/orders/{channel}/{cartId}";
  static final String serviceOrderSubmit =
      "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/{orderId}/submit";
  static final String cancelOrder = "/restservices/onlineorder/v1/orders/{channel}/{orderId}";

  Api getApi();

  /**
   * Every call takes the account-csrf-token header value first. Each returns an unexecuted Call
   * that the caller must run.
   */
  interface Api {

    // Cancel an order
    @b_2(cancelOrder) Call<OnlineOrderResponse> cancelOrder(
        @i_2("account-csrf-token") String header,
        @s_2("channel") String channel,
        @s_2("orderId") String orderId);

    // Previews an order
    @o_2(orderPreview) Call<OnlineOrderResponse> orderPreview(
        @i_2("account-csrf-token") String header,
        @s_2("channel") String channel,
        @s_2("cartId") String cartId);

    // Sends payment to create an order
    @o_2(createOrderPayment) Call<OnlinePaymentOrderResponse> createOrderPayment(
        @i_2("account-csrf-token") String header,
        @s_2("channel") String channel,
        @s_2("cartId") String cartId);

    // Service order submit
    @o_2(serviceOrderSubmit) Call<OnlineOrderResponse> serviceOrderSubmit(
        @i_2("account-csrf-token") String header,
        @s_2("orderId") String orderId);
  }
}
