/*
 * Builds one d0 client and an UnlockApi instance from it, held in api and replaceable through
 * setApi. On API level 22 and above, the client gets an interceptor that rewrites User-Agent from
 * the installed package version and an encryptionService token. Below 22, the client comes from
 * createClient of the shared self-signing builder. The constructor also takes one scheduler from
 * the SessionStore and another from m.m.b.a.a(), and keeps both in fields.
 */
package com.cyvivik.acctmgt.data.services;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.util.CricketSelfSigningClientBuilder;
import com.cyvivik.acctmgt.util.session.SessionStore;

import j.a0;
import j.d0;
import j.f0;
import j.k0;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l.k0.a.j_2;

import m.h_2;

import okhttp3.logging.HttpLoggingInterceptor;

public class UnlockServiceImpl implements UnlockService {

    public static final String TAG = "UnlockServiceImpl";
    public UnlockApi api;
    public StringsRepository stringsRepository;
    public EncryptionService encryptionService;
    public TempDataRepository tempDataRepository;
    public SharedPreferencesRepository sharedPreferencesRepository;
    /**
     * Taken from schedulerHelper at construction, so the SessionStore must already be able to
     * return it when this service is built.
     */
    public h_2 subscribeOnScheduler;
    public h_2 observeOnScheduler;
    public Context context;

    /**
     * schedulerHelper is read only for its scheduler and is not kept; a null SessionStore throws
     * at that call, before any client is built.
     */
    public UnlockServiceImpl(StringsRepository stringsRepository,
                             EncryptionService encryptionService,
                             SharedPreferencesRepository sharedPreferencesRepository,
                             SessionStore schedulerHelper, TempDataRepository tempDataRepository,
                             Context context) {
        this.stringsRepository = stringsRepository;
        this.encryptionService = encryptionService;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.tempDataRepository = tempDataRepository;
        this.subscribeOnScheduler = schedulerHelper.getSubscribeOnScheduler();
        this.observeOnScheduler = m.m.b.a.a();
        this.context = context;

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        final d0 client;
        // Below API level 22 the interceptor in the else branch is not attached, so the User-Agent
        // rewrite applies only on 22 and later.
        if (Build.VERSION.SDK_INT < 22) {
            client = CricketSelfSigningClientBuilder.createClient(context);
        } else {
            a0 interceptor = new a0() {
                @Override
                public k0 intercept(a0.a chain) {
                    f0 original = chain.h();

                    // Get application versionName and versionCode
                    String versionName = "";
                    // If the package lookup fails these defaults stay, and the header becomes
                    // "dalviZo/ " followed by the token for "0".
                    int versionCode = 0;
                    // The lookup runs for every request, so the header follows the package as
                    // currently installed.
                    try {
                        PackageManager manager = context.getPackageManager();
                        PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                        versionName = info.versionName;
                        versionCode = info.versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    // Build user-agent string
                    String userAgent = new StringBuilder().append("dalviZo/").append(versionName).append(" ")
                            .append(encryptionService.getUserAgentToken(Integer.toString(versionCode)))
                            .append(" ")
                            .append(System.getProperty("http.agent"))
                            .toString();

                    // With versionName 2.0 and versionCode 7, the header is "dalviZo/2.0", the
                    // token for "7" and http.agent, separated by spaces; unlike the login secure
                    // client, no sensor-data header is added.
                    f0.a requestBuilder = new f0.a(original);
                    requestBuilder.c("User-Agent", userAgent);
                    requestBuilder.e(original.c_3, original.e_4);
                    f0 request = requestBuilder.a();

                    return chain.a(request);
                }
            };
            // Passes 60 seconds to both b and e, the same values the login service clients use.
            d0.a builder = new d0.a();
            builder.a(interceptor);
            builder.b(60, TimeUnit.SECONDS);
            builder.e(60, TimeUnit.SECONDS);

            client = new d0(builder);
        }

        // Same base string and factories as LoginSupportServiceImpl, so both services build their
        // APIs against the same base.
        l.f0.b retrofitBuilder = new l.f0.b();
        // base URL from string resources
        retrofitBuilder.b(stringsRepository.getStringById(2131951713));
        retrofitBuilder.d.add(Objects.requireNonNull(l.l0.a.a.a(), "factory == null"));
        retrofitBuilder.e.add(Objects.requireNonNull(j_2.b(), "factory == null"));
        retrofitBuilder.d(client);
        l.f0 retrofit = retrofitBuilder.c();
        // The result stays in api until setApi replaces it.
        api = retrofit.b(UnlockApi.class);
    }

    @Override
    public UnlockApi getApi() {
        return api;
    }

    /**
     * Replaces the instance getApi returns; the client built in the constructor is not affected.
     */
    @Override
    public void setApi(UnlockApi api) {
        this.api = api;
    }
}
