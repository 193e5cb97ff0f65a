/*
 * Stands in for the authentication API by fetching canned JSON from a mock server. Each overridden
 * call ignores its request argument, looks up a relative path for its method key, prefixes baseUrl
 * and hands the URL to the MockApi Retrofit proxy. Path lookup prefers the active Scenario and
 * falls back to DefaultPaths, so both must be set through the setters before any mapped call runs.
 * A few calls skip the network and emit a fixed object at once, and getHome swaps in a fixed
 * absolute URL for one scenario name.
 */
package com.cyvivik.acctmgt.data.services.mock;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.request.ABROptInOptOutRequest;
import com.cyvivik.acctmgt.data.models.request.ActivityInfoRequest;
import com.cyvivik.acctmgt.data.models.request.ChangePassword;
import com.cyvivik.acctmgt.data.models.request.ChangePasswordWithSessionToken;
import com.cyvivik.acctmgt.data.models.request.LoginInfo;
import com.cyvivik.acctmgt.data.models.request.PhoneNumber;
import com.cyvivik.acctmgt.data.models.request.Pin;
import com.cyvivik.acctmgt.data.models.request.PinSecurity;
import com.cyvivik.acctmgt.data.models.request.PlansAndServicesRequest;
import com.cyvivik.acctmgt.data.models.request.PriceServiceTaxRequest;
import com.cyvivik.acctmgt.data.models.request.SecurityQuestionAnswer;
import com.cyvivik.acctmgt.data.models.request.SelfRegistration;
import com.cyvivik.acctmgt.data.models.request.SessionToken;
import com.cyvivik.acctmgt.data.models.request.TaxInfoRequest;
import com.cyvivik.acctmgt.data.models.request.UpdateEmailRequest;
import com.cyvivik.acctmgt.data.models.request.UpdatePromotionalDetailsRequest;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.AccountPromotionalDetails;
import com.cyvivik.acctmgt.data.models.response.ApiResponse;
import com.cyvivik.acctmgt.data.models.response.AppVersion;
import com.cyvivik.acctmgt.data.models.response.FeeInfoResponse;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.Registration;
import com.cyvivik.acctmgt.data.models.response.SecurityQuestion;
import com.cyvivik.acctmgt.data.models.response.ServiceTaxResponse;
import com.cyvivik.acctmgt.data.models.response.TaxInfoResponse;
import com.cyvivik.acctmgt.data.models.response.TempPasswordValidation;
import com.cyvivik.acctmgt.data.models.response.Username;
import com.cyvivik.acctmgt.data.models.response.ValidateCtn;
import com.cyvivik.acctmgt.data.models.response.util.ProfileDetails;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Query;

import rx.Observable;

public class MockAuthApi implements AuthService.AuthApi {

    private static final String TAG = "MockAuthApi";

    /**
     * Retrofit proxy built once in the constructor; every mapped call goes through it.
     */
    MockApi api;

    /**
     * Consulted first by getMapping, and by name in getHome. It is null until setScenario is
     * called, and while it is null every mapped call throws.
     */
    Scenario scenario;

    /**
     * Fallback lookup for method keys that the scenario does not map; it must also be set before
     * any mapped call.
     */
    DefaultPaths defaultPaths;

    /**
     * Mock server root read from a string resource; it is used as Retrofit's base URL and as the
     * prefix of every mapped path.
     */
    String baseUrl;

    // Metadata
    private static final String PROFILE_DETAILS = "getProfileInformation";

    // Account Info Service
    private static final String PROMOTIONAL_DETAILS = "getPromotionalDetails";
    /**
     * The values of these constants are the keys under which the scenario and default mappings
     * store each call's path, so renaming one requires the same key in the mapping JSON.
     */
    private static final String RESET_VM_PASSCODE = "resetVMPasscode";

