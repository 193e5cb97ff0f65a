/*
 * Screen that shows the account's auto-pay state and opens a card-entry sheet to enroll or change
 * it. onCreate wires an AutoBillPayPresenter from the application component and links it back to
 * this activity. From TempDataRepository it then builds a header row (next amount and due date)
 * and a payment-method row (card type and last four digits), and shows either an enroll or a
 * manage button. After a change, restartWithAction relaunches the screen with an action extra that
 * onResume turns into a sliding alert. A flag read once from the intent, set when the screen is
 * reached from payment confirmation, decides the toolbar buttons and where back navigation leads.
 */
package com.cyvivik.acctmgt.feature.autopay;

import accessibility.ContentDescriptionDelegate;
import com.fullstory.FS;
import util.ComposeNodeHelper;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.google.android.gms.internal.measurement.AppHelpers;
import com.google.android.gms.internal.mlkit_vision_barcode.ServiceDateFormat;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.autopay.AutoPayManagementService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.design.viewgroup.TopAlertMessageLayout;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.autopay.view.AutoBillPayHeaderView;
import com.cyvivik.acctmgt.feature.autopay.view.AutoBillPayMethodView;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;

import app.autopay.ui.AutoBillPayClickListener;
import app.autopay.ui.AutoBillPayPresenter;

