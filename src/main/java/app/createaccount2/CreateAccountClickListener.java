/*
 * Handles clicks on the verification-code screen, choosing behaviour by the action number given at
 * construction. Action 0 runs the activity's back handling, and any other value reports RESULT_OK
 * to the caller and finishes the screen with transition 3.
 */
package app.createaccount2;

import android.app.Activity;
import android.view.View;

import com.cyvivik.acctmgt.feature.createaccount.verify.CreateAccountVerificationCodeActivity;

public final class CreateAccountClickListener implements View.OnClickListener {
    public final int action;
    public final CreateAccountVerificationCodeActivity activity;

    public CreateAccountClickListener(CreateAccountVerificationCodeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CreateAccountVerificationCodeActivity context = this.activity;
        switch (action) {
            case 0:
                int i = CreateAccountVerificationCodeActivity.screenIndex;
                context.onBackPressed();
                return;
            default:
                int i2 = CreateAccountVerificationCodeActivity.screenIndex;
                // The result is set before finishing, so the calling activity receives RESULT_OK
                // when this screen closes.
                context.setResult(Activity.RESULT_OK);
                context.finishWithTransition(3);
                return;
        }
    }
}
