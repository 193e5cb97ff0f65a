/*
 * Declares two POST calls on the web base URL: one sends an account CSRF token header and returns
 * a ShopTokenResponse, the other sends an x-csrf-token header with no body and returns an
 * AddLineAdvisoryResponse.
 */
package com.cyvivik.acctmgt.data.network.dfflowadvisory;

import com.cyvivik.acctmgt.data.model.response.ShopTokenResponse;
import com.cyvivik.acctmgt.data.network.dfflowadvisory.model.AddLineAdvisoryResponse;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DfFlowAdvisoryService {
	String shopCsrfToken = "/restservices/jwt-myaccount/shoptoken/v1/tokens";
	String addLineAdvisory = "/restservices/jwt-shop/dfflowadvisory/v1/order-flow/advisories/add-lines";

	Api getApi();

	interface Api {

		@POST(shopCsrfToken)
		Call<ShopTokenResponse> generateShopCsrfToken(@Header("account-csrf-token") String token);

		@POST(addLineAdvisory)
		Call<AddLineAdvisoryResponse> getAddLineAdvisory(@Header("x-csrf-token") String token);
	}
}
