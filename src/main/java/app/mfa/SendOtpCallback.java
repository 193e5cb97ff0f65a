/*
 * Receives the reply to the send-code request and drives the screen from it. A successful HTTP
 * reply records success in tracking and screen events, then opens the code-entry screen. An
 * unsuccessful one is turned into a NetworkError, reported through the presenter's error handling
 * and tracking, and logged as a failed screen event. In both cases, and also when the call itself
 * fails, the progress indicator shown before the request is hidden.
 */
package app.mfa;

import android.content.Intent;
import android.os.Bundle;

import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.login.mfa.select.MfaSelectCtnActivity;
import com.cyvivik.acctmgt.feature.login.mfa.verify.MfaVerifyCodeActivity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SendOtpCallback implements Callback {
    public final MfaSelectPresenter presenter;
    /**
     * Used for tracking only; the extras for the next screen are read from the activity's current
     * selection instead.
     */
    public final String maskedCtn;

    public SendOtpCallback(MfaSelectPresenter presenter, String maskedCtn) {
        this.presenter = presenter;
        this.maskedCtn = maskedCtn;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            HashMap hashMap = new HashMap<CharSequence , Object>();
            hashMap.put("masked_ctn", this.maskedCtn);
            this.presenter.trackEvent(hashMap, "AUTHENTICATION", "MFA_SEND_OTP_SUCCESS", false, false);
            Bundle bundle = new Bundle();
            bundle.putString("event_type", "send_otp_response");
            bundle.putString("event_status", "success");
            this.presenter.activity.logScreenEvent(bundle, "mfa", "MFA");
            MfaSelectCtnActivity activity = this.presenter.activity;
            activity.getClass();
            Intent intent = new Intent(activity, MfaVerifyCodeActivity.class);
            intent.putExtra("KEY_MFA_SELECTED_CTN", activity.selectedCtn.getMaskedCtn());
            intent.putExtra("KEY_MFA_SELECTED_HASHED_CTN", activity.selectedCtn.getHashedCtn());
            activity.startActivityWithTransition(6, intent);
        } else {
            // The response is parsed as a microservice-style error so that its code, message and
            // conversation id can be read below.
            NetworkError error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            String conversationIdForTracking;
            // A null or empty conversation id is replaced by a fixed marker, so both error reports
            // receive a non-empty value.
            if (error.getConversationId() != null && !error.getConversationId().isEmpty()) {
                conversationIdForTracking = error.getConversationId();
            } else {
                conversationIdForTracking = "NO_CONVERSATION_ID";
            }
            this.presenter.handleApiError(error.getCode(), "/restservices/jwt-cust-authenticated/customer-mfa/v1/send-code", conversationIdForTracking);
            this.presenter.trackError(error.getCode(), "/restservices/jwt-cust-authenticated/customer-mfa/v1/send-code", conversationIdForTracking, "AUTHENTICATION");
            Bundle bundle = new Bundle();
            bundle.putString("event_type", "send_otp_response");
            bundle.putString("event_status", "failure");
            bundle.putString("error_code", error.getCode());
            bundle.putString("error_message", error.getMessage());
            this.presenter.activity.logScreenEvent(bundle, "mfa", "MFA");
        }
        this.presenter.activity.hideProgress();
    }

    @Override
    public final void onFailure(Call call, Throwable thr) {
        // A transport failure only hides progress; nothing is tracked or logged on this path.
        this.presenter.activity.hideProgress();
    }
}
