/*
 * Fills the settings screen from account data cached in tempDataRepository12 and from stored
 * preferences, and refetches that data when it has changed. onStart writes the biometric status,
 * language, billing address, billing account number, autopay status, due date, customer name, one
 * row per subscriber line and the eligibility-driven enabled states into views owned by
 * settingsActivity. It also fires an asynchronous security status request handled by
 * SimSwapLockCallback. onResume checks the settings-changed flag, clears it, shows progress and
 * requests a fresh account summary handled by AccountSummaryCallback. settingsActivity must be
 * assigned before either method runs.
 */
package app.settings;

import app.auth.BasePaymentPresenter;
import session.SessionStore;

import accessibility.ContentDescriptionDelegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fullstory.FS;
import com.google.android.gms.internal.mlkit_vision_barcode.ServiceDateFormat;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.AccountCommunicationPreferencesService;
import com.cyvivik.acctmgt.data.network.appaccountsecurity.AppAccountSecurityService;
import com.cyvivik.acctmgt.data.network.appaccountsummary.AppAccountSummaryService;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.settings.SettingsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Extends BasePaymentPresenter, whose constructor takes the auth, encryption, preferences and
 * session dependencies; the extra services and repositories kept here are the ones the settings
 * screen uses itself.
 */
public final class SettingsPresenter extends BasePaymentPresenter {

    public final TempDataRepository tempDataRepository12;
    public final StringsRepository stringsRepository;
    public final AppAccountSecurityService appAccountSecurityService;
    public final AppAccountSummaryService appAccountSummaryService;
    public final AccountCommunicationPreferencesService accountCommunicationPreferencesService;
    /**
     * suspended and hasErrors are read by onStart to decide whether the support item is enabled;
     * both start false and are not changed in this class.
     */
    public boolean suspended = false;
    public boolean pendingRefresh = false;
    public boolean hasErrors = false;
    /** Line conditions the settings screen found on resume; each selects its notice card. */
    public boolean lostOrStolen = false;
    public boolean fraudDetected = false;
    public boolean awaitingActivation = false;
    /**
     * Every view update in onStart and onResume dereferences this without a null check, so it has
     * to be set first.
     */
    public SettingsActivity settingsActivity;

