/*
 * Shows the tax breakdown of the current shop order by reading the order preview response held in
 * TempDataRepository. It fills two RecyclerViews, one with service taxes and one with sales taxes,
 * each through a TaxInfoAdapter, and shows a total label and a total amount. During onCreate it
 * pulls the analytics, preferences and encryption fields and the services from the application
 * component, builds an AutoPayPresenter, registers it through setPaymentLifecycle and attaches
 * itself as the tax-details view. The toolbar close button is routed to a ShopCardClickListener.
 */
package com.cyvivik.acctmgt.feature.shop.payment;

import analytics.AnalyticsTracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.Shop.OrderTaxes;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.di2.ViewModelComponent;

import autopay.AutoPayPresenter;

import shoppayment.ShoppingTaxDetailsView;
import shoppayment.TaxInfoAdapter;

import com.google.common.base.Preconditions;
import dependency.DependencyProvider;
import session.SessionStore;
import accessibility.AccessibilityDelegate;
import shopcard.ShopCardClickListener;

public class ShoppingTaxDetailsActivity extends BaseActivity implements ShoppingTaxDetailsView {

    /**
     * Built and wired in onCreate; the activity attaches itself to it as the tax-details view.
     */
    public AutoPayPresenter presenter;
    public final ShoppingTaxDetailsActivity activity = this;
    /**
     * Label for the total row; onCreate replaces it with the intent's "totalPaid" extra when one
     * is present.
     */
    public String totalPaid = "Total Paid";
    /**
     * Shown amount, left at "$0.00" unless the preview balance has a total; the total is appended
     * to a dollar sign as it converts to text, with no further formatting.
     */
    public String total = "$0.00";
    /**
     * Taxes taken from the preview response; stays null when any step of that lookup is missing,
     * which sends onCreate to the branch that hides the tax views.
     */
    public OrderTaxes orderTaxes;
    public TempDataRepository tempDataRepository;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startFsPage("Shop Tax Details");

        setContentView(R.layout.activity_shop_tax_details);

        // Inject dependencies from the application component
        ViewModelComponent component = CricketApplication.component;
        // Preconditions.checkNotNull throws NullPointerException on a null provider result, so
        // onCreate stops here instead of storing null in the base analytics fields.
        FirebaseAnalytics analytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(analytics);
        firebaseAnalytics = analytics;
        AnalyticsTracker tracker = component.analyticsTrackerProvider.get();
        Preconditions.checkNotNull(tracker);
        analyticsTracker = tracker;
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        // The strings repository is wrapped lazily and is not fetched from its provider until
        // first asked for.
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        ShopService shopService = (ShopService) component.shopServiceProvider.get();
        EncryptionService encryption = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore configProvider = component.sessionStoreProvider.get();
        StringsRepository strings = component.stringsRepositoryProvider.get();
        TempDataRepository tempData = component.tempDataRepositoryProvider.get();
        // After construction the presenter gets the remaining collaborators as plain field
        // assignments, all done before it is registered and given its view.
        AutoPayPresenter autoPayPresenter = new AutoPayPresenter(onlineAuthService, authService, shopService, encryption, preferences, configProvider, tempData);
        autoPayPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        autoPayPresenter.cacheStore = component.cacheStoreProvider.get();
        autoPayPresenter.cmsService = component.cmsServiceProvider.get();
        autoPayPresenter.networkUtils = component.networkUtils();
        autoPayPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(presenterAnalytics);
        autoPayPresenter.firebaseAnalytics = presenterAnalytics;
        presenter = autoPayPresenter;
        tempDataRepository = component.tempDataRepositoryProvider.get();

        // The presenter is registered with the base activity before the view is attached to it.
        setPaymentLifecycle(presenter);

        presenter.setTaxDetailsView(this);

        CricketLightToolbar toolbar = (CricketLightToolbar) this.findViewById(R.id.toolbar);
        View nagivationButton = toolbar.getLightToolbarCloseButton();
        FS.setAccessibilityDelegate(nagivationButton, new AccessibilityDelegate());
        // Close clicks are delegated to ShopCardClickListener with this activity and the value 7.
        nagivationButton.setOnClickListener(new ShopCardClickListener(this, 7));

        RecyclerView serviceTaxListView = findViewById(R.id.service_taxes_list);
        RecyclerView salesTaxListView = findViewById(R.id.sales_taxes_list);
        LinearLayout taxesContainer = findViewById(R.id.tax_views_container);
        TextView totalView = findViewById(R.id.taxes_total_txt);

        Intent intent = getIntent();
        // Only an intent whose extras carry a label replaces the default label.
        if (intent != null && intent.getExtras() != null) {
            totalPaid = intent.getExtras().getString("totalPaid", totalPaid);
        }

        // Each link of the preview response chain is null-checked. If any link is missing,
        // orderTaxes stays null and total keeps "$0.00".
        if (tempDataRepository != null && tempDataRepository.getOrderPreviewCreateResponse() != null
                && tempDataRepository.getOrderPreviewCreateResponse().getData() != null) {
            orderTaxes = tempDataRepository.getOrderPreviewCreateResponse().getData().getOrderTaxes();

            // Balance and total are checked separately from the taxes, so orderTaxes can be set
            // while the total stays at its default.
            if (tempDataRepository.getOrderPreviewCreateResponse().getData().getBalance() != null &&
                    tempDataRepository.getOrderPreviewCreateResponse().getData().getBalance().getTotal() != null) {
                total = "$" + tempDataRepository.getOrderPreviewCreateResponse().getData().getBalance().getTotal();
            }
        }

        TextView totalPaidTextView = (TextView) this.findViewById(R.id.total_paid_txt);
        totalPaidTextView.setText(totalPaid);

        if (orderTaxes != null) {
            // Either list being non-null shows the container, even when empty. For example, an
            // empty service list with a null sales list shows the container, but neither
            // RecyclerView gets an adapter.
            taxesContainer.setVisibility(orderTaxes.getServiceTax() != null || orderTaxes.getSalesTax() != null
                    ? View.VISIBLE : View.GONE);

            // A null or empty list leaves its RecyclerView without a layout manager or adapter, so
            // it shows nothing.
            if (orderTaxes.getServiceTax() != null && !orderTaxes.getServiceTax().isEmpty()) {
                final TaxInfoAdapter serviceTaxInfoAdapter = new TaxInfoAdapter(this, orderTaxes.getServiceTax());
                // The activity field refers to this same activity.
                serviceTaxListView.setLayoutManager(new LinearLayoutManager(activity));
                serviceTaxListView.setAdapter(serviceTaxInfoAdapter);
            }
            if (orderTaxes.getSalesTax() != null && !orderTaxes.getSalesTax().isEmpty()) {
                final TaxInfoAdapter salesTaxInfoAdapter = new TaxInfoAdapter(this, orderTaxes.getSalesTax());
                salesTaxListView.setLayoutManager(new LinearLayoutManager(activity));
                salesTaxListView.setAdapter(salesTaxInfoAdapter);
            }
            // The computed total appears only when taxes exist; without them the amount is forced
            // back to "$0.00" whatever the balance held.
            totalView.setText(total);
        } else {
            taxesContainer.setVisibility(View.GONE);
            totalView.setText("$0.00");
        }

    }

}
