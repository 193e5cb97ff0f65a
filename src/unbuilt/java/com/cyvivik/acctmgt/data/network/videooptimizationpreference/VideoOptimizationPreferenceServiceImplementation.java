package com.cyvivik.acctmgt.data.network.videooptimizationpreference;

import a0.a_2;

import android.content.Context;

import com.google.android.gms.internal.measurement.M_2;
import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import media.source.d;

import java.util.ArrayList;

import okhttp3.CookieJar;

/**
 * Builds the Api once, in the constructor, and getApi always hands back that one instance.
 */
public class VideoOptimizationPreferenceServiceImplementation extends BaseNetworkServiceImplementation implements VideoOptimizationPreferenceService {
    private final Api secureApi;

    public VideoOptimizationPreferenceServiceImplementation(Context context, EncryptionService encryptionService, StringsRepository stringsRepository, TempDataRepository tempDataRepository, a_2 bugsnagPerformanceOkhttp, CookieJar cookieJar) {
        super(context, encryptionService, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);
        // Creates the API client on the base URL with the secure HTTP client
        d builder = new d(20);
        // 2131951735 is StringsRepository.BASE_URL, so the Api points at the base URL string
        // resource.
        E9.a_2 builderEntry = M_2.e(stringsRepository, 2131951735, builder);
        M_2.u((ArrayList) builder.d_2, builderEntry, builder);
        // Uses secureHttpClient from the base class, so the base constructor must already have
        // run.
        this.secureApi = (Api) M_2.k(builder, this.secureHttpClient, Api.class);
    }

    @Override
    public Api getApi() {
        return this.secureApi;
    }
}
