/*
 * Handles the reply to the request that asks for a SIM swap passcode. On an HTTP success it
 * records an analytics event holding the endpoint and the conversation id header, then opens
 * AccountLockVerificationFragment for the selected line. On an HTTP error it reports the parsed
 * NetworkError and sets the lock switch back on. On a transport failure it tries to read the
 * exception message as a numeric status for handleServerError. Each path hides the progress
 * indicator before anything else.
 */
package app.accountlock;

import com.fullstory.FS;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.settings.account.lock.AccountLockActivity;
import com.cyvivik.acctmgt.feature.settings.account.lock.verify.AccountLockVerificationFragment;

import java.util.HashMap;
import java.util.Objects;

import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

public final class SimSwapPasscodeCallback implements Callback {
    public final AccountLockPresenter presenter;

    public SimSwapPasscodeCallback(final AccountLockPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(final Call call, final Throwable t) {
        final AccountLockPresenter presenter = this.presenter;
        presenter.activity.hideProgress();
        t.printStackTrace();
        try {
            // A null message makes requireNonNull throw, and a non-numeric one makes parseInt
            // throw NumberFormatException. Either way the catch shows the default error instead.
            // For example, the message "503" calls handleServerError(503, ...), while "timeout"
            // falls through to showDefaultError.
            presenter.handleServerError(Integer.parseInt(Objects.requireNonNull(t.getMessage())), "/restservices/jwt-myaccount/appaccountsecurity/v1/simswap/passcode");
        }
        catch (Exception ex) {
            presenter.activity.showDefaultError();
        }
    }

    @Override
    public final void onResponse(final Call call, final retrofit2.Response response) {
        final AccountLockPresenter presenter = this.presenter;
        presenter.activity.hideProgress();
        final Response rawResponse = response.raw();
        // Success is read from the raw OkHttp response, which counts HTTP 2xx codes as successful.
        if (rawResponse.isSuccessful()) {
            // OkHttp's header returns null when the header is absent, so the conversationId entry
            // can be null.
            final HashMap properties = androidx.compose.runtime.changelist.a_2.twoEntryMap("endpoint", "/restservices/jwt-myaccount/appaccountsecurity/v1/simswap/passcode", "conversationId", rawResponse.header("x-att-conversationid"));
            presenter.activity.getClass();
            FS.event("Sim Swap Generate Verification Code", properties);
            final AccountLockActivity activity = presenter.activity;
            // The fragment is built with the selected line number and shown on the activity's
            // fragment manager under the given tag.
            new AccountLockVerificationFragment(activity.presenter.tempDataRepository.getSelectedCtn()).show(activity.getSupportFragmentManager(), "PlanDetailsFragment");
            return;
        }
        final NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
        // Same fallback as the lock callback: a null or empty id becomes NO_CONVERSATION_ID.
        String conversationId = "NO_CONVERSATION_ID";
        if (processNetworkError.getConversationId() != null && !processNetworkError.getConversationId().isEmpty()) {
            conversationId = processNetworkError.getConversationId();
        }
        presenter.handleApiError(processNetworkError.getCode(), "/restservices/jwt-myaccount/appaccountsecurity/v1/simswap/passcode", conversationId);
        final AccountLockActivity activity = presenter.activity;
        // No passcode was sent, so the lock stays on and the switch is set back to on.
        activity.accountLockView.setAccountLockSwitchStatus(true);
        activity.presenter.getClass();
    }
}
