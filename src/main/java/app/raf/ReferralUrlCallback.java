/*
 * Receives the result of the asynchronous referral URL request made from the tour's share button.
 * On a successful HTTP status it appends "?hash=" and the returned uri to the base link, caches
 * the result in temp data so later clicks skip the request, and shares it. On an error status it
 * turns the response into a NetworkError and passes the code, the endpoint path and a conversation
 * id to the presenter's handleApiError. A transport failure is logged and shown as the default
 * error.
 */
package app.raf;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.accountrewards.model.AccountRewardsReferralUrlResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ReferralUrlCallback implements Callback<AccountRewardsReferralUrlResponse> {
    public final ReferAFriendPresenter presenter;

    public ReferralUrlCallback(ReferAFriendPresenter referAFriendPresenter) {
        this.presenter = referAFriendPresenter;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<AccountRewardsReferralUrlResponse> call, Throwable throwable) {
        String tag = this.presenter.tag;
        String message = "onFailure: ";
        FS.log_e(tag, message, throwable);
        this.presenter.fragment.showDefaultError();
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<AccountRewardsReferralUrlResponse> call, Response<AccountRewardsReferralUrlResponse> response) {
        String conversationId;
        boolean successful = response.raw().isSuccessful();
        ReferAFriendPresenter referAFriendPresenter = this.presenter;
        // Progress is hidden before the status is checked, so both branches below run with it
        // hidden.
        referAFriendPresenter.fragment.hideProgress();
        if (successful) {
            String uri = response.body().getData().getUri();
            String stringById = referAFriendPresenter.stringsRepository.getStringById(R.string.url_referral_link_base);
            // No encoding is applied: with base "B" and uri "abc", the stored and shared URL is
            // "B?hash=abc".
            String referralUrl = stringById + "?hash=" + uri;
            referAFriendPresenter.tempDataRepository.setReferralUrl(referralUrl);
            referAFriendPresenter.fragment.shareReferral(referralUrl);
            return;
        }
        NetworkError errorResponse = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
        // A null or empty conversation id both map to the "NO_CONVERSATION_ID" marker.
        if (errorResponse.getConversationId() == null || errorResponse.getConversationId().isEmpty()) {
            conversationId = "NO_CONVERSATION_ID";
        } else {
            conversationId = errorResponse.getConversationId();
        }
        referAFriendPresenter.handleApiError(errorResponse.getCode(), "/restservices/jwt-myaccount/AccountRewards/v1/rewards/referrer", conversationId);
    }
}
