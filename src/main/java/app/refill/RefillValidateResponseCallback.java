/*
 * Handles the reply to the refill-card validation request. A successful reply with data stores the
 * card number and available amount in TempDataRepository and opens the refill submit screen. Any
 * other reply is parsed into a NetworkError and reported through handleApiError, and a transport
 * failure goes to handleEndpointError. The progress indicator is hidden in every case.
 */
package app.refill;

import android.content.Intent;

import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.topupcardsevice.model.RefillCardValidateResponseInfo;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.pay.refill.submit.PaymentsRefillSubmitActivity;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RefillValidateResponseCallback implements Callback {

    public final RefillValidatePresenter presenter;

    public RefillValidateResponseCallback(RefillValidatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        RefillValidatePresenter refillValidatePresenter = presenter;
        // A transport failure has no response to parse, so the fixed code "0000" and an empty
        // string are reported instead.
        refillValidatePresenter.handleEndpointError("0000", "");
        refillValidatePresenter.activity.hideProgress();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // A 2xx reply with no body or no data also goes to the error branch.
        if (response.raw().isSuccessful() && response.body() != null && ((RefillCardValidateResponseInfo) response.body()).getData() != null) {
            RefillCardValidateResponseInfo refillCardValidateResponseInfo = (RefillCardValidateResponseInfo) response.body();
            String refillCardNumber = refillCardValidateResponseInfo.getData().getCardNumber();
            Double maxAmount = refillCardValidateResponseInfo.getData().getAvailableAmount();
            // The values are handed over through TempDataRepository; the submit screen's Intent
            // carries no extras.
            presenter.tempDataRepository.setRefillCardAvailableAmount(maxAmount);
            presenter.tempDataRepository.setRefillCardInfo(refillCardNumber);
            BaseActivity baseActivity = presenter.activity;
            baseActivity.getClass();
            baseActivity.startActivity(new Intent(baseActivity, PaymentsRefillSubmitActivity.class));
        } else {
            NetworkError error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            String conversationId = error.getConversationId() != null && !error.getConversationId().isEmpty()
                    ? error.getConversationId()
                    : "NO_CONVERSATION_ID";
            presenter.handleApiError(error.getCode(), "/restservices/jwt-myaccount/topupcard/v2/validate", conversationId);
        }
        // Runs after both branches.
        presenter.activity.hideProgress();
    }


}
