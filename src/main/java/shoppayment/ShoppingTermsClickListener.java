package shoppayment;

import android.view.View;

import com.cyvivik.acctmgt.feature.shop.payment.ShoppingTermsAndConditionsActivity;

/**
 * The shop terms screen's clicks: 0 back, 1 the toolbar cart, 2 contact us, 3 continue (the terms
 * taken, back to the step that showed them).
 */
public final class ShoppingTermsClickListener implements View.OnClickListener {
    public final ShoppingTermsAndConditionsActivity activity;
    public final int action;

    public ShoppingTermsClickListener(ShoppingTermsAndConditionsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.setResult(ShoppingTermsAndConditionsActivity.RESULT_CANCELED);
                activity.finishWithTransition(3);
                break;
            case 3:
                activity.setResult(ShoppingTermsAndConditionsActivity.RESULT_OK);
                activity.finishWithTransition(3);
                break;
            default:
                break;
        }
    }
}
