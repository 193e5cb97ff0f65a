/*
 * Handles the MFA status reply that decides how sign-in continues. When MFA is required, the count
 * of hashed account numbers in TempDataRepository picks the path: more than one starts the
 * multi-number MFA flow, and exactly one sends a code at once and hands that reply to
 * MfaSendCodeCallback. When MFA is not required, the returned account CSRF token replaces the
 * stored halo token and the home screen opens. Transport failures clear keep-me-signed-in and show
 * login, while error replies go to the presenter's API error handling and tracking.
 */
package app.auth4;

import com.cyvivik.acctmgt.data.network.customermfa.model.CustomerMfaPasscodeRequest;
import com.cyvivik.acctmgt.data.network.customermfa.model.CustomerMfaStatusResponse;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.HashedCtn;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MfaStatusCallback implements Callback {
    public final StartupPresenter presenter;

    public MfaStatusCallback(StartupPresenter startupPresenter) {
        this.presenter = startupPresenter;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        this.presenter.sharedPreferencesRepository.setKeepMeSignedIn(false);
        this.presenter.richMediaBridge.launchLoginActivity();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        StartupPresenter presenter;
        String conversationId;

        if (response.isSuccessful()) {
            CustomerMfaStatusResponse customerMfaStatusResponse = (CustomerMfaStatusResponse) response.body();
            // When getData returns null, the method ends without tracking or navigating.
            if (customerMfaStatusResponse.getData() != null) {
                boolean showMfa = customerMfaStatusResponse.getData().isShowMfa();
                HashMap hashMap = new HashMap();
                hashMap.put("mfa_required", Boolean.valueOf(showMfa));
                // The MFA_STATUS event is logged before any branch runs, so it is recorded whether
                // or not MFA is required.
                this.presenter.trackEvent(hashMap, "AUTHENTICATION", "MFA_STATUS", false, false);
                if (customerMfaStatusResponse.getData().isShowMfa()) {
                    TempDataRepository tempDataRepository = this.presenter.tempDataRepository;
                    // A null or empty list of hashed numbers launches nothing.
                    if (tempDataRepository.getHashedAccountCtns() != null && !tempDataRepository.getHashedAccountCtns().isEmpty()) {
                        if (tempDataRepository.getHashedAccountCtns().size() > 1) {
                            this.presenter.richMediaBridge.startMfaActivity();
                        } else if (tempDataRepository.getHashedAccountCtns().size() == 1) {
                            // With exactly one number, the MFA_SEND_OTP event is logged with its
                            // masked form, then the code is sent using the stored halo token, the
                            // MFA flow id and the hashed number.
                            HashedCtn hashedCtn = tempDataRepository.getHashedAccountCtns().get(0);
                            HashMap sendOtpParams = new HashMap();
                            sendOtpParams.put("masked_ctn", hashedCtn.getMaskedCtn());
                            this.presenter.trackEvent(sendOtpParams, "AUTHENTICATION", "MFA_SEND_OTP", false, false);
                            this.presenter.customerMfaService.getApi().sendCode(this.presenter.sharedPreferencesRepository.getHaloToken(), new CustomerMfaPasscodeRequest(hashedCtn.getHashedCtn(), tempDataRepository.getMfaFlowId(), "DALVIZO_ANDROID")).enqueue(new MfaSendCodeCallback(this.presenter, hashedCtn));
                        } else {
                            this.presenter.sharedPreferencesRepository.setKeepMeSignedIn(false);
                            this.presenter.richMediaBridge.launchLoginActivity();
                        }
                    }
                } else {
                    // Without MFA, the stored halo token is replaced by this reply's account CSRF
                    // token before sign-in is tracked and home opens.
                    this.presenter.sharedPreferencesRepository.setHaloToken(customerMfaStatusResponse.getData().getAccountCsrfToken());
                    this.presenter.richMediaBridge.trackSignIn(true);
                    this.presenter.richMediaBridge.startHomeScreenActivity();
                }
            }
        } else {
            NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            if (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) {
                presenter = this.presenter;
                conversationId = "NO_CONVERSATION_ID";
            } else {
                presenter = this.presenter;
                conversationId = processNetworkError.getConversationId();
            }
            // The error handler and the tracker get the same code, endpoint and conversation id,
            // and a missing or empty id becomes NO_CONVERSATION_ID.
            presenter.handleApiError(processNetworkError.getCode(), "/restservices/jwt-cust-authenticated/customer-mfa/v1/verify-status-apps", conversationId);
            this.presenter.trackError(processNetworkError.getCode(), "/restservices/jwt-cust-authenticated/customer-mfa/v1/verify-status-apps", conversationId, "AUTHENTICATION");
        }
    }
}
