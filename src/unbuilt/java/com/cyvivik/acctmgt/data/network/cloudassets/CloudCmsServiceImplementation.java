package com.cyvivik.acctmgt.data.network.cloudassets;

import Y3.AnalyticsTracker;

import a0.AppConfig;

import android.content.Context;

import com.google.android.gms.internal.measurement.M_2;
import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import E9.ServiceBuilder;

import media.source.TaskExecutor;

import java.util.ArrayList;

import okhttp3.CookieJar;

/**
 * The base URL is chosen once, in the constructor. Flipping the translation switch later does not
 * affect an existing instance.
 */
public class CloudCmsServiceImplementation extends BaseNetworkServiceImplementation implements CloudCmsService {

    Api secureApi;

    public CloudCmsServiceImplementation(Context context,
                                         EncryptionService encryptionService,
                                         StringsRepository stringsRepository,
                                         TempDataRepository tempDataRepository,
                                         AnalyticsTracker analyticsTracker,
                                         AppConfig appConfig,
                                         CookieJar cookieJar) {
        // analyticsTracker and stringsRepository are used only while building and are not kept.
        super(context, encryptionService, tempDataRepository, appConfig, cookieJar);
        TaskExecutor config = new TaskExecutor(20);
        // the CMS base URL depends on whether the Spanish translation switch is on
        config.add(stringsRepository.getStringById(getCmsBaseUrlIdByDeviceLanguage(analyticsTracker.getBoolean("display_spanish_translation"))));
        // The URL is already on config. A plain ServiceBuilder.create() factory is registered
        // here, unlike the autopay service.
        ServiceBuilder factory = ServiceBuilder.create();
        M_2.u((ArrayList) config.factories, factory, config);
        secureApi = (Api) M_2.k(config, secureHttpClient, Api.class);
    }

    @Override
    public Api getApi() {
        return secureApi;
    }

}
