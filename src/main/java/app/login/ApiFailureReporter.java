/*
 * Reports failures of the push-notification token-collector request to FullStory. A transport
 * failure sends an "API Failure" event carrying the exception message. An unsuccessful HTTP
 * response is parsed into a NetworkError, and its code and conversation id go to the login
 * activity's tracker. Both paths report only while the presenter still holds a login activity, and
 * successful responses are ignored.
 */
package app.login;

import com.fullstory.FS;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiFailureReporter implements Callback {
    public final LoginPresenter presenter;

    public ApiFailureReporter(LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        if (this.presenter.loginActivity != null) {
            Map eventProperties = new HashMap();
            eventProperties.put("endpoint", "/restservices/jwt-cust-authenticated/firebasepushnotifications/v1/token-collector");
            eventProperties.put("errorMessage", t.getMessage());
            FS.event("API Failure", eventProperties);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (!response.isSuccessful()) {
            NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            String conversationId = "NO_CONVERSATION_ID";
            // A null or empty conversation id keeps the placeholder, so the tracker is never
            // handed an empty id on this path.
            if (!(processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty())) {
                conversationId = processNetworkError.getConversationId();
            }
            if (this.presenter.loginActivity != null) {
                this.presenter.loginActivity.trackFullStoryApiError("/restservices/jwt-cust-authenticated/firebasepushnotifications/v1/token-collector", processNetworkError.getCode(), conversationId);
            }
        }
    }
}
