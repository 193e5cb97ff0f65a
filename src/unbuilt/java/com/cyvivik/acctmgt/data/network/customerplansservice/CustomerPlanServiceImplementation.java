package com.cyvivik.acctmgt.data.network.customerplansservice;

import a0.a_2;

import android.content.Context;

import com.google.android.gms.internal.measurement.M_2;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import media.source.TaskExecutor;

import java.util.ArrayList;

import okhttp3.CookieJar;

/**
 * The Api is built once, in the constructor. getApi returns that same instance every time.
 */
public class CustomerPlanServiceImplementation extends BaseNetworkServiceImplementation implements CustomerPlanService {
    private final Api secureApi;

    public CustomerPlanServiceImplementation(Context context, EncryptionService encryptionService, StringsRepository stringsRepository,
                                             TempDataRepository tempDataRepository, a_2 bugsnagPerformanceOkhttp, CookieJar cookieJar) {
        // Java requires super(...) to run first. secureHttpClient, read below, is not declared in
        // this class, so it comes from the base class and is only read after the base constructor
        // has run.
        super(context, encryptionService, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);

        TaskExecutor taskExecutor = new TaskExecutor(20);
        E9.a_2 secureInterceptors = M_2.e(stringsRepository, R.string.public_key_cst_ma_certificate_sha256, taskExecutor);
        // This raw cast throws ClassCastException during construction if items is not an
        // ArrayList.
        M_2.u((ArrayList) taskExecutor.items, secureInterceptors, taskExecutor);
        this.secureApi = (CustomerPlanService.Api) M_2.k(taskExecutor, secureHttpClient, CustomerPlanService.Api.class);
    }

    @Override
    public Api getApi() {
        return secureApi;
    }
}
