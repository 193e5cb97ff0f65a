/*
 * Lists a line's pending changes and lets the user go on to review them. onCreate builds a
 * ManagePendingChangesPresenter from the application component, attaches this activity as its view
 * and shows progress. When the intent has extras, it then asks the presenter to load the changes
 * for the given phone number. The presenter answers through the view methods: a title, one card
 * per change appended to changesList, a summary block, the confirm button's state, and an error
 * message. Rows are removed in onStop and loaded again in onRestart, so the list is rebuilt each
 * time the screen returns from being hidden.
 */
package com.cyvivik.acctmgt.pending.changes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import app.shared.modules.accessibility.AccessibilityDelegate;
import app.shared.modules.analytics.tracking.AnalyticsTracker;
import app.shared.modules.di.AppComponent;
import app.shared.modules.di.session.SessionStore;
import app.shared.modules.pending.changes.ManagePendingChangesPresenter;
import app.shared.modules.pending.changes.ManagePendingChangesView;

public class ManagePendingChangesActivity extends BaseActivity implements ManagePendingChangesView {

    public ManagePendingChangesPresenter presenter;

    public ImageView closeButton;
    public TextView tvTitle;
    /**
     * phoneNumber and isMastFlow come from the extras and are passed on when confirm opens the
     * review screen; phoneNumber stays null without extras, which also keeps onRestart from
     * reloading.
     */
    public String phoneNumber;
    public boolean isMastFlow;
    public LinearLayout summaryLayout;
    public TextView tvOrderNumber;
    public TextView tvOrderPayment;
    public TextView tvMonthlyPrice;
    public TextView tvFirstPayment;
    public LinearLayout changesList;
    public TextView tvError;
    public CricketButton btnConfirm;
    /**
     * Refers to this same activity; the confirm listener uses it to build its Intent.
     */
    public Context context;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_pending_changes);
        this.context = this;

        AppComponent component = (AppComponent) CricketApplication.component;
        analytics = AnalyticsTracker.create(component.analyticsModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsRepository = f.c.a.a(component.stringsRepositoryProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository tempRepository = component.tempDataRepositoryProvider.get();
        UsageService usageService = component.usageServiceProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        // The presenter is built with its services, and then four more fields are assigned from
        // their providers; all of this happens before attachView and before any load, so the
        // presenter has them when it first reports back.
        ManagePendingChangesPresenter pendingChangesPresenter = new ManagePendingChangesPresenter(authService, encryptionService, preferencesRepository, sessionStore, tempRepository, usageService, cmsService);
        pendingChangesPresenter.tempRepository = component.tempDataRepositoryProvider.get();
        pendingChangesPresenter.cacheStore = component.cacheStoreProvider.get();
        pendingChangesPresenter.cmsService = component.cmsServiceProvider.get();
        pendingChangesPresenter.presenterUtils = component.presenterUtils();
        presenter = pendingChangesPresenter;
        StringsRepository stringsRepo = component.stringsRepositoryProvider.get();
        CacheStore cacheStore = component.cacheStoreProvider.get();
        // The base activity receives the presenter before attachView links this view to it.
        super.setBasePresenter(presenter);
        presenter.attachView(this);

        // Progress shows from here until showMessage hides it; no other method in this class calls
        // hideProgress.
        showProgress();
        // The action bar shows only the inflated close_nav_custom view, and zeroing the toolbar's
        // content insets lets that view span the full width.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        View customNav = getLayoutInflater().inflate(R.layout.close_nav_custom, null);
        customNav.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        actionBar.setCustomView(customNav);
        Toolbar parent = (Toolbar) customNav.getParent();
        parent.setContentInsetsAbsolute(0,0);

        closeButton = findViewById(R.id.closeButton);
        InstrumentInjector.setAccessibilityDelegate(closeButton, new AccessibilityDelegate());

        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The caller receives RESULT_OK before the back transition finishes this screen.
                setResult(Activity.RESULT_OK);
                finishWithTransition(ResultCode.BACK);
            }
        });

        tvTitle = findViewById(R.id.tv_title);
        summaryLayout = findViewById(R.id.pending_changes_summary);
        tvOrderNumber = findViewById(R.id.tv_order_number);
        tvOrderPayment = findViewById(R.id.tv_order_payment);
        tvMonthlyPrice = findViewById(R.id.tv_monthly_price);
        tvFirstPayment = findViewById(R.id.tv_first_payment);
        changesList = (LinearLayout) findViewById(R.id.changes_list);


        LinearLayout orderSummary = (LinearLayout) findViewById(R.id.order_summary);
        ImageView orderSummaryIcon = findViewById(R.id.iv_change_icon);
        LinearLayout orderSummaryIconTextLayout = findViewById(R.id.ll_text_container);
        TextView orderSummaryTitle = findViewById(R.id.tv_change_title);
        TextView orderSummarySubtitle = findViewById(R.id.tv_change_subtitle);
        LinearLayout orderSummaryAction = findViewById(R.id.action_container);
        tvError = findViewById(R.id.tv_error);


        btnConfirm = findViewById(R.id.btn_confirm);
        InstrumentInjector.setAccessibilityDelegate(btnConfirm, new AccessibilityDelegate());
        // The click reads phoneNumber and isMastFlow at the moment it happens, so it passes
        // whatever the extras supplied; analytics records the screen as Manage Changes and the
        // event manage_changes_cancel before the review screen opens.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
                                     public void onClick(View V) {
                                         analytics.setCurrentScreen(ManagePendingChangesActivity.this, "Manage Changes", null);
                                         analytics.logEvent("manage_changes_cancel", null);
                                         Intent intent = new Intent(context, ManagePendingChangesReviewActivity.class);
                                         intent.putExtra("phoneNumber", phoneNumber);
                                         intent.putExtra("isMastFlow", isMastFlow);
                                         startActivityWithTransition(intent, ResultCode.FORWARD);
                                     }
                                 });

        Bundle extras = getIntent().getExtras();
        // Without extras no load starts, and phoneNumber stays null.
        if (extras != null) {
            phoneNumber = extras.getString("phoneNumber");
            isMastFlow = extras.getBoolean("isMastFlow");
            presenter.loadPendingChanges(phoneNumber);
        }
    }


    @Override
    public void setTitleText(String titleText) {
        tvTitle.setText(titleText);
    }


    /**
     * Inflates one pending_changes_order_card per call and appends it to changesList, so rows
     * appear in the order the presenter sends them; passing changesList as parent with
     * attachToRoot false gives the card the list's layout params without adding it twice.
     */
    @Override
    public void addChange(String changeType, String titleText, String descriptionText, int nonRecurringPrice) {
        LinearLayout addChangeView = (LinearLayout) getLayoutInflater().inflate(R.layout.pending_changes_order_card, changesList, false);
        ImageView changeIcon = addChangeView.findViewById(R.id.iv_change_icon);
        LinearLayout changeIconTextLayout = addChangeView.findViewById(R.id.ll_text_container);
        TextView changeTitle = addChangeView.findViewById(R.id.tv_change_title);
        TextView changeSubtitle = addChangeView.findViewById(R.id.tv_change_subtitle);

            // changeType must be non-null, because a switch on a null String throws
            // NullPointerException. ILD and INTL share the globe icon, GIG hides the icon and
            // shows the text container, and any other code gets the line-activated icon.
            switch (changeType) {
                case "CP":
                    changeIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.circle_icon_line_lock_keypad));
                    break;
                case "DZR":
                    changeIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_dzr));
                    break;
                case "ILD":
                case "INTL":
                    changeIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_globe_icon));
                    break;
                case "MHT":
                    changeIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_mht_needed));
                    break;
                case "GIG":
                    changeIconTextLayout.setVisibility(View.VISIBLE);
                    changeIcon.setVisibility(View.GONE);
                    break;
                default:
                    changeIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_line_activated));
            }

        changeTitle.setText(titleText);
        changeSubtitle.setText(descriptionText);
        changesList.addView(addChangeView);

    }

    /**
     * Disabling also paints the button blue_dim.
     */
    @Override
    public void disableConfirm() {
        btnConfirm.setEnabled(false);
        btnConfirm.setBackgroundColor(getResources().getColor(R.color.blue_dim));
    }

    @Override
    public void enableConfirm() {
        btnConfirm.setEnabled(true);
    }

    /**
     * The arguments land in views with different names: monthlyPrice goes to tvOrderPayment,
     * dueDateText to tvMonthlyPrice and orderPrice to tvFirstPayment. A null or empty monthlyPrice
     * hides the order payment row instead of showing blank text, and the summary block becomes
     * visible either way.
     */
    @Override
    public void showSummary(String orderNumber, String monthlyPrice, String dueDateText, String orderPrice) {
        tvOrderNumber.setText(orderNumber);
        if (monthlyPrice == null || monthlyPrice.isEmpty()) {
            tvOrderPayment.setVisibility(View.GONE);

        } else {
            tvOrderPayment.setText(monthlyPrice);
        }

        tvMonthlyPrice.setText(dueDateText);
        tvFirstPayment.setText(orderPrice);

        summaryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String errorMessage) {
        hideProgress();
        tvError.setText(errorMessage);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Rows cleared in onStop are loaded again when the activity comes back.
        if (phoneNumber != null) {
            // Progress shows again because a new load rebuilds the rows that onStop removed.
            showProgress();
            presenter.loadPendingChanges(phoneNumber);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // addChange only appends, so the rows are cleared here; otherwise the reload in onRestart
        // would list every change twice.
        changesList.removeAllViews();
    }
}
