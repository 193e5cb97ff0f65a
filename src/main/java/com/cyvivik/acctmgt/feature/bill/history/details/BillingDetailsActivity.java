/*
 * Shows one billing history entry. onCreate builds an AuthRepository-based payment presenter as
 * the payment lifecycle, installs a close-button action bar, then fills the screen from the
 * launching intent's extras. The amount string loses its prefix, is reformatted to two decimals
 * and is split into dollar and cent views; the date, description and balance are shown as given. A
 * BillingHistory parsed from a JSON extra decides whether the CTN section appears and drives the
 * tax list. In that list, each nonzero, named tax and breakdown line becomes an inflated row, and
 * their signed sum becomes the shown total.
 */
package com.cyvivik.acctmgt.feature.bill.history.details;

import accessibility.ContentDescriptionDelegate;
import com.fullstory.FS;
import util.ComposeNodeHelper;

import app.auth.BasePaymentPresenter;

import tour.AuthRepository;

import app.listener.ClickDispatcher;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import session.SessionStore;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;

import com.google.gson.Gson;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.util.BillingHistory;
import com.cyvivik.acctmgt.data.model.response.util.TaxBreakDown;
import com.cyvivik.acctmgt.data.model.response.util.TaxInfo;
import com.cyvivik.acctmgt.di.CricketApplication;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class BillingDetailsActivity extends BaseActivity {

    public ImageView closeButton;
    public LinearLayout amountContainer;
    public TextView dollarsText;
    public TextView centsText;
    public LinearLayout ctnContainer;
    public LinearLayout ctnRowContainer;

    public LinearLayout taxesLayout;
    public LinearLayout taxListLayout;

    public LinearLayout taxHeaderLayout;
    public TextView totalTaxText;
    public View totalDivider;

    /**
     * US-dollar currency format used for every tax cell and the total, so 1.5 becomes "$1.50".
     */
    public final NumberFormat defaultFormat = NumberFormat.getCurrencyInstance(new Locale("en", "US"));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Billing Details");

        setContentView(R.layout.fragment_billing_details);
        ViewModelComponent component = CricketApplication.component;
        this.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        this.analyticsTracker = component.analyticsTrackerProvider.get();
        this.sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        this.encryptionService = component.encryptionServiceProvider.get();
        this.stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        // AuthRepository with code 3 serves as the base payment presenter; the constructor covers
        // auth, encryption, preferences and session, and the assignments below supply the other
        // services and the view before it is stored as paymentLifecycle.
        BasePaymentPresenter basePaymentPresenter = new AuthRepository(component.onlineAuthenticationServiceProvider.get(), component.authServiceProvider.get(), component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(), component.sessionStoreProvider.get(), 3);
        basePaymentPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        basePaymentPresenter.cmsService = component.cmsServiceProvider.get();
        basePaymentPresenter.paymentsService = component.paymentsServiceProvider.get();
        basePaymentPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        basePaymentPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        basePaymentPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        basePaymentPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        basePaymentPresenter.view = this;
        this.paymentLifecycle = basePaymentPresenter;

        // Custom Action Bar
        this.actionBar = getSupportActionBar();
        this.actionBar.setDisplayHomeAsUpEnabled(true);

        // The call replaces every display flag, leaving only the custom close layout set next.
        this.actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.actionBar.setCustomView(R.layout.action_bar_close_regular);

        this.closeButton = findViewById(R.id.action_bar_close_button);
        FS.setAccessibilityDelegate(this.closeButton, new ContentDescriptionDelegate(0));
        // Close clicks go to a ClickDispatcher holding this activity and code 24.
        this.closeButton.setOnClickListener(new ClickDispatcher(this, 24));

        this.amountContainer = (LinearLayout) findViewById(R.id.amount);
        // The dollar and cent views are searched inside the amount container, so both must belong
        // to that layout.
        this.dollarsText = (TextView) this.amountContainer.findViewById(R.id.dollars_text);
        this.centsText = (TextView) this.amountContainer.findViewById(R.id.cents_text);

        this.ctnContainer = (LinearLayout) findViewById(R.id.ctn_container);
        this.ctnRowContainer = (LinearLayout) findViewById(R.id.ctnRowContainer);

        this.taxesLayout = (LinearLayout) findViewById(R.id.taxesContainer);
        this.taxListLayout = (LinearLayout) findViewById(R.id.taxContainer);

        this.taxHeaderLayout = (LinearLayout) findViewById(R.id.taxHeader);
        this.totalDivider = findViewById(R.id.totalDivider);
        this.totalTaxText = (TextView) findViewById(R.id.total_tax_amount);

        TextView dateText = (TextView) findViewById(R.id.date_text_view);
        TextView descriptionText = (TextView) findViewById(R.id.description_text_view);
        TextView ctnText = (TextView) findViewById(R.id.ctn_text_view);
        TextView balanceText = (TextView) findViewById(R.id.balance_text_view);

        // Extras are null when the activity starts without any; then everything below is skipped
        // and the views keep their layout defaults.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {

            String amount = extras.getString("amount");
            String balance = extras.getString("balance");
            String description = extras.getString("description");
            String date = extras.getString("transactionDate");
            // The JSON extra may be absent, and Gson returns null for a null string, so
            // billingHistory is null-checked before each use below.
            String billHistJsonStr = getIntent().getStringExtra("BillHistoryObjectAsString");

            BillingHistory billingHistory = new Gson().fromJson(billHistJsonStr, BillingHistory.class);

            if (amount != null) {
                // Any '+' drops the first two characters; otherwise any '$' drops the first one,
                // so "+$12.5" and "$12.5" both become "12.5".
                if (amount.indexOf('+') > -1) {
                    amount = amount.substring(2);
                } else if (amount.indexOf('$') > -1) {
                    amount = amount.substring(1);
                }

                // parseFloat throws NumberFormatException when what remains is not a number, which
                // would end onCreate at this point.
                Float tempAmount = Float.parseFloat(amount);
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                // The "0.00" pattern forces exactly two decimals: 12.5 becomes "12.50".
                amount = decimalFormat.format(tempAmount);
                // Removing the last three characters, the point and two digits, leaves the
                // dollars: "12.50" gives "12", and replaceFirst then leaves ".50" for the cents
                // view.
                String dollarValue = amount.substring(0, amount.length() - 3);
                String centValue = amount.replaceFirst(dollarValue, "");

                // The container's description carries the whole amount, for example "$12.50",
                // while the two text views show the split parts.
                this.amountContainer.setContentDescription("$" + amount);
                this.dollarsText.setText(dollarValue);
                this.centsText.setText(centValue);
            }

            dateText.setText(date);

            String ctn = null;
            // Show the CTN section when a CTN is present
            if (billingHistory != null && (billingHistory.getCtn() != null && !billingHistory.getCtn().isEmpty())) {
                View billCtnSection = findViewById(R.id.bill_ctn_title);
                billCtnSection.setVisibility(View.VISIBLE);
                this.ctnContainer.setVisibility(View.VISIBLE);
                this.ctnRowContainer.setVisibility(View.VISIBLE);
                ctn = billingHistory.getCtn();
            }

            // Check if the description is empty
            if (description != null && !description.isEmpty()) {
                descriptionText.setText(description);
            } else {
                descriptionText.setText(null);
            }

            // Check if the ctn is empty
            if (ctn != null && !ctn.isEmpty()) {
                ctnText.setText(ctn);
            } else {
                ctnText.setText(null);
            }

            balanceText.setText(balance);

            // Show the tax breakdown
            if (billingHistory != null && billingHistory.getTaxes() != null) {
                List<TaxInfo> taxEntries = billingHistory.getTaxes();

                // An empty list ends onCreate here with the tax sections left hidden; because the
                // tax block is the last step nothing else is skipped, but any code placed after it
                // would also be skipped on this path.
                if (taxEntries.size() > 0) {
                    taxesLayout.setVisibility(View.VISIBLE);
                    taxListLayout.setVisibility(View.VISIBLE);
                    taxHeaderLayout.setVisibility(View.VISIBLE);
                } else {
                    // Nothing to show when the tax list is empty
                    return;
                }

                // isValid becomes true only when a top-level tax row is added, and it gates the
                // total; taxAmount sums signed values, so credits offset charges.
                boolean isValid = false;
                Float taxAmount = 0.0F;

                for (TaxInfo taxInfo : taxEntries) {
                    // Every entry inflates a row, but a row is attached only if it passes the
                    // check below.
                    LinearLayout taxRow  = (LinearLayout)getLayoutInflater().inflate(R.layout.tax_list_layout, null);

                    TextView taxCategory = (TextView) taxRow.findViewById(R.id.taxCategory);
                    TextView tax = (TextView) taxRow.findViewById(R.id.tax);

                    // A row is kept only when its tax is nonzero and its category text is
                    // non-empty; signum returns zero for both 0.0 and -0.0.
                    if (!(Math.signum(taxInfo.getTotalTax()) == 0f || taxInfo.getTaxCategory().isEmpty())) {
                        taxCategory.setText(taxInfo.getTaxCategory());
                        Float taxValue = taxInfo.getTotalTax();
                        // Cells show magnitudes: a -2.00 credit displays as "$2.00" yet subtracts
                        // 2.00 from taxAmount.
                        tax.setText(this.defaultFormat.format(Math.abs(taxValue)));
                        taxAmount += taxValue;
                        taxListLayout.addView(taxRow);
                        isValid = true;

                        // Breakdown lines are read only under a kept parent; they are attached
                        // right after it and added to the same running total.
                        List<TaxBreakDown> taxBreakDownList = taxInfo.getTaxBreakDown();
                        if (taxBreakDownList != null && taxBreakDownList.size() > 0) {
                            // Add tax break down list
                            for (TaxBreakDown taxBreakDown : taxBreakDownList) {
                                LinearLayout breakDownLayout = (LinearLayout)getLayoutInflater().inflate(R.layout.tax_list_layout, null);
                                TextView breakDownCategory = (TextView) breakDownLayout.findViewById(R.id.taxCategory);
                                TextView breakDownTax = (TextView) breakDownLayout.findViewById(R.id.tax);

                                // Same filter as the parent rows, using the breakdown's display
                                // text instead of a category.
                                if (!(Math.signum(taxBreakDown.getTotalTax()) == 0f || taxBreakDown.getDisplayText().isEmpty())) {
                                    breakDownCategory.setText(taxBreakDown.getDisplayText());
                                    breakDownTax.setText(this.defaultFormat.format(Math.abs(taxBreakDown.getTotalTax())));
                                    taxAmount += taxBreakDown.getTotalTax();
                                    taxListLayout.addView(breakDownLayout);
                                }
                            }
                        }
                    }
                }

                // Add total tax display
                if (isValid) {
                    // The total shows the absolute value of the sum: a 3.00 tax, a 0.50 breakdown
                    // and a -1.00 credit give 2.50, shown as "$2.50"; with -4.00 in place of -1.00
                    // the sum is -0.50, shown as "$0.50".
                    String totalTax = this.defaultFormat.format(Math.abs(taxAmount));
                    this.totalTaxText.setText(totalTax);
                    // The divider appears only together with the total; with no kept rows both
                    // keep their layout settings.
                    this.totalDivider.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
