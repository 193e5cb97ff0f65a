/*
 * Handles the reply to the request sent to the lock endpoint and keeps the lock switch in step
 * with the server. A success logs a screen event and sets the switch to on. An HTTP error is
 * parsed into a NetworkError, reported through the presenter with its code, the endpoint path and
 * a conversation id, and the switch goes back to off. Each path ends by hiding the progress
 * indicator. The screen is reached only through presenter.activity, so that field must be set
 * before the reply arrives.
 */
package app.accountlock;

import com.cyvivik.acctmgt.data.model.swagger.AppAccountSecurityResponseInfo;

import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.settings.account.lock.AccountLockActivity;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class AccountLockCallback implements Callback<AppAccountSecurityResponseInfo> {
    public final AccountLockPresenter presenter;

    public AccountLockCallback(final AccountLockPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(final Call call, final Throwable t) {
        // A transport failure hides loading, puts the switch back to off and shows the error for
        // code "0000".
        t.printStackTrace();
        this.presenter.handleEndpointError("0000", "/restservices/jwt-myaccount/appaccountsecurity/v1/simswap/lock");
        this.presenter.activity.accountLockView.setAccountLockSwitchStatus(false);
        this.presenter.activity.hideProgress();
    }

    @Override
    public final void onResponse(final Call call, final Response response) {
        // isSuccessful is true only for HTTP 2xx codes, so a 4xx or 5xx reply takes the error
        // branch below, not onFailure.
        final boolean ok = response.isSuccessful();
        final AccountLockPresenter presenter = this.presenter;
        if (ok) {
            presenter.activity.logScreenEvent(null, "account_lock_on_successful", "Account Lock Screen");
            final AccountLockActivity activity = presenter.activity;
            activity.accountLockView.setAccountLockSwitchStatus(true);
            activity.presenter.getClass();
        }
        else {
            final NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // A null or empty conversation id from the error is replaced by the NO_CONVERSATION_ID
            // text, so handleApiError always receives a non-empty id.
            String conversationId = "NO_CONVERSATION_ID";
            if (processNetworkError.getConversationId() != null && !processNetworkError.getConversationId().isEmpty()) {
                conversationId = processNetworkError.getConversationId();
            }
            presenter.handleApiError(processNetworkError.getCode(), "/restservices/jwt-myaccount/appaccountsecurity/v1/simswap/lock", conversationId);
            final AccountLockActivity activity = presenter.activity;
            activity.accountLockView.setAccountLockSwitchStatus(false);
            activity.presenter.getClass();
        }
        // Placed after both branches so that success and HTTP error alike clear the progress
        // indicator.
        presenter.activity.hideProgress();
    }
}
