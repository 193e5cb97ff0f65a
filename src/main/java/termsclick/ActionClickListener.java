package termsclick;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.pay.credit.review.PaymentReviewActivity;
import com.cyvivik.acctmgt.feature.pay.credit.terms.PaymentTermsActivity;

/**
 * Clicks of the payment terms screen; the index picks the view: 0 the close icon (leaves the
 * terms without accepting), 1 the secondary link (shows the long disclaimer in the modal), 2 the
 * continue button (accepts: the payment goes on to its review, with the extras the terms were given).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final PaymentTermsActivity activity;
    public final int index;

    public ActionClickListener(PaymentTermsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                break;
            case 1:
                activity.showModal(activity.disclaimer);
                break;
            default:
                Intent review = new Intent(activity, PaymentReviewActivity.class);
                if (activity.getIntent().getExtras() != null) {
                    review.putExtras(activity.getIntent().getExtras());
                }
                activity.setResult(Activity.RESULT_OK);
                activity.startActivityWithTransition(2, review);
                activity.finish();
        }
    }
}
