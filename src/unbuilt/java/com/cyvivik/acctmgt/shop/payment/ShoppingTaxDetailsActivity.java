/*
 * Shows the tax breakdown and total for the order preview cached in TempDataRepository. onCreate
 * wires the presenter, then takes the total-paid label from the launching intent and the taxes and
 * balance total from the cached response. Service taxes and sales taxes each fill their own
 * RecyclerView through a TaxRowAdapter. The close button finishes with RESULT_OK through
 * navigateBack. The question icon opens a link from string resources with an ACTION_VIEW intent.
 */
package com.cyvivik.acctmgt.shop.payment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.Shop.OrderTaxes;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.views.v2.toolbar.ShoppingToolbar;

import app.internal.core.accessibility.AccessibilityDelegate;
import app.internal.core.analytics.tracking.AnalyticsTracker;
import app.internal.core.di.AppComponent;
import app.internal.core.di.session.SessionStore;
import app.internal.core.shop.payment.ShoppingTaxDetailsPresenter;
import app.internal.core.shop.payment.ShoppingTaxDetailsView;
import app.internal.core.shop.payment.TaxRowAdapter;

import f.c.a;

public class ShoppingTaxDetailsActivity extends BaseActivity implements ShoppingTaxDetailsView {

    public TempDataRepository tempDataRepository;
    /**
     * Caption for the total row, written to the screen as is.
     */
    public String totalPaidLabel = "Total Paid";
    /**
     * Replaced with "$" plus the preview balance total when one exists. For example, a total of
     * 45.99 becomes "$45.99". It is displayed only when order taxes are present.
     */
    public String totalAmount = "$0.00";
    /**
     * Stays null when the cached preview, its data or its taxes are missing. That sends the
     * display down the no-taxes branch.
     */
    public OrderTaxes orderTaxes;
    public ShoppingTaxDetailsPresenter presenter;
    public Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_tax_details);

        // Manual member injection from the application component.
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsTracker.create(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = a.a(component.stringsRepositoryProvider);
        a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        ShopService shopService = component.shopServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        StringsRepository stringsRepository = component.stringsRepositoryProvider.get();
        TempDataRepository dataRepository = component.tempDataRepositoryProvider.get();
        // The presenter's services come through the constructor and its other dependencies by
        // field assignment. All are set before it is attached to the base class and bound to this
        // view.
        ShoppingTaxDetailsPresenter taxDetailsPresenter = new ShoppingTaxDetailsPresenter(authService, shopService,
                encryptionService, preferencesRepository, sessionStore, dataRepository);
        taxDetailsPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        taxDetailsPresenter.baseDependency = component.baseDependencyProvider.get();
        taxDetailsPresenter.cmsService = component.cmsServiceProvider.get();
        taxDetailsPresenter.presenterHelper = component.createPresenterHelper();
        presenter = taxDetailsPresenter;
        // The activity keeps its own reference to the cached data, which it reads below without
        // going through the presenter.
        tempDataRepository = component.tempDataRepositoryProvider.get();
        super.attachPresenter(presenter);
        presenter.attachView(this);

        ShoppingToolbar toolbar = findViewById(R.id.shoptoolbar);
        ImageView close = toolbar.getShoppingToolbarCloseButton();
        InstrumentInjector.setAccessibilityDelegate( close, new AccessibilityDelegate(""));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RESULT_OK is set before navigating back with the BACK code.
                setResult(RESULT_OK);
                navigateBack(ResultCode.BACK);
            }
        });
        ImageView billingQuestionIcon = findViewById(R.id.shopping_billing_question_info);
        billingQuestionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link target is a string resource. It is opened through startScreen with
                // NO_CODE, so no result is expected.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.shopping_billing_question_link)));
                startScreen(intent, ResultCode.NO_CODE);
            }
        });

        RecyclerView serviceTaxRecyclerView  = findViewById(R.id.taxRecyclerView);
        RecyclerView salesTaxRecyclerView  = findViewById(R.id.salesRecyclerView);
        LinearLayout taxesContainer = findViewById(R.id.taxes_container);
        TextView totalAmountlabel = findViewById(R.id.taxDetailsTotalAmount);

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // Only extras that carry "totalPaid" replace the "Total Paid" default.
            totalPaidLabel = intent.getExtras().getString("totalPaid", totalPaidLabel);
        }

        // Each level of the cached response is null-checked. Any missing level leaves orderTaxes
        // null and totalAmount at "$0.00".
        if (tempDataRepository != null && tempDataRepository.getOrderPreviewCreateResponse() != null
                && tempDataRepository.getOrderPreviewCreateResponse().getData() != null) {
            orderTaxes = tempDataRepository.getOrderPreviewCreateResponse().getData().getOrderTaxes();
            if (tempDataRepository.getOrderPreviewCreateResponse().getData().getBalance() != null && tempDataRepository.getOrderPreviewCreateResponse().getData().getBalance().getTotal() != null) {
                totalAmount = "$" + tempDataRepository.getOrderPreviewCreateResponse().getData().getBalance().getTotal();
            }

        }

        TextView totalPaidTextView = findViewById(R.id.shopping_device_total_payment);
        totalPaidTextView.setText(totalPaidLabel);
        String totalAmountText;
        if (orderTaxes != null) {
            // The container is shown when either list is non-null, even an empty one. An empty
            // list gets no adapter, so its RecyclerView stays blank.
            if (orderTaxes.getServiceTax() != null || orderTaxes.getSalesTax() != null) {
                taxesContainer.setVisibility(View.VISIBLE);
            } else {
                taxesContainer.setVisibility(View.GONE);
            }
            if (orderTaxes.getServiceTax() != null && !orderTaxes.getServiceTax().isEmpty()) {

                // Each list gets its own adapter and a vertical LinearLayoutManager, and each is
                // set up only when it has entries.
                TaxRowAdapter adapter = new TaxRowAdapter(this,orderTaxes.getServiceTax());
                serviceTaxRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                serviceTaxRecyclerView.setAdapter(adapter);

            }
            if (orderTaxes.getSalesTax() != null && !orderTaxes.getSalesTax().isEmpty()) {

                TaxRowAdapter adapter = new TaxRowAdapter(this,orderTaxes.getSalesTax());
                salesTaxRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                salesTaxRecyclerView.setAdapter(adapter);



            }
            // With taxes present, the total read from the preview balance is shown, or "$0.00" if
            // there was none.
            totalAmountText = totalAmount;

        } else {
            taxesContainer.setVisibility(View.GONE);
            // Without order taxes the total is always "$0.00".
            totalAmountText = "$0.00";
        }
        totalAmountlabel.setText(totalAmountText);


    }
}
