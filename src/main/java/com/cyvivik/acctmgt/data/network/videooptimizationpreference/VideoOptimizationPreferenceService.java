/*
 * Declares the Retrofit contract for posting a video optimization opt-in or opt-out choice.
 * Implementations hand out the Api proxy through getApi.
 */
package com.cyvivik.acctmgt.data.network.videooptimizationpreference;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import com.cyvivik.acctmgt.data.model.swagger.VideoOptimizationPreferenceResponseInfo;
import com.cyvivik.acctmgt.data.network.videooptimizationpreference.model.OptInOptOutRequest;

import retrofit2.Call;

public interface VideoOptimizationPreferenceService {
    String videoOptimizationPreference = "/restservices/jwt-myaccount/videooptimizationpreference/v1/accounts/ctns/abr-opt-status";
    String APPLICATION_ID = "dalvizo-android";

    VideoOptimizationPreferenceService.Api getApi();

    interface Api {
        /**
         * Both header values are passed on each call. The body is serialized by the converter set
         * on the Retrofit builder.
         */
        @POST("/restservices/jwt-myaccount/videooptimizationpreference/v1/accounts/ctns/abr-opt-status")
        Call<VideoOptimizationPreferenceResponseInfo> videoOptimizationPreference(@Header("application") String application, @Header("account-csrf-token") String csrfToken, @Body OptInOptOutRequest request);
    }
}
