/*
 * Implements OnlineAdapterService over a Retrofit Api built once in the constructor on the
 * inherited secure HTTP client. The IMEI lookup is post-processed, so a response whose success
 * flag is false becomes an Rx error or falls through to an empty-observable helper. The zip-code
 * lookup returns the raw response stream unchanged.
 */
package com.cyvivik.acctmgt.data.network.onlineadapter;

import rx.Observable;

import config.AppConfig;

import android.content.Context;

import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.Shop.IMEICheckResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.ServiceAvailabilityResponse;
import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation;
import com.cyvivik.acctmgt.data.network.util.interceptor.CricketUserAgentInterceptor;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import retrofit2.Converter;

import retrofit2.Retrofit;

import java.util.ArrayList;

import okhttp3.CookieJar;

import rx.internal.util.ScalarSynchronousObservable;

public class OnlineAdapterServiceImplementation extends BaseNetworkServiceImplementation implements OnlineAdapterService {
	private static final String TAG = "OnlineAdapterServiceImplementation";

	OnlineAdapterService.Api onlineAdapterServiceApi;
	SharedPreferencesRepository sharedPreferencesRepository;
	CricketUserAgentInterceptor cricketUserAgentInterceptor;

	public OnlineAdapterServiceImplementation(StringsRepository stringsRepository, SharedPreferencesRepository sharedPreferencesRepository, EncryptionService encryptionService,
											  TempDataRepository tempDataRepository, AppConfig appConfig,
											  CookieJar cookieJar, Context context) {
		super(context, encryptionService, tempDataRepository, appConfig, cookieJar);


		// configure the service and create the API on the secure HTTP client
		Retrofit.Builder builder = new Retrofit.Builder();
		Converter.Factory serviceConfig = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.web_base_url, builder);
		builder.addConverterFactory(serviceConfig);
		onlineAdapterServiceApi = AppHelpers.createService(builder, secureHttpClient, OnlineAdapterService.Api.class);
	}

	@Override
	public Observable<IMEICheckResponse> getIMEICheck( String imei) {
		// flatMap replaces each emitted response with the Observable from mapIMEICheckResponse, so
		// subscribers see the response itself, an error, or whatever the empty helper yields.
		return onlineAdapterServiceApi.getIMEI(imei).flatMap(OnlineAdapterServiceImplementation::mapIMEICheckResponse);
	}

	public static Observable<IMEICheckResponse> mapIMEICheckResponse(IMEICheckResponse success) {
		return checkIMEIResponse(success);
	}

	/**
	 * If success is true, the response is emitted once. If success is false with error codes
	 * ["A","B"], the stream fails with a Throwable whose message is "A". If success is false with
	 * no errors, the result comes from AppHelpers.emptyObservable().
	 */
	private static Observable<IMEICheckResponse> checkIMEIResponse(IMEICheckResponse response) {
		if (response.getSuccess()) {
			return ScalarSynchronousObservable.create(response);
		} else {
			// getNotifications() and getErrors() are dereferenced without null checks, so a failed
			// response must carry a notifications object with an error list.
			if (!response.getNotifications().getErrors().isEmpty()) {
				return Observable.error(new Throwable(response.getNotifications().getErrors().get(0).getCode()));
			}
		}

		return AppHelpers.emptyObservable();
	}

	@Override
	public Observable<ServiceAvailabilityResponse> getZipCodeCheck(String zipCode) {
		// There is no success check here: failures reported in the body reach subscribers as
		// ordinary ServiceAvailabilityResponse values.
		return onlineAdapterServiceApi.getZipCodeAvailability(zipCode);
	}



}
