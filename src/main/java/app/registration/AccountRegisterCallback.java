package app.registration;

import android.content.Intent;

import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.createaccount.success.CreateAccountSuccessActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the username-based register call. Both success and failure are reported through
 * trackQrScanRegistration.
 */
public final class AccountRegisterCallback implements Callback {
    public final String ctn;
    public final CreatePasswordPresenter presenter;
    public final String username;

    public AccountRegisterCallback(CreatePasswordPresenter createPasswordPresenter, String str, String str2) {
        this.presenter = createPasswordPresenter;
        this.ctn = str;
        this.username = str2;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        CreatePasswordPresenter createPasswordPresenter = this.presenter;
        createPasswordPresenter.activity.stopLoading();
        createPasswordPresenter.activity.enablePasswordInput(false);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        String str;
        boolean f = response.raw().isSuccessful();
        String str2 = this.username;
        String str3 = this.ctn;
        CreatePasswordPresenter createPasswordPresenter = this.presenter;
        if (f) {
            CreatePasswordPresenter.trackQrScanRegistration(createPasswordPresenter, "SUCCESS", str3, str2, "");
            BaseActivity baseActivity = createPasswordPresenter.activity;
            baseActivity.logScreenEvent(null, "create_account_successful", "Create Account Success");
            baseActivity.startActivityWithTransition(2, new Intent(baseActivity, CreateAccountSuccessActivity.class));
        } else {
            NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // A null or empty conversation id becomes "NO_CONVERSATION_ID", so handleApiError
            // always gets a non-empty value.
            if (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) {
                str = "NO_CONVERSATION_ID";
            } else {
                str = processNetworkError.getConversationId();
            }
            createPasswordPresenter.handleApiError(processNetworkError.getCode(), "/restservices/selfserviceregistration/v1/accounts/register", str);
            // On failure the tracked error is the code from the parsed network error. On success
            // it is the empty string.
            CreatePasswordPresenter.trackQrScanRegistration(createPasswordPresenter, "FAILURE", str3, str2, processNetworkError.getCode());
        }
        // This runs on both outcomes, after the success screen has already been started.
        createPasswordPresenter.activity.stopLoading();
        createPasswordPresenter.activity.enablePasswordInput(false);
    }
}
