/*
 * Lets several service classes share one OkHttp interceptor type. The int chosen at construction
 * selects which static handler receives the stored context, the encryption service and the chain.
 * The handler's response is returned as is.
 */
package com.cyvivik.acctmgt.data.network.util.base.service;

import android.content.Context;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsServiceImpl;
import com.cyvivik.acctmgt.data.services.RegistrationServiceImpl;
import com.cyvivik.acctmgt.data.services.ShopServiceImpl;
import com.cyvivik.acctmgt.data.services.UsageServiceImpl;
import com.cyvivik.acctmgt.data.services.esimactivation.ActivationServiceImpl;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class EncryptedServiceInterceptor implements Interceptor {
    /**
     * Fixed at construction; 0 through 6 each pick a specific handler, and any other value,
     * negatives included, goes to the activation handler.
     */
    public final int type;
    public final Context context;
    public final EncryptionService encryptionService;

    public EncryptedServiceInterceptor(Context context, EncryptionService encryptionService, int type) {
        this.type = type;
        this.context = context;
        this.encryptionService = encryptionService;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        // The fields are read into locals once before dispatch; since they are final, this does
        // not change behaviour.
        int type = this.type;
        Context context = this.context;
        EncryptionService encryptionService = this.encryptionService;
        switch (type) {
            case 0:
                return BaseNetworkServiceImplementation.interceptWithHeaders(context, encryptionService, chain);
            case 1:
                return AuthServiceImpl.interceptWithUserAgent(context, encryptionService, chain);
            case 2:
                return PaymentsServiceImpl.addUserAgentHeader(context, encryptionService, chain);
            case 3:
                return RegistrationServiceImpl.userAgentInterceptor(context, encryptionService, chain);
            case 4:
                // Types 3 and 4 both dispatch to the registration service, but to two different
                // handlers.
                return RegistrationServiceImpl.sensorDataInterceptor(context, encryptionService, chain);
            case 5:
                return ShopServiceImpl.intercept(context, encryptionService, chain);
            case 6:
                return UsageServiceImpl.interceptWithUserAgent(context, encryptionService, chain);
            default:
                return ActivationServiceImpl.interceptRequest(context, encryptionService, chain);
        }
    }
}
