/*
 * Handles clicks on the payment review screen, with the action chosen by i. Values 0 and 1 close
 * the screen with RESULT_OK using transition 3. Value 2 and any value other than 0 to 4 show
 * progress and submit the payment. Values 3 and 4 only show progress.
 */
package app.payment4;

import android.app.Activity;
import android.view.View;

import com.cyvivik.acctmgt.feature.pay.credit.review.PaymentReviewActivity;

public final class PaymentReviewClickListener implements View.OnClickListener {
	public final int i;
	public final PaymentReviewActivity activity;

	public PaymentReviewClickListener(PaymentReviewActivity activity, int i) {
		this.i = i;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (i) {
		case 0:
			int num = PaymentReviewActivity.DEFAULT_INT;
			this.activity.setResult(Activity.RESULT_OK);
			this.activity.finishWithTransition(3);
			break;
		case 1:
			num = PaymentReviewActivity.DEFAULT_INT;
			this.activity.setResult(Activity.RESULT_OK);
			this.activity.finishWithTransition(3);
			break;
		case 2:
			num = PaymentReviewActivity.DEFAULT_INT;
			this.activity.showProgress();
			// The activity's useAutoPay flag is read at click time and decides the payment path
			// the presenter takes.
			this.activity.presenter.submitPayment(this.activity.useAutoPay);
			break;
		case 3:
			num = PaymentReviewActivity.DEFAULT_INT;
			this.activity.showProgress();
			PaymentReviewPresenter presenter = this.activity.presenter;
			presenter.getClass();
			break;
		case 4:
			num = PaymentReviewActivity.DEFAULT_INT;
			this.activity.showProgress();
			presenter = this.activity.presenter;
			presenter.getClass();
			break;

		default:
			num = PaymentReviewActivity.DEFAULT_INT;
			this.activity.showProgress();
			this.activity.presenter.submitPayment(this.activity.useAutoPay);
			break;
		}
	}
}
