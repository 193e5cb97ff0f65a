package com.cyvivik.acctmgt.data.services;

import java.util.List;

import com.cyvivik.acctmgt.data.model.request.PriceServiceTaxRequest;
import com.cyvivik.acctmgt.data.model.request.ServiceTaxRequest;
import com.cyvivik.acctmgt.data.model.response.ServiceTaxResponse;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

import com.cyvivik.acctmgt.data.model.request.ActivityInfoRequest;
import com.cyvivik.acctmgt.data.model.request.Pin;
import com.cyvivik.acctmgt.data.model.request.PinSecurity;
import com.cyvivik.acctmgt.data.model.request.SessionToken;
import com.cyvivik.acctmgt.data.model.response.AccountDetails;
import com.cyvivik.acctmgt.data.model.response.ApiResponse;
import com.cyvivik.acctmgt.data.model.response.FeeInfoResponse;
import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat;

public interface AuthService {

    /**
     * Name of the halo login session token. It is declared here for implementations and callers.
     */
    String HALO_SESSION_TOKEN_AMSS = "halologinandroid";
    String getHotlineFeeDetails = "/restservices/jwt-myaccount/price/v1/activityfee";
    long TOKEN_EXPIRATION_PERIOD = 900;

    /**
     * Fetches the activity fee for one line, given its method of entry and conversation category.
     */
    Observable<FeeInfoResponse> getHotlineFeeDetails(int lineMethodOfEntry, int lineConversationCategory);

    /**
     * Whether the text is a phone number: ten digits once spaces, dashes, dots, parentheses and a
     * leading 1 (or +1) are dropped.
     */
    static boolean isValidPhoneNumber(String phoneNumber) {
        return !CtnFormat.NOT_A_PHONE_NUMBER.equals(CtnFormat.toTenDigits(phoneNumber));
    }

    /** The account's details from the self-service home call (its PIN security among them). */
    Observable<AccountDetails> getHome();

    /** Whether the account PIN is the given one. */
    Observable<Boolean> verifyPinAuth(String pin);

    /** Turns the account's PIN security on or off; true once the server took it. */
    Observable<Boolean> togglePinAuth(boolean isToggledOn);

    /** Taxes on the services a service change adds, per line. */
    Observable<ServiceTaxResponse> getServiceTaxDetails(List<ServiceTaxRequest> serviceTaxRequests);

    /** A line's plan and the services it has. */
    Observable<com.cyvivik.acctmgt.data.model.response.PlansAndServices> getPlansAndServices(String ctn);

    void setApi(AuthApi authApi);

    AuthApi getApi();

    interface AuthApi {

        /**
         * Same path as the getHotlineFeeDetails constant above. Change both together.
         */
        @POST("/restservices/jwt-myaccount/price/v1/activityfee")
        Observable<FeeInfoResponse> getHotlineFeeDetails(
                @Header("account-csrf-token") String csrfTokenString,
                @Body ActivityInfoRequest activityFeeRequest
        );

        @POST("/selfservice/rest/authentication/home/")
        Observable<AccountDetails> getHome(@Body SessionToken token);

        @POST("/selfservice/rest/authentication/verifypin/")
        Observable<ApiResponse> verifyPin(@Body Pin pin);

        @POST("/selfservice/rest/authentication/togglePinAuth/")
        Observable<ApiResponse> togglePin(@Body PinSecurity security);

        @POST("/selfservice/rest/planandservices/getservicetaxdetails/")
        Observable<ServiceTaxResponse> getServiceTaxDetails(@Body PriceServiceTaxRequest request);

        @POST("/selfservice/rest/planandservices/")
        Observable<com.cyvivik.acctmgt.data.model.response.PlansAndServices> getPlansAndServices(
                @Body com.cyvivik.acctmgt.data.model.request.PlansAndServicesRequest request);
    }
}
