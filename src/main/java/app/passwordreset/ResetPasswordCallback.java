/*
 * Retrofit callback for the request sent by VerificationClickListener. A successful response opens
 * ChangePasswordActivity with the entered code, phone number and user name. An error response is
 * parsed and reported through the presenter. Every outcome turns the submit button's loading off
 * and re-enables the code field. The callback reaches the screen only through presenter.activity,
 * so that field must be set before the request is enqueued.
 */
package app.passwordreset;

import android.content.Intent;

import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.forgot.password.change.ChangePasswordActivity;
import com.cyvivik.acctmgt.feature.forgot.password.verify.VerificationCodeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResetPasswordCallback implements Callback {
    public final VerificationPresenter presenter;

    public ResetPasswordCallback(VerificationPresenter verificationPresenter) {
        this.presenter = verificationPresenter;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        VerificationPresenter verificationPresenter = this.presenter;
        // A transport failure has no response to parse. Only the controls are restored and the
        // border state is set, and nothing is routed to handleApiError.
        verificationPresenter.activity.submitButton.setLoading(false);
        verificationPresenter.activity.submitButton.setDisabled(false);
        verificationPresenter.activity.formView.getVerificationCode().setEditTextEnabled(true);
        verificationPresenter.activity.formView.getVerificationCode().updateBorderState(true);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        boolean successful = response.isSuccessful();
        VerificationPresenter verificationPresenter = this.presenter;
        if (successful) {
            VerificationCodeActivity repairEggActivity = verificationPresenter.activity;
            Intent intent = new Intent(repairEggActivity, ChangePasswordActivity.class);
            intent.putExtra("keyVerificationCode", repairEggActivity.formView.getVerificationCode().getText().toString());
            intent.putExtra("phoneNumber", repairEggActivity.phoneNumber);
            intent.putExtra("userName", repairEggActivity.userName);
            repairEggActivity.startActivity(intent);
        } else {
            NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // A null or empty conversation id is replaced by the literal NO_CONVERSATION_ID, so
            // handleApiError never receives an empty id.
            String conversationId = (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : processNetworkError.getConversationId();
            verificationPresenter.handleApiError(processNetworkError.getCode(), "/restservices/passwordmanagement/v1/passwords/reset", conversationId);
            verificationPresenter.activity.formView.getVerificationCode().updateBorderState(true);
        }
        // Runs after both branches, so the button and the field are restored even after the next
        // screen has been started.
        verificationPresenter.activity.submitButton.setLoading(false);
        verificationPresenter.activity.submitButton.setDisabled(false);
        verificationPresenter.activity.formView.getVerificationCode().setEditTextEnabled(true);
    }
}
