/*
 * Declares a Retrofit interface for the online cart. Api has three calls: create cart lines, fetch
 * a cart's price, and create payment cart lines. Each call sends the csrf value in the
 * account-csrf-token header and a channel query parameter. The interface also holds constant
 * strings for line change types, add-on actions and a channel value. getApi hands callers the
 * generated Api, so requests go through getApi().createCart and the like.
 */
package com.cyvivik.acctmgt.data.network.onlinecart;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.cyvivik.acctmgt.data.model.request.payments.requests.CreateCartRequest;
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateCartResponse;
import com.cyvivik.acctmgt.data.network.onlinecart.model.OnlineCartRequest;
import com.cyvivik.acctmgt.data.network.onlinecart.model.OnlineCartResponse;

import retrofit2.Call;

public interface OnlineCartService {

    String LINE_CHANGE_TYPE_PLAN_CHANGE = "PLANCHANGE";
    String LINE_CHANGE_TYPE_FEATURE_ADD = "FEATUREADD";
    String LINE_CHANGE_TYPE_FEATURE_REMOVE = "FEATUREREMOVE";
    String ONL_CHANNEL = "ONL_DalviZo";
    /**
     * The two cart-lines paths differ only in the jwt-myaccount segment; createCart uses this one
     * and createPaymentCart uses the other.
     */
    String createCart = "/restservices/jwt-myaccount/onlinecart/v2/carts/lines";
    String cartPrice = "/restservices/jwt-myaccount/onlinecart/v2/carts/{cartId}/price";
    String ADDON_ACTION_ADD = "ADD";
    String ADDON_ACTION_REMOVE = "REMOVE";
    String createPaymentCart = "/restservices/onlinecart/v2/carts/lines";

    /**
     * Returns the object whose methods build the Retrofit Calls; nothing runs until a Call is
     * executed or enqueued.
     */
    Api getApi();

    interface Api {
        @POST(createCart)
        Call<OnlineCartResponse> createCart(@Header("account-csrf-token") String csrf, @Body OnlineCartRequest request, @Query("channel") String channel);

        @GET(cartPrice)
        Call<OnlineCartResponse> cartPrice(@Header("account-csrf-token") String csrf, @Path("cartId") String cartId, @Query("channel") String channel);

        @POST(createPaymentCart)
        Call<CreateCartResponse> createPaymentCart(@Header("account-csrf-token") String csrf, @Body CreateCartRequest request, @Query("channel") String channel);
    }
}
