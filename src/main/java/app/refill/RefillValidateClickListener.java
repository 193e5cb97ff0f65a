/*
 * Click handler for the refill-card validation screen, with the behavior chosen by action. Action
 * 0 checks the entered card number and asks the top-up card service to validate it, and any other
 * value reports RESULT_OK and closes the screen. The validation reply goes to
 * RefillValidateResponseCallback.
 */
package app.refill;

import android.app.Activity;
import android.view.View;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.topupcardsevice.model.RefillCardValidateRequest;
import com.cyvivik.acctmgt.feature.pay.refill.validate.PaymentsRefillValidateActivity;


import retrofit2.Call;

public final class RefillValidateClickListener implements View.OnClickListener {
    public final PaymentsRefillValidateActivity activity;
    public final int action;

    public RefillValidateClickListener(PaymentsRefillValidateActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int flag;
        switch (action) {
            case 0:
                flag = PaymentsRefillValidateActivity.REQUEST_CODE;
                // Logged on every tap, including taps whose input is then rejected.
                activity.logScreenEvent(null, "refill_validate_card", "Refill Card Number Entry");
                String sequence = activity.amountField.getText().toString();
                // Lengths under 10 or over 17 are ignored without a message, and lengths from 11
                // to 16 show a format error, so only exactly 10 or 17 characters are sent. For
                // example, 12 characters show the error, while 9 do nothing.
                if (sequence.length() < 10 || sequence.length() > 17) {
                    return;
                }
                if (sequence.length() >= 11 && sequence.length() <= 16) {
                    activity.amountField.setError(activity.getString(R.string.number_formatted_error_text));
                    return;
                }
                PaymentsRefillValidateActivity screen = activity;
                screen.amountField.clearError();
                RefillValidatePresenter presenter = screen.refillPresenter;
                presenter.activity.showProgress();
                // The call is authorised with the halo token kept in shared preferences.
                Call call = presenter.topUpCardService.getApi().refillCardValidation("example-app-android", presenter.sharedPreferencesRepository.getHaloToken(), new RefillCardValidateRequest(sequence));
                call.enqueue(new RefillValidateResponseCallback(presenter));
                screen.showProgress();
                return;
            case 1:
                flag = PaymentsRefillValidateActivity.REQUEST_CODE;
                // Action 1 and the default branch do the same thing.
                activity.setResult(Activity.RESULT_OK);
                activity.finishWithTransition(3);
                return;
            default:
                flag = PaymentsRefillValidateActivity.REQUEST_CODE;
                activity.setResult(Activity.RESULT_OK);
                activity.finishWithTransition(3);
                return;
        }
    }
}
