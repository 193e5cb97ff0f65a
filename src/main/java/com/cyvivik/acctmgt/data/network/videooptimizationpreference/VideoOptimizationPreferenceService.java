package com.cyvivik.acctmgt.data.network.videooptimizationpreference;

import F9.a_2;
import F9.i_2;
import F9.o_2;

import com.cyvivik.acctmgt.data.model.swagger.VideoOptimizationPreferenceResponseInfo;
import com.cyvivik.acctmgt.data.network.videooptimizationpreference.model.OptInOptOutRequest;

import retrofit2.Call;

/**
 * Client for reading and changing a line's video optimization opt-in status.
 */
public interface VideoOptimizationPreferenceService {
    /**
     * Same text as the path on Api, but the two are not linked, so any change must be made in
     * both.
     */
    String videoOptimizationPreference = "/restservices/jwt-myaccount/videooptimizationpreference/v1/accounts/ctns/abr-opt-status";
    String APPLICATION_ID = "dalvizo-android";

    VideoOptimizationPreferenceService.Api getApi();

    interface Api {
        /**
         * Posts the request as the body, with the application and CSRF token sent as headers.
         */
        @o_2("/restservices/jwt-myaccount/videooptimizationpreference/v1/accounts/ctns/abr-opt-status")
        Call<VideoOptimizationPreferenceResponseInfo> videoOptimizationPreference(@i_2("application") String application, @i_2("account-csrf-token") String csrfToken, @a_2 OptInOptOutRequest request);
    }
}
