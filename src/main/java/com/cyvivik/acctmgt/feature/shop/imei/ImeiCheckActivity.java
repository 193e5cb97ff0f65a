/*
 * Runs the IMEI check screen. onCreate builds an ImeiPresenter from the application component,
 * binds the views and wires their listeners. It then shows the IMEI FAQs from the temp data cache,
 * or fetches them from the CMS when none are cached. showValidationResult receives the validation
 * outcome and updates the result text, icons and continue button. For a valid IMEI it inspects the
 * cached account details to derive a line-level and an account-level status string, writing flags
 * back into the presenter's temp data store and accountFlags. When either status is blocking, it
 * disables continue and shows the error card. showErrorPage renders an error as styled HTML in the
 * FAQ web view. onRequestPermissionsResult handles request code 10 by filling the field with the
 * device id, opening device info settings, or showing a dialog when permission was refused.
 */
package com.cyvivik.acctmgt.feature.shop.imei;

import imeicheck.ImeiPresenter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.AccountDetails;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFaqs;
import com.cyvivik.acctmgt.data.model.response.util.Subscriber;
import com.cyvivik.acctmgt.data.network.onlineadapter.OnlineAdapterService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.design.textview.CustomEditableTextField;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.di2.ViewModelComponent;
import dependency.DependencyProvider;
import session.SessionStore;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

import imeiui.ImeiAccessibilityDelegate;
import imeiui.ImeiCheckView;
import imeiui.ImeiClickListener;
import imeiui.ImeiDelayedAction;
import imeiui.ImeiResponseHandler;

import watchers.ImeiTextWatcher;
import editors.ImeiEditorActionListener;
import com.cyvivik.acctmgt.util.CricketWebViewClient;
import analytics.AnalyticsTracker;
import java.util.Objects;
import rx.subscriptions.CompositeSubscription;

/**
 * IMEI Check screen. validate the IMEI entered by the subscriber.
 */
