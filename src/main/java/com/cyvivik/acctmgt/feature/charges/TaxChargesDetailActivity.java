/*
 * Shows the tax and fee breakdown passed in the launching intent. onCreate wires a
 * BasePaymentPresenter from the application component as this screen's payment lifecycle and
 * installs a text title in the action bar. It then reads the tax component list, a detail flag and
 * a total from the extras. The list and total are shown only when the list is non-empty and the
 * parsed total is nonzero; otherwise the whole tax container is hidden.
 */
package com.cyvivik.acctmgt.feature.charges;

import accessibility.ContentDescriptionDelegate;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tour.AuthRepository;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;

import analytics.AnalyticsTracker;
import app.auth.BasePaymentPresenter;
import app.di2.ViewModelComponent;
import dependency.DependencyProvider;
import app.listener.ClickDispatcher;
import session.SessionStore;
import tax.charges.TaxChargesAdapter;

import java.util.ArrayList;

public class TaxChargesDetailActivity extends BaseActivity {

    public final TaxChargesDetailActivity activity = this;

    public RecyclerView taxList;
    public LinearLayout taxContainer;
    public TextView totalLabel;
    public TextView totalAmount;
    /**
     * Created only when taxes are shown; it stays null when the container is hidden.
     */
    public TaxChargesAdapter taxAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Tax Charges Details");
        setContentView(R.layout.activity_payment_history_tax_detail);

        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        // An AuthRepository instance is used as this screen's presenter, and only the shared
        // BasePaymentPresenter fields are set on it here.
        BasePaymentPresenter chargesPresenter = new AuthRepository(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, 4);
        chargesPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        chargesPresenter.cmsService = component.cmsServiceProvider.get();
        chargesPresenter.paymentsService = component.paymentsServiceProvider.get();
        chargesPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        chargesPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        chargesPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        chargesPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        // The presenter is held only through the inherited paymentLifecycle field, and this class
        // keeps no typed reference to it.
        paymentLifecycle = chargesPresenter;
        chargesPresenter.view = this;

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // setCustomView inflates this layout into the action bar, which is why action_bar_title
        // can be found right after.
        actionBar.setCustomView(R.layout.action_bar_text_title);

        TextView titleText = findViewById(R.id.action_bar_title);
        // The title is made focusable and given a click handler and an accessibility delegate, so
        // it works as a control rather than plain text.
        titleText.setFocusable(true);
        FS.setAccessibilityDelegate(titleText, new ContentDescriptionDelegate());
        titleText.setOnClickListener(new ClickDispatcher(this, 28));

        taxList = findViewById(R.id.payment_history_detail_tax_list);
        taxContainer = findViewById(R.id.payment_history_detail_tax_container);
        totalLabel = findViewById(R.id.total_tax_label);
        totalAmount = findViewById(R.id.payment_history_tax_total);

        // There is no null check here, so the intent must carry extras or the getBoolean call
        // throws NullPointerException.
        Bundle extras = getIntent().getExtras();

        boolean isDetailedTaxDisplayRequired = extras.getBoolean("isDetailedTaxDisplayRequired");
        // A missing key gives null, which takes the hidden branch below; otherwise the raw list
        // goes straight to TaxChargesAdapter.
        ArrayList taxComponentsParcelable = extras.getParcelableArrayList("taxComponents");
        // totalTax must be present and numeric when the list is non-empty, because a missing value
        // becomes "$null", which parseFloat rejects with NumberFormatException.
        String totalTaxesStr = "$" + extras.getString("totalTax");
        String stringToParseFloat;
        if (taxComponentsParcelable != null && !taxComponentsParcelable.isEmpty()) {
            // Strips the first character, so totalTax "12.50" becomes "$12.50" for display and
            // "12.50" for parsing.
            if (totalTaxesStr != null && totalTaxesStr.indexOf('$') > -1) {
                stringToParseFloat = totalTaxesStr.substring(1);
            } else {
                stringToParseFloat = totalTaxesStr;
            }
            // Only the sign of the total matters: 12.5 gives 1.0 and shows the list, 0.00 gives 0
            // and hides the container, and -3 gives -1.0 and is shown as well.
            if (Math.signum(Float.parseFloat((stringToParseFloat != null ? stringToParseFloat : "0"))) != 0) {
                taxContainer.setVisibility(View.VISIBLE);
                taxList.setVisibility(View.VISIBLE);
                taxAdapter = new TaxChargesAdapter(this, taxComponentsParcelable, isDetailedTaxDisplayRequired);
                // LinearLayoutManager defaults to vertical, so tax rows stack one under another,
                // each built by the adapter with the detail flag.
                taxList.setLayoutManager(new LinearLayoutManager(activity));
                taxList.setAdapter(taxAdapter);
                // Only the label gets a spoken description, while the amount keeps its
                // '$'-prefixed text.
                totalLabel.setContentDescription("Total Taxes & Fees");
                totalAmount.setText(totalTaxesStr);
            } else {
                taxContainer.setVisibility(View.GONE);
            }
        } else {
            // Reached for a null or empty taxComponents list, before the total is read or parsed.
            taxContainer.setVisibility(View.GONE);
        }
    }
}
