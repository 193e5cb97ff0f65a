package confirmuser;

import android.content.Intent;

import com.cyvivik.acctmgt.feature.forgot.password.confirm.ConfirmUserActivity;
import com.cyvivik.acctmgt.feature.forgot.password.verify.VerificationCodeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to the verification-code request of the confirm-user screen: on success the code screen
 * opens with the user name and number; otherwise the form is unlocked and the error shown.
 */
public final class VerificationCodeRequestCallback implements Callback {
    public final ConfirmUserActivity activity;

    public VerificationCodeRequestCallback(ConfirmUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        activity.setFormDisabled(false);
        if (response.isSuccessful()) {
            Intent intent = new Intent(activity, VerificationCodeActivity.class);
            intent.putExtra("userName", activity.pendingUsername);
            intent.putExtra("phoneNumber", activity.pendingPhoneNumber);
            activity.startActivity(intent);
        } else {
            activity.presenter.handleApiError(String.valueOf(response.code()), "generateVerificationCode", "NO_CONVERSATION_ID");
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        activity.setFormDisabled(false);
        activity.showDefaultError();
    }
}
