/*
 * Receives the Retrofit result of the change-password request sent by ChangePasswordClickListener
 * and reports it through the presenter's activity. A 2xx response logs success and opens the
 * success screen with the username. Any other HTTP response is turned into a NetworkError, whose
 * code goes to handleApiError with the endpoint path and a conversation ID. A transport failure
 * only restores the form and shows no message.
 */
package app.passwordchange;

import android.content.Intent;

import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.forgot.password.change.ChangePasswordActivity;
import com.cyvivik.acctmgt.feature.forgot.password.success.ForgotPasswordSuccessActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Completes a password-change request. Every outcome turns off the submit button's loading state
 * and calls enableForm(true).
 */
public final class PasswordChangeCallback implements Callback {

    // MARK: - Properties
    public final PasswordChangePresenter presenter;

    // MARK: - Constructor
    public PasswordChangeCallback(PasswordChangePresenter presenter, String password) {
        this.presenter = presenter;
    }

    // MARK: - Implementation
    @Override
    public void onResponse(Call call, Response response) {
        PasswordChangeCallback passwordChangeCallback = this;
        PasswordChangePresenter presenter = passwordChangeCallback.presenter;

        boolean statusFlag = response.isSuccessful();
        if (statusFlag) {
            ChangePasswordActivity activity = presenter.activity;
            activity.logScreenEvent(null, "forgot_password_successful", "Forgot Password Change Password");

            Intent successrVC = new Intent(activity, ForgotPasswordSuccessActivity.class);
            successrVC.putExtra("keyUsername", activity.userName);
            activity.startActivity(successrVC);

            activity.submitButton.setLoading(false);
            presenter.activity.enableForm(true);
            return;
        }

        NetworkError networkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
        // A null or empty conversation ID becomes NO_CONVERSATION_ID, so handleApiError never
        // receives a blank one.
        String conversationId = networkError.getConversationId() == null || networkError.getConversationId().isEmpty() ? "NO_CONVERSATION_ID" : networkError.getConversationId();
        presenter.handleApiError(networkError.getCode(), "/restservices/passwordmanagement/v1/passwords/forgot", conversationId);

        presenter.activity.submitButton.setLoading(false);
        presenter.activity.enableForm(true);
    }

    @Override
    public void onFailure(Call call, Throwable options) {
        this.presenter.activity.submitButton.setLoading(false);
        this.presenter.activity.enableForm(true);
    }
}
