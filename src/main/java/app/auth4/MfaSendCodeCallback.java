/*
 * Handles the reply to an MFA send-code request made for a single hashed number. A successful
 * reply logs an analytics event with the masked number and opens the code-entry screen for that
 * same number. A transport failure or an error reply clears keep-me-signed-in and falls back to
 * the login screen. Error replies are also tracked against the send-code endpoint.
 */
package app.auth4;

import com.cyvivik.acctmgt.data.network.onlineauthentication.model.HashedCtn;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MfaSendCodeCallback implements Callback {
    public final StartupPresenter presenter;
    /**
     * The number the code was sent to, kept so that the success event and the verify screen both
     * use it.
     */
    public final HashedCtn Ctn;

    public MfaSendCodeCallback(StartupPresenter startupPresenter, HashedCtn HashedCtn) {
        this.presenter = startupPresenter;
        this.Ctn = HashedCtn;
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
            HashMap hashMap = new HashMap();
            hashMap.put("masked_ctn", this.Ctn.getMaskedCtn());
            this.presenter.trackEvent(hashMap, "AUTHENTICATION", "MFA_SEND_OTP_SUCCESS", false, false);
            this.presenter.richMediaBridge.launchMfaVerifyCodeActivity(this.Ctn);
            return;
        }
        NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
        // A missing or empty conversation id is reported as the fixed text NO_CONVERSATION_ID, so
        // error tracking gets a non-empty id.
        if (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) {
            presenter = this.presenter;
            conversationId = "NO_CONVERSATION_ID";
        } else {
            presenter = this.presenter;
            conversationId = processNetworkError.getConversationId();
        }
        presenter.trackError(processNetworkError.getCode(), "/restservices/jwt-cust-authenticated/customer-mfa/v1/send-code", conversationId, "AUTHENTICATION");
        // With the flag cleared, a later authenticateOrLogin opens the login screen instead of
        // keep-me-signed-in authentication.
        this.presenter.sharedPreferencesRepository.setKeepMeSignedIn(false);
        this.presenter.richMediaBridge.launchLoginActivity();
    }
}
