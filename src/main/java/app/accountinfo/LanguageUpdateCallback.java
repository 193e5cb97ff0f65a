/*
 * Receives the result of the language update request and takes the screen out of its saving state.
 * A transport failure and a non-2xx response both hide the progress bar and show a failed result.
 * Only a 2xx response sets the repository's account-settings-changed flag and shows success.
 */
package app.accountinfo;

import android.view.View;

import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LanguageUpdateCallback implements Callback {
public final AccountInfoPresenter presenter;

    public LanguageUpdateCallback(AccountInfoPresenter accountInfoPresenter) {
        this.presenter = accountInfoPresenter;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        AccountInfoPresenter accountInfoPresenter = this.presenter;
        accountInfoPresenter.view.progressBar.setVisibility(View.GONE);
        accountInfoPresenter.view.showResult(false);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        boolean isSuccessful = response.isSuccessful();
        AccountInfoPresenter accountInfoPresenter = this.presenter;
        if (isSuccessful) {
            accountInfoPresenter.repository.setAccountSettingsChanged(true);
            accountInfoPresenter.view.showResult(true);
            accountInfoPresenter.view.progressBar.setVisibility(View.GONE);
        } else {
            accountInfoPresenter.view.progressBar.setVisibility(View.GONE);
            accountInfoPresenter.view.showResult(false);
            NetworkError networkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // A null or empty conversation id falls back to "NO_CONVERSATION_ID", so the error
            // handler always gets a non-empty id.
            String conversationId = networkError.getConversationId() != null && !networkError.getConversationId().isEmpty() ? networkError.getConversationId() : "NO_CONVERSATION_ID";
            // Passes the error code, this request's endpoint path and the conversation id to the
            // base-class handler.
            accountInfoPresenter.handleApiError(networkError.getCode(), "/restservices/jwt-myaccount/accountCommunicationPreferences/v1/customers/language-preference", conversationId);
        }
        // hideProgress runs for every HTTP response, whether it succeeded or not.
        accountInfoPresenter.view.hideProgress();
    }
}
