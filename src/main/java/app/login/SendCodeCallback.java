/*
 * Handles the answer to the request that sends an MFA passcode to one account number. A successful
 * answer records send events and opens the code verification screen with the number's masked and
 * hashed forms. An unsuccessful one is parsed into a NetworkError for the presenter's error
 * handler and tracker. Progress is hidden after either answer and on transport failure.
 */
package app.login;

import android.content.Intent;
import android.os.Bundle;

import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.HashedCtn;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.login.mfa.verify.MfaVerifyCodeActivity;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SendCodeCallback implements Callback {
    public final LoginPresenter presenter;
    /**
     * The number the code was sent to; both its forms go to the verify screen.
     */
    public final HashedCtn ctn;

    public SendCodeCallback(LoginPresenter loginPresenter, HashedCtn hashedCtn) {
        this.presenter = loginPresenter;
        this.ctn = hashedCtn;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        this.presenter.loginActivity.hideProgress();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            HashMap eventProperties = new HashMap();
            eventProperties.put("masked_ctn", this.ctn.getMaskedCtn());
            this.presenter.trackEvent(eventProperties, "AUTHENTICATION", "MFA_SEND_OTP_SUCCESS", false, false);
            BaseActivity activity = this.presenter.loginActivity;
            Bundle bundle = new Bundle();
            bundle.putString("button_click", "Send");
            activity.logScreenEvent(bundle, "mfa", "MFA");
            Intent intent = new Intent(activity, MfaVerifyCodeActivity.class);
            intent.putExtra("KEY_MFA_SELECTED_CTN", ctn.getMaskedCtn());
            intent.putExtra("KEY_MFA_SELECTED_HASHED_CTN", ctn.getHashedCtn());
            activity.startActivityWithTransition(6, intent);
        } else {
            NetworkError networkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // A null or empty conversation id keeps the placeholder.
            String conversationId = "NO_CONVERSATION_ID";
            if (!(networkError.getConversationId() == null || networkError.getConversationId().isEmpty())) {
                conversationId = networkError.getConversationId();
            }
            this.presenter.handleApiError(networkError.getCode(), "/restservices/jwt-cust-authenticated/customer-mfa/v1/send-code", conversationId);
            this.presenter.trackError(networkError.getCode(), "/restservices/jwt-cust-authenticated/customer-mfa/v1/send-code", conversationId, "AUTHENTICATION");
        }
        // Runs after both branches; the login screen is not finished, so Back from the verify
        // screen returns to it.
        this.presenter.loginActivity.hideProgress();
    }
}
