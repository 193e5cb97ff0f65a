/*
 * Shows the signed-in account's billing history as a list of tappable rows and opens a detail
 * screen for any row. onCreate builds a presenter from the application's dependency component and
 * attaches this activity as its view. It then starts a load at once by showing progress and
 * subscribing the token and error consumers to a token request. Those consumers drive the
 * presenter, which calls back into clearEntries, addHistoryEntry, hideRetryButton and
 * showLoadError. The firstEntry flag is the list state shared between clearEntries and
 * addHistoryEntry, and tapping a row hands its strings to the details activity as intent extras.
 */
package com.cyvivik.acctmgt.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.billing.details.BillingDetailsActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import lib.common.ui.helpers.ViewUtils;
import lib.accounts.core.analytics.tracking.AnalyticsTracker;
import lib.accounts.core.billing.BillingHistoryErrorConsumer;
import lib.accounts.core.billing.BillingHistoryPresenter;
import lib.accounts.core.billing.BillingHistoryTokenConsumer;
import lib.accounts.core.billing.BillingHistoryView;
import lib.accounts.core.di.AppComponent;
import lib.accounts.core.di.session.SessionStore;
import support.inject.DependencyWrapper;

public class BillingHistoryActivity extends BaseActivity implements BillingHistoryView {

    /**
     * Set in onCreate before any view callback can fire; the retry listener reads it at click
     * time, not when the listener is created.
     */
    public BillingHistoryPresenter presenter;

    public LinearLayout historyContainer;
    public CricketButton retryButton;
    public TextView backLabel;
    /**
     * Holds the activity so the row click listener inside addHistoryEntry can build its Intent
     * without qualifying the outer instance.
     */
    public Context context = this;

