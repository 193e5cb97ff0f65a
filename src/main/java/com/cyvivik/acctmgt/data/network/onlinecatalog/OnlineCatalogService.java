/*
 * Declares the catalog endpoint for plan labels and hands out a Retrofit interface that callers
 * invoke to fetch them.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog;

import retrofit2.http.GET;

import com.cyvivik.acctmgt.data.network.onlinecatalog.model.OnlinePlansLabelsResponse;

import retrofit2.Call;

public interface OnlineCatalogService {

    String CHANNEL = "ONL";
    /**
     * Interface fields are implicitly static final, so this path is a compile-time constant, which
     * the GET annotation value requires.
     */
    String plansLabels = "/restservices/onlinecatalog/v2/plans/channels/ONL/labels";

    Api getApi();

    interface Api {

        @GET(plansLabels)
        Call<OnlinePlansLabelsResponse> getPlansLabels();
    }
}
