package C5;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.shop.cart.CartDetailsActivity;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingCustomerInfoActivity;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingTaxDetailsActivity;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingTermsAndConditionsActivity;
import com.cyvivik.acctmgt.feature.shop.review.ActivityReview;

/**
 * The review's clicks: 0 the toolbar cart, 1 cancel and 3 the summary's edit link ask before
 * dropping the changes, 2 places the order, 4 edits the customer details, 5 back, 6 the terms, 7 the
 * privacy notice, 8 the tax details.
 */
public final class ReviewClickListener implements View.OnClickListener {
    public final ActivityReview activity;
    public final int action;

    public ReviewClickListener(ActivityReview activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
            case 4: {
                Intent intent = new Intent(activity, action == 0 ? CartDetailsActivity.class : ShoppingCustomerInfoActivity.class);
                intent.putExtra("paymentType", "Credit Card");
                activity.startActivity(intent);
                break;
            }
            case 1:
            case 3:
                activity.showCancelDialog();
                break;
            case 2:
                activity.logScreenEvent(null, "shop_place_order", "Review Order");
                activity.presenter.submitOrder();
                break;
            case 5:
                activity.setResult(Activity.RESULT_OK);
                activity.finishWithTransition(3);
                break;
            case 6:
            case 7: {
                String title = activity.getString(action == 6 ? com.cyvivik.acctmgt.R.string.shop_review_terms_title
                        : com.cyvivik.acctmgt.R.string.shop_review_privacy_title);
                Intent intent = new Intent(activity, ShoppingTermsAndConditionsActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("content", title);
                intent.putExtra("paymentType", "Credit Card");
                activity.startActivity(intent);
                break;
            }
            case 8: {
                Intent intent = new Intent(activity, ShoppingTaxDetailsActivity.class);
                intent.putExtra("totalPaid", "Total Due");
                activity.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }
}
