/*
 * Fills the billing details screen once, in onCreate, from the intent that opened it. It first
 * injects dependencies and attaches a BillingDetailsPresenter. Then it reads the amount, balance,
 * description and date from string extras, and a BillingHistory parsed with Gson from a JSON
 * extra. The amount is split into a dollars text and a cents text. The line (ctn) section is shown
 * only when the parsed entry has a non-empty ctn. The taxes section gets one inflated row for each
 * category and breakdown with a nonzero amount and a name, followed by the absolute value of their
 * running sum. If the intent has no extras, the views keep their layout defaults.
 */
package com.cyvivik.acctmgt.feature.billing.details;

import A2.AnalyticsTracker;

import C.ToolbarUtils;

import M2.DateFormatter;

import V0.NotificationClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.GsonBuilder;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.util.BillingHistory;
import com.cyvivik.acctmgt.data.model.response.util.TaxBreakDown;
import com.cyvivik.acctmgt.data.model.response.util.TaxInfo;
import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;

import e3.AppComponent;
import e3.AppComponents;

import g6.EncryptionHelper;

import p3.BillingDetailsPresenter;

import v0.Preconditions;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import f3.ConfigProvider;

/**
 * Billing details screen. Shows the amount, date, description, line and balance of a billing
 * history entry together with its taxes and fees.
 */

public class BillingDetailsActivity extends BaseActivity  {
    //region Variables

    public ImageView backImage;
    public LinearLayout amountLayout;
    public LinearLayout ctnLayout;
    public LinearLayout ctnHeaderLayout;
    public LinearLayout taxHeaderLayout;
    public LinearLayout taxContainer;
    public LinearLayout taxFooterLayout;
    public TextView dollarsText;
    public TextView centsText;
    public TextView totalTaxText;
    public View totalTaxDivider;

