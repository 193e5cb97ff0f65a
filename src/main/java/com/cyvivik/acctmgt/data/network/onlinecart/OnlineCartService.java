package com.cyvivik.acctmgt.data.network.onlinecart;

import F9.a_2;
import F9.f;
import F9.i_2;
import F9.o_2;
import F9.s_2;
import F9.t_2;

import com.cyvivik.acctmgt.data.model.request.payments.requests.CreateCartRequest;
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateCartResponse;
import com.cyvivik.acctmgt.data.network.onlinecart.model.OnlineCartRequest;
import com.cyvivik.acctmgt.data.network.onlinecart.model.OnlineCartResponse;

import retrofit2.Call;

public interface OnlineCartService {

    /**
     * Line change types and the ADDON_ACTION values below are plain strings, so the exact spelling
     * and case are what gets sent.
     */
    String LINE_CHANGE_TYPE_PLAN_CHANGE = "PLANCHANGE";
    String LINE_CHANGE_TYPE_FEATURE_ADD = "FEATUREADD";
    String LINE_CHANGE_TYPE_FEATURE_REMOVE = "FEATUREREMOVE";
    String ONL_CHANNEL = "ONL_DalviZo";
    /**
     * createCart and cartPrice sit under the jwt-myaccount path; createPaymentCart uses the path
     * without it, so the two creates reach different endpoints.
     */
    String createCart = "/restservices/jwt-myaccount/onlinecart/v2/carts/lines";
    /**
     * {cartId} is filled from the cartPrice argument bound to the same name.
     */
    String cartPrice = "/restservices/jwt-myaccount/onlinecart/v2/carts/{cartId}/price";
    String ADDON_ACTION_ADD = "ADD";
    String ADDON_ACTION_REMOVE = "REMOVE";
    String createPaymentCart = "/restservices/onlinecart/v2/carts/lines";

    Api getApi();

    /**
     * Every call takes the value for account-csrf-token and a channel string alongside its own
     * arguments.
     */
    interface Api {
        @o_2(createCart)
        Call<OnlineCartResponse> createCart(@i_2("account-csrf-token") String csrf, @a_2 OnlineCartRequest request, @t_2("channel") String channel);

        @f(cartPrice)
        Call<OnlineCartResponse> cartPrice(@i_2("account-csrf-token") String csrf, @s_2("cartId") String cartId, @t_2("channel") String channel);

        @o_2(createPaymentCart)
        Call<CreateCartResponse> createPaymentCart(@i_2("account-csrf-token") String csrf, @a_2 CreateCartRequest request, @t_2("channel") String channel);
    }
}