    /**
     * True while the list holds no entries, so the next entry is added without a divider;
     * addHistoryEntry clears it and clearEntries sets it back.
     */
    public boolean firstEntry = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.billing_history_activity);

        AppComponent component = (AppComponent) CricketApplication.component;
        analyticsTracker = AnalyticsTracker.create(component.trackerSourceProvider);
        preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        deferredService = DependencyWrapper.wrap(component.deferredServiceProvider);
        DependencyWrapper.wrap(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        PaymentsService paymentsService = component.paymentsServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        BillingHistoryPresenter historyPresenter = new BillingHistoryPresenter(authService, encryptionService,
                sharedPreferencesRepository, sessionStore, paymentsService, tempDataRepository);
        historyPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        historyPresenter.resources = component.resourcesProvider.get();
        historyPresenter.configuration = component.configurationProvider.get();
        historyPresenter.requestHelper = component.createRequestHelper();
        presenter = historyPresenter;
        // The view must be attached before the initial load at the end of onCreate, which calls
        // showProgress through the presenter's view field.
        historyPresenter.attachView(this);
        super.registerPresenter(presenter);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        actionBar.setCustomView(R.layout.billing_history_custom_action_bar_layout);

        backLabel = (TextView) findViewById(R.id.billinghistory_back_label);
        ViewUtils.prepareBackLabel(backLabel);
        // RESULT_OK is set before finishing so the calling screen receives a result together with
        // the back transition.
        backLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                BillingHistoryActivity.this.finishWithTransition(ResultCode.BACK);
            }
        });
        historyContainer = (LinearLayout) findViewById(R.id.billinghistory_list);
        retryButton = (CricketButton) findViewById(R.id.billinghistory_retry_button);
        ViewUtils.prepareRetryButton(retryButton);
        // Retry goes through loadBillingHistory, while the first load at the end of onCreate
        // writes out the token subscription itself.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.loadBillingHistory();
            }
        });

        // show progress, then request a token; the consumers handle the result
        BillingHistoryPresenter loadingPresenter = presenter;
        // The subscription is added to the presenter's disposables, which ties it to the presenter
        // registered above. The transformer is applied before subscribing, and success and failure
        // go to the two consumer objects, which both hold the presenter.
        loadingPresenter.view.showProgress();
        loadingPresenter.disposables.add(loadingPresenter.authService.generateToken()
                .compose(loadingPresenter.transformer)
                .subscribe(new BillingHistoryTokenConsumer(loadingPresenter),
                        new BillingHistoryErrorConsumer(loadingPresenter)));
    }

    @Override
    public void clearEntries() {
        // Resetting firstEntry means the first entry of a reload is added without a leading
        // divider.
        historyContainer.removeAllViews();
        firstEntry = true;
    }

    @Override
    public void hideRetryButton() {
        retryButton.setVisibility(View.GONE);
    }

    @Override
    public void addHistoryEntry(final String transactionDate, final String amount, final String description, final String type, final String amountLabel, final String fullObjectString) {
        if (!firstEntry) {
            View divider = new View(this);
            // Full width and 2 tall; LayoutParams sizes are raw pixels, so the divider's thickness
            // does not scale with screen density.
            divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
            divider.setBackgroundColor(getResources().getColor(R.color.Cricket_Grey));
            historyContainer.addView(divider, 0);
        }

        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null root, so layout_ attributes on the layout's root element are not
        // applied, and addView uses the container's default layout params.
        LinearLayout entryLl = (LinearLayout) inflater.inflate(R.layout.billing_history_list_entry,null);
        TextView entryDateTv = (TextView) entryLl.findViewById(R.id.billinghistory_entry_date);
        TextView entryAmountTv = (TextView) entryLl.findViewById(R.id.billinghistory_entry_amount);
        TextView entryDescriptionTv = (TextView) entryLl.findViewById(R.id.billinghistory_entry_description);
        TextView entryBalanceTv = (TextView) entryLl.findViewById(R.id.billinghistory_entry_balance);
        RelativeLayout duecontainer = (RelativeLayout) entryLl.findViewById(R.id.billinghistory_duecontainer);

        String displayDescription;
        // Only the first line is shown in the list, so "Plan renewal\nAuto pay" displays "Plan
        // renewal". A description with no newline, or one that starts with a newline (index 0), is
        // shown whole. The full text still goes to the details screen.
        if ( description != null && description.indexOf('\n') > 0 )
        {
             displayDescription = description.split("\n")[0];
        }
        else
        {
            displayDescription = description;
        }

        entryDateTv.setText(transactionDate);
        entryAmountTv.setText(amount);
        entryDescriptionTv.setText(displayDescription);
        entryBalanceTv.setText(amountLabel);

        // Amounts containing a '+' are drawn green; others keep the color from the layout. amount
        // must be non-null here.
        if( amount.contains("+")){
        entryAmountTv.setTextColor(getResources().getColor(R.color.Green));
        }

        firstEntry = false;

        final String accessibilityTransactionDate = transactionDate;
        final String accessibilityBalanceLabel = type;
        final String accessibilityAmount = amount;
        final String accessibilityAmountLabel = amountLabel;


        // Screen readers get three sentences instead of the separate text views, in the form
        // "<date>. \n<type> <amount>. \n<history label> <amountLabel>.".
        InstrumentInjector.setAccessibilityDelegate(entryLl, new View.AccessibilityDelegate(){
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                StringBuilder accessibilityInfo = new StringBuilder();

                accessibilityInfo.append(accessibilityTransactionDate);
                accessibilityInfo.append(".");
                accessibilityInfo.append(" \n");

                accessibilityInfo.append(accessibilityBalanceLabel);
                accessibilityInfo.append(" ");
                accessibilityInfo.append(accessibilityAmount);
                accessibilityInfo.append(".");
                accessibilityInfo.append(" \n");

                accessibilityInfo.append(getString(R.string.billing_History_Label));
                accessibilityInfo.append(" ");
                accessibilityInfo.append(accessibilityAmountLabel);
                accessibilityInfo.append(".");

                info.setContentDescription(accessibilityInfo.toString());

            }
        });

        final String fTransactionDate = transactionDate;
        final String fAmount = amount;
        final String fDescription = description;
        // The details screen's EXTRA_TYPE receives amountLabel, not type, and that screen shows it
        // in its balance field.
        final String fType = amountLabel;
        final String fFullObjectString = fullObjectString;

        entryLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BillingDetailsActivity.class);
                intent.putExtra(BillingDetailsActivity.EXTRA_AMOUNT, fAmount);
                intent.putExtra(BillingDetailsActivity.EXTRA_TYPE, fType);
                intent.putExtra(BillingDetailsActivity.EXTRA_DATE, fTransactionDate);
                intent.putExtra(BillingDetailsActivity.EXTRA_DESCRIPTION, fDescription);
                // The full object string goes under a literal key, which the details activity
                // reads with the same literal and parses with Gson.
                intent.putExtra("BillHistoryObjectAsString",fFullObjectString);
                startActivityWithTransition(intent,ResultCode.FORWARD);
            }
        });

        historyContainer.addView(entryLl,0);
    }

    @Override
    public void showLoadError() {
        // Showing the error is left to BaseActivity's showError, given the localized message.
        showError(getResources().getString(R.string.error_loading_billing_history));
    }

}
