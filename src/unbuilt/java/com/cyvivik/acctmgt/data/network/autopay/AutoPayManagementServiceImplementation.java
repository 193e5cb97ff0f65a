package com.cyvivik.acctmgt.data.network.autopay;

import a0.AppConfig;

import android.content.Context;

import com.google.android.gms.internal.measurement.M_2;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import E9.ServiceBuilder;

import media.source.TaskExecutor;

import java.util.ArrayList;

import okhttp3.CookieJar;

/**
 * Autopay client built on the inherited secureHttpClient. The base URL is read from the
 * autoBill_base_url string resource.
 */
public class AutoPayManagementServiceImplementation extends BaseNetworkServiceImplementation implements AutoPayManagementService {

    private final Api secureApi;

    public AutoPayManagementServiceImplementation (Context context,
                                                   EncryptionService encryptionService,
                                                   StringsRepository stringsRepository,
                                                   TempDataRepository tempDataRepository,
                                                   AppConfig appConfig,
                                                   CookieJar cookieJar) {
        super(context, encryptionService, tempDataRepository, appConfig, cookieJar);
        // Each instance gets its own fresh config, so nothing registered here touches other
        // services.
        TaskExecutor config = new TaskExecutor(20);
        // base URL comes from the strings resource; the returned factory is then registered on the builder
        ServiceBuilder factory = M_2.e(stringsRepository, R.string.autoBill_base_url, config);
        M_2.u((ArrayList) config.factories, factory, config);
        // Built once, after the factory is registered on config. getApi always returns this same
        // instance.
        secureApi = (Api) M_2.k(config, secureHttpClient, Api.class);
    }

    @Override
    public Api getApi() {
        return secureApi;
    }

}
