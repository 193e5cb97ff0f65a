package com.cyvivik.acctmgt.feature.settings;

import cards.CardPresenter;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import app.settings.SettingsPresenter;

import app.settings.SettingsClickListener;

import accessibility.ContentDescriptionDelegate;


import app.di2.ViewModelComponent;

import session.SessionStore;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.AccountCommunicationPreferencesService;
import com.cyvivik.acctmgt.data.network.appaccountsecurity.AppAccountSecurityService;
import com.cyvivik.acctmgt.data.network.appaccountsummary.AppAccountSummaryService;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.AppAccountDetails;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.cardview.NoticeCardView;
import com.cyvivik.acctmgt.design.listitem.CricketStatusListItem;
import com.cyvivik.acctmgt.di.CricketApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements CardPresenter, whose onNoticeIntent is overridden below; this activity is also handed
 * to each NoticeCardView it builds.
 */
public class SettingsActivity extends BaseActivity implements CardPresenter {
    /**
     * Evaluates to "SettingsActivity_TAG"; it is taken from the class name, so it follows a
     * rename.
     */
    public final String logTag = SettingsActivity.class.getSimpleName() + "_TAG";
    /**
     * Same object as this; it is passed to click listeners and cards where the activity is
     * expected.
     */
    public final SettingsActivity self = this;
    public ImageView alertIcon, logoImage;
    public CricketButton actionButton;
    public TextView headerLabel, planNameText, accountNumberText, lastNameText, firstSectionLabel,
            secondSectionLabel, thirdSectionLabel, suspendedStatusText, suspendedDetailText, helpLink;
    public TextView copyrightText, copyrightAttText;
    public LinearLayout noticeContainer, noticeList, defaultBrandingPanel, attBrandingPanel;
    public RelativeLayout profileRow, languageRow;
    public CricketStatusListItem appSettingsItem, privacyItem, accountItem,
            billingItem, supportItem, deleteRequestItem;
    /**
     * True when the device reports PackageManager.FEATURE_FINGERPRINT; set once in onCreate.
     */
    public boolean fingerprintSupported;
    public boolean noticeShown = false;
    public final ArrayList pendingNotices = new ArrayList<>();
    /**
     * Set in onCreate from the application component and passed to every NoticeCardView, so it
     * must be set before any card is built.
     */
    public SharedPreferencesRepository preferences;
    /**
     * Created in onCreate; onResume reads its flags and repository through this field, so it is
     * null until onCreate has run.
     */
    public SettingsPresenter presenter;
    /** Line rows the presenter lists under the account section, one per phone number. */
    public LinearLayout phoneNumbersLayout;
    public final ArrayList<String> addedPhoneNumbers = new ArrayList<>();
    public boolean hasPhoneNumberRows = false;
    public static final int DEFAULT_MODE = 0;

