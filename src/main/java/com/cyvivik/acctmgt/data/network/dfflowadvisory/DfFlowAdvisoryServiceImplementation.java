/*
 * Builds the Retrofit Api for the add-line advisory calls once, in the constructor, on the secure
 * HTTP client inherited from BaseNetworkServiceImplementation, and hands that same instance out
 * from every getApi call.
 */
package com.cyvivik.acctmgt.data.network.dfflowadvisory;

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

public class DfFlowAdvisoryServiceImplementation extends BaseNetworkServiceImplementation implements DfFlowAdvisoryService {

	private final Api secureApi;

	public DfFlowAdvisoryServiceImplementation(Context context, EncryptionService encryptionService, StringsRepository stringsRepository, TempDataRepository tempDataRepository, AppConfig appConfig, CookieJar cookieJar) {
		super(context, encryptionService, tempDataRepository, appConfig, cookieJar);

		// configure the service and create the API on the secure HTTP client
		Retrofit.Builder builder = new Retrofit.Builder();
		// The base URL comes from the web_base_url string resource read through StringsRepository;
		// the helper is given the builder as well as returning the Gson converter factory that is
		// added next.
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
