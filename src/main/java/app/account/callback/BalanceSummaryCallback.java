/*
 * Continues the overview load once the balance summary request returns. A successful reply with
 * data is saved to the presenter's temp data. The chain then either passes already cached account
 * details to handleAccountDetails or requests the account summary, with an AccountDetailsCallback
 * on the same presenter taking over. A transport failure or a reply without data is reported
 * through the presenter, hides progress and sets forceReload.
 */
package app.account.callback;

import com.cyvivik.acctmgt.data.network.appaccountsummary.model.BalanceSummaryResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BalanceSummaryCallback implements Callback {
    public final OverviewPresenter presenter;

    public BalanceSummaryCallback(OverviewPresenter overviewPresenter) {
        this.presenter = overviewPresenter;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        OverviewPresenter overviewPresenter = presenter;
        // A transport failure has no response to parse, so a fixed code and an empty second
        // argument are reported instead.
        overviewPresenter.handleEndpointError("0000", "");
        overviewPresenter.view.hideProgress();
        overviewPresenter.forceReload = true;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Both a successful status and non-null data are required; a successful reply whose data
        // is null takes the error path below.
        if (response.isSuccessful() && ((BalanceSummaryResponse) response.body()).getData() != null) {
            OverviewPresenter overviewPresenter = presenter;
            overviewPresenter.tempData.setBalanceSummary(((BalanceSummaryResponse) response.body()).getData());
            TempDataRepository accountDetails = overviewPresenter.tempData;
            // Cached account details skip the second request entirely.
            if (accountDetails.getAppAccountDetails() != null) {
                overviewPresenter.handleAccountDetails(accountDetails.getAppAccountDetails());
                return;
            } else {
                // The account summary call is authorised with the token read from shared
                // preferences, and its result continues in AccountDetailsCallback.
                overviewPresenter.accountSummaryService.getApi().getAppAccountSummary("myaccount-android", overviewPresenter.sharedPreferencesRepository.getHaloToken()).enqueue(new AccountDetailsCallback(overviewPresenter));
                return;
            }
        }
        NetworkError networkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
        // A null or empty conversation ID becomes a placeholder, so the error report always
        // carries one.
        String conversationId = (networkError.getConversationId() == null || networkError.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : networkError.getConversationId();
        OverviewPresenter overviewPresenter = presenter;
        overviewPresenter.handleApiError(networkError.getCode(), "/restservices/jwt-myaccount/appaccountsummary/v1/bans/balance-summary", conversationId);
        overviewPresenter.view.hideProgress();
        overviewPresenter.forceReload = true;
    }
}
