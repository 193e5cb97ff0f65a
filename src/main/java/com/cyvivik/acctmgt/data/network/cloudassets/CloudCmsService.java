/*
 * Declares the read-only CMS endpoints as a Retrofit interface: plan details for all SKUs or for
 * one SKU, the Android app configuration, and the EULA content. None of these calls sends a header
 * or a body. The plan and EULA calls return a HashMap, so their JSON must be an object whose keys
 * map to the property model.
 */
package com.cyvivik.acctmgt.data.network.cloudassets;

import retrofit2.http.GET;
import retrofit2.http.Path;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsEulaContentProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanSkuDetailsProperty;
import com.cyvivik.acctmgt.data.network.cloudassets.model.DalviZoConfigResponse;

import java.util.HashMap;

import retrofit2.Call;

public interface CloudCmsService {

    String allPlanSBySku = "/cloudassets/cms/dalviZo/planDetailsBySku";
    String planBySku = "/cloudassets/cms/dalviZo/planDetailsBySku/{planSku}";
    String cmsDalviZoConfigAndroid = "/cloudassets/cms/dalviZo/config/android";
    String cmsEulaContent = "/cloudassets/cms/dalviZo/content/eula";

    Api getApi();

    interface Api {

        @GET(allPlanSBySku)
        Call<HashMap<String, CloudCmsPlanSkuDetailsProperty>> getAllPlansBySku();

        /**
         * Retrofit substitutes id into {planSku} and URL-encodes it by default.
         */
        @GET(planBySku)
        Call<HashMap<String, CloudCmsPlanSkuDetailsProperty>> getPlanBySku(@Path("planSku") String id);

        @GET(cmsDalviZoConfigAndroid)
        Call<DalviZoConfigResponse> getCmsDalviZoConfigAndroid();

        @GET(cmsEulaContent)
        Call<HashMap<String, CloudCmsEulaContentProperty>> getCmsEula();
    }

}
