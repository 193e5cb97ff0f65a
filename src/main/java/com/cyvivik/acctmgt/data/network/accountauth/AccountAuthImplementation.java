/*
 * Builds the Retrofit client for the account-auth API. The base class constructor runs first and
 * sets up the shared HTTP stack. This constructor then configures a Retrofit builder on that
 * stack, and getApi returns the created Api proxy.
 */
package com.cyvivik.acctmgt.data.network.accountauth;

import com.google.android.gms.internal.measurement.AppHelpers;

import config.AppConfig;

import android.content.Context;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

import retrofit2.Converter;

import retrofit2.Retrofit;

public class AccountAuthImplementation
    extends BaseNetworkServiceImplementation
    implements AccountAuthService
{

    /**
     * Created once in the constructor and returned as-is by every getApi call.
     */
    AccountAuthService.Api secureApi;

    public AccountAuthImplementation(Context context, EncryptionService encryptionService, StringsRepository stringsRepository, TempDataRepository tempDataRepository, CookieJar cookieJar) {
        super(context, encryptionService, tempDataRepository, new AppConfig(), cookieJar);
        Retrofit.Builder builder = new Retrofit.Builder();
        // The helper receives the builder itself as well as the string resource id, and returns
        // the converter factory that is registered on the next line.
        Converter.Factory baseUrl = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.account_auth_base_url, builder);
        builder.addConverterFactory(baseUrl);
        // secureHttpClient is a base-class field, so it is available only because super(...) has
        // already run.
        builder.client(secureHttpClient);
        secureApi = builder.build().create(AccountAuthService.Api.class);
    }

    @Override
    public Api getApi() {
        return secureApi;
    }

}
