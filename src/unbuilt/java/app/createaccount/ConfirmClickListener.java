/*
 * Click handler for the account-confirmation screen, with the behavior chosen by action. Action 0
 * runs the screen's back handling, action 1 reports RESULT_OK and closes the screen, and any other
 * value submits the entered number for a passcode. The submit path logs a screen event, locks the
 * form and enqueues the request itself, with GeneratePasscodeCallback handling the reply.
 */
package app.createaccount;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.internal.mlkit_vision_barcode.o0;
import com.cyvivik.acctmgt.data.network.selfserviceregistration.model.GeneratePasscodeRequest;
import com.cyvivik.acctmgt.feature.createaccount.confirm.CreateAccountConfirmUserActivity;

import lombok.AllArgsConstructor;

import retrofit2.Call;

/**
 * Lombok generates a constructor that takes activity and action in field order.
 */
@AllArgsConstructor
public final class ConfirmClickListener implements View.OnClickListener {
    public final CreateAccountConfirmUserActivity activity;
    public final int action;

    @Override
    public final void onClick(View view) {
        int defaultFlag;
        switch (action) {
            case 0:
                CreateAccountConfirmUserActivity.handleBackClick(activity);
                return;
            case 1:
                defaultFlag = CreateAccountConfirmUserActivity.defaultFlag;
                activity.setResult(Activity.RESULT_OK);
                activity.finishScreen(3);
                return;
            default:
                int flag = CreateAccountConfirmUserActivity.defaultFlag;
                CreateAccountConfirmUserActivity screen = activity;
                // GeneratePasscodeCallback unlocks the form when the reply or the failure arrives.
                screen.setFormDisabled(true);
                screen.trackEvent(null, "create_account_text_verification", "Create Account Confirm user");
                screen.pendingText = screen.formCardView.getCricketPhoneNumber().getText().toString();
                screen.loadingButton.setLoading(true);
                CreateAccountConfirmPresenter confirmPresenter = screen.presenter;
                String ctn = screen.pendingText;
                confirmPresenter.activity.loadingButton.setLoading(true);
                // The request gets o0.c(ctn), while the callback keeps the text as typed.
                Call call = confirmPresenter.registrationService.getApi().generatePasscode("example-app-android", new GeneratePasscodeRequest(o0.c(ctn)));
                call.enqueue(new GeneratePasscodeCallback(confirmPresenter, ctn));
                return;
        }
    }
}
