/*
 * Builds the bill summary card from values passed to the constructor. It inflates one of two
 * layouts depending on the system font scale, then fills in the balance, the due date and the
 * suspension state. Each tappable area gets a BillingLayoutClickListener whose index picks the
 * action. The fragment and the autopay flag are kept in public fields because that listener reads
 * them back when a click arrives. The autopay state decides whether the opt-in container or the
 * pay-now card is shown, and the promo flag then chooses the text and whether the screen is
 * tracked.
 */
package com.cyvivik.acctmgt.feature.overview.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.feature.overview.OverviewFragment;

public class BillingLayout extends LinearLayout {
    public static final int DEFAULT_ID = 0;
    /**
     * BillingLayoutClickListener reads this field to log events and start activities.
     */
    public final OverviewFragment fragment;
    /**
     * BillingLayoutClickListener reads this flag to choose the analytics link name for an autopay
     * header click.
     */
    public final boolean autoPayEnabled;

    public BillingLayout(
            Activity activity,
            OverviewFragment fragment,
            float billBalance,
            String dueDate,
            boolean autoPayEnabled,
            boolean autopayPromo,
            String accountStatus,
            boolean dueForParity,
            boolean isEligibleForBridgePay
    ) {
        super(activity);
        this.fragment = fragment;
        this.autoPayEnabled = autoPayEnabled;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        setLayoutParams(params);

        LayoutInflater inflater = LayoutInflater.from(activity);

        float scale = getResources().getConfiguration().fontScale;
        // A font scale of 1.5 or more picks the expanded layout. Both layouts must define every
        // view id looked up below, because the findViewById results are used without null checks.
        if (scale >= 1.5f) {
            inflater.inflate(R.layout.cont_billing_watchtower_auto_exp, this, true);
        } else {
            inflater.inflate(R.layout.cont_billing_watchtower_auto, this, true);
        }

        // Bind amount due
        TextView billAmount = findViewById(R.id.bill_amount);
        // The balance gets two decimals after a literal dollar sign, so 45.5 becomes "$45.50".
        // String.format uses the default locale, so the decimal separator can differ.
        final String billBalanceFinal = String.format("$%.02f", billBalance);
        billAmount.setText(billBalanceFinal);

        // Bind due date time
        TextView dueDateTv = findViewById(R.id.due_date);
        dueDateTv.setText(dueDate);

        // Bind state
        TextView status = findViewById(R.id.status_tv);
        // Only an exact "SUSPENDED" changes the label and hides the due date; null or any other
        // status keeps the layout's defaults. INVISIBLE keeps the date's space in the layout.
        if (accountStatus != null && accountStatus.equals("SUSPENDED")) {
            status.setText("Past Due");
            dueDateTv.setVisibility(INVISIBLE);
        }

        CricketCmsWebView autopayWebView = findViewById(R.id.overview_billing_autopay_promo_webview);

        // Bind pay now
        CricketButton payNow = findViewById(R.id.payNow);
        // Listener indexes: 0 is pay now, 1 is bill details, 2 is the autopay header, and 3 is the
        // pay-now card, which falls into the listener's default branch.
        payNow.setOnClickListener(new BillingLayoutClickListener(this, 0));

        // Bill details
        TextView billDetails = findViewById(R.id.bill_details);
        if (dueForParity) {
            billDetails.setOnClickListener(new BillingLayoutClickListener(this, 1));
            billDetails.setVisibility(VISIBLE);
        } else {
            billDetails.setVisibility(GONE);
        }

        // The bridge pay card is appended after whatever the inflated wrapper already contains.
        if (isEligibleForBridgePay) {
            LinearLayoutCompat parentLayout = findViewById(R.id.containerCardsWrapper);
            ContainerCardBridgePay composeView = new ContainerCardBridgePay(activity, inflater, fragment);
            parentLayout.addView(composeView);
        }

        // Bind autopay
        LinearLayoutCompat autoPayHeader = findViewById(R.id.auto_payment_header);
        TextView autopayTopText = findViewById(R.id.tvAutopayText);
        autoPayHeader.setOnClickListener(new BillingLayoutClickListener(this, 2));

        CardView payNowCard = findViewById(R.id.pay_now_card);

        TextView autopayText = findViewById(R.id.next_bill_date);
        TextView autopayMoreInfo = findViewById(R.id.auto_payment_header_more);
        payNowCard.setOnClickListener(new BillingLayoutClickListener(this, 3));

        LinearLayoutCompat autoPayViewContainer = findViewById(R.id.autopayOptInView);

        TextView billDueDateTv = findViewById(R.id.billDueDate);
        // The due date is substituted into the string resource's format placeholder.
        billDueDateTv.setText(String.format(getContext()
                .getString(R.string.overview_billing_autopay_text), dueDate));

        ImageView viewArrow = findViewById(R.id.view_arrow);

        // With autopay on, the opt-in container replaces the pay-now card and the header text
        // loses its drawables. With autopay off, the card, the arrow and the add-autopay text are
        // shown instead.
        if (autoPayEnabled) {
            autoPayViewContainer.setVisibility(VISIBLE);
            payNowCard.setVisibility(GONE);
            autopayTopText.setText(R.string.manage_auto);
            autopayTopText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        } else {
            autoPayViewContainer.setVisibility(GONE);
            payNowCard.setVisibility(VISIBLE);
            viewArrow.setVisibility(VISIBLE);
            autopayTopText.setText(R.string.add_auto_bill);

            if (autopayPromo) {
                // Tracking happens once per construction, and only when autopay is off and the
                // promo flag is set.
                fragment.trackScreen("autoPay_overview");
                autopayText.setText(R.string.save_billpay_pay_now);
            } else {
                autopayText.setText(R.string.auto_pay_pay_now);
            }
        }
    }
}
