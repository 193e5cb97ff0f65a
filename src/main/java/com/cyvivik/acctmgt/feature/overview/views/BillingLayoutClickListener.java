/*
 * A single click handler shared by several BillingLayout views; the index given at construction
 * picks the action. Index 0 tracks the tap and switches the home activity to payments. Indexes 1
 * and 2 log an analytics event before opening bill details or autopay. Any other index opens
 * autopay directly. All the state it uses comes from the BillingLayout it holds.
 */
package com.cyvivik.acctmgt.feature.overview.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvivik.acctmgt.feature.autopay.AutoBillPayActivity;
import com.cyvivik.acctmgt.feature.bill.details.BillDetailsActivity;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.overview.OverviewFragment;

public final class BillingLayoutClickListener implements View.OnClickListener {
    public final int index;
    public final BillingLayout self;

    public BillingLayoutClickListener(BillingLayout b, int index) {
        this.index = index;
        this.self = b;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                OverviewFragment fragment = this.self.fragment;
                fragment.trackScreen("payNow_overview");
                ((HomeActivityNew) fragment.activity).selectPayments();
                break;
            case 1:
                onBillDetailsClick(this.self, view);
                break;
            case 2:
                onAutoPayClick(this.self, view);
                break;
            // Index 3, the pay-now card, and any unlisted index land here and open autopay without
            // logging an event.
            default:
                OverviewFragment overviewFragment = self.fragment;
                overviewFragment.startActivityWithTransition(2, new Intent(overviewFragment.activity, AutoBillPayActivity.class));
                break;
        }
    }

    private static void onBillDetailsClick(BillingLayout b, View view) {
        Bundle extras = new Bundle();
        extras.putString("event_type", "details");
        extras.putString("link_name", "Bill Details");
        b.fragment.logScreenEvent(extras, "bill", "Overview");
        b.fragment.startActivityWithTransition(2, new Intent(b.fragment.activity, BillDetailsActivity.class));
    }

    private static void onAutoPayClick(BillingLayout b, View v) {
        Bundle extras = new Bundle();
        // The link name reflects the autopay state captured when the layout was built, not the
        // current state.
        extras.putString("link_name", b.autoPayEnabled ? "manage_auto_pay" : "add_auto_pay");
        b.fragment.logScreenEvent(extras, "auto_pay", "Overview");
        b.fragment.startActivityWithTransition(2, new Intent(b.fragment.activity, AutoBillPayActivity.class));
    }
}
