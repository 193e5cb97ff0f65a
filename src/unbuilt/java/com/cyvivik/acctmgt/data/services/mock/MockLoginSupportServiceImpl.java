/*
 * Answers the login-support calls, temporary password and username lookup, from a mock server
 * instead of the real API. The constructor reads the mock base address from strings and builds a
 * Retrofit MockApi. setScenario and setDefaultPaths must both be called before either request
 * method, because each request finds its path through getMapping. Each request ignores its body
 * and fetches whatever response file the scenario or default paths name for it.
 */
package com.cyvivik.acctmgt.data.services.mock;

import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.request.ForgotPswRequest;
import com.cyvivik.acctmgt.data.models.request.ForgotUsernameRequest;
import com.cyvivik.acctmgt.data.models.response.ForgotPswResponse;
import com.cyvivik.acctmgt.data.models.response.ForgotUsernameResponse;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.services.LoginSupportService;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;

import rx.Observable;

public class MockLoginSupportServiceImpl implements LoginSupportService.LoginApi {

    private MockApi api;
    private Scenario scenario;
    private DefaultPaths defaultPaths;
    private String baseUrl;
    /**
     * Keys looked up in the scenario and the default paths, so they must match the keys those
     * mappings were filled with.
     */
    private static final String FORGOT_PSW = "getTemporaryPassword";
    private static final String FORGOT_USERNAME = "forgotUsername";
    private String TAG = MockLoginSupportServiceImpl.class.getSimpleName();

    @Inject
    public MockLoginSupportServiceImpl(StringsRepository stringsRepository) {
        // Retrofit's baseUrl requires this value to end in a slash. The same value is reused as
        // the prefix of each request address.
        baseUrl = stringsRepository.getStringById(R.string.mockUrl);

        //logging
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(100, TimeUnit.SECONDS);
        httpClient.readTimeout(100, TimeUnit.SECONDS);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(httpClient.build())
                .build();
        api = retrofit.create(MockApi.class);
    }

    public void setScenario(Scenario scenario) {
        this.scenario = scenario;
    }

    public void setDefaultPaths(DefaultPaths defaultPaths) {
        this.defaultPaths = defaultPaths;
    }

    /**
     * A scenario entry wins over the default. The default is fetched before the null check, so
     * both setters must have run. If neither mapping has the key, null is returned and callers
     * append the text null to the address.
     */
    private String getMapping(String key) {
        String methodMapping = scenario.getMethodMapping(key);
        String defaultMapping = defaultPaths.getMapping(key);

        if (methodMapping != null) {
            return methodMapping;
        } else {
            return defaultMapping;
        }
    }


    @Override
    public Observable<ForgotPswResponse> getTemporaryPsw(@Body ForgotPswRequest forgotPswRequest) {
        String baseUrl = this.baseUrl;
        // With a base of X/ and a mapping of temp.json, the result is X/temp.json, which goes to
        // MockApi as the full address.
        baseUrl += getMapping(FORGOT_PSW);
        return api.findPsw(baseUrl);
    }

    @Override
    public Observable<ForgotUsernameResponse> findUsername(@Body ForgotUsernameRequest forgotPswRequest) {
        String baseUrl = this.baseUrl;
        baseUrl += getMapping(FORGOT_USERNAME);
        // Logs the resolved address at debug level, so you can see which mock file was chosen.
        Log.d(TAG, "url: " + baseUrl);
        return api.findUsername(baseUrl);
    }
}
