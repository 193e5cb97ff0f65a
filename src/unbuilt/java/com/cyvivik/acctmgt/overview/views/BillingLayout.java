/*
 * Builds the overview billing section from values passed in once at construction. It shows the
 * amount due and due date, and an optional suspension note rendered as styled HTML. It then shows
 * either the Pay Now button with an Auto Pay sign-up card, or the Auto Pay-on buttons with a
 * charge disclaimer, depending on `hasAutoPay`. Every button and link forwards to a navigation
 * method on the overview screen's `OverviewContract.View`.
 */
package com.cyvivik.acctmgt.overview.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.overview.OverviewContract;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.CricketWebViewClient;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;

public class BillingLayout extends LinearLayout {

    private Context context;
    private OverviewContract.View parentView;
    /**
     * Formatted with two decimals for display and not used in any calculation here.
     */
    float amountDue;
    /**
     * Shown as given, and also embedded into the Auto Pay charge sentence.
     */
    String dueDate;
    boolean hasAutoPay;
    boolean isEligibleForAutoPayDiscount;
    String accountStatus;
    String lineStatus;
    boolean isSuspended;
    /**
     * HTML, loaded into the note only when `isSuspended` is true.
     */
    String suspendedContent;

    public BillingLayout(@NonNull Context context, OverviewContract.View parentView,
                         float amountDue,
                         String dueDate,
                         boolean hasAutoPay, boolean isEligibleForAutoPayDiscount,
                         String accountStatus, String lineStatus, boolean isSuspended,
                         String suspendedContent) {

        super(context);

        this.context = context;
        this.parentView = parentView;
        this.amountDue = amountDue;
        this.dueDate = dueDate;
        this.hasAutoPay = hasAutoPay;
        this.isEligibleForAutoPayDiscount = isEligibleForAutoPayDiscount;
        this.accountStatus = accountStatus;
        this.lineStatus = lineStatus;
        this.isSuspended = isSuspended;
        this.suspendedContent = suspendedContent;

        // Layout params are set before inflating, and inflation must come after the fields are
        // assigned because it reads all of them.
        configureLayout();
        inflateLayout();
    }

    private void configureLayout() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        setLayoutParams(layoutParams);
    }

    private void inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.overview_billing_layout, this, true);

        // Amount Due text
        TextView amountDueText = (TextView) findViewById(R.id.amountDue);
        // Rounds to two decimals, so 42.5 shows as "$42.50" and 3.456 as "$3.46". The decimal
        // separator follows the device's default locale.
        amountDueText.setText(String.format("$%.02f", amountDue));

        // Due Date text
        TextView dueDateText = (TextView) findViewById(R.id.dueDate);
        dueDateText.setText(dueDate);

        // Account Credit link
        TextView accountCreditLink = (TextView) findViewById(R.id.accountCreditLink);
        accountCreditLink.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                parentView.launchAccountCreditModal();
            }
        });

        CricketCmsWebView suspendedNote = (CricketCmsWebView) findViewById(R.id.suspendedNote);
        // When not suspended, the note keeps the visibility set in the layout file. The client is
        // attached before loading, so links in the loaded HTML go through the client built from
        // `parentView`.
        if(isSuspended) {
            suspendedNote.setWebViewClient(new CricketWebViewClient(parentView));
            suspendedNote.setAccessibilityDelegate(new CricketAccessibilityDelegate());
            suspendedNote.loadStyledHtml(suspendedContent);
            suspendedNote.setVisibility(VISIBLE);
        }

        // Pay Now from Amount Due section
        CricketButton payNowButton = (CricketButton) findViewById(R.id.payNowButton);
        // Both Pay Now buttons open the same payment screen. Only one of them is visible,
        // according to the `hasAutoPay` branch at the end.
        payNowButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                parentView.launchPaymentFragment();
            }
        });

        // Pay Now from Auto Pay on section
        Button payNowOnButton = (Button) findViewById(R.id.payNowAutoPayOnButton);
        payNowOnButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                parentView.launchPaymentFragment();
            }
        });

        // Manage Auto Pay from Auto Pay section
        Button manageAutoPayButton = (Button) findViewById(R.id.manageAutoPayButton);
        manageAutoPayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only billing action tracked here. The sign-up card opens the same Auto Pay
                // screen without tracking.
                parentView.trackClickEventType("autoPay_overview");
                parentView.launchManageAutoPay();
            }
        });

        // Sign up for Auto Pay card
        CardView signUpForAutoPay = (CardView) findViewById(R.id.signUpForAutoPayCardView);
        TextView autoPayContent = (TextView) findViewById(R.id.autoPayContent);
        TextView autoPayDisclaimer = (TextView) findViewById(R.id.autoPayDisclaimer);
        // The discount wording and its disclaimer appear only for eligible accounts. Otherwise the
        // disclaimer keeps its layout visibility.
        if(isEligibleForAutoPayDiscount) {
            autoPayContent.setText("Sign up for Auto Pay and save $5/mo!");
            autoPayDisclaimer.setVisibility(View.VISIBLE);
        } else {
            autoPayContent.setText("Sign up for Auto Pay today!");
        }
        signUpForAutoPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                parentView.launchManageAutoPay();
            }
        });

        // Auto Pay on disclaimer
        TextView autoPayChargeDisclaimer = (TextView) findViewById(R.id.autoPayChargeDisclaimer);
        autoPayChargeDisclaimer.setText(String.format("We'll automatically charge your credit card " +
                "or debit card on %s", dueDate));

        LinearLayout autoPayOnButtonsContainer = (LinearLayout) findViewById(R.id.autoPayOnButtonsContainer);

        // Four views are toggled together so exactly one payment path shows. With Auto Pay on, the
        // charge disclaimer and the Auto Pay-on buttons are shown. With it off, the sign-up card
        // and Pay Now are shown.
        if(hasAutoPay) {
            // Show the autoPay on button container and remove pay now
            autoPayChargeDisclaimer.setVisibility(View.VISIBLE);
            signUpForAutoPay.setVisibility(View.GONE);
            autoPayOnButtonsContainer.setVisibility(View.VISIBLE);
            payNowButton.setVisibility(View.GONE);
        } else {
            autoPayChargeDisclaimer.setVisibility(View.GONE);
            signUpForAutoPay.setVisibility(View.VISIBLE);
            autoPayOnButtonsContainer.setVisibility(View.GONE);
            payNowButton.setVisibility(View.VISIBLE);
        }
    }
}
