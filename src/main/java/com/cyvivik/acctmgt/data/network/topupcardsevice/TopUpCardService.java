/*
 * Retrofit contract for the refill-card endpoints: a caller obtains an Api through getApi and
 * issues either the validate POST or the redeem POST. Each call sends an application header, a
 * csrf token header and a request body, and returns a Call for a MicroServiceResponse subtype.
 */
package com.cyvivik.acctmgt.data.network.topupcardsevice;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import com.cyvivik.acctmgt.data.network.topupcardsevice.model.RedeemRefillCardRequest;
import com.cyvivik.acctmgt.data.network.topupcardsevice.model.RedeemRefillCardResponseInfo;
import com.cyvivik.acctmgt.data.network.topupcardsevice.model.RefillCardValidateRequest;
import com.cyvivik.acctmgt.data.network.topupcardsevice.model.RefillCardValidateResponseInfo;

public interface TopUpCardService {

    /**
     * A value callers can pass as the application header; the Api methods do not add it
     * themselves, so every call must supply it.
     */
    String APPLICATION_ID = "dalvizo-android";
    String refillCardValidation = "/restservices/jwt-myaccount/topupcard/v2/validate";
    String redeemRefillCard = "/restservices/jwt-myaccount/topupcard/v2/redeem";

    Api getApi();

    interface Api {
        @POST(refillCardValidation)
        Call<RefillCardValidateResponseInfo> refillCardValidation(@Header("application") String application, @Header("account-csrf-token") String csrfToken, @Body RefillCardValidateRequest refillcard);

        @POST(redeemRefillCard)
        Call<RedeemRefillCardResponseInfo> redeemRefillCard(@Header("application") String application, @Header("account-csrf-token") String csrfToken, @Body RedeemRefillCardRequest pinCard);

    }


}
