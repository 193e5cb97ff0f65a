/*
 * Retrofit callback for validating the verification code the user entered. A non-2xx response goes
 * to the presenter's handleApiError with the passcode endpoint and a conversation id. Success
 * records a FullStory event and a registration application event, then opens
 * CreatePasswordActivity with the user name, temporary passcode, normalized phone number and
 * registration type as extras. Whatever the HTTP status, the code fields are then cleared and
 * progress is hidden, while a transport failure only hides progress.
 */
package app.createaccount2;

import android.content.Intent;

import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.createaccount.create.password.CreatePasswordActivity;

import java.util.HashMap;

import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

public final class ValidateVerificationCodeCallback implements Callback<Void> {
    public final CreateAccountVerificationPresenter presenter;
    public final String ctn;
    public final String tempPasscode;
    public final String userName;

    public ValidateVerificationCodeCallback(CreateAccountVerificationPresenter createAccountVerificationPresenter, String ctn, String tempPasscode, String userName) {
        this.presenter = createAccountVerificationPresenter;
        this.ctn = ctn;
        this.tempPasscode = tempPasscode;
        this.userName = userName;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        this.presenter.activity.hideProgress();
    }

    @Override
    public final void onResponse(Call call, retrofit2.Response response) {
        Response rawResponse = response.raw();
        if (!rawResponse.isSuccessful()) {
            NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // A missing or empty conversation id becomes NO_CONVERSATION_ID before it reaches
            // handleApiError.
            String conversationId = (processNetworkError.getConversationId() == null || processNetworkError.getConversationId().isEmpty()) ? "NO_CONVERSATION_ID" : processNetworkError.getConversationId();
            this.presenter.handleApiError(processNetworkError.getCode(), "/restservices/selfserviceregistration/v2/accounts/passcodes", conversationId);
        } else {
            CreateAccountVerificationPresenter.trackEvent(this.presenter, "Registration Validate Verification Code", rawResponse.header("x-att-conversationid"));
            HashMap events = androidx.compose.runtime.changelist.a_2.twoEntryMap("eventType", "registration", "eventName", "validateVerificationCode");
            events.put("ctn", CtnFormat.toTenDigits(this.ctn));
            this.presenter.sendApplicationEvents(events);
            CreateAccountVerificationPresenter createAccountVerificationPresenter = this.presenter;
            BaseActivity baseActivity = createAccountVerificationPresenter.activity;
            // The same CtnFormat.toTenDigits result goes into both the analytics event and the
            // intent extra.
            String phoneNumber = CtnFormat.toTenDigits(this.ctn);
            Intent intent = new Intent(baseActivity, CreatePasswordActivity.class);
            intent.putExtra("userName", this.userName);
            intent.putExtra("tempPasscode", this.tempPasscode);
            intent.putExtra("phoneNumber", phoneNumber);
            intent.putExtra("registrationType", "registrationNative");
            baseActivity.startActivity(intent);
        }
        // These steps run after both branches, so a rejected code also leaves the fields empty and
        // the spinner gone. onFailure, by contrast, hides the spinner but keeps the entered
        // digits.
        this.presenter.activity.verificationCodeForm.getVerificationCode().clearFields();
        this.presenter.activity.hideProgress();
    }
}
