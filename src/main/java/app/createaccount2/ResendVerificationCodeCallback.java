/*
 * Retrofit callback for a request to resend the registration verification code. A transport
 * failure or a non-2xx response shows the failure alert, and a non-2xx response also passes the
 * error code, an endpoint path and a conversation id to the presenter's handleApiError. On success
 * it records a FullStory event with the response's conversation id, shows the success alert and
 * sends a registration application event carrying the ctn passed through CtnFormat.toTenDigits.
 */
package app.createaccount2;

import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import java.util.HashMap;

import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

public final class ResendVerificationCodeCallback implements Callback<Void> {
    public final CreateAccountVerificationPresenter presenter;
    public final String ctn;

    public ResendVerificationCodeCallback(CreateAccountVerificationPresenter createAccountVerificationPresenter, String ctn) {
        this.presenter = createAccountVerificationPresenter;
        this.ctn = ctn;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        this.presenter.activity.showAlert(false);
    }

    @Override
    public final void onResponse(Call call, retrofit2.Response response) {
        Response rawResponse = response.raw();
        if (!rawResponse.isSuccessful()) {
            NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // An absent or empty conversation id from the parsed error becomes the literal
            // NO_CONVERSATION_ID, so handleApiError always receives a non-empty value.
            String conversationId = (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : processNetworkError.getConversationId();
            this.presenter.handleApiError(processNetworkError.getCode(), "/restservices/passwordmanagement/v1/passwords/validate", conversationId);
            this.presenter.activity.showAlert(false);
        } else {
            CreateAccountVerificationPresenter.trackEvent(this.presenter, "Registration Resend Verification Code", rawResponse.header("x-att-conversationid"));
            this.presenter.activity.showAlert(true);

            HashMap events = androidx.compose.runtime.changelist.a_2.twoEntryMap("eventType", "registration", "eventName", "resendVerificationCode");
            events.put("ctn", CtnFormat.toTenDigits(this.ctn));
            this.presenter.sendApplicationEvents(events);
        }
    }
}
