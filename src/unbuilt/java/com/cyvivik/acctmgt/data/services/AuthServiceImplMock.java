/*
 * Implements AuthService against a mock REST host through a Retrofit client built in the
 * constructor from the AuthMockApi interface. Each network-backed method calls one endpoint,
 * subscribes on the helper's subscribe scheduler, delivers on its observe scheduler, then flatMaps
 * the response: success emits a value, failure with messages errors with the first message's code,
 * and failure without messages completes with no item. Login and changePassword save the session
 * token and the current time in seconds, and validateToken reads both to skip the network when the
 * last check was within fifteen minutes.
 */
package com.cyvivik.acctmgt.data.services;

import adapter.RxJavaCallAdapterFactory;

import retrofit2.http.Body;
import retrofit2.http.GET;

import reactive.Observable;
import reactive.Scheduler;

import functions.Func1;

import schedulers.SchedulerHelper;

import com.cyvivik.acctmgt.data.model.request.LoginInfo;
import com.cyvivik.acctmgt.data.model.request.PhoneNumber;
import com.cyvivik.acctmgt.data.model.request.SecurityQuestionAnswer;
import com.cyvivik.acctmgt.data.model.request.ServiceTaxRequest;
import com.cyvivik.acctmgt.data.model.request.SessionToken;
import com.cyvivik.acctmgt.data.model.request.UpdateCacheRequest;
import com.cyvivik.acctmgt.data.model.response.AccountDetails;
import com.cyvivik.acctmgt.data.model.response.AccountPromotionalDetails;
import com.cyvivik.acctmgt.data.model.response.ApiResponse;
import com.cyvivik.acctmgt.data.model.response.FeeInfoResponse;
import com.cyvivik.acctmgt.data.model.response.Registration;
import com.cyvivik.acctmgt.data.model.response.SecurityQuestion;
import com.cyvivik.acctmgt.data.model.response.ServiceTaxResponse;
import com.cyvivik.acctmgt.data.model.response.TaxInfoResponse;
import com.cyvivik.acctmgt.data.model.response.Username;
import com.cyvivik.acctmgt.data.model.response.ValidateCtn;
import com.cyvivik.acctmgt.data.model.response.util.ProfileDetails;
import com.cyvivik.acctmgt.data.model.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;

import java.util.List;

import retrofit2.Retrofit;

import converter.GsonConverterFactory;

/**
 * Mock auth service implementation using retrofit to make calls to REST AMSS endpoints
 */

public class AuthServiceImplMock implements AuthService {
    private static final String TAG = "AuthServiceImpl";
    private static final String MOCK_URL = "";


    /**
     * Retrofit-generated proxy for AuthMockApi, assigned once in the constructor and used by each
     * method here that makes a request.
     */
    AuthMockApi api;

    StringsRepository stringsRepository;
    EncryptionService encryptionService;
    SharedPreferencesRepository sharedPreferencesRepository;
    /**
     * Captured once from the SchedulerHelper; subscribeOn runs the request on the first scheduler
     * and observeOn delivers results on the second.
     */
    Scheduler subscribeOnScheduler;
    Scheduler observeOnScheduler;

    /**
     * The encryption service and preferences repository kept here are how login and changePassword
     * hand the token and validation time to validateToken.
     */
    public AuthServiceImplMock(StringsRepository stringsRepository, final EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                           SchedulerHelper schedulerHelper) {

        this.stringsRepository = stringsRepository;
        this.encryptionService = encryptionService;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.subscribeOnScheduler = schedulerHelper.subscribeScheduler();
        this.observeOnScheduler = schedulerHelper.observeScheduler();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(MOCK_URL);
        // Gson serializes the request body objects and parses JSON replies into the response model
        // classes.
        builder.addConverterFactory(GsonConverterFactory.create());
        // The RxJava call adapter is what lets AuthMockApi methods return Observable instead of a
        // Retrofit Call.
        builder.addCallAdapterFactory(new RxJavaCallAdapterFactory());
        api = builder.build().create(AuthMockApi.class);
    }


