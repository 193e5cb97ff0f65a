/*
 * Handles a tap that declines AutoPay on the payment review screen. When the activity has AutoPay
 * selected, it asks for confirmation in a dialog whose Yes button is handled by DialogListener,
 * and No just closes the dialog. Otherwise it records the decline in the presenter's temporary
 * data and closes the screen with RESULT_OK.
 */
package app.payment4;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.auth.DialogListener;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.pay.credit.review.PaymentReviewActivity;

public final class AutoPayDeclineListener implements View.OnClickListener {
	public final PaymentReviewActivity activity;

	public AutoPayDeclineListener(PaymentReviewActivity paymentReviewActivity) {
		this.activity = paymentReviewActivity;
	}

	@Override
	public final void onClick(View view) {
		int aNumber = PaymentReviewActivity.DEFAULT_INT;
		if (this.activity.useAutoPay) {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.activity);
			alertDialogBuilder.setTitle(this.activity.stringsRepository.getStringById(R.string.autopay_decline_title));
			alertDialogBuilder.setPositiveButton("Yes", new DialogListener(this, 7));
			alertDialogBuilder.setNegativeButton("No", null);
			alertDialogBuilder.setMessage(this.activity.stringsRepository.getStringById(R.string.autopay_decline_message));
			alertDialogBuilder.show();
		} else {
			TempDataRepository repository = this.activity.presenter.tempDataRepository;
			// All three AutoPay keys are set to "no" before the screen closes; OrderSubmitCallback
			// later compares autoPaymentStatus with "yes", so this decline makes it send
			// enroll=false.
			repository.setString("createAutoPay", "no");
			repository.setString("autoPayment", "no");
			repository.setString("autoPaymentStatus", "no");
			this.activity.setResult(Activity.RESULT_OK);
			this.activity.finishWithTransition(4);
		}
	}
}
