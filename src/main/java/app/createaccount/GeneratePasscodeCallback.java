/*
 * Handles the reply to the passcode request sent by CreateAccountConfirmPresenter. On an HTTP
 * success it records analytics events and opens the verification-code screen with the number, and
 * on an HTTP error it passes the parsed error code to the presenter's handleApiError. Replies and
 * transport failures both end with the form unlocked.
 */
package app.createaccount;

import android.content.Intent;

import com.fullstory.FS;
import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.createaccount.confirm.CreateAccountConfirmUserActivity;
import com.cyvivik.acctmgt.feature.createaccount.verify.CreateAccountVerificationCodeActivity;

import java.util.HashMap;


import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

public final class GeneratePasscodeCallback implements Callback {
    public final CreateAccountConfirmPresenter presenter;
    /**
     * The number as the user typed it; each use below converts it with CtnFormat.toTenDigits.
     */
    public final String ctn;

    public GeneratePasscodeCallback(CreateAccountConfirmPresenter presenter, String ctn) {
        this.presenter = presenter;
        this.ctn = ctn;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // A transport failure only unlocks the form and shows no message, so the user can simply
        // tap submit again.
        CreateAccountConfirmUserActivity confirmActivity = presenter.activity;
        confirmActivity.submitButton.setLoading(false);
        presenter.activity.setFormDisabled(false);
    }

    @Override
    public final void onResponse(Call call, retrofit2.Response response) {
        Response raw = response.raw();
        // Success is judged on the raw OkHttp response's 2xx status; the body is never read.
        if (raw.isSuccessful()) {
            String conversationId = raw.headers().get("x-att-conversationid");
            CreateAccountConfirmPresenter confirmPresenter = presenter;
            // The getClass calls here and below discard their result; their only effect is to
            // throw if the reference is null.
            confirmPresenter.getClass();
            HashMap attrs = new HashMap<>();
            attrs.put("endpoint", "/restservices/selfserviceregistration/v2/accounts/passcodes");
            attrs.put("conversationId", conversationId);
            confirmPresenter.activity.getClass();
            FS.event("Registration Generate Verification Code", attrs);
            HashMap eventAttrs = new HashMap<>();
            eventAttrs.put("eventType", "registration");
            eventAttrs.put("eventName", "verifyCustomer");
            eventAttrs.put("ctn", CtnFormat.toTenDigits(ctn));
            confirmPresenter.sendApplicationEvents(eventAttrs);
            CreateAccountConfirmUserActivity confirmActivity = presenter.activity;
            confirmActivity.getClass();
            Intent intent = new Intent(confirmActivity, CreateAccountVerificationCodeActivity.class);
            // Taken from the screen's pendingText at the time of the reply, not from ctn.
            intent.putExtra("phoneNumber", confirmActivity.pendingText);
            // the code screen sends the line's number, which it reads as "userName"
            intent.putExtra("userName", CtnFormat.toTenDigits(ctn));
            confirmActivity.startActivity(intent);
        } else {
            NetworkError error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            // An absent or empty conversation id is replaced by NO_CONVERSATION_ID before the
            // error is reported.
            String conversationId = error.getConversationId() != null && !error.getConversationId().isEmpty()
                    ? error.getConversationId()
                    : "NO_CONVERSATION_ID";
            presenter.handleApiError(error.getCode(), "/restservices/selfserviceregistration/v2/accounts/passcodes", conversationId);
        }
        // Runs after both branches, so the form is unlocked even after the code screen has been
        // started.
        presenter.activity.submitButton.setLoading(false);
        presenter.activity.setFormDisabled(false);
    }
}
