/*
 * Handles the reply to the account-register request, which
 * CreatePasswordPresenter.createNewAccount sends on its QR-scan path. A 2xx status records a
 * SUCCESS event and opens the success screen. Any other status is parsed into a NetworkError,
 * handed to handleApiError and recorded as FAILURE with the error code. Every outcome, a transport
 * failure included, ends with the same two activity calls.
 */
package app.registration;

import android.content.Intent;

import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.createaccount.success.CreateAccountSuccessActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AccountRegisterCallback implements Callback {
    public final String ctn;
    public final CreatePasswordPresenter presenter;
    /**
     * ctn and username are only echoed into the analytics event; the request itself has already
     * been sent.
     */
    public final String username;

    public AccountRegisterCallback(CreatePasswordPresenter createPasswordPresenter, String ctn, String username) {
        this.presenter = createPasswordPresenter;
        this.ctn = ctn;
        this.username = username;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        CreatePasswordPresenter createPasswordPresenter = this.presenter;
        createPasswordPresenter.activity.stopLoading();
        createPasswordPresenter.activity.enablePasswordInput(false);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        String conversationId;
        // isSuccessful is true only for status codes 200 to 299; a 4xx or 5xx reply still arrives
        // here, not in onFailure.
        boolean successful = response.raw().isSuccessful();
        String username = this.username;
        String ctn = this.ctn;
        CreatePasswordPresenter createPasswordPresenter = this.presenter;
        if (successful) {
            CreatePasswordPresenter.trackQrScanRegistration(createPasswordPresenter, "SUCCESS", ctn, username, "");
            BaseActivity baseActivity = createPasswordPresenter.activity;
            baseActivity.logScreenEvent(null, "create_account_successful", "Create Account Success");
            baseActivity.startActivityWithTransition(2, new Intent(baseActivity, CreateAccountSuccessActivity.class));
        } else {
            NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // A missing or empty id falls back to the fixed marker, so handleApiError always
            // receives a non-empty conversation id.
            if (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) {
                conversationId = "NO_CONVERSATION_ID";
            } else {
                conversationId = processNetworkError.getConversationId();
            }
            createPasswordPresenter.handleApiError(processNetworkError.getCode(), "/restservices/selfserviceregistration/v1/accounts/register", conversationId);
            CreatePasswordPresenter.trackQrScanRegistration(createPasswordPresenter, "FAILURE", ctn, username, processNetworkError.getCode());
        }
        createPasswordPresenter.activity.stopLoading();
        createPasswordPresenter.activity.enablePasswordInput(false);
    }
}
