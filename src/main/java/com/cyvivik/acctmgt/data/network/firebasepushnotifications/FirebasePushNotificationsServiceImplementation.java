/*
 * Creates the token-collector Api once in the constructor on the secure HTTP client from
 * BaseNetworkServiceImplementation, using a Gson converter tied to the web_base_url string, and
 * returns that instance from every getApi call.
 */
package com.cyvivik.acctmgt.data.network.firebasepushnotifications;

import config.AppConfig;

import android.content.Context;

import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import retrofit2.Converter;

import retrofit2.Retrofit;

import java.util.ArrayList;

import okhttp3.CookieJar;

public class FirebasePushNotificationsServiceImplementation extends BaseNetworkServiceImplementation implements FirebasePushNotificationsService {
	/**
	 * This field is package-private and not final, unlike the matching field in the advisory
	 * service, so code in this package could replace it after construction.
	 */
	Api secureApi;

	public FirebasePushNotificationsServiceImplementation(Context context, EncryptionService encryptionService, StringsRepository stringsRepository, TempDataRepository tempDataRepository, AppConfig appConfig, CookieJar cookieJar) {
		super(context, encryptionService, tempDataRepository, appConfig, cookieJar);

		// configure the service and create the API on the secure HTTP client
		Retrofit.Builder builder = new Retrofit.Builder();
		Converter.Factory serviceConfig = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.web_base_url, builder);
		builder.addConverterFactory(serviceConfig);
		// This runs after super(...) has finished, so the inherited secureHttpClient is whatever
		// the base constructor left there.
		secureApi = AppHelpers.createService(builder, secureHttpClient, Api.class);
	}

	@Override
	public Api getApi() {
		return secureApi;
	}
}
