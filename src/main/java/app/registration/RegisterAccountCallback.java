package app.registration;

import android.content.Intent;

import com.cyvivik.acctmgt.feature.createaccount.create.password.CreatePasswordActivity;
import com.cyvivik.acctmgt.feature.createaccount.success.CreateAccountSuccessActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to the account registration of the create-password screen: success is tracked and the
 * success screen opens; otherwise the failure is tracked and the error shown.
 */
public final class RegisterAccountCallback implements Callback {
    public final CreatePasswordPresenter presenter;
    public final String ctn;
    public final boolean qrScan;

    public RegisterAccountCallback(CreatePasswordPresenter presenter, String ctn, boolean qrScan) {
        this.presenter = presenter;
        this.ctn = ctn;
        this.qrScan = qrScan;
    }

    private void track(String status, String error) {
        if (qrScan) {
            CreatePasswordPresenter.trackQrScanRegistration(presenter, status, ctn, presenter.activity.getUserName(), error);
        } else {
            CreatePasswordPresenter.trackRegistrationComplete(presenter, status, ctn, error);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        CreatePasswordActivity activity = presenter.activity;
        activity.stopLoading();
        if (response.isSuccessful()) {
            track("SUCCESS", null);
            activity.startActivity(new Intent(activity, CreateAccountSuccessActivity.class));
            activity.finish();
        } else {
            track("FAILURE", String.valueOf(response.code()));
            presenter.handleApiError(String.valueOf(response.code()), "/restservices/selfserviceregistration/v1/accounts/register", "NO_CONVERSATION_ID");
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        track("FAILURE", t.getMessage());
        presenter.activity.stopLoading();
        presenter.activity.showDefaultError();
    }
}
