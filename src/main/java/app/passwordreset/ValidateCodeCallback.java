/*
 * Retrofit callback for the code-validation request. A successful response blocks the form. A
 * transport failure or an error response unblocks it, and an error response is also parsed and
 * passed to the presenter's handleApiError with the validate endpoint path.
 */
package app.passwordreset;

import com.cyvivik.acctmgt.data.network.onlineauthentication.model.PasswordManagementResponse;

import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ValidateCodeCallback implements Callback<PasswordManagementResponse> {
    public final VerificationPresenter presenter;

    public ValidateCodeCallback(VerificationPresenter verificationPresenter) {
        this.presenter = verificationPresenter;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        this.presenter.activity.setFormBlocked(false);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        boolean successful = response.isSuccessful();
        VerificationPresenter verificationPresenter = this.presenter;
        if (successful) {
            verificationPresenter.activity.setFormBlocked(true);
            // Returning here skips error handling, and the form stays blocked.
            return;
        }
        NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
        // A missing or empty conversation id falls back to NO_CONVERSATION_ID before it is
        // reported.
        String conversationId = (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : processNetworkError.getConversationId();
        verificationPresenter.handleApiError(processNetworkError.getCode(), "/restservices/passwordmanagement/v1/passwords/validate", conversationId);
        verificationPresenter.activity.setFormBlocked(false);
    }
}
