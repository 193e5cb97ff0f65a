/*
 * Declares the IMEI and zip-code lookups. Callers use the outer interface, while the nested Api
 * carries the Retrofit GET mappings that the implementation binds to the HTTP client.
 */
package com.cyvivik.acctmgt.data.network.onlineadapter;

import rx.Observable;

import com.cyvivik.acctmgt.data.model.response.Shop.IMEICheckResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.ServiceAvailabilityResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface OnlineAdapterService {
	public static final String ENDPOINT_DEVICES_IMEI = "/restservices/onlineadapter/v1/devices/{imei}";
	public static final String ENDPOINT_ZIPCODES_VALIDATE = "/restservices/onlineadapter/v1/zipcodes/{zipcode}/validate";
	public static final String ENDPOINT_DEVICE_COMPATIBILITY = "/restservices/jwt-myaccount/onlineadapter/v1/devices";

	Observable<IMEICheckResponse> getIMEICheck(@Path("imei") String imei);
	Observable<ServiceAvailabilityResponse> getZipCodeCheck(@Path("zipcode") String zipCode);

	interface Api {

		@GET(ENDPOINT_DEVICES_IMEI)
		Observable<IMEICheckResponse> getIMEI(@Path("imei") String imei);
		@GET(ENDPOINT_ZIPCODES_VALIDATE)
		Observable<ServiceAvailabilityResponse> getZipCodeAvailability(@Path("zipcode") String zipCode);
	}
}
