/*
 * Shows a suspended-account card whose pay-now link starts the payment flow on the usage-details
 * parent view. The constructor keeps the parent before inflating, because the click listener calls
 * it, and sets full-width, content-height params with the rounded small margin on every side.
 */
package com.cyvivik.acctmgt.usage.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.usage.UsageDetailsContract;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;

public class SuspendedAccountMessageCardView extends CardView {

    /**
     * Kept for the resource lookup in configureLayout and for the inflater.
     */
    private Context context;
    private UsageDetailsContract.View parentView;

    public SuspendedAccountMessageCardView(@NonNull Context context, UsageDetailsContract.View parentView) {
        super(context);
        this.context = context;
        this.parentView = parentView;

        configureLayout();
        inflateLayout();
    }

    private void configureLayout() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        int margin = Math.round(context.getResources().getDimension(R.dimen.dp8_margin));
        layoutParams.setMargins(margin, margin, margin, margin);

        this.setLayoutParams(layoutParams);
    }

    private void inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.suspended_account_message_card_view, this, true);

        TextView payNowLinkView = findViewById(R.id.paynow_link);
        // The link gets the project's accessibility delegate, and each tap goes straight to
        // parentView.launchPaymentFlow; the card itself keeps no state about the payment.
        payNowLinkView.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        payNowLinkView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                parentView.launchPaymentFlow();
            }
        });
    }
}
