/*
 * Handles the auto-pay enrollment status for the overview presenter and then sends the
 * upgrade-eligible lines request, whose reply PrivateOfferCallback handles. On success it stores
 * the auto-pay details and the exists flag in temp data. An HTTP error is reported through
 * handleApiError with the parsed code and conversation id. A transport failure hides progress and
 * still sends the next request, so the offers step follows whatever the outcome.
 */
package app.account.callback;

import com.cyvivik.acctmgt.data.network.autopay.model.AutoPayDetailsResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AutoPayStatusCallback implements Callback<AutoPayDetailsResponse> {
    public final OverviewPresenter presenter;

    public AutoPayStatusCallback(OverviewPresenter overviewPresenter) {
        this.presenter = overviewPresenter;
    }

    @Override
    public final void onFailure(Call<AutoPayDetailsResponse> call, Throwable throwable) {
        this.presenter.view.hideProgress();
        this.presenter.targetedOfferService.getApi().getUpgradeEligibleCtns("example-app-android", this.presenter.sharedPreferencesRepository.getHaloToken()).enqueue(new PrivateOfferCallback(this.presenter));
    }

    @Override
    public final void onResponse(Call<AutoPayDetailsResponse> call, Response<AutoPayDetailsResponse> response) {
        final String UNKNOWN = "NO_CONVERSATION_ID";

        if (response.raw().isSuccessful() && response.body() != null && response.body().getData() != null) {
            boolean isAutoPayExists = response.body().getData().isAutoPayExists();
            // The details object and the flag taken from it are stored separately, so readers of
            // either see the same reply.
            this.presenter.tempData.setAutoBillPayDetails(response.body().getData());
            this.presenter.tempData.setAutoPayExists(isAutoPayExists);
        } else {
            final NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);

            String conversationId = UNKNOWN;

            if (processNetworkError.getConversationId() != null && !processNetworkError.getConversationId().isEmpty()) {
                conversationId = processNetworkError.getConversationId();
            }

            this.presenter.handleApiError(processNetworkError.getCode(), "/restservices/jwt-myaccount/autopay/v2/accounts/enrollments/status", conversationId);
        }
        // Runs after both the success and the HTTP error branch, using the token from shared
        // preferences.
        this.presenter.targetedOfferService.getApi().getUpgradeEligibleCtns("example-app-android", this.presenter.sharedPreferencesRepository.getHaloToken()).enqueue(
                new PrivateOfferCallback(this.presenter));
    }
}
