package billinghistory;

import android.view.View;

import com.cyvivik.acctmgt.feature.bill.history.BillingHistoryActivity;

/**
 * Clicks of the billing history screen: 0 the action bar header, which serves as the back
 * control; 1 the load-more button, which requests the next bill date range.
 */
public final class BillingHistoryClickHandler implements View.OnClickListener {
    public final BillingHistoryActivity activity;
    public final int code;

    public BillingHistoryClickHandler(BillingHistoryActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        if (code == 0) {
            activity.onBackPressed();
        } else {
            activity.presenter.fetchNextBillingPage();
        }
    }
}