    /**
     * Order matters here: the layout is set before any findViewById, and the presenter is built
     * and linked before any listener is attached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Settings");
        setContentView(R.layout.activity_settings);
        fingerprintSupported = getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
        // CricketApplication.component must be set before this activity is created, since every
        // dependency below comes from it.
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        // Kept as a DependencyProvider.lazy wrapper rather than an instance fetched with get(),
        // unlike the services around it.
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService presenterEncryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        StringsRepository stringsRepository = component.stringsRepositoryProvider.get();
        // The three account service providers are cast to concrete types; a provider yielding
        // another type would throw ClassCastException here.
        AppAccountSecurityService appAccountSecurityService = (AppAccountSecurityService) component.appAccountSecurityServiceProvider.get();
        AppAccountSummaryService appAccountSummaryService = (AppAccountSummaryService) component.appAccountSummaryServiceProvider.get();
        AccountCommunicationPreferencesService accountCommunicationPreferencesService = (AccountCommunicationPreferencesService) component.accountCommunicationPreferencesServiceProvider.get();
        // The constructor receives the auth, storage, strings and account services; the remaining
        // services are public fields filled in next.
        SettingsPresenter settingsPresenter = new SettingsPresenter(onlineAuthenticationService, authService, presenterEncryptionService,
                preferencesRepository, sessionStore, tempDataRepository, stringsRepository, appAccountSecurityService,
                appAccountSummaryService, accountCommunicationPreferencesService);
        // tempDataRepository is set here, while onResume reads the separate tempDataRepository12
        // field of the presenter.
        settingsPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        settingsPresenter.cmsService = component.cmsServiceProvider.get();
        settingsPresenter.paymentsService = component.paymentsServiceProvider.get();
        settingsPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        settingsPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        settingsPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        settingsPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = settingsPresenter;
        preferences = component.sharedPreferencesRepositoryProvider.get();
        // onResume calls back into this activity through presenter.settingsActivity; view is set
        // to the same object.
        presenter.settingsActivity = this;
        presenter.view = this;
        setPaymentLifecycle(presenter);
        // getSupportActionBar returns null when the theme has no action bar, which would throw on
        // the next line, so the activity's theme must supply one.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbar_settings);

        headerLabel = findViewById(R.id.header_label);
        FS.setAccessibilityDelegate(headerLabel, new ContentDescriptionDelegate());
        // Each SettingsClickListener gets this activity and an index; indexes 0 to 10 are each
        // used once in this method, so a new row needs an unused index and matching handling in
        // the listener.
        headerLabel.setOnClickListener(new SettingsClickListener(self, 0));
        actionButton = findViewById(R.id.settings_action_button);
        actionButton.setOnClickListener(new SettingsClickListener(self, 3));
        FS.setAccessibilityDelegate(actionButton, new ContentDescriptionDelegate());
        noticeContainer = findViewById(R.id.notice_container);
        planNameText = findViewById(R.id.account_header_plan_name);
        accountNumberText = findViewById(R.id.account_header_account_number);
        secondSectionLabel = findViewById(R.id.settings_section_second_label);
        thirdSectionLabel = findViewById(R.id.settings_section_third_label);
        firstSectionLabel = findViewById(R.id.settings_section_first_label);
        logoImage = findViewById(R.id.cricket_wireless_cricket_default_branding);
        suspendedStatusText = findViewById(R.id.settings_section_second_row_status);
        suspendedDetailText = findViewById(R.id.settings_section_second_row_detail);
        profileRow = findViewById(R.id.profile_section);
        profileRow.setOnClickListener(new SettingsClickListener(self, 4));
        languageRow = findViewById(R.id.profile_row_element);
        languageRow.setOnClickListener(new SettingsClickListener(self, 5));
        ((CricketStatusListItem) findViewById(R.id.settings_third_options_row_element)).setOnClickListener(new SettingsClickListener(self, 6));
        deleteRequestItem = findViewById(R.id.settings_delete_request_row_element);
        // Fixed literal text, not a string resource.
        deleteRequestItem.setStatus("Privacy > Delete Request");
        deleteRequestItem.setOnClickListener(new SettingsClickListener(self, 7));
        alertIcon = findViewById(R.id.settings_section_second_icon);
        lastNameText = findViewById(R.id.account_header_last_name);
        noticeList = findViewById(R.id.settings_notice_cards);
        phoneNumbersLayout = findViewById(R.id.settings_lines_container);
        // Starts the notice card list empty regardless of what the layout declares.
        noticeList.removeAllViews();
        appSettingsItem = findViewById(R.id.settings_section_third_apps_row);
        FS.setAccessibilityDelegate(appSettingsItem, new ContentDescriptionDelegate());
        appSettingsItem.setOnClickListener(new SettingsClickListener(self, 8));
        privacyItem = findViewById(R.id.settings_section_third_privacy_row);
        FS.setAccessibilityDelegate(privacyItem, new ContentDescriptionDelegate());
        privacyItem.setOnClickListener(new SettingsClickListener(self, 9));
        accountItem = findViewById(R.id.settings_section_second_account_row);
        billingItem = findViewById(R.id.settings_section_second_billing_row);
        FS.setAccessibilityDelegate(billingItem, new ContentDescriptionDelegate());
        billingItem.setOnClickListener(new SettingsClickListener(self, 10));
        supportItem = findViewById(R.id.settings_section_second_technical_support_row);
        FS.setAccessibilityDelegate(supportItem, new ContentDescriptionDelegate());
        supportItem.setOnClickListener(new SettingsClickListener(self, 1));
        helpLink = findViewById(R.id.settings_help_link);
        FS.setAccessibilityDelegate(helpLink, new ContentDescriptionDelegate());
        helpLink.setOnClickListener(new SettingsClickListener(self, 2));

        defaultBrandingPanel = findViewById(R.id.settings_default_brand_ui);
        attBrandingPanel = findViewById(R.id.settings_att_branding_ui);
        TextView appsVersion = findViewById(R.id.settings_app_version);
        // The version text is a literal written into both branding panels, so a version change
        // needs both lines updated.
        appsVersion.setText("2.34.4");
        TextView appsVersionATT = findViewById(R.id.settings_app_version_att);
        appsVersionATT.setText("2.34.4");
        // The tracker flag picks the panel; after this block exactly one of the two branding
        // panels is visible.
        if(analyticsTracker.isEnabled("display_att_branding_android")){
            attBrandingPanel.setVisibility(View.VISIBLE);
            defaultBrandingPanel.setVisibility(View.GONE);
        } else {
            attBrandingPanel.setVisibility(View.GONE);
            defaultBrandingPanel.setVisibility(View.VISIBLE);
        }

        copyrightText = findViewById(R.id.cricket_wireless_cricket_default_branding_copyright_text);
        // The yyyy pattern yields the current four-digit year, formatted in the device's default
        // locale.
        SimpleDateFormat simpleDateformat=new SimpleDateFormat("yyyy");

        String copyrightYear = simpleDateformat.format(new Date());
        String copyrightYearText;
        if(copyrightYear != null && !copyrightYear.equals("")){
            copyrightYearText = "© " + simpleDateformat.format(new Date()) + " "+ getString(R.string.copyright_text);
        }else{
            copyrightYearText = getString(R.string.default_copyright_text);
        }
        copyrightText.setText(copyrightYearText);
        copyrightAttText = findViewById(R.id.cricket_wireless_att_branding_copyright_text);
        if(copyrightYear != null && !copyrightYear.equals("")){
            copyrightYearText = "© " + simpleDateformat.format(new Date()) + " "+ getString(R.string.copyright_text_att);
        }else{
            copyrightYearText = getString(R.string.default_copyright_text_att);
        }
        copyrightAttText.setText(copyrightYearText);
    }

    /**
     * Does nothing without cached account details. Otherwise it clears the notice area, recomputes
     * the flags from the subscriber lines, shows at most one notice, and disables the profile row
     * in every case except the early return.
     */
    @Override
    public final void onResume() {
        // The presenter flags below are cleared and recomputed on each resume while account
        // details are cached.
        super.onResume();
        SettingsPresenter settingsPresenter = this.presenter;
        // Reads the presenter's tempDataRepository12 field, not the tempDataRepository assigned in
        // onCreate.
        TempDataRepository repository = settingsPresenter.tempDataRepository12;
        if (repository.getAppAccountDetails() != null) {
            AppAccountDetails appAccountDetails = repository.getAppAccountDetails();
            // Clearing first keeps repeated resumes from stacking the same card again.
            noticeContainer.removeAllViews();
            settingsPresenter.lostOrStolen = false;
            settingsPresenter.fraudDetected = false;
            settingsPresenter.awaitingActivation = false;
            List<SubscriberDetails> subscriberDetailsList = appAccountDetails.getSubscriberDetailsList();
            // The account status is matched exactly and case-sensitively, while line statuses
            // below ignore case; an account status of "suspended" in lower case does not count
            // here.
            boolean accountSuspended = "SUSPENDED".equals(appAccountDetails.getAccountStatus());
            // A null subscriber list leaves all three flags false.
            if (subscriberDetailsList != null) {
                for (SubscriberDetails details : subscriberDetailsList) {
                    // A line counts only if its status is "suspended" in any case and it has a
                    // reason code; "ST" sets lostOrStolen and "FD" sets fraudDetected. The loop
                    // only ever sets flags to true, so one matching line is enough: lines Active,
                    // suspended/ST and suspended/XX give lostOrStolen true and fraudDetected
                    // false.
                    if (details.getCtnStatus() != null && details.getCtnStatus().equalsIgnoreCase("suspended")
                            && details.getSubscriberStatusReasonCode() != null) {
                        if (details.getSubscriberStatusReasonCode().equals("ST")) {
                            settingsPresenter.lostOrStolen = true;
                        }
                        if (details.getSubscriberStatusReasonCode().equals("FD")) {
                            settingsPresenter.fraudDetected = true;
                        }
                    }
                    // Checked for every line regardless of suspension; any line whose status is
                    // "Reserved", in any case, sets awaitingActivation.
                    if (details.getCtnStatus() != null && details.getCtnStatus().equalsIgnoreCase("Reserved")) {
                        settingsPresenter.awaitingActivation = true;
                    }
                }
            }
            // The else-if chain fixes priority: billing run, then fraud, lost or stolen, awaiting
            // activation, and finally a suspended account. When both fraudDetected and
            // lostOrStolen are true, only the fraud card is shown.
            if (repository.getBillRunInd()) {
                // The first three cards carry no call to action: ctaLabel and ctaIntent are null.
                settingsPresenter.settingsActivity.showNoticeCard("biller-notice", "Billing Service Running", "",
                        "Updates to your account are temporarily unavailable. Please try again in a few hours, and don't worry, your account is still in good standing.",
                        false, 0, null, null);
            } else if (settingsPresenter.fraudDetected) {
                settingsPresenter.settingsActivity.showNoticeCard("account-notice", "Fraud Detected", "",
                        "Your account is suspended due to suspicious activity. Please contact Customer Support at <a tel=\"1-800-555-0142\">1-800-555-0142</a> for more information.",
                        false, 0, null, null);
            } else if (settingsPresenter.lostOrStolen) {
                settingsPresenter.settingsActivity.showNoticeCard("account-notice", "Lost or Stolen", "",
                        "This device is reported lost or stolen. You can still change your plan or remove features.",
                        false, 0, null, null);
            } else if (settingsPresenter.awaitingActivation) {
                // The extra sends this intent down onNoticeIntent's startActivity path; the URL is
                // the web_base_url string with "activate.html" appended.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.putExtra("noticeIntentType", "startActivity");
                intent.setData(Uri.parse(settingsPresenter.stringsRepository.getStringById(R.string.web_base_url) + "activate.html"));
                settingsPresenter.settingsActivity.showNoticeCard("account-notice", "Awaiting Activation", "",
                        "Until activated, this line will not appear on your bill, apply towards group save/ multiline discounts, or show high-speed data and feature usage.",
                        false, 0, "Activate Now", intent);
            } else {
                // Returning here skips the greying below, so an account that is not suspended and
                // has no flagged lines keeps the profile row enabled.
                if (!accountSuspended) {
                    return;
                }
                // Title, message, call to action and its label all come from the CMS alert keyed
                // "suspendedAccountSummaryAlert"; if that lookup returns null, the first getTitle
                // call throws NullPointerException.
                settingsPresenter.settingsActivity.showPaymentResult(
                        repository.getCmsAccountAlerts().get("suspendedAccountSummaryAlert")
                                .getTitle(),
                        repository.getCmsAccountAlerts().get("suspendedAccountSummaryAlert")
                                .getMessage(),
                        repository.getCmsAccountAlerts().get("suspendedAccountSummaryAlert")
                                .getCallToAction(),
                        repository.getCmsAccountAlerts().get("suspendedAccountSummaryAlert")
                                .getCallToActionLabel());
            }
            // a notice is shown: grey out and disable the profile row
            SettingsActivity activity = settingsPresenter.settingsActivity;
            // Reached from every branch except the early return, including the payment-result
            // alert branch.
            activity.suspendedStatusText.setTextColor(activity.getResources().getColor(R.color.disabled_grey));
            activity.suspendedDetailText.setTextColor(activity.getResources().getColor(R.color.disabled_grey));
            activity.profileRow.setEnabled(false);
            activity.profileRow.setClickable(false);
            FS.Resources_setImageResource(activity.alertIcon, R.drawable.ic_settings_alert);
        }
    }

