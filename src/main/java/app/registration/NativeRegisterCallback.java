/*
 * Handles the reply to the native account-registration request. On a 2xx status it passes a
 * Registration Complete event, with an endpoint path and the response's conversation id header, to
 * FS.event. It then records SUCCESS through trackRegistrationComplete and opens the success
 * screen. Otherwise the reply is parsed into a NetworkError, passed to handleApiError and recorded
 * as FAILURE. Every path, a transport failure included, finishes with the same two activity calls.
 */
package app.registration;

import android.content.Intent;

import com.fullstory.FS;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.createaccount.success.CreateAccountSuccessActivity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NativeRegisterCallback implements Callback {
    public final String ctn;
    public final CreatePasswordPresenter presenter;

    public NativeRegisterCallback(CreatePasswordPresenter createPasswordPresenter, String ctn) {
        this.presenter = createPasswordPresenter;
        this.ctn = ctn;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        CreatePasswordPresenter createPasswordPresenter = this.presenter;
        createPasswordPresenter.activity.stopLoading();
        createPasswordPresenter.activity.enablePasswordInput(false);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        boolean successful = response.raw().isSuccessful();
        String ctn = this.ctn;
        CreatePasswordPresenter createPasswordPresenter = this.presenter;
        if (successful) {
            // OkHttp's header returns null when the header is absent, so this event can carry a
            // null conversationId. The failure branch instead substitutes a marker.
            String conversationId = response.raw().header("x-att-conversationid");
            createPasswordPresenter.getClass();
            HashMap hashMap = new HashMap();
            hashMap.put("endpoint", "/restservices/selfserviceregistration/v1/accounts/passcodes/validate");
            hashMap.put("conversationId", conversationId);
            FS.event("Registration Complete", hashMap);
            // ctn is the phone number as given. trackRegistrationComplete applies CtnFormat.toTenDigits to it
            // itself.
            CreatePasswordPresenter.trackRegistrationComplete(createPasswordPresenter, "SUCCESS", ctn, "");
            BaseActivity baseActivity = createPasswordPresenter.activity;
            baseActivity.logScreenEvent(null, "create_account_successful", "Create Account Success");
            baseActivity.startActivityWithTransition(2, new Intent(baseActivity, CreateAccountSuccessActivity.class));
        } else {
            String conversationId;
            NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // Missing or empty ids become NO_CONVERSATION_ID, so handleApiError never gets a blank
            // id.
            if (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) {
                conversationId = "NO_CONVERSATION_ID";
            } else {
                conversationId = processNetworkError.getConversationId();
            }
            createPasswordPresenter.handleApiError(processNetworkError.getCode(), "/restservices/selfserviceregistration/v1/accounts/register", conversationId);
            // The error code from the parsed NetworkError becomes the event's error entry, since
            // the status is FAILURE.
            CreatePasswordPresenter.trackRegistrationComplete(createPasswordPresenter, "FAILURE", ctn, processNetworkError.getCode());
        }
        createPasswordPresenter.activity.stopLoading();
        createPasswordPresenter.activity.enablePasswordInput(false);
    }
}
