/*
 * Handles two kinds of taps on the refill review screen, chosen by the action code passed at
 * construction. Action 0 logs a payment analytics event with the balance due, shows progress and
 * sends the redeem request for the stored refill card, leaving the outcome to
 * RedeemRefillCallback. Every other code closes the screen with RESULT_OK.
 */
package refill;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.data.network.topupcardsevice.model.RedeemRefillCardRequest;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.pay.refill.submit.PaymentsRefillSubmitActivity;

public final class RefillSubmitClickListener implements View.OnClickListener {
    public final int action;
    public final PaymentsRefillSubmitActivity activity;

    public RefillSubmitClickListener(PaymentsRefillSubmitActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PaymentsRefillSubmitActivity activity = this.activity;
        // Action 0 submits the refill; every other value sets RESULT_OK and finishes
        // the activity with transition 3.
        switch (action) {
            case 0:
                {
                    RefillSubmitPresenter refillPresenter = activity.refillPresenter;
                    TempDataRepository tempDataRepository = refillPresenter.tempDataRepository;
                    // The due amount is computed only when both the balance summary and its due
                    // amount exist; otherwise 0 is logged, so AppHelpers.balanceDue is never
                    // called without them.
                    float amountDue = tempDataRepository.getBalanceSummary() != null && tempDataRepository.getBalanceSummary().getDueAmount() != null ? AppHelpers.balanceDue(tempDataRepository) : 0.0f;
                    Bundle params = new Bundle();
                    // The float is widened to double, so a due of 12.34f is logged as about
                    // 12.3400001 rather than exactly 12.34.
                    params.putDouble("price", amountDue);
                    params.putString("currency", "USD");
                    refillPresenter.activity.logScreenEvent(params, "refill_submit_payment", "Refill Review");
                    refillPresenter.activity.showProgress();
                    // enqueue returns at once, and RedeemRefillCallback later stores the
                    // confirmation or reports the error and hides progress. The request carries
                    // the stored card info, its available amount and the token read from shared
                    // preferences.
                    refillPresenter.topUpCardService.getApi().redeemRefillCard("YOUR_APP_ID", refillPresenter.sharedPreferencesRepository.getHaloToken(), new RedeemRefillCardRequest(tempDataRepository.getRefillCardInfo(), tempDataRepository.getRefillCardAvailableAmount())).enqueue(new RedeemRefillCallback(refillPresenter));
                    activity.showProgress();
                    return;
                }
            case 1:
                {
                    int i = PaymentsRefillSubmitActivity.REQUEST_CODE;
                    // The caller receives RESULT_OK for this close, not a cancelled result.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finishWithTransition(3);
                    return;
                }
            default:
                {
                    int i2 = PaymentsRefillSubmitActivity.REQUEST_CODE;
                    activity.setResult(Activity.RESULT_OK);
                    activity.finishWithTransition(3);
                    return;
                }
        }
    }
}