    /**
     * Sends the credentials and remember flag; on success it records the validation time and
     * stores the returned session token before emitting true, so validateToken finds both
     * afterwards.
     */
    public Observable<Boolean> login(String ctn, String password, boolean rememberUsername) {
        return api.login(new LoginInfo(ctn, password, rememberUsername, "STZ"))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .flatMap(new Func1<Registration, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Registration registration) {
                        if (registration.succeeded()) {

                            // Stored in seconds, not milliseconds, because validateToken compares
                            // it against its own seconds value; for example 123456789 ms is saved
                            // as 123456.
                            sharedPreferencesRepository.setLastTokenValidationDate(System.currentTimeMillis() / 1000);
                            encryptionService.saveToken(registration.sessionToken());

                            return Observable.just(true);
                        } else {
                            if (!registration.messages().isEmpty()) {
                                // Only the first message's code becomes the Throwable message, so
                                // subscribers branch on that code and any further messages are
                                // dropped.
                                return Observable.error(new Throwable(registration.messages().get(0).code()));
                            } else {
                                // A failed response with no messages ends the stream with neither
                                // a value nor an error, so only completion is signalled to the
                                // subscriber.
                                return Observable.empty();
                            }
                        }
                    }
                });
    }

    /**
     * Calls the register endpoint, which takes no request body; unlike login it saves no token or
     * validation time on success.
     */
    @Override
    public Observable<Boolean> selfRegister(String ctn, String jwt) {

        return api.selfRegister()
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .flatMap(new Func1<Registration, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Registration registration) {
                        if (registration.succeeded()) {
                            return Observable.just(true);
                        } else {
                            if (!registration.messages().isEmpty()) {
                                return Observable.error(new Throwable(registration.messages().get(0).code()));
                            } else {
                                return Observable.empty();
                            }
                        }
                    }
                });
    }

    /**
     * Success handling matches login: the validation time and the new session token are saved
     * before true is emitted.
     */
    @Override
    public Observable<Boolean> changePassword(String ctn, String jwt, String newPassword) {
        return api.changePassword()
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .flatMap(new Func1<Registration, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Registration registration) {
                        if (registration.succeeded()) {

                            sharedPreferencesRepository.setLastTokenValidationDate(System.currentTimeMillis() / 1000);
                            encryptionService.saveToken(registration.sessionToken());

                            return Observable.just(true);
                        } else {
                            if (!registration.messages().isEmpty()) {
                                return Observable.error(new Throwable(registration.messages().get(0).code()));
                            } else {
                                return Observable.empty();
                            }
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> changePasswordWithSessionToken(String sessionToken, String oldPassword, String newPassword) {
        return null;
    }

    /**
     * Requests the security question for the number and passes the whole response through on
     * success, so callers read the question from it.
     */
    @Override
    public Observable<SecurityQuestion> getSecurityQuestion(String ctn) {
        return api.getSecurityQuestion(new PhoneNumber(ctn))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .flatMap(new Func1<SecurityQuestion, Observable<SecurityQuestion>>() {

                    @Override
                    public Observable<SecurityQuestion> call(SecurityQuestion response) {
                        if (response.succeeded()) {
                            return Observable.just(response);
                        } else {
                            if (!response.messages().isEmpty()) {
                                return Observable.error(new Throwable(response.messages().get(0).code()));
                            } else {
                                return Observable.empty();
                            }
                        }
                    }
                });
    }

    /**
     * Sends the number and answer; on success the Username response itself is emitted for the
     * caller to read.
     */
    @Override
    public Observable<Username> validateSecurityQuestion(String ctn, String answer) {
        return api.validateSecurityQuestion(new SecurityQuestionAnswer(ctn, answer))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .flatMap(new Func1<Username, Observable<Username>>() {

                    @Override
                    public Observable<Username> call(Username response) {
                        if (response.succeeded()) {
                            return Observable.just(response);
                        } else {
                            if (!response.messages().isEmpty()) {
                                return Observable.error(new Throwable(response.messages().get(0).code()));
                            } else {
                                return Observable.empty();
                            }
                        }
                    }
                });
    }


    @Override
    public Observable<Boolean> validateTempPassword(String password, String sessionToken) {
        return null;
    }

    /**
     * Reads the stored token and last validation time; if more than 900 seconds have passed it
     * asks the server, otherwise it emits true at once without a request.
     */
    public Observable<Boolean> validateToken() {
        String token = encryptionService.getToken();
        // Seconds, to match the unit saved by login, changePassword and the success branch below.
        long now = System.currentTimeMillis() / 1000;
        long lastValidationDate = sharedPreferencesRepository.getLastTokenValidationDate();
        // don't validate a token if its last validation check was
        // less than 15 min ago
        if (Math.abs(now - lastValidationDate) > 15 * 60) {
            // Example: last check at 1000 s and now at 2000 s gives a gap of 1000, above 900, so
            // this request is made; now at 1500 s gives 500 and the cached branch runs instead.
            // Math.abs also routes a clock that moved backward by more than 900 s to this request.
            return api.validateToken(new SessionToken(token))
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .flatMap(new Func1<ApiResponse, Observable<Boolean>>() {

                        @Override
                        public Observable<Boolean> call(ApiResponse response) {
                            if (response.succeeded()) {
                                // Refreshing the timestamp only on success means a failed or empty
                                // response keeps the old time, so the next call checks the server
                                // again.
                                sharedPreferencesRepository.setLastTokenValidationDate(System.currentTimeMillis() / 1000);
                                return Observable.just(true);
                            } else {
                                if (!response.messages().isEmpty()) {
                                    return Observable.error(new Throwable(response.messages().get(0).code()));
                                } else {
                                    return Observable.empty();
                                }
                            }
                        }
                    });
        } else {
            // Recent check: true is emitted without calling the server, and the token read above
            // goes unused on this path.
            return Observable.just(true);
        }
    }

    @Override
    public Observable<Boolean> verifyPinAuth(String pin) {
        return null;
    }

    @Override
    public Observable<Boolean> updateProfileInformation(String firstName, String lastName) {
        return null;
    }

    @Override
    public Observable<ApiResponse> updateCache(UpdateCacheRequest request) {
        return null;
    }

    @Override
    public Observable<Boolean> secureRegister(String s, String s1, String s2) {
        return null;
    }

    @Override
    public Observable<Boolean> togglePinAuth(boolean isToggledOn) {
        return null;
    }

    @Override
    public Observable<Boolean> subscribeToPromotionalEmails(String email) {
        return null;
    }

    @Override
    public Observable<Boolean> unsubscribeFromPromotionalEmails(String email) {
        return null;
    }

    @Override
    public Observable<TaxInfoResponse> getTaxInfo(String activationDate, String lastActivationDate, String ctn, String resellerId) {
        return null;
    }

    @Override
    public Observable<AccountDetails> getHomeNoCaching() {
        return null;
    }

    @Override
    public Observable<Boolean> shouldAskForPin() {
        return null;
    }

    @Override
    public Observable<AccountDetails> getHome() {
        return null;
    }

    @Override
    public Observable<AccountPromotionalDetails> getPromotionalDetails() {
        return null;
    }

    @Override
    public Observable<List<Subscriber>> getSubscribers() {
        return null;
    }

    @Override
    public Observable<ValidateCtn> validateCtn(String ctn) {
        return null;
    }

    @Override
    public Observable<ApiResponse> updateABR(String token, boolean enable) {
        return null;
    }

    @Override
    public Observable<Boolean> updateEmail(String dev) {
        return null;
    }

    @Override
    public Observable<ProfileDetails> getProfileDetails() {
        return null;
    }

    @Override
    public Observable<TaxInfoResponse> getHotlinedTaxInfo() {
        return null;
    }

    @Override
    public Observable<FeeInfoResponse> getHotlineFeeDetails(int charge, int contributors) {
        return null;
    }

    @Override
    public Observable<ServiceTaxResponse> getServiceTaxDetails(List<ServiceTaxRequest> list) {
        return null;
    }

    @Override
    public Observable<ApiResponse> logout() {
        return null;
    }

    @Override
    public AuthService.AuthApi getApi() {
        return null;
    }

    @Override
    public void setApi(AuthApi api) {

    }

    /**
     * Retrofit request definitions; each method becomes one HTTP call whose JSON reply Gson maps
     * to the declared response type, wrapped in an Observable by the call adapter.
     */
    public interface AuthMockApi {


        @GET("/amss/login")
        Observable<Registration> login(@Body LoginInfo loginInfo);

        /**
         * The reply is a plain ApiResponse; validateToken reads only its succeeded flag and
         * messages.
         */
        @GET("/amss/ticket/validate")
        Observable<ApiResponse> validateToken(@Body SessionToken sessionToken);

        @GET("/amss/userPassword/step1")
        Observable<SecurityQuestion> getSecurityQuestion(@Body PhoneNumber phoneNumber);

        @GET("/amss/userPassword/step2")
        Observable<Username> validateSecurityQuestion(@Body SecurityQuestionAnswer validateUsername);

        // mock calls
        @GET("/register/success")
        Observable<Registration> selfRegister();

        /**
         * Shares its path with selfRegister, so both calls receive the same endpoint's
         * Registration reply.
         */
        @GET("/register/success")
        Observable<Registration> changePassword();

    }
}
