package app.createaccount;

import android.content.Intent;

import com.cyvivik.acctmgt.feature.createaccount.confirm.CreateAccountConfirmUserActivity;
import com.cyvivik.acctmgt.feature.createaccount.verify.CreateAccountVerificationCodeActivity;
import com.google.android.gms.internal.mlkit_vision_barcode.o0;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to the passcode request of the create-account confirm screen: on success the code
 * screen opens for the number (its 10 digits are also the registration's user name); otherwise
 * the form is unlocked and the error shown.
 */
public final class ConfirmPasscodeCallback implements Callback<Void> {
    public final CreateAccountConfirmPresenter presenter;
    public final String phoneNumber;

    public ConfirmPasscodeCallback(CreateAccountConfirmPresenter presenter, String phoneNumber) {
        this.presenter = presenter;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        CreateAccountConfirmUserActivity activity = presenter.activity;
        activity.submitButton.setLoading(false);
        activity.setFormDisabled(false);
        if (response.isSuccessful()) {
            Intent intent = new Intent(activity, CreateAccountVerificationCodeActivity.class);
            intent.putExtra("phoneNumber", phoneNumber);
            intent.putExtra("userName", o0.c(phoneNumber));
            activity.startActivity(intent);
        } else {
            presenter.handleApiError(String.valueOf(response.code()), "/restservices/selfserviceregistration/v2/accounts/passcodes", "NO_CONVERSATION_ID");
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        presenter.activity.submitButton.setLoading(false);
        presenter.activity.setFormDisabled(false);
        presenter.activity.showDefaultError();
    }
}
