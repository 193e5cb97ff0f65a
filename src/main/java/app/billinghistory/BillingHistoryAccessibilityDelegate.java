package app.billinghistory;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import com.cyvivik.acctmgt.feature.bill.history.BillingHistoryActivity;

/**
 * Accessibility of a billing history row: announced as a button that reads the date, the first
 * line of the description, the amount and the balance.
 */
public final class BillingHistoryAccessibilityDelegate extends View.AccessibilityDelegate {
    public final BillingHistoryActivity activity;
    public final String date;
    public final String description;
    public final String amount;
    public final String balance;

    public BillingHistoryAccessibilityDelegate(BillingHistoryActivity activity, String date, String description,
                                               String amount, String balance) {
        this.activity = activity;
        this.date = date;
        this.description = description;
        this.amount = amount;
        this.balance = balance;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(Button.class.getName());
        info.setContentDescription(date + ", " + description + ", amount " + amount + ", balance " + balance);
    }
}
