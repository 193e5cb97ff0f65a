package app.billinghistory;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.bill.history.BillingHistoryActivity;
import com.cyvivik.acctmgt.feature.bill.history.details.BillingDetailsActivity;

/**
 * A tapped billing history row opens its details; the row's texts and the whole entry as JSON go
 * along as the extras BillingDetailsActivity reads.
 */
public final class BillingHistoryItemClickListener implements View.OnClickListener {
    public final BillingHistoryActivity activity;
    public final String date;
    public final String amount;
    public final String description;
    public final String balance;
    public final String json;

    public BillingHistoryItemClickListener(BillingHistoryActivity activity, String date, String amount,
                                           String description, String balance, String json) {
        this.activity = activity;
        this.date = date;
        this.amount = amount;
        this.description = description;
        this.balance = balance;
        this.json = json;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, BillingDetailsActivity.class);
        intent.putExtra("transactionDate", date);
        intent.putExtra("amount", amount);
        intent.putExtra("description", description);
        intent.putExtra("balance", balance);
        intent.putExtra("BillHistoryObjectAsString", json);
        activity.startActivityWithTransition(2, intent);
    }
}
