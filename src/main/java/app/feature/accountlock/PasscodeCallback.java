/*
 * Handles the reply to the resend-passcode request, hiding loading first on every path. Success
 * only records an event through FS.event with the endpoint and the conversation id header. An
 * error reply is traced and shown in the top alert with the same message lookup the lock reply
 * uses, and a transport failure goes to handleServerError or the default error. Unlike the lock
 * reply, it neither clears the code fields nor dismisses the sheet.
 */
package app.feature.accountlock;

import android.view.View;
import com.fullstory.FS;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import java.util.HashMap;

import com.cyvivik.acctmgt.data.model.swagger.AppAccountSecurityResponseInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PasscodeCallback implements Callback<AppAccountSecurityResponseInfo> {
    public final AccountLockPresenter presenter;


    public PasscodeCallback(AccountLockPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onFailure(Call<AppAccountSecurityResponseInfo> call, Throwable t) {
        presenter.verifyView.hideLoading();
        t.printStackTrace();
        try {
            // parseInt throws NumberFormatException for a null or non-numeric message such as
            // "connection reset", which routes to showDefaultError; "429" goes to
            // handleServerError(429, path).
            int errorCode = Integer.parseInt(t.getMessage());
            presenter.handleServerError(
                    errorCode,
                    "/restservices/jwt-myaccount/appaccountsecurity/v1/simswap/passcode"
            );
        } catch (Exception e) {
            presenter.verifyView.showDefaultError();
        }
    }

    @Override
    public void onResponse(Call<AppAccountSecurityResponseInfo> call, Response<AppAccountSecurityResponseInfo> response) {
        presenter.verifyView.hideLoading();
        okhttp3.Response receivedResponse = response.raw();
        if (receivedResponse.isSuccessful()) {
            HashMap values = new HashMap();
            values.put("endpoint", "/restservices/jwt-myaccount/appaccountsecurity/v1/simswap/passcode");
            // OkHttp's headers().get returns null when the header is absent, so conversationId may
            // be null in the recorded event.
            values.put("conversationId", receivedResponse.headers().get("x-att-conversationid"));
            FS.event("Sim Swap Generate Verification Code", values);
        } else {
            NetworkError error =
                    NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // A null or empty conversation id is reported as NO_CONVERSATION_ID.
            presenter.applyErrorWithTrace(
                    error.getCode(),
                    "/restservices/jwt-myaccount/appaccountsecurity/v1/simswap/passcode",
                    error.getConversationId() == null || error.getConversationId().isEmpty()
                            ? "NO_CONVERSATION_ID"
                            : error.getConversationId()
            );
            TempDataRepository tempDataRepository = presenter.tempDataRepository;
            String errorMessage = "myCarrier is temporarily unavailable. Try again later or call Customer Care at 1-800-555-0100 for help.";

            // Checks if CloudCMS error message is valid
            if (!tempDataRepository.getServerErrors().isEmpty() && tempDataRepository.getServerErrors() != null) {
                // An unknown code falls back to the "0000" entry; an empty table keeps the
                // built-in text.
                if (tempDataRepository.getServerErrors().get(error.getCode()) != null) {
                    errorMessage = tempDataRepository.getServerErrors().get(error.getCode()).getErrorMessage();
                } else {
                    errorMessage = tempDataRepository.getServerErrors().get("0000").getErrorMessage();
                }
            }
            presenter.verifyView.topAlert.setVisibility(View.VISIBLE);
            presenter.verifyView.topAlert.setAlertText(errorMessage);
        }
    }
}