import session.SessionStore;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AutoBillPayActivity extends BaseActivity {
    /**
     * Selector handed to the back icon's click listener. The cancel, manage and enroll listeners
     * get 1, 2 and 3, so each control's listener carries its own value.
     */
    public static final int DEFAULT_VALUE = 0;
    public AutoBillPayPresenter viewModel;
    public LinearLayoutCompat transitionContainer;
    public TopAlertMessageLayout alertView;
    public NestedScrollView scrollView;
    public LinearLayoutCompat contentLayout;
    public CricketButton enrollButton;
    public CricketButton manageButton;
    public AutoBillPayMethodView paymentMethodView;
    /**
     * The locale is fixed to en-US, so amounts render with a dollar sign and two decimals whatever
     * the device locale; for example, 45.5 becomes $45.50.
     */
    public NumberFormat currencyFormat;
    public TempDataRepository tempData;
    /**
     * Read from the intent in onCreate. When true, the back icon is hidden, cancel is shown, and
     * back navigation restarts the home screen.
     */
    public boolean isFromPaymentConfirmation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Create Sign In");
        setContentView(R.layout.activity_autobillpay);

        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        SharedPreferencesRepository repository = component.sharedPreferencesRepositoryProvider.get();
        EncryptionService service = component.encryptionServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AutoPayManagementService autoPayManagementService = (AutoPayManagementService) component.autoPayManagementServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        // The constructor takes the core services, and the rest are assigned into public fields
        // straight after. All of this happens before the presenter is passed to
        // setPaymentLifecycle and given this activity.
        AutoBillPayPresenter presenter = new AutoBillPayPresenter(repository, service, authService, onlineAuthenticationService, autoPayManagementService, tempDataRepository, sessionStore, cmsService);
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.cmsService = component.cmsServiceProvider.get();
        presenter.paymentsService = component.paymentsServiceProvider.get();
        presenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        presenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        presenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        presenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        viewModel = presenter;
        tempData = component.tempDataRepositoryProvider.get();
        setPaymentLifecycle(viewModel);
        viewModel.activity = this;
        viewModel.view = this;

        currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "US"));
        isFromPaymentConfirmation = getIntent().getBooleanExtra("extra_is_from_payment_confirmation", false);

        CricketLightToolbar toolbarLayout = findViewById(R.id.toolbar_autopay);
        iconView = toolbarLayout.getBack();
        FS.setAccessibilityDelegate(iconView, new ContentDescriptionDelegate(0));
        iconView.setOnClickListener(new AutoBillPayClickListener(this, DEFAULT_VALUE));
        toolbarLayout.getCancel().setOnClickListener(new AutoBillPayClickListener(this, 1));

        if (isFromPaymentConfirmation) {
            iconView.setVisibility(View.GONE);
            toolbarLayout.getCancel().setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            toolbarLayout.getCancel().setVisibility(View.GONE);
        }

        transitionContainer = findViewById(R.id.transition_container);
        alertView = findViewById(R.id.autopay_alert);
        scrollView = findViewById(R.id.autopay_scrollview);
        contentLayout = findViewById(R.id.autopay_content_layout);
        enrollButton = findViewById(R.id.autopay_enroll_button);
        manageButton = findViewById(R.id.autopay_manage_button);

        // The layout is cleared first so that the header and method rows added below are its only
        // children, in that order.
        contentLayout.removeAllViews();
        String nextPaymentDate = "";
        try {
            String oldDate = "";
            // Either the summary or its due date may be null. In that case oldDate stays empty and
            // the date is left blank.
            if (tempData.getBalanceSummary() != null && tempData.getBalanceSummary().getDueDate() != null) {
                oldDate = ServiceDateFormat.toDisplayDate(tempData.getBalanceSummary().getDueDate());
            }
            // The display string is parsed with MM/dd/yyyy and re-rendered as MMM dd, yyyy. These
            // formatters are built without a locale, so the month abbreviation follows the device
            // default.
            if (!oldDate.equals("")) {
                SimpleDateFormat spf = new SimpleDateFormat("MMM dd, yyyy");
                Date newDate = new SimpleDateFormat("MM/dd/yyyy").parse(oldDate);
                nextPaymentDate = spf.format(newDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String nextPaymentAmount = "";
        // The check is on getDueAmount, but the formatted figure comes from
        // AppHelpers.balanceDue(tempData). With no summary or no amount, the header gets an empty
        // string.
        if (tempData.getBalanceSummary() != null && tempData.getBalanceSummary().getDueAmount() != null) {
            nextPaymentAmount = currencyFormat.format(AppHelpers.balanceDue(tempData));
        }
        boolean status = tempData.getAutoPayExists();
        AutoBillPayHeaderView autoBillPayHeaderView = new AutoBillPayHeaderView(getLayoutInflater(), this, this, nextPaymentAmount, nextPaymentDate, status);
        contentLayout.addView(autoBillPayHeaderView);

        String cardName = "";
        String cardNumber = "";
        if (tempData.getAutoBillPayDetails() != null) {
            // Only the last four characters are kept; for example, a masked value ending in 1234
            // yields 1234. The value must hold at least four characters, since substring with a
            // negative start throws.
            if (tempData.getAutoBillPayDetails().getMaskedCardNumber() != null && !tempData.getAutoBillPayDetails().getMaskedCardNumber().isEmpty()) {
                String cardNum = tempData.getAutoBillPayDetails().getMaskedCardNumber();
                cardNumber = cardNum.substring(cardNum.length() - 4);
            }
            if (tempData.getAutoBillPayDetails().getCardType() != null && !tempData.getAutoBillPayDetails().getCardType().isEmpty()) {
                cardName = tempData.getAutoBillPayDetails().getCardType();
            }
        }
        paymentMethodView = new AutoBillPayMethodView(
                getLayoutInflater(),
                this,
                this,
                cardNumber,
                cardName,
                tempData.getAutoPayExists()
        );
        contentLayout.addView(paymentMethodView);

        if (tempData.getAutoPayExists()) {
            manageButton.setVisibility(View.VISIBLE);
            enrollButton.setVisibility(View.GONE);
        } else {
            enrollButton.setVisibility(View.VISIBLE);
            manageButton.setVisibility(View.GONE);
            enrollButton.setDisabled(true);
        }

        // Both listeners are attached whatever the visibility, but only the visible button can be
        // tapped.
        manageButton.setOnClickListener(new AutoBillPayClickListener(this, 2));
        enrollButton.setOnClickListener(new AutoBillPayClickListener(this, 3));
    }

    /**
     * Only the exact label Edit counts as managing an existing setup; any other label, including a
     * differently cased one, is logged as adding auto pay. The event is logged before the sheet is
     * shown. The sheet receives the current autoPayExists value.
     */
    public final void showCreditCardDialog(String buttonLabel) {
        String screenName;
        String eventType;
        if (buttonLabel.equals("Edit")) {
            screenName = "Settings/Auto Pay";
            eventType = "manage_auto_pay";
        } else {
            screenName = "Enroll Auto Pay";
            eventType = "add_auto_pay";
        }
        trackAutoPayEvent(eventType, buttonLabel, screenName);
        CreditCardFragment creditCardEditFragment = new CreditCardFragment(this, tempData.getAutoPayExists());
        creditCardEditFragment.show(getSupportFragmentManager(), "CreditCardFragment");
    }

    /**
     * Relaunches this screen with the same intent plus an autopayAction extra, which onResume in
     * the new instance reads to show its alert. Calling overridePendingTransition(0, 0) after both
     * finish and startActivity suppresses the closing and opening animations, so the restart looks
     * like an in-place refresh.
     */
    public final void restartWithAction(String action) {
        Intent intent = getIntent();
        intent.putExtra("autopayAction", action);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * event_status is always success here. autopay_setting is off only for the exact link name
     * Turn Off Auto Pay, and on for every other link name.
     */
    public final void trackAutoPaySuccess(String eventType, String linkName, String screenNamePrevious) {
        Bundle bundle = new Bundle();
        bundle.putString("event_type", eventType);
        bundle.putString("link_name", linkName);
        bundle.putString("event_status", "success");

        if (linkName.equals("Turn Off Auto Pay")) {
            bundle.putString("autopay_setting", "off");
        } else {
            bundle.putString("autopay_setting", "on");
        }

        logScreenEvent(bundle, "auto_pay", screenNamePrevious);
    }

    /**
     * Failures are logged under the error_message event name rather than auto_pay. They carry the
     * error code as the error_message value and never set autopay_setting.
     */
    public final void trackAutoPayFailure(String eventType, String linkName, String errorCode, String screenNamePrevious) {
        Bundle bundle = new Bundle();
        bundle.putString("event_type", eventType);
        bundle.putString("event_status", "failure");
        bundle.putString("error_message", errorCode);
        bundle.putString("link_name", linkName);
        logScreenEvent(bundle, "error_message", screenNamePrevious);
    }

    /**
     * Unlike trackAutoPaySuccess, this writes autopay_setting only in the off case; any other link
     * name omits the key. No event_status is set.
     */
    public final void trackAutoPayEvent(String eventType, String linkName, String screenNamePrevious) {
        Bundle bundle = new Bundle();
        bundle.putString("event_type", eventType);
        bundle.putString("link_name", linkName);
        if (linkName.equals("Turn Off Auto Pay")) {
            bundle.putString("autopay_setting", "off");
        }
        logScreenEvent(bundle, "auto_pay", screenNamePrevious);
    }

    /**
     * Static entry point that runs the base class's back handling through superOnBackPressed,
     * bypassing this class's override. As a result, the payment-confirmation redirect to home in
     * onBackPressed does not run.
     */
    public static void callSuperOnBackPressed(AutoBillPayActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // The base back handling runs first. From payment confirmation, home is then started with
        // NEW_TASK and CLEAR_TASK, which empties the current task, so back from home can't return
        // here; fragmentSelectionKey is set to 0.
        super.onBackPressed();
        if (isFromPaymentConfirmation) {
            Intent homeIntent = new Intent(this, HomeActivityNew.class);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            homeIntent.putExtra("fragmentSelectionKey", 0);
            startActivity(homeIntent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs only when restartWithAction left a non-empty action. delete gives alert type 2 with
        // the turn-off text, and update gives type 3 with the updated message. Any other value
        // gives type 3 with the enroll-success text.
        if (getIntent().getStringExtra("autopayAction") != null && !getIntent().getStringExtra("autopayAction").isEmpty()) {
            String autopayAction = getIntent().getStringExtra("autopayAction");
            if (autopayAction.equals("delete")) {
                alertView.setAlertType(2);
                alertView.setAlertTitle(getString(R.string.autopay_turn_off_confirmation_title));
                alertView.setAlertText(self.getString(R.string.autopay_turn_off_success));
            } else if (autopayAction.equals("update")) {
                alertView.setAlertType(3);
                alertView.setAlertTitle(getString(R.string.autopay_updated));
                alertView.setAlertText(self.getString(R.string.autopay_updated_message));
            } else {
                alertView.setAlertType(3);
                alertView.setAlertTitle(getString(R.string.autopay_updated));
                alertView.setAlertText(self.getString(R.string.autopay_enroll_success));
            }
            // beginDelayedTransition must run before the visibility change so the alert slides in
            // from the top over 500 ms instead of appearing at once. A callback is then posted on
            // a Handler for this thread's looper to run 5000 ms later.
            Slide transition = new Slide(Gravity.TOP);
            transition.setDuration(500);
            TransitionManager.beginDelayedTransition(transitionContainer, transition);
            alertView.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new androidx.constraintlayout.helper.widget.a_2(this, 13), 5000);
        }
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