    // Authentication
    private static final String LOGIN = "login";
    private static final String LOGOUT= "logout";
    private static final String REGISTER = "register";
    private static final String SECURITY_QUESTION = "securityQuestion";
    private static final String SECURITY_QUESTION_VALIDATE = "securityQuestionValidate";
    private static final String CHANGE_PASSWORD = "userPassword";

    // Account
    private static final String HOME = "home";
    private static final String PLANS_AND_SERVICES = "plansAndServices";
    private static final String VERIFY_PIN = "verifyPin";
    private static final String TOGGLE_PIN = "togglePin";

    public MockAuthApi(StringsRepository stringsRepository) {
        // Retrofit rejects a base URL whose path does not end in a slash, so the mockUrl resource
        // must end with one, and mapped paths are appended directly after it.
        baseUrl = stringsRepository.getStringById(R.string.mockUrl);

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // The 100-second connect and read limits give a slow mock host time to answer before
        // OkHttp fails the call.
        httpClient.connectTimeout(100, TimeUnit.SECONDS);
        httpClient.readTimeout(100, TimeUnit.SECONDS);

        // Uses the stock Gson converter with no custom adapters, so response bodies are decoded by
        // Gson's default reflection into the model classes.
        Retrofit rx = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(httpClient.build())
                .build();

        api = rx.create(MockApi.class);
    }

    /**
     * A new scenario takes effect on the next call, because getMapping reads this field every
     * time.
     */
    public void setScenario(Scenario scenario)
    {
        this.scenario = scenario;
    }

    public void setDefaultPaths(DefaultPaths defaultPaths)
    {
        this.defaultPaths = defaultPaths;
    }

    /**
     * The scenario path wins whenever it is non-null; otherwise the default path is returned,
     * which is itself null for an unknown key. For example, if the scenario maps login to a.json
     * and the defaults map login to b.json and logout to c.json, then LOGIN gives a.json and
     * LOGOUT gives c.json.
     */
    private String getMapping(String method)
    {
        String scenarioPath = scenario.getMethodMapping(method);
        String defaultPath = defaultPaths.getMapping(method);

        if (scenarioPath != null)
            return scenarioPath;
        else
            return defaultPath;
    }

    /**
     * Answers with a fixed version of 1 without contacting the mock server.
     */
    @Override
    public Observable<AppVersion> getVersion() {
        return Observable.just(new AppVersion("1"));
    }

    @Override
    public Observable<Registration> login(@Body LoginInfo info) {
        // The LoginInfo is never sent. The URL is baseUrl followed by the mapped path, and an
        // unmapped key appends the text null, because Java string concatenation turns null into
        // that word.
        String mockUrl = baseUrl + getMapping(LOGIN);

        return api.login(mockUrl);
    }

    @Override
    public Observable<ApiResponse> logout(@Body SessionToken token) {
        String mockUrl = baseUrl + getMapping(LOGOUT);

        return api.logout(mockUrl);
    }

    @Override
    public Observable<ApiResponse> validateToken(@Body SessionToken token) {
        // Always succeeds with an empty ApiResponse and makes no request.
        return Observable.just(new ApiResponse());
    }

    @Override
    public Observable<SecurityQuestion> getSecurityQuestion(@Body PhoneNumber number) {
        String mockUrl = baseUrl + getMapping(SECURITY_QUESTION);

        return api.getSecurityQuestion(mockUrl);
    }

    @Override
    public Observable<Username> validateSecurityQuestion(@Body SecurityQuestionAnswer answer) {
        String mockUrl = baseUrl + getMapping(SECURITY_QUESTION_VALIDATE);

        return api.validateSecurityQuestion(mockUrl);
    }

    @Override
    public Observable<Registration> changePassword(@Body ChangePassword password) {
        String mockUrl = baseUrl + getMapping(CHANGE_PASSWORD);

        return api.changePassword(mockUrl);
    }

    @Override
    public Observable<ApiResponse> selfRegister(@Body SelfRegistration registration) {
        String mockUrl = baseUrl + getMapping(REGISTER);

        return api.selfRegister(mockUrl);
    }

