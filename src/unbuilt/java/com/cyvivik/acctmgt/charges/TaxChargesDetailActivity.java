/*
 * Shows a breakdown of taxes and fees that arrives in the launching intent's extras. onCreate
 * builds a TaxChargesPresenter from the application component and attaches this activity as its
 * view. It then sets up a one-button action bar whose button returns RESULT_OK and reads the tax
 * sections, a detail flag and the total from the extras. When there are sections and the total is
 * not zero, the sections go to a TaxChargesAdapter in a vertical list and the total is shown with
 * a leading dollar sign; otherwise the whole detail container is hidden.
 */
package com.cyvivik.acctmgt.charges;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;

import shared.account.core.accessibility.AccessibilityDelegate;
import shared.account.core.analytics.tracking.AnalyticsTracker;
import shared.account.core.charges.TaxChargesAdapter;
import shared.account.core.charges.TaxChargesPresenter;
import shared.account.core.charges.TaxChargesView;
import shared.account.core.di.AppComponent;
import shared.account.core.di.store.SessionStore;

import dagger.internal.DoubleCheck;

import java.util.List;

/**
 * Activity to display detailed taxes and fees
 */

public class TaxChargesDetailActivity extends BaseActivity implements TaxChargesView {
    public RecyclerView taxRecyclerView;
    public LinearLayout taxDetailContainer;
    public TextView totalTaxText;
    public TextView taxLabelText;
    public RecyclerView.Adapter taxAdapter;
    public TaxChargesPresenter presenter;
    /**
     * Holds the activity itself as a Context, which is used below to build the list's
     * LinearLayoutManager.
     */
    public Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tax_charges);

        // Resolve dependencies from the application component
        AppComponent component = (AppComponent) CricketApplication.component;
        analyticsTracker = AnalyticsTracker.create(component.applicationModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsRepository = DoubleCheck.lazy(component.stringsRepositoryProvider);
        DoubleCheck.lazy(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        // The presenter gets four services through its constructor and four more fields from the
        // component. All of them are set before it is registered with the base class and attached,
        // so it is complete when it is handed over.
        TaxChargesPresenter taxChargesPresenter = new TaxChargesPresenter(authService, encryptionService, preferencesRepository, sessionStore);
        taxChargesPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        taxChargesPresenter.presenterDependency = component.presenterDependencyProvider.get();
        taxChargesPresenter.presenterConfig = component.presenterConfigProvider.get();
        taxChargesPresenter.presenterResources = component.createPresenterResources();
        presenter = taxChargesPresenter;
        super.setPresenter(taxChargesPresenter);
        presenter.attachView(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.one_button_action_bar);

        TextView closeBtn = findViewById(R.id.button);
        closeBtn.setFocusable(true);
        InstrumentInjector.setAccessibilityDelegate(closeBtn, new AccessibilityDelegate());
        closeBtn.setOnClickListener(new TextView.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                navigate(ResultCode.END);
            }
        });

        taxRecyclerView = findViewById(R.id.tax_sections_recycler);
        taxDetailContainer = findViewById(R.id.tax_detail_recycler_container);
        taxLabelText = findViewById(R.id.taxes_fees_label);
        totalTaxText = findViewById(R.id.total_taxes_fees);
        Bundle args = getIntent().getExtras();

        // A missing flag reads as false, because Bundle.getBoolean defaults to false.
        boolean taxDetail = args.getBoolean("isDetailedTaxDisplayRequired");
        List taxesSection = args.getParcelableArrayList("taxComponents");
        // The total always carries a "$" prefix here, so the extra must hold a plain decimal
        // number for the check below to parse it.
        String taxCharge = "$" + args.getString("totalTax");

        // Hides the detail when there are no sections or the total is zero. For totalTax "12.50",
        // the text "$12.50" loses its first character, parses to 12.5 and signum gives 1.0, so the
        // list is shown; "0.00" gives signum 0 and the container is hidden.
        if (taxesSection == null || taxesSection.isEmpty() ||
                Math.signum(Float.parseFloat(taxCharge == null ? "0" : taxCharge.indexOf('$') > -1 ? taxCharge.substring(1, taxCharge.length()) : taxCharge)) == 0 ) {
            taxDetailContainer.setVisibility(View.GONE);
        } else {
            taxDetailContainer.setVisibility(View.VISIBLE);
            taxRecyclerView.setVisibility(View.VISIBLE);

            // The detail flag is passed to the adapter together with the section list.
            taxAdapter = new TaxChargesAdapter(this, taxesSection, taxDetail);
            taxRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            taxRecyclerView.setAdapter(taxAdapter);

            // The label's spoken description is a fixed English string, and the total is shown
            // exactly as built above, dollar sign included.
            taxLabelText.setContentDescription("Total Taxes & Fees");
            totalTaxText.setText(taxCharge);
        }
    }
}