public class ImeiCheckActivity extends BaseActivity implements ImeiCheckView {
    public final ImeiCheckActivity activity = this;
    public CustomEditableTextField imeiField;
    public LinearLayout imeiFieldLayout;
    public LinearLayoutCompat imeiContentLayout;
    public ImageView statusIcon;
    public TextView resultMessageText;
    public ProgressBar progressBar;
    public LinearLayout continueButtonLayout;
    public ImageView resultIcon;
    public CardView errorCard;
    public Button continueButton;
    public CricketLightToolbar toolbar;
    public CricketCmsWebView faqWebView;
    public ImeiPresenter presenter;
    public TempDataRepository tempDataRepository;
    /**
     * Becomes true only when the field is filled from the telephony device id. Nothing in this
     * class resets it to false.
     */
    public boolean imeiAutoFilled = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_imei_check);
        super.onCreate(savedInstanceState);
        startFsPage("IMEI Check");

        ViewModelComponent component = CricketApplication.component;
        FirebaseAnalytics analytics = component.firebaseAnalyticsProvider.get();
        Objects.requireNonNull(analytics);
        firebaseAnalytics = analytics;
        AnalyticsTracker tracker = component.analyticsTrackerProvider.get();
        Objects.requireNonNull(tracker);
        analyticsTracker = tracker;
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryption = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore configProvider = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        // The shop and online adapter providers are cast to their concrete types. A provider
        // returning another type would throw ClassCastException here.
        ShopService shopService = (ShopService) component.shopServiceProvider.get();
        OnlineAdapterService onlineAdapterService = (OnlineAdapterService) component.onlineAdapterServiceProvider.get();
        TempDataRepository tempData = component.tempDataRepositoryProvider.get();
        // The constructor takes nine services in this exact order. The fields set just after it
        // are assigned separately.
        ImeiPresenter imeiCheckPresenter = new ImeiPresenter(onlineAuthService, authService, encryption, preferences, configProvider, cmsService, shopService, onlineAdapterService, tempData);
        imeiCheckPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        imeiCheckPresenter.cacheStore = component.cacheStoreProvider.get();
        imeiCheckPresenter.cmsService = component.cmsServiceProvider.get();
        imeiCheckPresenter.networkUtils = component.networkUtils();
        imeiCheckPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics screenAnalytics = component.firebaseAnalyticsProvider.get();
        Objects.requireNonNull(screenAnalytics);
        imeiCheckPresenter.firebaseAnalytics = screenAnalytics;
        presenter = imeiCheckPresenter;
        tempDataRepository = component.tempDataRepositoryProvider.get();
        // Registration with the base activity and attachView both happen before any listener is
        // wired. Presenter callbacks therefore have a view from this point on.
        setPaymentLifecycle(presenter);
        presenter.attachView(this);

        toolbar = findViewById(R.id.imei_toolbar);
        // The close button gets both an accessibility delegate and a click listener, each created
        // with 0. The other views use different second arguments to pick their own behaviour.
        FS.setAccessibilityDelegate(toolbar.getLightToolbarCloseButton(), new ImeiAccessibilityDelegate(this, 0));
        toolbar.getLightToolbarCloseButton().setOnClickListener(new ImeiClickListener(this, 0));

        errorCard = findViewById(R.id.error_card_view);
        imeiField = findViewById(R.id.imei_field);
        imeiFieldLayout = findViewById(R.id.imei_text_field);
        imeiContentLayout = findViewById(R.id.imei_validate);
        statusIcon = findViewById(R.id.imei_status_icon);
        resultMessageText = findViewById(R.id.imei_result_message);
        faqWebView = findViewById(R.id.imei_faq);
        // The client is set through FS so FullStory can instrument this web view. The same web
        // view is reused to show error pages.
        FS.setWebViewClient(faqWebView, new CricketWebViewClient(this));
        progressBar = findViewById(R.id.imei_progress);
        continueButtonLayout = findViewById(R.id.imei_continue_layout);
        continueButton = findViewById(R.id.imei_continue_button);
        resultIcon = findViewById(R.id.imei_check_result_icon);

        LinearLayout myDevice = findViewById(R.id.find_device_layout);
        myDevice.setOnClickListener(new ImeiClickListener(this, 1));

        TextView cancel = findViewById(R.id.cancel_text);
        cancel.setOnClickListener(new ImeiClickListener(this, 2));

        // The text watcher and the editor action listener both receive this activity, so they can
        // read imeiAutoFilled and call back into the screen.
        imeiField.addTextWatcher(new ImeiTextWatcher(this, 11));

        imeiField.setOnEditorActionListener(new ImeiEditorActionListener(this, 2));

        FS.setAccessibilityDelegate(continueButtonLayout, new ImeiAccessibilityDelegate(this, 1));
        continueButtonLayout.setOnClickListener(new ImeiClickListener(this, 3));

        // Load the IMEI FAQs unless they are already cached
        ImeiPresenter faqPresenter = presenter;
        // A null cache triggers the CMS request. The observable passes through the presenter's
        // transformer and is subscribed with two handlers: the first receives values and the
        // second receives errors (RxJava's onNext and onError). The subscription joins
        // presenter.disposables so it can be released with the presenter's other subscriptions.
        if (faqPresenter.tempDataStore.getFaqsImei() == null) {
            CompositeSubscription disposableContainer = faqPresenter.disposables;
            Observable<HashMap<String, CloudCmsFaqs>> faqsImei = faqPresenter.cmsStore.getFaqsImei();
            disposableContainer.add(faqPresenter.transformer.call(faqsImei).subscribe(new ImeiResponseHandler(faqPresenter, 0), new ImeiResponseHandler(faqPresenter, 1)));
        } else {
            // With cached FAQs the presenter renders them directly and no network call is made.
            faqPresenter.showFaqs();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * The continue button is enabled first on both branches. In the valid branch it can be
     * disabled again further down if the account status turns out to be blocking.
     */
    public final void showValidationResult(boolean isValid) {
        resultMessageText.setText(getResources().getString(isValid ? R.string.imei_check_result_valid : R.string.imei_check_result_invalid));
        continueButtonLayout.setEnabled(true);
        continueButtonLayout.setClickable(true);
        continueButton.setText(isValid ? "Continue" : "Try Again");
        // The spoken text joins the result message, a tap hint and the button label into one
        // announcement.
        continueButtonLayout.announceForAccessibility(resultMessageText.getText().toString() + "Double Tap to Select" + continueButton.getText().toString() + " Button.");
        progressBar.setVisibility(View.GONE);
        if (isValid) {
            FS.Resources_setImageResource(statusIcon, R.drawable.accessories_status_valid);
            resultIcon.setVisibility(View.VISIBLE);
            ImeiPresenter imeiPresenter = presenter;
            String selectedCtn = imeiPresenter.tempDataStore.getSelectedCtn();
            AccountDetails accountDetails = imeiPresenter.tempDataStore.getAccountDetails();
            // suspendedResult stays empty unless account details are cached. pendingResult is
            // assigned on both branches below.
            String suspendedResult = "";
            String pendingResult;

            // Line-level status of the selected line
            if (accountDetails != null) {
                AccountDetails lineAccountDetails = imeiPresenter.tempDataStore.getAccountDetails();
                String accountStatus = lineAccountDetails.getAccountStatus();
                // "uspended" matches both "Suspended" and "suspended", while "Hot" is matched
                // case-sensitively. The result is stored on the presenter's accountFlags.
                boolean accountLevelSuspended = accountStatus.contains("uspended") || accountStatus.contains("Hot");
                imeiPresenter.accountFlags.setAccountLevelSuspended(accountLevelSuspended);
                // Putting the literal first makes a null indicator read as false instead of
                // throwing. Only "E" or "A" mark bridge pay.
                boolean isBridgePay = "E".equals(lineAccountDetails.getBridgePayInd()) || "A".equals(lineAccountDetails.getBridgePayInd());
                imeiPresenter.tempDataStore.setInBridgePay(isBridgePay);
                boolean isBillerRunning = lineAccountDetails.isBillRunInd();
                imeiPresenter.tempDataStore.setBillRunInd(isBillerRunning);
                Subscriber selectedSubscriber = null;
                boolean anyFutureDated = false;
                boolean isFraud = false;
                // Finds the subscriber whose CTN equals the selected one. If several match, the
                // last one becomes selectedSubscriber, while the fraud flag stays true once any of
                // them sets it. The following reads need at least one match.
                for (Subscriber subscriber : lineAccountDetails.getSubscribers()) {
                    if (subscriber.getCtn().equals(selectedCtn)) {
                        // Fraud is set for the selected line only when it is lost or stolen and
                        // a_2.hasStatus with "A" also returns true.
                        if (subscriber.isLostOrStolen() && androidx.core.view.a_2.hasStatus(subscriber, "A"))
                            isFraud = true;
                        selectedSubscriber = subscriber;
                    }
                    if (!anyFutureDated)
                        anyFutureDated = subscriber.isFutureDatedInd();
                }
                boolean isSuspend = selectedSubscriber.getLineStatus().isSuspended();
                boolean isLostOrStolen = selectedSubscriber.isLostOrStolen();
                boolean isFutureDated = selectedSubscriber.isFutureDatedInd();
                boolean isPlanLimitReached = selectedSubscriber.isChangePPLimitReached();
                boolean isPendingOrderInd = lineAccountDetails.isPendingOrderInd();
                boolean isPendingDelayedAct = lineAccountDetails.isPendingDelayedAct();
                lineAccountDetails.isCancelSubBillCycle();
                // A line counts as reserved when either its line status says so or a_2.hasStatus with "R"
                // returns true.
                boolean isReserved = selectedSubscriber.getLineStatus().isReserved() || androidx.core.view.a_2.hasStatus(selectedSubscriber, "R");
                // Each later check overwrites the one before, so the last true condition wins. The
                // priority, lowest first, is max-plan-reached, future-dated-pending, fraud,
                // suspended, lost-stolen, pending-line, pending-order, bridge-pay, biller-running.
                // Example: a suspended line while the bill run is in progress ends as
                // "biller-running".
                pendingResult = isPlanLimitReached ? "max-plan-reached" : "";
                if (isFutureDated)
                    pendingResult = "future-dated-pending";
                if (isFraud)
                    pendingResult = "fraud";
                if (isSuspend) {
                    // The temp data store writes happen whenever their flag is true, even when a
                    // later check replaces pendingResult. In the example above, the line is still
                    // stored as suspended.
                    imeiPresenter.tempDataStore.setLineSuspended(selectedCtn, isSuspend);
                    pendingResult = "suspended";
                }
                if (isLostOrStolen) {
                    imeiPresenter.tempDataStore.setLineLostOrStolen(selectedCtn, isLostOrStolen);
                    imeiPresenter.tempDataStore.setAccountLostOrStolen(true);
                    pendingResult = "lost-stolen";
                }
                if (isReserved) {
                    imeiPresenter.tempDataStore.setAccountPendingPresent(true);
                    imeiPresenter.tempDataStore.setLinePending(selectedCtn, isReserved);
                    pendingResult = "pending-line";
                }
                if (isPendingOrderInd || isPendingDelayedAct)
                    pendingResult = "pending-order";
                if (isBridgePay)
                    pendingResult = "bridge-pay";
                if (isBillerRunning)
                    pendingResult = "biller-running";
            } else {
                pendingResult = "";
            }

            // Account-level status across all lines
            if (imeiPresenter.tempDataStore.getAccountDetails() != null) {
                AccountDetails statusAccountDetails = imeiPresenter.tempDataStore.getAccountDetails();
                List<Subscriber> subscribers = statusAccountDetails.getSubscribers();
                String accountStatus = statusAccountDetails.getAccountStatus();
                boolean isAccountSuspended = accountStatus.contains("uspended") || accountStatus.contains("Hot");
                boolean isAccountFraud = false;
                boolean isAccountLostOrStolen = false;
                boolean isAccountPendingLine = false;
                for (Subscriber subscriber : subscribers) {
                    if (subscriber.isLostOrStolen())
                        isAccountLostOrStolen = true;
                    if (subscriber.isLostOrStolen() && androidx.core.view.a_2.hasStatus(subscriber, "A"))
                        isAccountFraud = true;
                    subscriber.getLineStatus().isSuspended();
                    if (subscriber.getLineStatus().isReserved() || androidx.core.view.a_2.hasStatus(subscriber, "R"))
                        isAccountPendingLine = true;
                }
                if (isAccountFraud)
                    suspendedResult = "account-fraud";
                if (isAccountSuspended)
                    suspendedResult = "account-suspended";
                if (isAccountLostOrStolen)
                    suspendedResult = "account-lostOrStolen";
                if (isAccountPendingLine)
                    suspendedResult = "account-pending-line";
            }
            // The error card is shown if either status string is one of the values listed here.
            // Example: a cached account with bridge pay "E" yields pendingResult "bridge-pay",
            // which disables continue.
            if (suspendedResult.equals("account-suspended") ||
                    suspendedResult.equals("account-suspended") ||
                    suspendedResult.equals("account-pending-line") ||
                    pendingResult.equals("future-dated-pending") ||
                    pendingResult.equals("fraud") ||
                    pendingResult.equals("suspended") ||
                    pendingResult.equals("pending-line") ||
                    pendingResult.equals("pending-order") ||
                    pendingResult.equals("bridge-pay") ||
                    pendingResult.equals("biller-running")
                    ) {
                errorCard.setVisibility(View.VISIBLE);
                continueButtonLayout.setEnabled(false);
                continueButtonLayout.setClickable(false);
                continueButtonLayout.announceForAccessibility("Continue Button disabled.");
                continueButton.setContentDescription("disabled Continue.");

                // The delayed action with argument 1 runs 500 ms after the button is disabled.
                new Handler().postDelayed(new ImeiDelayedAction(this, 1), 500L);
            }
        } else {
            // An invalid IMEI re-enables the input field so it can be edited again. It also hides
            // the result icon and shows the invalid status image.
            imeiField.setIsDisabled(false);
            resultIcon.setVisibility(View.GONE);
            FS.Resources_setImageResource(statusIcon, R.drawable.accessories_status_invalid);
        }
    }

    @Override
    public final void showErrorPage(String error) {
        String data = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "   <head>\n" +
                "       <meta charset=\"utf-8\">\n" +
                "       <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>\n" +
                "       <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=0\">\n" +
                "   <title>Error Message " + Html.fromHtml(error).toString() + "</title>\n" +
                "       <style type='text/css'>/* --- START GLOBAL STYLES --- */\n" +
                "           @font-face {\n" +
                "               font-family: CricketBook;\n" +
                "               src: url(\"file:///android_res/font/simply_cricket_book.ttf\") \n" +
                "           }\n" +
                "           @font-face {\n" +
                "               font-family: CricketDemi;\n" +
                "               src: url(\"file:///android_res/font/simply_cricket_demi_bold.ttf\")\n" +
                "           }\n" +
                "           @font-face {\n" +
                "               font-family: CricketBold;\n" +
                "               src: url(\"file:///android_res/font/simply_cricket_bold.ttf\")\n" +
                "           }\n" +
                "\n" +
                "           body{\n" +
                "               margin: 0;" +
                "               padding: 10px;" +
                "               font-family: CricketDemi;\n" +
                "               color: #ffffff;\n" +
                "               font-size: 14px;" +
                "               background-color: #CF292A;\n" +
                "           }\n" +
                "\n" +
                "           a:link{\n" +
                "               color: #ffffff;\n" +
                "           }\n" +
                "\n" +
                "       </style>\n" +
                "   </head>\n" +
                "   <body>\n" +
                error +
                "   </body>\n" +
                "</html>";
        // The web view is made visible and focused before the page loads. It then announces a
        // focus event, and the delayed action with argument 0 runs 500 ms later.
        faqWebView.setVisibility(View.VISIBLE);
        faqWebView.requestFocus();
        faqWebView.loadHtml(data);
        faqWebView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        new Handler().postDelayed(new ImeiDelayedAction(this, 0), 500L);
    }

    @Override
    public final void onBackPressed() {
        // Back always returns RESULT_OK to the caller and finishes this activity, instead of
        // taking the default back behaviour.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], final int[] grantResults) {
        // Only request code 10 is handled, and results for any other code are ignored.
        switch (requestCode) {
            case 10:
                // An empty grantResults array, as returned when the request is cancelled, is
                // handled like a denial and leads to the dialog.
                if (grantResults.length > 0 && grantResults [0] == PackageManager.PERMISSION_GRANTED) {
                    final TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                    // check for permission
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        //get the imei number, check not null, and set to edit text
                        String imei_num;
                        // A missing telephony manager or a null or empty device id opens the
                        // device info settings screen, started for a result with request code 0.
                        // getDeviceId is called again for each check and again for the value.
                        if (telephonyManager == null || telephonyManager.getDeviceId() == null || telephonyManager.getDeviceId().isEmpty()) {
                            Intent IntentReporting = new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS);
                            startActivityForResult(IntentReporting, 0);
                        } else {
                            imei_num = telephonyManager.getDeviceId();
                            // The flag is set before the text is placed, so anything reacting to
                            // the text change already sees the value as auto-filled.
                            imeiAutoFilled = true;
                            imeiField.requestFocus();
                            imeiField.setEditText(imei_num);
                        }
                    } else {
                        // If READ_PHONE_STATE is not held when checked again, the same settings
                        // screen opens instead of reading the device id.
                        Intent IntentReporting = new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS);
                        startActivityForResult(IntentReporting, 0);
                    }
                } else {

                    // The dialog's OK button has no listener, so it only dismisses the dialog. The
                    // field is left empty.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setPositiveButton(R.string.general_ok, null);
                    builder.setTitle("Access Device information");
                    builder.setMessage("Phone permission is required to access the Device Details. \n\nIf permission is denied, dalviZo will not be able to access the device IMEI.");
                    builder.show();
                }
                break;
            default:
        }
    }
}
