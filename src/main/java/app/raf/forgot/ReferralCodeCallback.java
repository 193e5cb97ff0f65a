/*
 * Receives the result of the Retrofit retrieve-code call. On a transport failure it reports
 * endpoint error code "0000" and then hides progress. When a response arrives, it hides progress
 * first, then opens the success screen for a successful HTTP status. Otherwise it parses a
 * NetworkError and passes its code, the endpoint path and a conversation id to handleApiError.
 */
package app.raf.forgot;

import android.content.Intent;

import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.raf.forgot.ForgotReferralCodeActivity;
import com.cyvivik.acctmgt.feature.raf.forgot.success.ForgotReferralCodeSuccessActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ReferralCodeCallback implements Callback {
    public final ForgotReferralCodePresenter presenter;

    public ReferralCodeCallback(ForgotReferralCodePresenter forgotReferralCodePresenter) {

        this.presenter = forgotReferralCodePresenter;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {


        ForgotReferralCodePresenter presenter2 = this.presenter;
        // The failure path reports the error before hiding progress, which is the reverse of the
        // order used in onResponse.
        presenter2.handleEndpointError("0000", "");
        presenter2.activity.hideProgress();

    }

    @Override
    public final void onResponse(Call call, Response response) {
        String conversationId;

            ForgotReferralCodePresenter presenter = this.presenter;

            presenter.activity.hideProgress();
            // The raw OkHttp response counts codes 200 to 299 as successful, so a 204 opens the
            // success screen and a 400 goes to the error branch.
            if (response.raw().isSuccessful()) {
                ForgotReferralCodeActivity activity = presenter.activity;
                activity.startActivityWithTransition(2, new Intent(activity.activity, ForgotReferralCodeSuccessActivity.class));
            } else {
                NetworkError networkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
                // A null or empty conversation id is replaced with "NO_CONVERSATION_ID", so
                // handleApiError always receives a non-empty value.
                if (networkError.getConversationId() == null || networkError.getConversationId().isEmpty()) {
                    conversationId = "NO_CONVERSATION_ID";
                } else {
                    conversationId = networkError.getConversationId();
                }
                presenter.handleApiError(networkError.getCode(), "/restservices/jwt-myaccount/AccountRewards/v1/rewards/referee/retrieve-code", conversationId);
            }

    }
}
