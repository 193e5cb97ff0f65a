/*
 * Declares a second submit-order call with the same request and response types as ByodService's.
 * Its path lacks the jwt-shop and auth segments found in ByodService's submit path.
 */
package com.cyvivik.acctmgt.data.services.byod;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import com.cyvivik.acctmgt.data.model.request.byod.OrderSubmitRequest;
import com.cyvivik.acctmgt.data.model.response.byod.OrderSubmitResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface OrderSubmitService {

  interface Api {

    /**
     * Sends the token in x-csrf-token and fills {orderId} from the argument. The outer submitOrder
     * below takes no token.
     */
    @POST(orderSubmit)
    Object submitOrder(@Header("x-csrf-token") String token,
        @Path("orderId") String orderId,
        @Body OrderSubmitRequest orderSubmitRequest,
        Continuation<? super Response<OrderSubmitResponse>> completion);
  }

  Api getApi();

  Companion INSTANCE = Companion.$$INSTANCE;
  /**
   * Repeated in Companion. The annotation reads this outer copy, so edit both together.
   */
  String orderSubmit = "restservices/realtimeordermgmt/v1/orders/{orderId}/submit";

  final class Companion {

    public static final String orderSubmit = "restservices/realtimeordermgmt/v1/orders/{orderId}/submit";

    static final Companion $$INSTANCE = new Companion();

    private Companion() {
    }
  }

  Object submitOrder(String orderId, OrderSubmitRequest orderSubmitRequest, Continuation<? super Response<OrderSubmitResponse>> completion);

}
