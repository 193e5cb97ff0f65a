/*
 * Builds two LoginApi instances on separately configured d0 clients, and sends username-recovery
 * and temporary-password requests through the one held in api. On API level 22 and above, each
 * client gets its own interceptor that rewrites User-Agent from the installed package version and
 * an encryptionService token; the second interceptor also adds an X-acf-sensor-data header from
 * h_2.c0(). Below 22, both clients come from createClient of the shared self-signing builder. Each
 * public call wraps the caller's values and a resource string in a request model, sends it, and
 * maps the response through f. A failure surfaces as e_2.e carrying either the first error code or
 * a fixed message.
 */
package com.cyvivik.acctmgt.data.services;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.cyvivik.acctmgt.data.models.request.ForgotPswRequest;
import com.cyvivik.acctmgt.data.models.request.ForgotUsernameRequest;
import com.cyvivik.acctmgt.data.models.response.ErrorMessage;
import com.cyvivik.acctmgt.data.models.response.ForgotPswResponse;
import com.cyvivik.acctmgt.data.models.response.ForgotUsernameResponse;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.util.CricketSelfSigningClientBuilder;

import d.a.a.b.g.h_2;

import j.a0;
import j.d0;
import j.f0;
import j.k0;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l.k0.a.j_2;

import m.e_2;
import m.o.d_2;
import m.p.e.f_2;

import okhttp3.logging.HttpLoggingInterceptor;

public class LoginSupportServiceImpl implements LoginSupportService {

    /**
     * The Log identifier.
     */
    public final String TAG = LoginSupportServiceImpl.class.getSimpleName();
    public TempDataRepository tempDataRepository;
    public SharedPreferencesRepository sharedPreferencesRepository;
    /**
     * Built over secureClient, whose interceptor also sets X-acf-sensor-data; the two request
     * methods in this class go through api instead.
     */
    public LoginApi secureApi;
    /**
     * Built over client in the constructor; findUsername and getTemporaryPsw both call through it,
     * so whatever setApi stores here redirects both.
     */
    public LoginApi api;
    public StringsRepository stringsRepository;
    public EncryptionService encryptionService;
    /**
     * The interceptors read the package version through this same context on every request.
     */
    public Context context;

    /**
     * Stores the dependencies, then builds the clients and both LoginApi instances;
     * stringsRepository must already answer getStringById here, because the base string is read
     * before the constructor returns.
     */
    public LoginSupportServiceImpl(SharedPreferencesRepository sharedPreferencesRepository,
                                   StringsRepository stringsRepository,
                                   TempDataRepository tempDataRepository,
                                   EncryptionService encryptionService,
                                   Context context) {
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.stringsRepository = stringsRepository;
        this.tempDataRepository = tempDataRepository;
        this.encryptionService = encryptionService;
        this.context = context;

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        final d0 client;
        final d0 secureClient;
        // Below API level 22 the interceptors defined in the else branch are never attached, so
        // both clients are whatever createClient returns.
        if (Build.VERSION.SDK_INT < 22) {
            client = CricketSelfSigningClientBuilder.createClient(context);
            secureClient = CricketSelfSigningClientBuilder.createClient(context);
        } else {
            // Runs for each request made through client: it copies the original request into a
            // builder, sets User-Agent, and passes the rebuilt request to chain.a, returning its
            // result.
            a0 interceptor = new a0() {
                @Override
                public k0 intercept(a0.a chain) {
                    f0 original = chain.h();

                    // Get application versionName and versionCode
                    String versionName = "";
                    // If the package lookup fails these defaults stay, and the header starts with
                    // "dalviZo/ " followed by the token for "0".
                    int versionCode = 0;
                    // The lookup runs on every request rather than once, so each header reflects
                    // the package as currently installed.
                    try {
                        PackageManager manager = context.getPackageManager();
                        PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                        versionName = info.versionName;
                        versionCode = info.versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        // A failed lookup is only printed; the request still goes out, built with
                        // the defaults.
                        e.printStackTrace();
                    }

                    // Build user-agent string
                    String userAgent = new StringBuilder().append("dalviZo/").append(versionName).append(" ")
                            .append(encryptionService.getUserAgentToken(Integer.toString(versionCode)))
                            .append(" ")
                            .append(System.getProperty("http.agent"))
                            .toString();

                    // With versionName 5.1 and versionCode 42 the header reads "dalviZo/5.1
                    // <token for "42"> <http.agent>". An unset http.agent property is appended as
                    // the text null.
                    f0.a requestBuilder = new f0.a(original);
                    // The builder was seeded from the original request, so only the header set
                    // here differs from what the caller sent.
                    requestBuilder.c("User-Agent", userAgent);
                    requestBuilder.e(original.c_3, original.e_4);
                    f0 request = requestBuilder.a();

                    return chain.a(request);
                }
            };
            // Repeats the first interceptor's steps with one extra header; it is attached only to
            // secureClient, so only requests through secureApi carry it.
            a0 secureInterceptor = new a0() {
                @Override
                public k0 intercept(a0.a chain) {
                    f0 original = chain.h();

                    // Get application versionName and versionCode
                    String versionName = "";
                    int versionCode = 0;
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

                    // h_2.c0() is called once per request, so the header value is produced fresh
                    // each time.
                    String sensorDataString = h_2.c0();
                    f0.a requestBuilder = new f0.a(original);
                    requestBuilder.c("X-acf-sensor-data", sensorDataString);
                    requestBuilder.c("User-Agent", userAgent);
                    requestBuilder.e(original.c_3, original.e_4);
                    f0 request = requestBuilder.a();

                    return chain.a(request);
                }
            };
            // client and secureClient come from separate builders that differ only in the
            // interceptor passed to a; both pass 60 seconds to b and to e.
            d0.a builder = new d0.a();
            builder.a(interceptor);
            builder.b(60, TimeUnit.SECONDS);
            builder.e(60, TimeUnit.SECONDS);

            client = new d0(builder);
            d0.a secureBuilder = new d0.a();
            secureBuilder.a(secureInterceptor);
            secureBuilder.b(60, TimeUnit.SECONDS);
            secureBuilder.e(60, TimeUnit.SECONDS);

            secureClient = new d0(secureBuilder);
        }

        // The secure instance is built first; both builders read the same base string and add the
        // same two factories, and differ only in the client passed to d.
        l.f0.b secureRetrofitBuilder = new l.f0.b();
        // base URL from string resources
        secureRetrofitBuilder.b(stringsRepository.getStringById(2131951713));
        // requireNonNull throws with the message "factory == null" if l.l0.a.a.a() returns null,
        // so construction stops before the builder is used.
        secureRetrofitBuilder.d.add(Objects.requireNonNull(l.l0.a.a.a(), "factory == null"));
        secureRetrofitBuilder.e.add(Objects.requireNonNull(j_2.b(), "factory == null"));
        secureRetrofitBuilder.d(secureClient);
        l.f0 secureRetrofit = secureRetrofitBuilder.c();
        // secureApi is the only object built over secureClient.
        secureApi = secureRetrofit.b(LoginApi.class);

        // Same configuration as the secure builder, ending in api built over client.
        l.f0.b retrofitBuilder = new l.f0.b();
        retrofitBuilder.b(stringsRepository.getStringById(2131951713));
        retrofitBuilder.d.add(Objects.requireNonNull(l.l0.a.a.a(), "factory == null"));
        retrofitBuilder.e.add(Objects.requireNonNull(j_2.b(), "factory == null"));
        retrofitBuilder.d(client);
        l.f0 retrofit = retrofitBuilder.c();
        api = retrofit.b(LoginApi.class);
    }

