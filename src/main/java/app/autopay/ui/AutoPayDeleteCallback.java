/*
 * Handles the response to an auto pay removal request. On success it clears the stored auto pay
 * details and flags in the temp repository, marks the account summary for refresh, restarts the
 * activity with the "delete" action and records a success event. On an HTTP error it hands the
 * parsed error to the presenter and records a failure event.
 */
package app.autopay.ui;

import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AutoPayDeleteCallback implements Callback {
    public final AutoBillPayPresenter presenter;

    public AutoPayDeleteCallback(AutoBillPayPresenter autoBillPayPresenter) {
        this.presenter = autoBillPayPresenter;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        // No response arrived, so only the progress indicator is cleared; no error is shown or
        // tracked.
        th.printStackTrace();
        this.presenter.activity.hideProgress();
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        // Success is decided by the raw HTTP status, not by the response body.
        boolean isSuccessful = response.raw().isSuccessful();
        AutoBillPayPresenter autoBillPayPresenter = this.presenter;
        if (isSuccessful) {
            autoBillPayPresenter.tempDataRepository24.setAutoBillPayDetails(null);
            TempDataRepository tempDataRepository = autoBillPayPresenter.tempDataRepository24;
            // Writing false and "no" here mirrors the true and "yes" written by the enroll and
            // update callbacks.
            tempDataRepository.setAutoPayExists(false);
            tempDataRepository.setAccountSummaryRefresh(true);
            tempDataRepository.setString("autoPayment", "no");
            autoBillPayPresenter.activity.hideProgress();
            autoBillPayPresenter.activity.restartWithAction("delete");
            autoBillPayPresenter.activity.trackAutoPaySuccess("manage_auto_pay", "Turn Off Auto Pay", "Settings/Auto Pay");
        } else {
            NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // Falls back to NO_CONVERSATION_ID when the id is null or empty, so the error handler
            // always gets a non-empty value.
            String conversationId = (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : processNetworkError.getConversationId();
            autoBillPayPresenter.handleApiError(processNetworkError.getCode(), "/restservices/jwt-myaccount/autopay/v2/accounts/enrollments", conversationId);
            autoBillPayPresenter.activity.trackAutoPayFailure("manage_auto_pay", processNetworkError.getCode(), processNetworkError.getMessage(), "Settings/Auto Pay");
        }
        autoBillPayPresenter.activity.hideProgress();
    }
}