    @Override
    public Observable<AccountDetails> getHome(@Body SessionToken token) {

        String mockUrl;

        // The constant comes first so that a null scenario name does not throw, though a null
        // scenario still does.
        if ("overviewLinePending".equals(this.scenario.getName()))
        {
            // An absolute URL bypasses both baseUrl and the mappings, and Retrofit uses it as
            // given.
            mockUrl = "https://mock-share.example/API/getHomeSecondaryLinePending.json";
        }
        else
        {
            mockUrl = baseUrl + getMapping(HOME);
        }

        return api.getHome(mockUrl);
    }

    @Override
    public Observable<PlansAndServices> getPlansAndServices(@Body PlansAndServicesRequest request) {
        String mockUrl = baseUrl + getMapping(PLANS_AND_SERVICES);

        return api.getPlansAndServices(mockUrl);
    }

    @Override
    public Observable<ApiResponse> verifyPin(@Body Pin pin) {
        String mockUrl = baseUrl + getMapping(VERIFY_PIN);

        return api.verifyPin(mockUrl);
    }

    @Override
    public Observable<ApiResponse> togglePin(@Body PinSecurity security) {
        String mockUrl = baseUrl + getMapping(TOGGLE_PIN);

        return api.togglePin(mockUrl);
    }

    @Override
    public Observable<ProfileDetails> getProfileDetails(@Body SessionToken token) {
        String mockUrl = baseUrl + getMapping(PROFILE_DETAILS);

        return api.getProfileDetails(mockUrl);
    }

    @Override
    public Observable<AccountPromotionalDetails> getPromotionalDetails(@Body SessionToken token) {
        String mockUrl = baseUrl + getMapping(PROMOTIONAL_DETAILS);

        return api.getPromotionalDetails(mockUrl);
    }

    @Override
    public Observable<ApiResponse> updateABROptInOut(@Body ABROptInOptOutRequest request) {
        // These update calls emit an empty ApiResponse straight away, so they succeed whatever the
        // request holds.
        return Observable.just(new ApiResponse());
    }

    @Override
    public Observable<ApiResponse> updatePromotionalDetails(@Body UpdateEmailRequest request) {
        return Observable.just(new ApiResponse());
    }

    @Override
    public Observable<ApiResponse> updatePromotionalDetails(@Body UpdatePromotionalDetailsRequest request) {
        return Observable.just(new ApiResponse());
    }

    @Override
    public Observable<ApiResponse> resetVmPasscode(@Body SessionToken token) {
        // The RESET_VM_PASSCODE key selects the path; the proxy method's name differs from this
        // method's only in the casing of VM.
        String mockUrl = baseUrl + getMapping(RESET_VM_PASSCODE);

        return api.resetVMPasscode(mockUrl);
    }

    @Override
    public Observable<Registration> changePasswordWithSessionToken(ChangePasswordWithSessionToken changePasswordWithSessionToken) {
        return null;
    }

    @Override
    public Observable<FeeInfoResponse> getHotlineFeeDetails(@Body ActivityInfoRequest activityInfoRequest) {
        return null;
    }

    @Override
    public Observable<TaxInfoResponse> getHotlinedTaxInfo(@Body SessionToken sessionToken) {
        return null;
    }

    @Override
    public Observable<ServiceTaxResponse> getServiceTaxDetails(@Body PriceServiceTaxRequest priceServiceTaxRequest) {
        return null;
    }

    @Override
    public Observable<TaxInfoResponse> getTaxInfo(@Body TaxInfoRequest taxInfoRequest) {
        return null;
    }

    @Override
    public Observable<ValidateCtn> validateCtn(@Query("ctn") String ctnValue) {
        return null;
    }

    @Override
    public Observable<TempPasswordValidation> validateTempPassword(@Body LoginInfo loginInfo) {
        return null;
    }

}