    public SettingsPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, TempDataRepository tempDataRepository, StringsRepository stringsRepository, AppAccountSecurityService appAccountSecurityService, AppAccountSummaryService appAccountSummaryService, AccountCommunicationPreferencesService accountCommunicationPreferencesService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.tempDataRepository12 = tempDataRepository;
        this.stringsRepository = stringsRepository;
        this.appAccountSecurityService = appAccountSecurityService;
        this.appAccountSummaryService = appAccountSummaryService;
        this.accountCommunicationPreferencesService = accountCommunicationPreferencesService;
    }

    @Override
    public void onStart() {
        // A null stored value counts as off, so the privacy row then shows the Off label.
        boolean biometricEnabled = sharedPreferencesRepository.getBiometricEnabled() != null ? sharedPreferencesRepository.getBiometricEnabled() : false;
        // The privacy row is only ever made visible here; without fingerprint support its
        // visibility stays as the layout defined it.
        if (settingsActivity.fingerprintSupported) {
            settingsActivity.privacyItem.setVisibility(View.VISIBLE);
        }


        if (biometricEnabled) {
            settingsActivity.privacyItem.setStatus(settingsActivity.getResources().getText(R.string.lbl_Settings_Status_On).toString());
        } else {
            settingsActivity.privacyItem.setStatus(settingsActivity.getResources().getText(R.string.lbl_Settings_Status_Off).toString());
        }
        // The security status request goes through the presenter held by the activity
        SettingsPresenter presenter = settingsActivity.presenter;
        // enqueue returns at once and SimSwapLockCallback handles the response later, so nothing
        // else in onStart waits for it.
        presenter.appAccountSecurityService.getApi().accountSecurityStatus("dalvizo-android", presenter.sharedPreferencesRepository.getHaloToken()).enqueue(new SimSwapLockCallback(presenter));
        String languagePrefString = "";
        // Account preferences must also be non-null even though only customer info is read; if any
        // link is null the language stays empty.
        if (tempDataRepository12.getAppAccountDetails() != null && tempDataRepository12.getAppAccountDetails().getAccountDetails() != null && tempDataRepository12.getAppAccountDetails().getAccountDetails().getAccountPreferences() != null && tempDataRepository12.getAppAccountDetails().getAccountDetails().getCustomerInfo() != null) {
            languagePrefString = tempDataRepository12.getAppAccountDetails().getAccountDetails().getCustomerInfo().getPreferredLanguage();
        }
        if (languagePrefString == null)
            languagePrefString = "";
        settingsActivity.suspendedDetailText.setText(languagePrefString);
        // An empty language hides the detail text, and the status text below copies that
        // visibility, so the two always show or hide together.
        settingsActivity.suspendedDetailText.setVisibility(languagePrefString.equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
        settingsActivity.suspendedStatusText.setVisibility(settingsActivity.suspendedDetailText.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // With no language the description is just "Language, " with nothing after it.
        settingsActivity.profileRow.setContentDescription("Language, ".concat(languagePrefString));
        if (tempDataRepository12.getAppAccountDetails() != null && tempDataRepository12.getAppAccountDetails().getAccountDetails() != null) {
            String accountAddress1Text = tempDataRepository12.getAppAccountDetails().getAccountDetails().getBillingAddress().getAddressLine1();
            settingsActivity.secondSectionLabel.setText(accountAddress1Text);
            String accountAddress2Text = "";
            settingsActivity.thirdSectionLabel.setText(accountAddress2Text);
            // Null is turned into an empty string only after setText, so visibility is decided on
            // the normalized value while the label may have received null.
            if (accountAddress1Text == null)
                accountAddress1Text = "";
            settingsActivity.secondSectionLabel.setVisibility(accountAddress1Text.equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
            settingsActivity.thirdSectionLabel.setVisibility(accountAddress2Text.equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
            settingsActivity.firstSectionLabel.setVisibility(accountAddress1Text.equalsIgnoreCase("") ? View.GONE : View.VISIBLE);

            // The billing account number is what planNameText displays.
            String planName = tempDataRepository12.getAppAccountDetails().getAccountDetails().getBillingAccountNumber();
            settingsActivity.planNameText.setText(planName);
            // Missing account preferences count as not enrolled, so the billing row shows Off.
            boolean autopayEnrolled = tempDataRepository12.getAppAccountDetails().getAccountDetails().getAccountPreferences() != null && tempDataRepository12.getAppAccountDetails().getAccountDetails().getAccountPreferences().isAutoPayIndicator();
            if (autopayEnrolled) {
                settingsActivity.billingItem.setStatus(settingsActivity.getResources().getText(R.string.lbl_Settings_Status_On).toString());
            } else {
                settingsActivity.billingItem.setStatus(settingsActivity.getResources().getText(R.string.lbl_Settings_Status_Off).toString());
            }
        }
        String dueDateText;
        try {
            // The due date is converted by ServiceDateFormat.toDisplayDate, parsed as MM/dd/yyyy
            // and reformatted as MMM d, yyyy, so a month 03 and day 07 come out as the abbreviated
            // month name followed by 7 and the year.
            if (tempDataRepository12.getBalanceSummary() != null && tempDataRepository12.getBalanceSummary().getDueDate() != null) {
                Date date = new SimpleDateFormat("MM/dd/yyyy").parse(ServiceDateFormat.toDisplayDate(tempDataRepository12.getBalanceSummary().getDueDate()));
                dueDateText = new SimpleDateFormat("MMM d, yyyy").format(date);
                settingsActivity.lastNameText.setText(dueDateText);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (tempDataRepository12.getAppAccountDetails() != null && tempDataRepository12.getAppAccountDetails().getAccountDetails() != null && tempDataRepository12.getAppAccountDetails().getAccountDetails().getCustomerInfo() != null) {
            // First and last name are joined with a single space.
            String fullName = tempDataRepository12.getAppAccountDetails().getAccountDetails().getCustomerInfo().getFirstName() + " " + tempDataRepository12.getAppAccountDetails().getAccountDetails().getCustomerInfo().getLastName();
            settingsActivity.accountNumberText.setText(fullName);
            // Only account type "B" makes the due-text label and the name view visible; other
            // types leave their layout visibility unchanged.
            if ("B".equals(tempDataRepository12.getAppAccountDetails().getAccountDetails().getAccountType())) {
                settingsActivity.findViewById(R.id.dueTextLabel).setVisibility(View.VISIBLE);
                settingsActivity.findViewById(R.id.accountNumberText).setVisibility(View.VISIBLE);
            }
        }
        if (tempDataRepository12.getAppAccountDetails() != null && tempDataRepository12.getAppAccountDetails().getSubscriberDetailsList() != null){
            for (SubscriberDetails subscriberDetails : tempDataRepository12.getAppAccountDetails().getSubscriberDetailsList()){
                String phoneNumber = "";
                String model = "";
                String imei = "";
                boolean smartWatch = false;
                // A missing line number becomes the empty string, so subscribers without a number
                // share one key and only the first of them gets a row.
                if(subscriberDetails.getCtn() != null){
                    phoneNumber = subscriberDetails.getCtn();
                }
                if(subscriberDetails.getDeviceDetails() != null){
                    // Model and IMEI are passed on as returned, possibly null; they are used only
                    // by the row's click listener.
                    model = subscriberDetails.getDeviceDetails().getModel();
                    imei = subscriberDetails.getDeviceDetails().getImei();
                    smartWatch = subscriberDetails.getDeviceDetails().isSmartWatch();
                }
                // Each line is listed only once
                if (!settingsActivity.addedPhoneNumbers.contains(phoneNumber)) {
                    settingsActivity.addedPhoneNumbers.add(phoneNumber);
                    // Divider between line rows
                    if (settingsActivity.hasPhoneNumberRows) {
                        View divider = new View(settingsActivity);
                        divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                        divider.setBackgroundColor(settingsActivity.getResources().getColor(R.color.secondary_button_background));
                        settingsActivity.phoneNumbersLayout.addView(divider);
                    }
                    settingsActivity.hasPhoneNumberRows = true;
                    // Inflated without a parent and attached to phoneNumbersLayout once it is
                    // filled in.
                    RelativeLayout lineRow = (RelativeLayout) settingsActivity.getLayoutInflater().inflate(R.layout.settings_line_row, null);
                    ((TextView) lineRow.findViewById(R.id.settings_line_row_number)).setText(BasePaymentPresenter.formatPhoneNumber(phoneNumber));
                    ImageView lineIcon = (ImageView) lineRow.findViewById(R.id.settings_line_row_icon);
                    // Lines flagged as smart watches get the watch icon; all others, including
                    // lines with no device details, get the phone icon.
                    if (smartWatch) {
                        lineIcon.setImageDrawable(FS.Resources_getDrawable(settingsActivity, R.drawable.ic_settings_line_watch));
                    } else {
                        lineIcon.setImageDrawable(FS.Resources_getDrawable(settingsActivity, R.drawable.ic_settings_line_phone));
                    }
                    FS.setAccessibilityDelegate(lineRow, new ContentDescriptionDelegate());
                    // The listener captures this subscriber's number, model, IMEI and watch flag
                    // at creation.
                    lineRow.setOnClickListener(new LineSettingsClickListener(settingsActivity, phoneNumber, model, imei, smartWatch));
                    settingsActivity.phoneNumbersLayout.addView(lineRow);
                }
            }
        }
        // Bridge-pay indicator "E" or "A" counts as declined; a null anywhere along the chain
        // counts as not declined.
        boolean bridgePayDeclined = tempDataRepository12.getAppAccountDetails() != null && tempDataRepository12.getAppAccountDetails().getAccountDetails() != null && tempDataRepository12.getAppAccountDetails().getAccountDetails().getBridgePayDetails() != null &&
                ("E".equals(tempDataRepository12.getAppAccountDetails().getAccountDetails().getBridgePayDetails().getBridgePayIndicator()) || "A".equals(tempDataRepository12.getAppAccountDetails().getAccountDetails().getBridgePayDetails().getBridgePayIndicator()));
        // Support is enabled only when none of the three conditions holds; for example suspended
        // alone disables it.
        if (!hasErrors && !suspended && !bridgePayDeclined) {
            settingsActivity.supportItem.setEnabled(true);
        } else {
            settingsActivity.supportItem.setEnabled(false);
        }
        // Both AUTOPAYENROLL and AUTOPAYCANCEL must be eligible; with only one of them the billing
        // row is disabled.
        if(tempDataRepository12.getAppAccountDetails() != null && tempDataRepository12.getAppAccountDetails().getEligibleActivities() != null && tempDataRepository12.getAppAccountDetails().getEligibleActivities().contains("AUTOPAYENROLL") && tempDataRepository12.getAppAccountDetails().getEligibleActivities().contains("AUTOPAYCANCEL")){
            settingsActivity.billingItem.setEnabled(true);
        } else {
            settingsActivity.billingItem.setEnabled(false);
        }

        // CHANGEPASSWORD eligibility alone decides whether the app settings item is enabled.
        if(tempDataRepository12.getAppAccountDetails() != null && tempDataRepository12.getAppAccountDetails().getEligibleActivities() != null && tempDataRepository12.getAppAccountDetails().getEligibleActivities().contains("CHANGEPASSWORD")){
            settingsActivity.appSettingsItem.setEnabled(true);
        } else {
            settingsActivity.appSettingsItem.setEnabled(false);
        }
        // EDITADDRESS switches the address label colour, the language row's enabled and clickable
        // state and the arrow image together, black with the plain arrow or gray with the gray
        // arrow.
        if(tempDataRepository12.getAppAccountDetails() != null && tempDataRepository12.getAppAccountDetails().getEligibleActivities() != null && tempDataRepository12.getAppAccountDetails().getEligibleActivities().contains("EDITADDRESS")){
            settingsActivity.secondSectionLabel.setTextColor(settingsActivity.getResources().getColor(R.color.mizmo_black_default));
            settingsActivity.languageRow.setEnabled(true);
            settingsActivity.languageRow.setClickable(true);
            FS.Resources_setImageResource(settingsActivity.logoImage, R.drawable.arrowright);
        } else {
            settingsActivity.secondSectionLabel.setTextColor(settingsActivity.getResources().getColor(R.color.mizmo_gray_default));
            settingsActivity.languageRow.setEnabled(false);
            settingsActivity.languageRow.setClickable(false);
            FS.Resources_setImageResource(settingsActivity.logoImage, R.drawable.arrowrightgray);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the request is sent, so a later resume refetches only if
        // something sets it again, even when this request fails.
        if (tempDataRepository12.getAccountSettingsChanged()) {
            tempDataRepository12.setAccountSettingsChanged(false);
            // Progress is shown before the request; this method does not hide it.
            settingsActivity.showProgress();
            // Asynchronous; the response is delivered to AccountSummaryCallback together with this
            // presenter.
            appAccountSummaryService.getApi().getAppAccountSummary("dalvizo-android", sharedPreferencesRepository.getHaloToken()).enqueue(new AccountSummaryCallback(this));
        }
    }

}
