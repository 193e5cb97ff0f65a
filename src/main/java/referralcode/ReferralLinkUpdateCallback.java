package referralcode;

import android.content.Intent;

import com.cyvivik.acctmgt.data.network.accountrewards.model.AccountRewardsReferralLinkUpdateResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.raf.code.ReferralCodeActivity;
import com.cyvivik.acctmgt.feature.raf.success.ReferralCodeSuccessActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to a referral code redemption: on success the success screen opens with the days left to
 * the payout ("daysLeftToPayout", which ReferralCodeSuccessActivity reads); otherwise the error is
 * reported as for the other rewards calls.
 */
public final class ReferralLinkUpdateCallback implements Callback<AccountRewardsReferralLinkUpdateResponse> {
    public final ActivateEsimScreenUpdater presenter;

    public ReferralLinkUpdateCallback(ActivateEsimScreenUpdater presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<AccountRewardsReferralLinkUpdateResponse> call, Response<AccountRewardsReferralLinkUpdateResponse> response) {
        ReferralCodeActivity activity = (ReferralCodeActivity) presenter.target;
        activity.hideProgress();
        if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
            Integer daysLeft = response.body().getData().getDaysLeftToPayout();
            Intent intent = new Intent(activity, ReferralCodeSuccessActivity.class);
            intent.putExtra("daysLeftToPayout", daysLeft != null ? daysLeft : 0);
            activity.startActivityWithTransition(2, intent);
        } else {
            NetworkError error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            String conversationId = error.getConversationId() == null || error.getConversationId().isEmpty()
                    ? "NO_CONVERSATION_ID" : error.getConversationId();
            presenter.handleApiError(error.getCode(), "/restservices/jwt-myaccount/AccountRewards/v1/rewards/referee/link", conversationId);
        }
    }

    @Override
    public void onFailure(Call<AccountRewardsReferralLinkUpdateResponse> call, Throwable t) {
        ((ReferralCodeActivity) presenter.target).hideProgress();
        presenter.handleEndpointError("0000", "");
    }
}
