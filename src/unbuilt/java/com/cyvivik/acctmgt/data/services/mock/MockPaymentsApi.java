/*
 * Stands in for the payments API during mock runs. Four calls build an address from the mock base
 * plus a path chosen by getMapping and fetch it through a Retrofit MockApi: the one-time payment
 * and reading, creating and deleting an automatic payment. setScenario and setDefaultPaths must
 * therefore be called first. The refill-card, bill, history and billing-login calls answer at once
 * with fixed objects and make no network request. Every method ignores the request it is given.
 */
package com.cyvivik.acctmgt.data.services.mock;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.request.AutomaticPaymentRequest;
import com.cyvivik.acctmgt.data.models.request.BillDetailsRequest;
import com.cyvivik.acctmgt.data.models.request.OneTimePayment;
import com.cyvivik.acctmgt.data.models.request.PinCardInfo;
import com.cyvivik.acctmgt.data.models.request.PricingDetailsRequest;
import com.cyvivik.acctmgt.data.models.request.RefillCardNumber;
import com.cyvivik.acctmgt.data.models.request.SessionToken;
import com.cyvivik.acctmgt.data.models.request.util.RefillCardNumberList;
import com.cyvivik.acctmgt.data.models.request.util.TransactionHistoryRequest;
import com.cyvivik.acctmgt.data.models.response.ApiResponse;
import com.cyvivik.acctmgt.data.models.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.models.response.BillDetails;
import com.cyvivik.acctmgt.data.models.response.OneTimePaymentConfirmation;
import com.cyvivik.acctmgt.data.models.response.PricingDetailsResponse;
import com.cyvivik.acctmgt.data.models.response.RedeemRefillCardConfirmation;
import com.cyvivik.acctmgt.data.models.response.RefillCardRedemptionStatus;
import com.cyvivik.acctmgt.data.models.response.TransactionHistory;
import com.cyvivik.acctmgt.data.models.response.ValidateRefillCardResponse;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.services.PaymentsService;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Query;

import rx.Observable;

public class MockPaymentsApi implements PaymentsService.PaymentsApi {

    /**
     * Created once in the constructor and shared by all mapped calls.
     */
    MockApi api;
    String baseUrl;
    Scenario scenario;
    DefaultPaths defaultPaths;

    /**
     * Keys into Scenario and DefaultPaths. A scenario overrides any of these by adding a mapping
     * under the same key.
     */
    private static final String MAKE_OT_PAYMENT = "makeOTPayment";
    private static final String AUTO_PAY_DETAILS = "getAutomaticPayment";
    private static final String CREATE_AUTOMATIC_PAYMENT = "createAutomaticPayment";
    private static final String DELETE_AUTOMATIC_PAYMENT = "deleteAutomaticPayment";

    @Inject
    public MockPaymentsApi(StringsRepository stringsRepository) {
        baseUrl = stringsRepository.getStringById(R.string.mockUrl);
        // No client is set, so Retrofit uses a default OkHttpClient with its default timeouts,
        // unlike the login-support and usage mocks, which set 100-second timeouts.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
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
     * Returns the scenario path first and the default path second. The default is looked up even
     * when the scenario has a path, so a null DefaultPaths or Scenario throws
     * NullPointerException.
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
    public Observable<Void> authenticateForBilling(@Query("j_username") String emailId, @Query("j_password") String password) {
        // Emits one null item and completes without contacting the mock server, so subscribers see
        // one null value and no error.
        return Observable.just(null);
    }

    @Override
    public Observable<OneTimePaymentConfirmation> makeOneTimePayment(@Body OneTimePayment oneTimePayment) {
        // Works on a local copy, so appending the path never reassigns the shared base field used
        // by other calls.
        String baseUrl = this.baseUrl;
        baseUrl += getMapping(MAKE_OT_PAYMENT);

        return api.makeOneTimePayment(baseUrl);
    }

    @Override
    public Observable<ValidateRefillCardResponse> validateRefillCard(@Body RefillCardNumber refillCardNumber) {
        // Canned answer whatever card number is passed: a card worth 100.0 with a fixed number
        // string and null for the second field.
        ValidateRefillCardResponse response = new ValidateRefillCardResponse(new PinCardInfo(100.0, "0000000000"), null);
        return Observable.just(response);
    }

    @Override
    public Observable<RedeemRefillCardConfirmation> redeemRefillCards(@Body RefillCardNumberList redemptionCards) {
        ArrayList<RefillCardRedemptionStatus> temList = new ArrayList<>();
        // One redemption entry with status S and a total of 100.0, however many cards were
        // submitted.
        temList.add(new RefillCardRedemptionStatus(new PinCardInfo(100.0, "000000000"), null, "S", "0000000000"));

        RedeemRefillCardConfirmation confirmation = new RedeemRefillCardConfirmation(temList, 100.0);

        return Observable.just(confirmation);
    }

    @Override
    public Observable<AutoPayDetails> getAutoPayDetails(@Body SessionToken auth) {
        String baseUrl = this.baseUrl;
        baseUrl += getMapping(AUTO_PAY_DETAILS);

        return api.getAutoPayDetails(baseUrl);
    }

    @Override
    public Observable<ApiResponse> createAutomaticPayment(@Body AutomaticPaymentRequest autoPayDetails) {
        String baseUrl = this.baseUrl;
        baseUrl += getMapping(CREATE_AUTOMATIC_PAYMENT);

        return api.createAutomaticPayment(baseUrl);
    }

    @Override
    public Observable<ApiResponse> deleteAutomaticPayment(@Body SessionToken auth) {
        String baseUrl = this.baseUrl;
        baseUrl += getMapping(DELETE_AUTOMATIC_PAYMENT);

        return api.deleteAutomaticPayment(baseUrl);
    }

    @Override
    public Observable<BillDetails> getBillDetails(@Body BillDetailsRequest auth) {
        // Empty lists, so callers reading bills or history get no entries rather than an error.
        return Observable.just(new BillDetails(new ArrayList<>()));
    }

    @Override
    public Observable<TransactionHistory> getTransactionHistory(@Body TransactionHistoryRequest auth) {
        return Observable.just(new TransactionHistory(new ArrayList<>()));
    }

    @Override
    public Observable<PricingDetailsResponse> pricingDetails(PricingDetailsRequest pricingDetailsRequest) {
        return null;
    }
}
