/*
 * Builds the account settings screen and acts as the SettingsView for a SettingsPresenter.
 * onCreate takes the presenter's services from the application component and attaches the
 * presenter. It then finds each row and gives it a click handler that logs analytics and opens a
 * follow-up screen; the language, email and promotional email rows first run the presenter's PIN
 * check service. Finally it reads cached account details, shows at most one restriction notice,
 * and greys out the language row if any restriction applies. The remaining overrides let the
 * presenter fill in text, set status labels, add line rows and enable or disable rows. Notice
 * buttons come back through handleNoticeIntent and handleModalUrl.
 */
package com.cyvivik.acctmgt.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.autopay.activities.AutoPayActivity;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.modal.WebWrapperActivity;
import com.cyvivik.acctmgt.settings.accountInfo.AccountInfoPinCheckActivity;
import com.cyvivik.acctmgt.settings.accountInfo.AccountInformationActivity;
import com.cyvivik.acctmgt.settings.email.UpdateEmailActivity;
import com.cyvivik.acctmgt.settings.fingerprint.FingerPrintLandingActivity;
import com.cyvivik.acctmgt.settings.line.LineSettingsHomeActivity;
import com.cyvivik.acctmgt.settings.password.ChangePasswordActivity;
import com.cyvivik.acctmgt.settings.pin.PinSecurityActivity;
import com.cyvivik.acctmgt.settings.promo.PromotionalEmailActivity;
import com.cyvivik.acctmgt.settings.promo.pin.PromotionalEmailPinCheckActivity;
import com.cyvivik.acctmgt.settings.rememberme.RememberMeLandingActivity;
import com.cyvivik.acctmgt.tour.DynamicTourActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import app.build.outline.support.ViewUtils;
import app.core.shared.accessibility.AccessibilityDelegate;
import app.core.shared.base.BasePresenter;
import app.core.shared.biometric.BiometricUtil;
import app.core.shared.di.AppComponent;
import app.core.shared.notices.view.NoticeView;
import app.core.shared.settings.EmailPinCheckErrorHandler;
import app.core.shared.settings.EmailPinCheckHandler;
import app.core.shared.settings.LanguagePinCheckErrorHandler;
import app.core.shared.settings.LanguagePinCheckHandler;
import app.core.shared.settings.PromoEmailPinCheckErrorHandler;
import app.core.shared.settings.PromoEmailPinCheckHandler;
import app.core.shared.settings.SettingsPresenter;
import app.core.shared.settings.SettingsView;
import app.core.shared.tracking.analytics.AnalyticsTracker;
import e.h.a.b.c.a.d.e_2;
import e.h.a.b.c.a.d.f_2;
import e.h.a.b.d.p.s;
import e.h.a.b.h.b.k_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SettingsActivity extends BaseActivity implements SettingsView,
        NoticeView.Listener {
    public final String logTag = SettingsActivity.class.getSimpleName() + "_TAG";
    public SettingsPresenter presenter;
    /**
     * Holds the last value passed to setReceiveEmails. openPromoEmails and openPromoEmailPinCheck
     * forward it as the receiveEmails extra, so it is false until the presenter supplies a value.
     */
    public boolean receiveEmails;

    /**
     * Kept apart from the inherited sharedPreferencesRepository, although both come from the same
     * provider. This one supplies the app version string and is handed to each NoticeView.
     */
    public SharedPreferencesRepository preferencesRepository;

    public TextView backText;
    public CricketButton signOutButton;

    public TextView userNameText;
    public LinearLayout lineListContainer;
    public View changePasswordRow;
    public View biometricRow;
    public TextView pinStatusText;
    public View pinRow;
    public View emailRow;
    public View promoEmailsRow;
    public RelativeLayout languageRow;
    public TextView accountNumberText;
    public View rememberMeRow;
    public TextView passwordLabel;
    public TextView languageLabel;
    public TextView languageText;
    public ImageView paymentIcon;
    public ImageView passwordIcon;
    public ImageView pinIcon;
    public ImageView autoPayIcon;
    public ImageView emailIcon;
    public TextView pinLabel;
    public TextView autoPayLabel;
    public TextView autoPayStatusText;
    public TextView emailLabel;
    public TextView emailAddressText;
    public TextView tutorialText;
    public e_2 accountHelper;
    public TextView copyrightText;
    public TextView versionText;
    public TextView fingerprintStatusText;
    public TextView rememberMeStatusText;
    public TextView phoneText;
    public LinearLayout noticesContainer;
    public TextView promoEmailStatusText;
    public TextView nameSection;
    public TextView firstNameText;
    public TextView lastNameText;
    /**
     * Turns true after the first line row is added, so a divider goes before every later row and
     * never above the first.
     */
    public boolean hasLineRows = false;
    /**
     * Line numbers that already have a row; addLineRow checks this list so a repeated call for the
     * same line adds nothing.
     */
    public List<String> addedLineCtns = new ArrayList<>();
    /**
     * Set to this activity when the object is built; click listeners use it as the Intent context.
     */
    public Context context = this;
    public View autoPayRow;
    public View biometricDivider;
    /**
     * Substring that makes handleModalUrl treat a URL as a dynamic modal reference instead of a
     * web page.
     */
    public String modalActionKey = "modalAction";

    /**
     * Computed once in onCreate; showBiometricOptions reveals the biometric row only when this is
     * true.
     */
    public boolean biometricSupported;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code -1 is handled, by asking the analytics helper to request the phone
        // state permission; other codes and the grant results are ignored.
        switch (requestCode) {
          case -1: {
            AnalyticsTracker.requestPermission(this, "android.permission.READ_PHONE_STATE");
            break;
          }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void handleNoticeIntent(Intent intent) {
        String which;
        // Every notice intent that reaches launchActivity uses the forward transition.
        ResultCode resultCode = ResultCode.FORWARD;
        switch(intent.getStringExtra("noticeIntentType")){
            case "manageChanges":
                which = "Manage Changes - Overview";
                analytics.setCurrentScreen(this, which, null);
                analytics.logEvent("manage_changes", null);
                break;
            case "dynamicModal":
                showDynamicModal(intent.getStringExtra("modalId"));
                return;

        }
        launchActivity(intent, resultCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558585);
        // Read before the views are set up so a later showBiometricOptions call has the value
        // ready.
        biometricSupported = BiometricUtil.isBiometricSupported(this);

        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analytics = AnalyticsTracker.provideAnalytics(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = f.c.a.a(component.stringsRepositoryProvider);
        f.c.a.a(component.tempDataRepositoryProvider);

        // The constructor receives the services. The fields assigned just after give the base
        // presenter dependencies that the constructor does not take.
        presenter = new SettingsPresenter(
                component.authServiceProvider.get(),
                component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(),
                component.sessionStoreProvider.get(),
                component.tempDataRepositoryProvider.get(),
                component.stringsRepositoryProvider.get(),
                component.paymentsServiceProvider.get());
        presenter.baseTempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.cacheStore = component.cacheStoreProvider.get();
        presenter.baseDependency = component.baseDependencyProvider.get();
        presenter.baseHelper = component.createBaseHelper();
        CacheStore cacheStore = component.cacheStoreProvider.get();
        preferencesRepository = component.sharedPreferencesRepositoryProvider.get();

        // Attached here, before any code below calls presenter.view.
        presenter.attachView(this);
        super.attachPresenter(presenter);

        f_2.a optionsBuilder = new f_2.a();
        optionsBuilder.b = Boolean.TRUE;
        accountHelper = new e_2(this, optionsBuilder.a());

        // Replaces the standard action bar content with a custom layout and enables the up
        // affordance.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(2131558467);

        backText = (TextView) findViewById(2131361943);
        ViewUtils.prepareTextView(backText);
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 is Activity.RESULT_OK, so the caller sees a successful result before this
                // screen finishes with the back transition.
                setResult(-1);
                finishWithTransition(ResultCode.BACK);
            }
        });

        signOutButton = ((CricketButton) findViewById(2131363720));
        ViewUtils.prepareButton(signOutButton);
        signOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.setCurrentScreen(SettingsActivity.this, "Settings", null);
                analytics.logEvent("settings_signout", null);
                showLoading();
                // Sends a request through the credentials client's API client before signing out
                e.h.a.b.d.n.e_2 apiClient = accountHelper.g;
                d.a.a.b.g.h_2.A(apiClient, "client must not be null");
                s.a(apiClient.f(new k_2(apiClient)));
                presenter.signOut();
            }
        });
        InstrumentInjector.setAccessibilityDelegate(signOutButton, new AccessibilityDelegate());

        //Find views
        noticesContainer = (LinearLayout) findViewById(2131363276);

        userNameText = (TextView) findViewById(2131363689);
        accountNumberText = (TextView) findViewById(2131363712);
        firstNameText = (TextView) findViewById(2131363700);
        lastNameText = (TextView) findViewById(2131363701);
        nameSection = (TextView) findViewById(2131362175);
        languageLabel = (TextView) findViewById(2131363707);
        languageText = (TextView) findViewById(2131363705);

        languageRow = (RelativeLayout) findViewById(2131363706);
        languageRow.setOnClickListener(new View.OnClickListener() {
            // Shows loading through the presenter's view, then runs the shared PIN check. The
            // result goes to LanguagePinCheckHandler and failures go to
            // LanguagePinCheckErrorHandler, both built around the presenter. The subscription is
            // added to the presenter's disposables.
            @Override
            public void onClick(View view) {
                // Asks whether a PIN is needed before the language can be changed
                presenter.view.showLoading();
                presenter.disposables.a(presenter.pinCheckService.shouldAskForPin().d(presenter.scheduler)
                        .i(new LanguagePinCheckHandler(presenter), new LanguagePinCheckErrorHandler(presenter)));
            }
        });

        paymentIcon = (ImageView) findViewById(2131362320);
        passwordIcon = (ImageView) findViewById(2131362321);
        ImageView extraIcon = (ImageView) findViewById(2131362324);
        pinIcon = (ImageView) findViewById(2131362322);
        autoPayIcon = (ImageView) findViewById(2131362318);
        emailIcon = (ImageView) findViewById(2131362319);
        ImageView secondExtraIcon = (ImageView) findViewById(2131362323);

        phoneText = (TextView) findViewById(2131363709);
        autoPayStatusText = (TextView) findViewById(2131363697);
        emailAddressText = (TextView) findViewById(2131363714);
        pinStatusText = (TextView) findViewById(2131363711);
        fingerprintStatusText = (TextView) findViewById(2131363704);
        rememberMeStatusText = (TextView) findViewById(2131363719);
        promoEmailStatusText = (TextView) findViewById(2131363717);

        lineListContainer = (LinearLayout) findViewById(2131363708);
        // Empties the container so addLineRow always starts from an empty list of line rows.
        lineListContainer.removeAllViews();

        changePasswordRow = findViewById(2131363702);
        ViewUtils.prepareRow(changePasswordRow);
        // Each simple row follows the same pattern: record the Settings screen, log a row-specific
        // event, then launch the target screen with the forward transition.
        changePasswordRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.setCurrentScreen(SettingsActivity.this, "Settings", null);
                analytics.logEvent("settings_change_pass", null);
                Intent activity = new Intent(context, ChangePasswordActivity.class);
                launchActivity(activity, ResultCode.FORWARD);
            }
        });
        passwordLabel = (TextView) findViewById(2131362273);
        biometricRow = findViewById(2131363703);
        ViewUtils.prepareRow(biometricRow);
        biometricRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.setCurrentScreen(SettingsActivity.this, "Settings", null);
                analytics.logEvent("biometric_settings", null);
                Intent activity = new Intent(context, FingerPrintLandingActivity.class);
                launchActivity(activity, ResultCode.FORWARD);
            }
        });
        biometricDivider = findViewById(2131364251);

        rememberMeStatusText = (TextView) findViewById(2131363719);
        rememberMeRow = findViewById(2131363718);
        ViewUtils.prepareRow(rememberMeRow);
        rememberMeRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.setCurrentScreen(SettingsActivity.this, "Settings", null);
                analytics.logEvent("settings_remember_username", null);
                Intent activity = new Intent(context, RememberMeLandingActivity.class);
                launchActivity(activity, ResultCode.FORWARD);
            }
        });

        pinRow = findViewById(2131363710);
        ViewUtils.prepareRow(pinRow);
        // PIN security opens directly; unlike email and language, no PIN check runs first.
        pinRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.setCurrentScreen(SettingsActivity.this, "Settings", null);
                analytics.logEvent("settings_PIN", null);
                Intent activity = new Intent(context, PinSecurityActivity.class);
                launchActivity(activity, ResultCode.FORWARD);
            }
        });

        pinLabel = (TextView) findViewById(2131363465);
        autoPayLabel = (TextView) findViewById(2131363694);
        autoPayRow = findViewById(2131363693);
        ViewUtils.prepareRow(autoPayRow);
        // Auto pay passes "Settings" as the previousScreen extra and launches with the START
        // transition instead of FORWARD.
        autoPayRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.setCurrentScreen(SettingsActivity.this, "Settings", null);
                analytics.logEvent("settings_AutoPay", null);
                Intent activity = new Intent(SettingsActivity.this.context, AutoPayActivity.class);
                activity.putExtra("previousScreen", "Settings");
                launchActivity(activity, ResultCode.START);
            }
        });

        emailRow = findViewById(2131363715);
        ViewUtils.prepareRow(emailRow);
        // Logs first, then runs the same PIN check as the language row, with the email handlers.
        // Unlike the language row, it shows no loading indicator first.
        emailRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.setCurrentScreen(SettingsActivity.this, "Settings", null);
                analytics.logEvent("settings_email", null);
                presenter.disposables.a(presenter.pinCheckService.shouldAskForPin().d(presenter.scheduler)
                        .i(new EmailPinCheckHandler(presenter), new EmailPinCheckErrorHandler(presenter)));
            }
        });

        emailLabel = (TextView) findViewById(2131363517);
        promoEmailsRow = findViewById(2131363716);
        ViewUtils.prepareRow(promoEmailsRow);
        // Same PIN check flow with the promotional email handlers. Which promo screen opens
        // depends on those handlers, not on this listener.
        promoEmailsRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.setCurrentScreen(SettingsActivity.this, "Settings", null);
                analytics.logEvent("settings_promo_emails", null);
                presenter.disposables.a(presenter.pinCheckService.shouldAskForPin().d(presenter.scheduler)
                        .i(new PromoEmailPinCheckHandler(presenter), new PromoEmailPinCheckErrorHandler(presenter)));
            }
        });

        tutorialText = (TextView) findViewById(2131362919);
        ViewUtils.prepareTextView(tutorialText);
        // The tour is started with isAfterLogin false, using the START transition.
        tutorialText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.setCurrentScreen(SettingsActivity.this, "Settings", null);
                analytics.logEvent("settings_tutorial", null);
                Intent tutorialIntent = new Intent(context, DynamicTourActivity.class);
                tutorialIntent.putExtra("isAfterLogin", false);
                launchActivity(tutorialIntent, ResultCode.START);
            }
        });

        versionText = (TextView) findViewById(2131364230);
        // Starts empty so the catch block always has something to show.
        String versionString = "";
        try {
            versionString = getResources().getString(2131951717);
            // The resource string holds "1.0.0" as a placeholder. For example, "Version 1.0.0"
            // becomes "Version 4.2" when preferences return "4.2". A string without the
            // placeholder is shown unchanged.
            if (versionString.contains("1.0.0")) {
                versionString = versionString.replace("1.0.0", this.preferencesRepository.getAppVersionString());
            }
            versionText.setText(versionString);
        } catch (Exception e) {
            // Shows whatever was built before the exception: empty if the resource lookup failed,
            // or the unreplaced resource text if reading the stored version failed.
            versionText.setText(versionString);
        }
        copyrightText = (TextView) findViewById(2131362385);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String formatted = simpleDateFormat.format(new Date());
        if (formatted == null || formatted.equals("")) {
            copyrightText.setText(getString(2131952332));
        } else {
            copyrightText.setText("© " + simpleDateFormat.format(new Date()) + " " + getString(2131951914));
        }

        // Account restrictions show a notice and lock the language setting
        boolean restricted = false;
        // Without cached account details, no notice is shown and the language row stays enabled.
        if (presenter.tempDataRepository.getAccountDetails() != null) {
            AccountDetails accountDetails = presenter.tempDataRepository.getAccountDetails();
            List<Subscriber> subscribers = accountDetails.getSubscribers();
            String accountStatus = accountDetails.getAccountStatus();
            // Matched by substring, so "Suspended", "suspended" and any status containing "Hot"
            // all count as suspended.
            boolean accountSuspended = accountStatus.contains("uspended") || accountStatus.contains("Hot");
            // Bridge pay applies when the indicator is exactly "E" or "A". A null indicator simply
            // fails both equals checks.
            boolean bridgePay = "E".equals(accountDetails.getBridgePayInd())
                    || "A".equals(accountDetails.getBridgePayInd());
            boolean fraudDetected = false;
            boolean lostOrStolen = false;
            boolean awaitingActivation = false;
            boolean lineSuspended = false;
            // The flags combine all subscribers: one lost or stolen line marks the whole account.
            // Fraud needs the same subscriber to be lost or stolen and to have status "A". A
            // reserved line, or one with status "R", counts as awaiting activation.
            for (Subscriber subscriber : subscribers) {
                if (subscriber.isLostOrStolen()) {
                    lostOrStolen = true;
                }
                if (subscriber.isLostOrStolen() && ViewUtils.hasStatus(subscriber, "A")) {
                    fraudDetected = true;
                }
                if (subscriber.getLineStatus().isSuspended()) {
                    lineSuspended = true;
                }
                if (subscriber.getLineStatus().isReserved() || ViewUtils.hasStatus(subscriber, "R")) {
                    awaitingActivation = true;
                }
            }
            // The checks are ordered and only the first match shows a notice: bill run, bridge
            // pay, fraud, lost or stolen, awaiting activation, account suspended, line suspended.
            // For example, a suspended account that also has a lost line shows only "Lost or
            // Stolen". A suspended line alone shows no notice but still sets restricted.
            if (presenter.tempDataRepository.getBillRunInd()) {
                presenter.view.showNotice("biller-notice", "Billing Service Running", "",
                        "Updates to your account are temporarily unavailable. Please try again in a few hours, and don't worry, your account is still in good standing.",
                        false, 0, null, null);
                restricted = true;
            } else if (bridgePay) {
                presenter.view.showNotice("account-notice", "Bridge Pay", "",
                        "Your second payment is due for this account. Please contact Customer Support at <a tel=\"1-800-555-0199\">1-800-HELPDESK (555-0199)</a> for more information.",
                        false, 0, null, null);
                restricted = true;
            } else if (fraudDetected) {
                presenter.view.showNotice("account-notice", "Fraud Detected", "",
                        "Your account is suspended due to suspicious activity. Please contact Customer Support at <a tel=\"1-800-555-0199\">1-800-HELPDESK (555-0199)</a> for more information.",
                        false, 0, null, null);
                restricted = true;
            } else if (lostOrStolen) {
                presenter.view.showNotice("account-notice", "Lost or Stolen", "",
                        "This device is reported lost or stolen. You can still change your plan or remove features.",
                        false, 0, null, null);
                restricted = true;
            } else if (awaitingActivation) {
                // The notice button uses a VIEW intent to a page built from a string resource plus
                // "activate.html". It is tagged startActivity, so handleNoticeIntent launches it
                // unchanged.
                Intent activateIntent = new Intent("android.intent.action.VIEW");
                activateIntent.putExtra("noticeIntentType", "startActivity");
                activateIntent.setData(Uri.parse(presenter.stringsRepository.getStringById(2131951713) + "activate.html"));
                presenter.view.showNotice("account-notice", "Awaiting Activation", "",
                        "Until activated, this line will not appear on your bill, apply towards group save/ multiline discounts, or show high-speed data and feature usage.",
                        false, 0, "Activate Now", activateIntent);
                restricted = true;
            } else if (accountSuspended) {
                presenter.view.showNotice("account-notice", "Suspended", "",
                        "Your account is suspended. You\u2019ll need to make a payment including a <a href =\"https://www.mobile-carrier.example/support/billing-and-payments/charges-and-fees.html\">Reactivation Fee</a> to restore your service.",
                        false, 0, null, null);
                restricted = true;
            } else if (lineSuspended) {
                restricted = true;
            }
        }
        if (restricted) {
            // On API levels below 23, disableLanguage changes nothing, so the row stays usable
            // there.
            presenter.view.disableLanguage();
        }

        showLoading();
    }

    @Override
    public void setLanguage(String languageName) {
        // An empty name hides the value text, and the label follows the text's visibility. The
        // content description is still set, giving "Language, " for an empty name.
        languageText.setText(languageName);
        int visibility = languageName.equalsIgnoreCase("") ? View.GONE : View.VISIBLE;
        languageText.setVisibility(visibility);
        languageLabel.setVisibility(languageText.getVisibility() == View.VISIBLE
                ? View.VISIBLE : View.GONE);
        languageRow.setContentDescription("Language, " + languageName);
    }

    @Override
    public void openUpdateEmail(String emailAddress) {
        Intent intent = new Intent(context, UpdateEmailActivity.class);
        intent.putExtra("emailAddress", emailAddress);
        // The current address goes to the update screen under the emailAddress extra.
        launchActivity(intent, ResultCode.FORWARD);

    }

    @Override
    public void disablePin() {
        // Disabling greys the label, turns off clicks and swaps the icon image. enablePin only
        // restores the label colour and enabled state.
        pinLabel.setTextColor(getResources().getColor(2131099767));
        pinRow.setEnabled(false);
        InstrumentInjector.Resources_setImageResource(pinIcon, 2131231132);
    }

    @Override
    public void setUserName(String name) {
        userNameText.setText(name);
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {phoneText.setText(phoneNumber);}

    @Override
    public void addLineRow(final String ctn, final String name, final String imei, final boolean resetVMPasscode) {
        if (!this.addedLineCtns.contains(ctn)) {
            this.addedLineCtns.add(ctn);
            if (hasLineRows) {
                View divider = new View(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                divider.setLayoutParams(params);
                divider.setBackgroundColor(getResources().getColor(2131099774));
                lineListContainer.addView(divider);
            }
            hasLineRows = true;
            // Inflated without a parent, so the root's XML layout params are not applied; addView
            // gives the row default params for the container.
            RelativeLayout lineRow = (RelativeLayout) getLayoutInflater().inflate(2131558906, null);

            TextView lineNumber = (TextView) lineRow.findViewById(2131362972);

            // The displayed number is the line number after BasePresenter.formatCtn; the raw value
            // is what goes into the extra.
            lineNumber.setText(BasePresenter.formatCtn(ctn));
            InstrumentInjector.setAccessibilityDelegate(lineRow, new AccessibilityDelegate());
            lineRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    analytics.setCurrentScreen(SettingsActivity.this, "Settings", null);
                    analytics.logEvent("settings_lineSettings", null);
                    Intent lineActivity = new Intent(context, LineSettingsHomeActivity.class);

                    String tag = logTag;

                    lineActivity.putExtra("ctn", ctn);
                    lineActivity.putExtra("name", name);
                    lineActivity.putExtra("imei", imei);
                    lineActivity.putExtra("resetVMPasscode", resetVMPasscode);

                    launchActivity(lineActivity, ResultCode.FORWARD);
                }
            });
            lineListContainer.addView(lineRow);
        }
    }

    @Override
    public void openAccountInformation() {
        Intent activity = new Intent(context, AccountInformationActivity.class);
        launchActivity(activity, ResultCode.FORWARD);
    }

    @Override
    public void setFingerprintStatus(boolean enabled) {
        if (enabled) {
            fingerprintStatusText.setText(getResources().getText(2131951619));
        } else {
            fingerprintStatusText.setText(getResources().getText(2131951617));
        }
    }

    @Override
    public void disableLanguage() {
        // The whole body needs API 23 because Context.getColor(int) was added at that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            languageLabel.setTextColor(getColor(2131099810));
            languageText.setTextColor(getColor(2131099810));

            languageRow.setEnabled(false);
            languageRow.setClickable(false);
            InstrumentInjector.Resources_setImageResource(paymentIcon, 2131231132);
        }
    }

    @Override
    public void openAccountInfoPinCheck() {
        Intent activity = new Intent(context, AccountInfoPinCheckActivity.class);
        launchActivity(activity, ResultCode.FORWARD);
    }

    @Override
    public void disableEmail() {
        emailLabel.setTextColor(getResources().getColor(2131099767));
        emailRow.setEnabled(false);
        InstrumentInjector.Resources_setImageResource(emailIcon, 2131231132);
    }

    @Override
    public void enablePin() {
        pinLabel.setTextColor(getResources().getColor(2131099682));
        pinRow.setEnabled(true);
    }

    @Override
    public void setName(String firstName, String lastName) {
        firstNameText.setText(firstName);
        lastNameText.setText(lastName);

        int visibility = firstName.equalsIgnoreCase("") ? View.GONE : View.VISIBLE;
        firstNameText.setVisibility(visibility);
        visibility = lastName.equalsIgnoreCase("") ? View.GONE : View.VISIBLE;
        lastNameText.setVisibility(visibility);

        visibility = ((firstName.equalsIgnoreCase("") && lastName.equalsIgnoreCase("")) ? View.GONE : View.VISIBLE);
        nameSection.setVisibility(visibility);
    }


    @Override
    public void setEmailAddress(String emailAddress) {
        emailAddressText.setText(emailAddress);
    }

    @Override
    public void enableEmail() {
        emailLabel.setTextColor(getResources().getColor(2131099682));
        emailRow.setEnabled(true);
    }

    @Override
    public void enablePassword() {
        passwordLabel.setTextColor(getResources().getColor(2131099682));
        changePasswordRow.setEnabled(true);
    }

    @Override
    public void openPromoEmails() {
        // Carries the current receiveEmails value so the promo screen starts from the value last
        // set by the presenter.
        Intent intent = new Intent(this, PromotionalEmailActivity.class);
        intent.putExtra("receiveEmails", receiveEmails);
        launchActivity(intent, ResultCode.FORWARD);
    }

    @Override
    public void setAccountNumber(String accountNumber) {
        accountNumberText.setText(accountNumber);
    }

    @Override
    public void showNotice(String tag, String title, String icon, String messageHtml, boolean showDissButton, int style, String buttonLabel, Intent buttonIntent) {
        noticesContainer.setVisibility(View.VISIBLE);
        noticesContainer.addView(new NoticeView(context, this, tag, title,
                icon, messageHtml, showDissButton, style,
                buttonLabel, buttonIntent, preferencesRepository));
    }

    @Override
    public void handleModalUrl(String url) {
        // A modal URL's last path segment is taken as the modal id. For example,
        // ".../modalAction/promo7" gives "promo7". Because String.split drops trailing empty
        // strings, ".../modalAction/promo7/" also gives "promo7". Any other URL opens in the web
        // wrapper with the START transition.
        if (url.contains(modalActionKey)) {
            String[] split = url.split("/");
            showDynamicModal(split[split.length - 1]);
        } else {
            Intent webWrapperIntent = new Intent(context, WebWrapperActivity.class);
            webWrapperIntent.putExtra("webWrapperUrl", url);
            launchActivity(webWrapperIntent, ResultCode.START);
        }
    }

    @Override
    public void disablePassword() {
        // Mirrors disablePin for the change-password row, and enablePassword likewise leaves the
        // icon as set here.
        passwordLabel.setTextColor(getResources().getColor(2131099767));
        changePasswordRow.setEnabled(false);
        InstrumentInjector.Resources_setImageResource(passwordIcon, 2131231132);
    }

    @Override
    public void enableAutoPay() {
        // Colours both the label and the status text, then enables the row.
        autoPayLabel.setTextColor(getResources().getColor(2131099682));
        autoPayStatusText.setTextColor(getResources().getColor(2131099682));
        autoPayRow.setEnabled(true);
    }

    @Override
    public void showBiometricOptions() {
        if (biometricSupported) {
            biometricRow.setVisibility(View.VISIBLE);
            biometricDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {

    }

    @Override
    public void disableAutoPay() {
        // Greys both texts, disables the row and swaps the auto pay icon.
        autoPayLabel.setTextColor(getResources().getColor(2131099767));
        autoPayStatusText.setTextColor(getResources().getColor(2131099767));
        autoPayRow.setEnabled(false);

        InstrumentInjector.Resources_setImageResource(autoPayIcon, 2131231132);
    }

    @Override
    public void setPinStatus(boolean enabled) {
        if (enabled) {
            this.pinStatusText.setText(getResources().getText(2131951619));
        } else {
            this.pinStatusText.setText(getResources().getText(2131951617));
        }
    }

    @Override
    public void setAccountRowsVisible(boolean truth) {
        if (truth) {
            findViewById(2131363690).setVisibility(View.VISIBLE);
            findViewById(2131363713).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRememberMeStatus(boolean enabled) {
        if (enabled) {
            this.rememberMeStatusText.setText(getResources().getText(2131951619));
        } else {
            this.rememberMeStatusText.setText(getResources().getText(2131951617));
        }
    }

    @Override
    public void setAutoPayStatus(boolean enabled) {
        if (enabled) {
            this.autoPayStatusText.setText(getResources().getText(2131951619));
        } else {
            this.autoPayStatusText.setText(getResources().getText(2131951617));
        }
    }

    @Override
    public void openPromoEmailPinCheck(boolean toRecurringACHActivity, String data) {
        Intent promoIntent = new Intent(context, PromotionalEmailPinCheckActivity.class);
        promoIntent.putExtra("toPrimaryEmailActivity", toRecurringACHActivity);
        promoIntent.putExtra("emailAddress", data);
        promoIntent.putExtra("receiveEmails", this.receiveEmails);
        launchActivity(promoIntent, ResultCode.FORWARD);
    }

    @Override
    public void setReceiveEmails(boolean receiveEmails) {
        this.receiveEmails = receiveEmails;
        if (receiveEmails) {
            promoEmailStatusText.setText(getResources().getText(2131951619));
        } else {
            promoEmailStatusText.setText(getResources().getText(2131951617));
        }
    }
}
