/*
 * Shows one billing history entry in detail: the amount split into dollars and cents, the date,
 * the description, the balance label, an optional ctn row and an optional list of tax rows with
 * their sum. The text fields come from intent extras set by the history list. A JSON copy of the
 * entry is parsed with Gson to get the ctn and the taxes. The presenter is built and attached as
 * on the history screen, but onCreate fills the views directly. When the intent has no extras,
 * every view keeps its layout default.
 */
package com.cyvivik.acctmgt.billing.details;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.google.gson.Gson;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.util.BillingHistory;
import com.cyvivik.acctmgt.data.models.response.util.TaxBreakDown;
import com.cyvivik.acctmgt.data.models.response.util.TaxInfo;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;

import lib.common.ui.helpers.ViewUtils;
import lib.accounts.core.analytics.tracking.AnalyticsTracker;
import lib.accounts.core.billing.details.BillingDetailsPresenter;
import lib.accounts.core.di.AppComponent;
import lib.accounts.core.di.session.SessionStore;
import lib.accounts.core.views.BillingDetailsView;
import support.inject.DependencyWrapper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class BillingDetailsActivity extends BaseActivity implements BillingDetailsView {

    public static final String TAG = BillingDetailsActivity.class.getSimpleName();

    public BillingDetailsPresenter presenter;

    public TextView amountText;
    public TextView centsText;

    public LinearLayout ctnLabelRow;
    public LinearLayout ctnValueRow;
    public LinearLayout totalRow;
    public LinearLayout taxesHeaderRow;
    public LinearLayout taxesContainer;
    public LinearLayout taxesSection;
    public TextView totalText;
    public View totalDivider;
    public ImageView backIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.billing_details_activity);

        AppComponent component = (AppComponent) CricketApplication.component;
        analyticsTracker = AnalyticsTracker.create(component.trackerSourceProvider);
        preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        deferredService = DependencyWrapper.wrap(component.deferredServiceProvider);
        DependencyWrapper.wrap(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        BillingDetailsPresenter detailsPresenter = new BillingDetailsPresenter(authService, encryptionService,
                sharedPreferencesRepository, sessionStore);
        detailsPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        detailsPresenter.resources = component.resourcesProvider.get();
        detailsPresenter.configuration = component.configurationProvider.get();
        detailsPresenter.requestHelper = component.createRequestHelper();
        presenter = detailsPresenter;
        detailsPresenter.attachView(this);
        super.registerPresenter(presenter);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        actionBar.setCustomView(R.layout.billing_details_custom_action_bar_layout);

        backIcon = (ImageView) findViewById(R.id.billingdetails_back_icon);
        ViewUtils.prepareBackIcon("", backIcon);
        // RESULT_OK is set before finishing so the caller receives a result with the back
        // transition.
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                BillingDetailsActivity.this.finishWithTransition(ResultCode.BACK);
            }
        });

        // The amount and cents views are looked up inside totalRow, which also receives the spoken
        // total below.
        totalRow = findViewById(R.id.billingdetails_total_row);
        amountText = (TextView) totalRow.findViewById(R.id.billingdetails_amount);
        centsText = (TextView) totalRow.findViewById(R.id.billingdetails_cents);
        ctnLabelRow = (LinearLayout) findViewById(R.id.billingdetails_ctn_label_row);
        ctnValueRow = (LinearLayout) findViewById(R.id.billingdetails_ctn_value_row);
        taxesHeaderRow = (LinearLayout) findViewById(R.id.billingDetails_taxesLinearLayout);
        taxesContainer = (LinearLayout) findViewById(R.id.billingdetails_taxes_Linearlayout);
        taxesSection = (LinearLayout) findViewById(R.id.billingdetails_linearlayouttotaltax);
        totalDivider = findViewById(R.id.bilingdetails_totaltaxdivider);
        totalText = (TextView) findViewById(R.id.billingdetails_totaltax_textview);
        TextView dateText = (TextView) findViewById(R.id.billingdetails_date);
        TextView descriptionText = (TextView) findViewById(R.id.billingdetails_description);
        TextView ctnText = (TextView) findViewById(R.id.billingdetails_ctn);
        TextView balanceText = (TextView) findViewById(R.id.billingdetails_balance);

        Bundle inputData = getIntent().getExtras();
        if ( inputData != null ) {

            String amountTxt = inputData.getString(EXTRA_AMOUNT);
            String typeTxt = inputData.getString(EXTRA_TYPE);
            String descriptionTxt = inputData.getString(EXTRA_DESCRIPTION);
            String dateTxt = inputData.getString(EXTRA_DATE);
            // Read with the same literal key the history list writes. When it is absent, Gson
            // returns null for a null string, and the null checks below then skip the ctn and tax
            // sections.
            String billingHistoryObjectString = getIntent().getStringExtra("BillHistoryObjectAsString");

            Gson gson = new Gson();
            BillingHistory billingHistoryObject = gson.fromJson(billingHistoryObjectString, BillingHistory.class);

            if (amountTxt != null) {
                // Check if amount is credit, debit, or plain number
                // and strip away the characters
                if ( amountTxt.indexOf('+') > -1 ) {
                    amountTxt = amountTxt.substring(2, amountTxt.length());
                }
                else if ( amountTxt.indexOf('$') > -1 ) {
                    amountTxt = amountTxt.substring(1, amountTxt.length());
                }

                DecimalFormat format = new DecimalFormat("0.00");
                // The "0.00" pattern fixes two decimals, so "12.5" becomes "12.50" and "7" becomes
                // "7.00".
                amountTxt = format.format(Float.parseFloat(amountTxt));

                // Dropping the last three characters leaves the whole part, "12" from "12.50".
                // Removing that prefix leaves the separator and the cents, ".50", which is the
                // text put in centsText.
                String dollars = amountTxt.substring(0, amountTxt.length() - 3);
                String cents = amountTxt.replaceFirst(dollars, "");
                String newValue = "$" + amountTxt;
                // Screen readers read the whole row as one value, "$12.50", instead of the split
                // pieces.
                totalRow.setContentDescription(newValue);

                amountText.setText(dollars);
                centsText.setText(cents);
            }

            dateText.setText(dateTxt);

            // check for ctn
            String ctn = null;
            // The ctn title, label and value rows are made visible only when the parsed entry has
            // a non-empty ctn. Otherwise ctnText gets null below and the rows keep their layout
            // visibility.
            if (billingHistoryObject != null && billingHistoryObject.getCtn() != null &&
                    !billingHistoryObject.getCtn().isEmpty()) {
                // Show ctn label
                findViewById(R.id.billingdetails_ctn_title).setVisibility(View.VISIBLE);
                ctnLabelRow.setVisibility(View.VISIBLE);
                ctnValueRow.setVisibility(View.VISIBLE);
                ctn = billingHistoryObject.getCtn();
            }

            if ( descriptionTxt == null || descriptionTxt.isEmpty() ) {
                descriptionTxt = null;
            }

            descriptionText.setText(descriptionTxt);
            ctnText.setText(ctn);
            // typeTxt holds the history row's amountLabel, which is shown here as the balance.
            balanceText.setText(typeTxt);

            // check if taxBreakDowns needs to be shown
            // hide block if list is null or 0
            if (billingHistoryObject != null && billingHistoryObject.getTaxes() != null) {
                List<TaxInfo> taxes = billingHistoryObject.getTaxes();
                // The three tax views are shown for any non-empty list, even if no item below
                // passes the filter. In that case the total text is left unset and the divider
                // keeps its layout state.
                if (taxes.size() > 0) {
                    taxesHeaderRow.setVisibility(View.VISIBLE);
                    taxesContainer.setVisibility(View.VISIBLE);
                    taxesSection.setVisibility(View.VISIBLE);

                    float totalTax = 0;
                    boolean addedTaxItem = false;

                    // Rows are appended in list order, each category followed by its own breakdown
                    // rows. Items with a zero total or an empty name are skipped, and breakdowns
                    // are checked only when their parent category qualifies.
                    for (TaxInfo taxInfo : taxes) {
                        // check that total tax value is not zero and the category is not empty
                        if (Math.signum(taxInfo.getTotalTax()) != 0 && !taxInfo.getTaxCategory().isEmpty()) {
                            LinearLayout taxRow = (LinearLayout) getLayoutInflater().inflate(R.layout.billing_details_list_row, null);
                            TextView category = (TextView) taxRow.findViewById(R.id.billingdetails_row_category);
                            TextView amount = (TextView) taxRow.findViewById(R.id.billingdetails_row_amount);
                            category.setText(taxInfo.getTaxCategory());
                            // The row shows the absolute value in US currency, while totalTax adds
                            // the signed value.
                            amount.setText(currencyFormat.format(Math.abs(taxInfo.getTotalTax())));
                            totalTax += taxInfo.getTotalTax();
                            taxesContainer.addView(taxRow);
                            // only add total if at least one item is shown
                            addedTaxItem = true;

                            List<TaxBreakDown> taxBreakDowns = taxInfo.getTaxBreakDown();
                            if (taxBreakDowns != null && taxBreakDowns.size() > 0) {

                                for (TaxBreakDown breakDown : taxBreakDowns) {
                                    if (Math.signum(breakDown.getTotalTax()) != 0 && !breakDown.getDisplayText().isEmpty()) {
                                        LinearLayout taxRowBreakDown = (LinearLayout) getLayoutInflater().inflate(R.layout.billing_details_list_row, null);
                                        TextView categoryBreakDown = (TextView) taxRowBreakDown.findViewById(R.id.billingdetails_row_category);
                                        TextView amountBreakDown = (TextView) taxRowBreakDown.findViewById(R.id.billingdetails_row_amount);
                                        categoryBreakDown.setText(breakDown.getDisplayText());
                                        amountBreakDown.setText(currencyFormat.format(Math.abs(breakDown.getTotalTax())));

                                        // Breakdown amounts go into the same running total as
                                        // their category, so both are counted. A category of -2.00
                                        // with breakdowns of -1.50 and -0.50 sums to -4.00 and is
                                        // shown as "$4.00". Opposite signs cancel, so 3.00 and
                                        // -1.00 give "$2.00".
                                        totalTax += breakDown.getTotalTax();
                                        taxesContainer.addView(taxRowBreakDown);
                                    }
                                }

                            }
                        }
                    }

                    // The total and its divider are shown only when at least one category row was
                    // added.
                    if (addedTaxItem) {
                        // add summed totaltax value here
                        String localTax = currencyFormat.format(Math.abs(totalTax));
                        totalText.setText(localTax);

                        // make visible the divider
                        totalDivider.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Keys shared with the history list, which fills these extras. EXTRA_TYPE maps to "balance"
     * and carries the balance label.
     */
    public static final String EXTRA_AMOUNT = "amount";
    public static final String EXTRA_TYPE = "balance";
    public static final String EXTRA_DESCRIPTION = "description";
    public static final String EXTRA_DATE = "transactionDate";

    public Locale locale;
    /**
     * Set at construction, before onCreate runs, to a US-English currency instance, so 1.5 formats
     * as "$1.50". The initializer also stores that locale in the locale field.
     */
    public NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(locale = new Locale("en", "US"));
}
