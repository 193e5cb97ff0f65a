/*
 * Handles the reply to the SIM-swap lock request. A successful HTTP reply logs a screen event and
 * dismisses the sheet. An error reply is traced through the presenter and shown in the top alert,
 * using text from TempDataRepository's server error table when it has entries. On any reply, the
 * code fields are then cleared and loading is hidden.
 */
package app.feature.accountlock;

import android.view.View;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LockCallback implements Callback {
    public final AccountLockPresenter presenter;


    public LockCallback(AccountLockPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onFailure(Call call, Throwable t) {
        t.printStackTrace();
        try {
            // The failure message is read as a numeric status: "503" gives handleServerError(503,
            // path), while a null message (requireNonNull) or text such as "timeout" throws and
            // falls to showDefaultError.
            String errorMessage = t.getMessage();
            Objects.requireNonNull(errorMessage);
            int errorCode = Integer.parseInt(errorMessage);
            presenter.handleServerError(
                    errorCode,
                    "/restservices/jwt-myaccount/appaccountsecurity/v1/simswap/lock"
            );
        } catch (Exception e) {
            presenter.verifyView.showDefaultError();
        }
        // Runs after the catch, so loading is hidden whether or not the message parsed.
        presenter.verifyView.hideLoading();
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.raw().isSuccessful()) {
            presenter.verifyView.logScreenEvent(
                    null,
                    "account_lock_off_successful",
                    "Account Lock Bottom Sheet"
            );
            presenter.verifyView.dismiss();
        } else {
            NetworkError error =
                    NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // A missing or empty conversation id is reported as the placeholder
            // NO_CONVERSATION_ID.
            presenter.applyErrorWithTrace(
                    error.getCode(),
                    "/restservices/jwt-myaccount/appaccountsecurity/v1/simswap/lock",
                    error.getConversationId() == null || error.getConversationId().isEmpty()
                            ? "NO_CONVERSATION_ID"
                            : error.getConversationId()
            );
            TempDataRepository tempDataRepository = presenter.tempDataRepository;
            String errorMessage = "myCarrier is temporarily unavailable. Try again later or call Customer Care at 1-800-555-0100 for help.";

            // Checks if CloudCMS error message is valid
            if (!tempDataRepository.getServerErrors().isEmpty() && tempDataRepository.getServerErrors() != null) {
                // A code absent from the table falls back to the entry under "0000"; with an empty
                // table the built-in text stays.
                if (tempDataRepository.getServerErrors().get(error.getCode()) != null) {
                    errorMessage = tempDataRepository.getServerErrors().get(error.getCode()).getErrorMessage();
                } else {
                    errorMessage = tempDataRepository.getServerErrors().get("0000").getErrorMessage();
                }
            }
            presenter.verifyView.topAlert.setVisibility(View.VISIBLE);
            presenter.verifyView.topAlert.setAlertText(errorMessage);
        }
        presenter.verifyView.formView.getAccountLockVerificationCode().clearFields();
        presenter.verifyView.hideLoading();
    }
}
