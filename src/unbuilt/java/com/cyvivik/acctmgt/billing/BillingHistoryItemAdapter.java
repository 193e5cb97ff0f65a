/*
 * Supplies list rows for TransactionHistoryItem entries by inflating the billing history row
 * layout.
 */
package com.cyvivik.acctmgt.billing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.response.TransactionHistoryItem;

import java.util.ArrayList;

public class BillingHistoryItemAdapter extends ArrayAdapter<TransactionHistoryItem> {

    private Context context;
    /**
     * Holds the same list reference that the constructor passes to the superclass.
     */
    ArrayList<TransactionHistoryItem> historyItems;

    /**
     * getView below does its own inflation, so the resource id -1 given here is never inflated on
     * that path.
     */
    public BillingHistoryItemAdapter(Context context, ArrayList<TransactionHistoryItem> items) {
        super(context, -1, items);
        this.context = context;
        historyItems = items;
    }

    /**
     * Inflates a new row on every call without attaching it to a parent, and reads neither
     * position nor convertView.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.
        LAYOUT_INFLATER_SERVICE);
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout
               .view_billing_history_list_item, null);
        return linearLayout;
    }
}