    /**
     * Currency rows are formatted with US conventions; for example, 3.5 becomes "$3.50". The code
     * passes absolute values, so no minus sign appears.
     */
    public final NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.US);
    //endregion

    //region Overrides
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackPageView("Billing Details");
        setContentView(2131558489);

        // Inject the dependencies from the application component
        AppComponent component = CricketApplication.appComponent;
        AppComponents appComponents = component.appComponents;
        FirebaseAnalytics analytics = appComponents.firebaseAnalytics;
        Preconditions.checkNotNull(analytics);
        firebaseAnalytics = analytics;
        AnalyticsTracker tracker = appComponents.analyticsTracker;
        Preconditions.checkNotNull(tracker);
        analyticsTracker = tracker;
        sharedPreferencesRepository = (SharedPreferencesRepository) component.sharedPreferencesRepositoryProvider.get();
        encryptionService = (EncryptionService) component.encryptionServiceProvider.get();
        stringsRepositoryWrapper = EncryptionHelper.wrap(component.stringsRepositoryProvider);
        EncryptionHelper.wrap(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = (OnlineAuthenticationService) component.onlineAuthenticationServiceProvider.get();
        AuthService authService = (AuthService) component.authServiceProvider.get();
        EncryptionService presenterEncryptionService = (EncryptionService) component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = (SharedPreferencesRepository) component.sharedPreferencesRepositoryProvider.get();
        ConfigProvider configProvider = (ConfigProvider) component.configProviderProvider.get();
        // The presenter gets five constructor services plus a trailing 0, and its remaining
        // dependencies are assigned as fields before attachPresenter.
        DateFormatter detailsPresenter = new BillingDetailsPresenter(onlineAuthenticationService, authService,
                presenterEncryptionService, preferencesRepository, configProvider, 0);
        detailsPresenter.tempDataRepository = (TempDataRepository) component.tempDataRepositoryProvider.get();
        detailsPresenter.cacheStore = (CacheStore) component.cacheStoreProvider.get();
        detailsPresenter.cmsService = (CmsService) component.cmsServiceProvider.get();
        detailsPresenter.helper = component.provideHelper();
        detailsPresenter.applicationIdentifierService = (ApplicationIdentifierService) component.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = appComponents.firebaseAnalytics;
        Preconditions.checkNotNull(presenterAnalytics);
        detailsPresenter.firebaseAnalytics = presenterAnalytics;
        // The switch is on the constant 0, so it always takes the default branch, and both
        // branches set baseView to this activity.
        switch (0) {
            case 1:
                detailsPresenter.baseView = this;
                break;
            default:
                detailsPresenter.baseView = this;
                break;
        }
        attachPresenter(detailsPresenter);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(2131558438);
        
        backImage = (ImageView) findViewById(R.id.image_view_back);
        ToolbarUtils.applyStyle(0, backImage);
        // The back image gets a NotificationClickListener built with this activity and the integer
        // 13.
        backImage.setOnClickListener(new NotificationClickListener(this, 13));

        amountLayout = (LinearLayout) findViewById(R.id.linear_details_amount);
        // The dollars and cents texts are looked up inside amountLayout rather than in the whole
        // activity.
        dollarsText = (TextView) amountLayout.findViewById(R.id.text_dollars);
        centsText = (TextView) amountLayout.findViewById(R.id.text_cents);
        ctnLayout = (LinearLayout) findViewById(R.id.linear_layout_ctn);
        ctnHeaderLayout = (LinearLayout) findViewById(R.id.text_label_ctn);
        taxHeaderLayout = (LinearLayout) findViewById(R.id.linear_header_taxes_fees);
        taxContainer = (LinearLayout) findViewById(R.id.linear_taxes_fees_body);
        taxFooterLayout = (LinearLayout) findViewById(R.id.linear_taxes_fees_footer);
        totalTaxDivider = findViewById(R.id.view_total_taxes_fees);
        totalTaxText = (TextView) findViewById(R.id.text_total_taxes_fees);

        String amount = "";
        String billHistoryJson = "";
        Bundle extras = getIntent().getExtras();
        // Every field below is filled only when extras are present; otherwise the initial empty
        // strings are left unused.
        if ( extras != null )
        {
            amount = extras.getString("amount");
            String balance = extras.getString("balance");
            String description = extras.getString("description");
            String date = extras.getString("transactionDate");
            billHistoryJson = getIntent().getStringExtra("BillHistoryObjectAsString");
            // A null or missing JSON extra gives a null bh, which is why every use of bh below
            // checks it first.
            BillingHistory bh = (BillingHistory) new GsonBuilder().create().fromJson(billHistoryJson, BillingHistory.class);

            if (amount != null) {
                // If the amount contains a '+', the first two characters are dropped. For example,
                // "+$5" becomes "5". Otherwise a '$' anywhere in the amount drops only the first
                // character, so "$12.50" becomes "12.50".
                if (amount.indexOf('+') > -1) {
                    amount = amount.substring(2, amount.length());
                } else if(amount.indexOf('$') > -1){
                    amount = amount.substring(1, amount.length());
                }

                DecimalFormat df = new DecimalFormat("0.00");
                // After stripping, the amount must parse as a float, or parseFloat throws a
                // NumberFormatException. An empty string also throws. For example, "12.5" is
                // formatted as "12.50".
                String numberAsString = df.format(Float.parseFloat(amount));
                // The dollars part is everything except the last three characters, which are the
                // separator and two decimals. For example, "12.50" gives "12".
                String dollars = numberAsString.substring(0, numberAsString.length() - 3);
                // The first match of the dollars text is removed, leaving the separator and cents.
                // For example, "12.50" gives ".50".
                String cents = numberAsString.replaceFirst(dollars, "");

                // The whole formatted amount goes into the content description, so it is read out
                // as a single value rather than as two separate texts.
                amountLayout.setContentDescription("$" + numberAsString);
                dollarsText.setText(dollars);
                centsText.setText(cents);

            }

            TextView dateText = (TextView) findViewById(R.id.text_date);
            dateText.setText(date);

            String ctn = null;
            // The details header, line layout and line header are made visible only for a
            // non-empty ctn. Otherwise ctn stays null, and the ctn text is cleared below.
            if(bh != null && bh.getCtn() != null && !bh.getCtn().isEmpty())
            {
                findViewById(R.id.text_label_details_header).setVisibility(View.VISIBLE);
                ctnLayout.setVisibility(View.VISIBLE);
                ctnHeaderLayout.setVisibility(View.VISIBLE);
                ctn = bh.getCtn();
            }

            TextView descriptionText = (TextView) findViewById(R.id.text_description);

            // A null or empty description clears the text, so no stale value is left behind.
            if ((description != null) && (!description.isEmpty()))
            {
                descriptionText.setText(description);
            }
            else
            {
                descriptionText.setText(null);
            }

            TextView ctnText = (TextView) findViewById(R.id.text_ctn);
            TextView balanceText = (TextView) findViewById(R.id.text_ending_balance);

            ctnText.setText(ctn);
            balanceText.setText(balance);

            if(bh != null && bh.getTaxes() != null)
            {
                List<TaxInfo> taxes = bh.getTaxes();
                // An empty tax list leaves the header, body and footer in their layout state. Any
                // non-empty list makes all three visible, even if every entry is filtered out
                // below.
                if(taxes.size() > 0)
                {
                    TextView taxCategoryText;
                    TextView taxCategoryAmountText;
                    LinearLayout linearLayout;
                    float totalTax = 0.0F;
                    boolean taxFound = false;
                    taxHeaderLayout.setVisibility(View.VISIBLE);
                    taxContainer.setVisibility(View.VISIBLE);
                    taxFooterLayout.setVisibility(View.VISIBLE);

                    for(TaxInfo taxType : taxes)
                    {
                        // A row is inflated for each category before the filter, so skipped
                        // categories are never added to the container.
                        linearLayout = (LinearLayout) getLayoutInflater().inflate(2131559039, null);
                        taxCategoryText = (TextView) linearLayout.findViewById(R.id.text_tax_category_description);
                        taxCategoryAmountText = (TextView) linearLayout.findViewById(R.id.text_tax_category_amount);

                        //Only a tax category with a nonzero total and a name is shown, together with its break down
                        if (Math.signum(taxType.getTotalTax()) == 0 || taxType.getTaxCategory().isEmpty()) {
                            // A skipped category adds nothing to the total and does not set
                            // taxFound.
                            continue;
                        }
                        taxCategoryText.setText(taxType.getTaxCategory());
                        // The category row shows the absolute amount. For example, -3.5 is shown
                        // as "$3.50", but the signed value is what gets added to totalTax.
                        taxCategoryAmountText.setText(formatter.format(Math.abs(taxType.getTotalTax())));
                        totalTax += taxType.getTotalTax();
                        // Each category row is added before its breakdown rows, so breakdowns
                        // appear directly under their category.
                        taxContainer.addView(linearLayout);

                        List<TaxBreakDown> taxBreakDowns = taxType.getTaxBreakDown();
                        LinearLayout extraLayout;

                        // A null or empty breakdown list adds only the category row.
                        if(taxBreakDowns != null && taxBreakDowns.size() > 0)
                        {
                            TextView taxBreakDownDisplayText;
                            TextView taxBreakDownAmountText;

                            for (TaxBreakDown taxBreakDown : taxBreakDowns)
                            {
                                //Tax break down total should not be 0 and the display Text should exist
                                extraLayout = (LinearLayout) getLayoutInflater().inflate(2131559039, null);
                                taxBreakDownDisplayText = (TextView) extraLayout.findViewById(R.id.text_tax_category_description);
                                taxBreakDownAmountText = (TextView) extraLayout.findViewById(R.id.text_tax_category_amount);
                                // A breakdown row is added only when its total is nonzero and its
                                // display text is non-empty. Its signed amount is then added to
                                // the same running totalTax as the category totals.
                                if (Math.signum(taxBreakDown.getTotalTax()) != 0 && !taxBreakDown.getDisplayText().isEmpty()) {
                                    taxBreakDownDisplayText.setText(taxBreakDown.getDisplayText());
                                    taxBreakDownAmountText.setText(formatter.format(Math.abs(taxBreakDown.getTotalTax())));
                                    totalTax += taxBreakDown.getTotalTax();
                                    taxContainer.addView(extraLayout);
                                }
                            }

                        }

                        // This is reached only by a category that passed the filter, so taxFound
                        // means at least one category row was added.
                        taxFound = true;

                    }
                    // The total text and divider are shown only when some category passed. If none
                    // did, the footer is visible but the total is left unset.
                    if(taxFound)
                    {
                        // The absolute value of the running sum is shown. For example, category
                        // totals of 2.00 and -0.50 with no breakdowns give 1.5, shown as "$1.50".
                        String total = formatter.format(Math.abs(totalTax));
                        totalTaxText.setText(total);
                        totalTaxDivider.setVisibility(View.VISIBLE);
                    }

                }
            }
        }
    }

}
