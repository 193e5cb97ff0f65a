/*
 * Completes the share-link request started by loadReferralUrl. On HTTP success it builds the full
 * link from a base URL string resource plus the returned hash, caches it in tempData and starts
 * sharing. Otherwise it reports the error code, the endpoint path and a conversation id to the
 * presenter. Progress is hidden after either branch of onResponse.
 */
package app.referral.status;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.accountrewards.model.AccountRewardsReferralUrlResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ReferralUrlCallback implements Callback<AccountRewardsReferralUrlResponse> {
    public final ReferralStatusPresenter presenter;

    public ReferralUrlCallback(ReferralStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Call<AccountRewardsReferralUrlResponse> call, Response<AccountRewardsReferralUrlResponse> response) {
        if (response.raw().isSuccessful()) {
            String uri = response.body().getData().getUri();
            // The hash is joined as a query parameter: base B and uri abc give B?hash=abc.
            String referralUrl = presenter.strings.getStringById(R.string.url_referral_link_base) + "?hash=" + uri;
            // With the link cached, the next loadReferralUrl call shares it without another
            // request.
            presenter.tempData.setReferralUrl(referralUrl);
            presenter.activity.shareReferral(referralUrl);
        } else {
            NetworkError error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            String conversationId = error.getConversationId() != null && !error.getConversationId().isEmpty() ? error.getConversationId()
                    : "NO_CONVERSATION_ID";
            presenter.handleApiError(error.getCode(), "/restservices/jwt-myaccount/AccountRewards/v1/rewards/referrer", conversationId);
        }
        presenter.activity.hideProgress();
    }

    @Override
    public final void onFailure(Call<AccountRewardsReferralUrlResponse> call, Throwable t) {
        // Logs under the presenter's tag together with the throwable before showing the default
        // error.
        FS.log_e(presenter.tag, "onFailure: ", t);
        presenter.activity.showDefaultError();
    }
}