    /**
     * Routes an intent by its noticeIntentType extra; the extra must be present, because switching
     * on a null String throws NullPointerException.
     */
    @Override
    public final void onNoticeIntent(Intent intent) {

        String noticeIntentType = intent.getStringExtra("noticeIntentType");
        switch (noticeIntentType) {
            // Unknown types fall through to default and are started the same way as startActivity,
            // so an unrecognised type still opens the intent.
            case "startActivity":
            default:
                startActivityWithTransition(2, intent);
                break;
            case "dynamicModal":
                // A missing modalId extra passes null to openModal.
                String modalToDisplay = intent.getStringExtra("modalId");
                openModal(modalToDisplay);
                break;
            case "manageChanges":
                // Logs a screen event first, then starts the intent with the same transition as
                // the default path.
                logScreenEvent(null, "manage_changes", "Manage Changes - Overview");
                startActivityWithTransition(2, intent);
                break;
        }
    }

    /**
     * Only noticeContainerClass, title, content, ctaLabel and ctaIntent reach the card; it is
     * always built with an empty subtitle, false and 0, whatever subTitle, shouldDismiss and
     * daysTillDismiss hold.
     */
    public final void showNoticeCard(String noticeContainerClass, String title, String subTitle, String content, boolean shouldDismiss, int daysTillDismiss, String ctaLabel, Intent ctaIntent) {
        // Made visible on every call; clearing the container in onResume does not hide it again.
        noticeContainer.setVisibility(View.VISIBLE);
        // The activity goes in twice, as self and as this, which are the same object; preferences
        // must already be set by onCreate.
        NoticeCardView cardView = new NoticeCardView(
                self,
                this,
                noticeContainerClass,
                title,
                "",
                content,
                false,
                0,
                ctaLabel,
                ctaIntent,
                preferences
        );
        // Cards are appended after any already present, so without the clear in onResume they
        // would accumulate.
        noticeContainer.addView(cardView);
    }

    /**
     * Only logs a screen event named by title under "Settings"; it shows no card.
     */
    public final void showNotice(String title){
        logScreenEvent(null,title, "Settings");
    }

}
