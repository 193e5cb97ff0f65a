/*
 * Turns the result of a Retrofit refill-card redeem call into presenter actions. A transport
 * failure reports a generic endpoint error. An HTTP error, or a 2xx reply without data, reports an
 * API error tagged with the redeem endpoint path and a conversation id. A reply with data stores
 * the confirmation number and redeemed amount, then opens the confirmation screen, and every path
 * that completes hides the progress the submit tap showed.
 */
package refill;

import android.content.Intent;

import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.topupcardsevice.model.RedeemRefillCardResponseInfo;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.pay.refill.confirmation.PaymentsRefillConfirmationActivity;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A new instance is created for each submit tap and keeps the presenter whose activity and temp
 * data it uses.
 */
public final class RedeemRefillCallback implements Callback {
    public final RefillSubmitPresenter presenter;

    public RedeemRefillCallback(RefillSubmitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        RefillSubmitPresenter refillSubmitPresenter = this.presenter;
        // No HTTP response exists here, so the fixed code "0000" and an empty detail are passed
        // instead of values read from a response.
        refillSubmitPresenter.handleEndpointError("0000", "");
        refillSubmitPresenter.activity.hideProgress();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        NetworkError processNetworkError;
        String conversationId;
        // isSuccessful on the raw OkHttp response is true only for status codes 200 to 299, so a
        // 404 or 500 takes this error branch.
        boolean successful = response.raw().isSuccessful();
        RefillSubmitPresenter refillSubmitPresenter = this.presenter;
        if (!successful) {
            processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // A null or empty conversation id becomes "NO_CONVERSATION_ID", so handleApiError
            // always receives a non-empty id.
            conversationId = (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : processNetworkError.getConversationId();
            refillSubmitPresenter.handleApiError(processNetworkError.getCode(), "/restservices/jwt-myaccount/topupcard/v2/redeem", conversationId);
        } else {
            RedeemRefillCardResponseInfo redeemRefillCardResponseInfo = (RedeemRefillCardResponseInfo) response.body();
            // A 2xx reply with no body throws NullPointerException here, and hideProgress below is
            // then not reached.
            Objects.requireNonNull(redeemRefillCardResponseInfo);
            if (redeemRefillCardResponseInfo.getData() != null) {
                // Both values are written to the shared temp repository before the confirmation
                // screen is started.
                refillSubmitPresenter.tempDataRepository.setRefillPaymentConfirmation(redeemRefillCardResponseInfo.getData().getConfirmationNumber());
                Double redeemedPinCardAmount = redeemRefillCardResponseInfo.getData().getRedeemedPinCardAmount();
                TempDataRepository tempDataRepository = refillSubmitPresenter.tempDataRepository;
                tempDataRepository.setRedeemedRefillCardAmount(redeemedPinCardAmount);
                BaseActivity activity = refillSubmitPresenter.activity;
                activity.startActivity(new Intent(activity, PaymentsRefillConfirmationActivity.class));
            } else {
                // A 2xx reply without data goes through the same error reporting as an HTTP
                // failure, parsing the error from this response.
                processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
                conversationId = (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : processNetworkError.getConversationId();
                refillSubmitPresenter.handleApiError(processNetworkError.getCode(), "/restservices/jwt-myaccount/topupcard/v2/redeem", conversationId);
            }
        }
        // Runs after both the success branch and the error branch.
        BaseActivity baseActivity = refillSubmitPresenter.activity;
        baseActivity.hideProgress();
    }
}