    /**
     * Puts accountValue, userName and ban, in that order, plus a fixed resource string into a
     * ForgotUsernameRequest, sends it through api, and maps each response through the callback
     * below.
     */
    @Override
    public e_2<ForgotUsernameResponse> findUsername(String accountValue, String userName, String ban) {
        e_2<ForgotUsernameResponse> observable = api.findUsername(new ForgotUsernameRequest(accountValue,
                userName, ban, stringsRepository.getStringById(2131951714)));
        // A response that succeeded goes on wrapped as f_2 of itself; any other response becomes
        // e_2.e of a Throwable.
        observable = observable.f(new d_2<ForgotUsernameResponse, e_2<ForgotUsernameResponse>>() {
            @Override
            public e_2<ForgotUsernameResponse> call(ForgotUsernameResponse response) {
                if (response.succeeded()) {
                    return new f_2<>(response);
                } else if (!response.messages().isEmpty()) {
                    return e_2.e(new Throwable(((ErrorMessage) response.messages().get(0)).code()));
                }
                // Reached when the response did not succeed and carried no messages, so the caller
                // sees this fixed text instead of a code.
                return e_2.e(new Throwable("Error looking for username"));
            }
        });
        return observable;
    }

    /**
     * Returns the instance last stored, which starts as the one built over client, not secureApi.
     */
    @Override
    public LoginApi getApi() {
        return api;
    }

    /**
     * Same flow as findUsername, using a ForgotPswRequest built from all four arguments in order
     * plus the same resource string; only the fallback message differs.
     */
    @Override
    public e_2<ForgotPswResponse> getTemporaryPsw(String accountValue, String userName, String msisdn, String ban) {
        e_2<ForgotPswResponse> observable = api.getTemporaryPsw(new ForgotPswRequest(accountValue,
                userName, msisdn, ban, stringsRepository.getStringById(2131951714)));
        observable = observable.f(new d_2<ForgotPswResponse, e_2<ForgotPswResponse>>() {
            @Override
            public e_2<ForgotPswResponse> call(ForgotPswResponse response) {
                if (response.succeeded()) {
                    return new f_2<>(response);
                } else if (!response.messages().isEmpty()) {
                    return e_2.e(new Throwable(((ErrorMessage) response.messages().get(0)).code()));
                }
                return e_2.e(new Throwable("Error looking for password"));
            }
        });
        return observable;
    }

    /**
     * The new instance serves every later findUsername and getTemporaryPsw call; secureApi is left
     * as built.
     */
    @Override
    public void setApi(LoginApi api) {
        this.api = api;
    }
}
