/*
 * Retrofit callback for the account summary request on the settings screen. A successful HTTP
 * response with a body and non-null data stores that data in the presenter's TempDataRepository
 * and then reruns the presenter's onStart. Any other response becomes a NetworkError reported
 * through handleApiError with the summary endpoint path, and a transport failure goes to
 * handleEndpointError. Every path ends by hiding the progress indicator.
 */
package app.settings;

import com.cyvivik.acctmgt.data.network.appaccountsummary.model.AppAccountSummaryResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AccountSummaryCallback implements Callback {
    public final SettingsPresenter presenter;

    public AccountSummaryCallback(SettingsPresenter settingsPresenter) {
        this.presenter = settingsPresenter;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        SettingsPresenter settingsPresenter = this.presenter;
        settingsPresenter.handleEndpointError("0000", "");
        settingsPresenter.settingsActivity.hideProgress();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        String conversationId;
        AppAccountSummaryResponse appAccountSummaryResponse;
        // All three checks must pass, so a 2xx response with an empty body or null data is handled
        // as an API error.
        if (response.raw().isSuccessful() && (appAccountSummaryResponse = (AppAccountSummaryResponse) response.body()) != null && appAccountSummaryResponse.getData() != null) {
            this.presenter.tempDataRepository.setAppAccountDetails(appAccountSummaryResponse.getData());
            this.presenter.onStart();
        } else {
            NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // A null or empty conversation id is replaced with NO_CONVERSATION_ID, so
            // handleApiError always receives a non-empty value.
            if (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) {
                conversationId = "NO_CONVERSATION_ID";
            } else {
                conversationId = processNetworkError.getConversationId();
            }
            this.presenter.handleApiError(processNetworkError.getCode(), "/restservices/jwt-myaccount/appaccountsummary/v1/bans/account-summary", conversationId);
        }
        this.presenter.settingsActivity.hideProgress();
    }
}
