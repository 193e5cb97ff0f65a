/*
 * Shows the settings screen for one phone line: its number, name and IMEI from intent extras, plus
 * account, IMEI and support rows. onCreate fills inherited fields and builds a
 * LineSettingsPresenter wired with account, usage and auth services and pointed back at this
 * activity. It runs init(), then inflates the layout and fills the views. Each onResume copies the
 * line number into the presenter. It then either reloads the account summary when
 * TempDataRepository flags a settings change, or recomputes the ABR status from cached subscriber
 * details, and finally requests eligibility for that line. Two public setters show or hide the
 * account and IMEI rows.
 */
package com.cyvivik.acctmgt.feature.settings.line;

import accessibility.ContentDescriptionDelegate;
import analytics.AnalyticsTracker;
import app.clicks.ClickActionListener;
import app.di2.ViewModelComponent;
import line.settings.AppAccountSummaryCallback;
import line.settings.EligibilityCallback;
import line.settings.LineSettingsClickListener;
import line.settings.LineSettingsPresenter;
import app.auth.BasePaymentPresenter;
import dependency.DependencyProvider;
import session.SessionStore;

import android.content.Intent;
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
import com.cyvivik.acctmgt.data.network.appaccountsummary.AppAccountSummaryService;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.CricketApplication;

public class LineSettingsHomeActivity extends BaseActivity {
    public LineSettingsPresenter presenter;
    public TextView numberText;
    public TextView nameText;
    public RelativeLayout accountLayout;
    public RelativeLayout supportLayout;
    public RelativeLayout imeiLayout;
    public LinearLayout smartWatchLayout;
    public View divider;

    /**
     * Line values read from intent extras in onCreate, each null when its extra is absent; ctn is
     * also copied into the presenter on every resume.
     */
    public String ctn;
    public String name;
    public String imei;

    public final LineSettingsHomeActivity self = this;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Line Settings");

        ViewModelComponent component = CricketApplication.component;

        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);

        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authenticationService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();

        TempDataRepository tempDataRepo = component.tempDataRepositoryProvider.get();
        StringsRepository stringsRepository = component.stringsRepositoryProvider.get();
        // Both provider results are cast to their service types before they are passed to the
        // presenter.
        UsageService usageService = (UsageService) component.usageServiceProvider.get();
        AppAccountSummaryService appAccountSummaryService = (AppAccountSummaryService) component.appAccountSummaryServiceProvider.get();

        LineSettingsPresenter initializer = new LineSettingsPresenter(onlineAuthenticationService,
                authenticationService, encryptionService, sharedPreferencesRepository, sessionStore,
                tempDataRepo, stringsRepository, usageService, appAccountSummaryService);

        initializer.tempDataRepository = component.tempDataRepositoryProvider.get();
        initializer.cmsService = component.cmsServiceProvider.get();
        initializer.paymentsService = component.paymentsServiceProvider.get();
        initializer.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        initializer.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        initializer.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        initializer.firebaseAnalytics = component.firebaseAnalyticsProvider.get();

        // presenter.activity is this activity, so the refresh in onResume calls this activity's
        // init() again through it.
        this.presenter = initializer;
        setPaymentLifecycle(initializer);
        initializer.view = this;
        initializer.activity = this;

        // Unlike the fingerprint screen, init() runs here before setContentView, so it runs
        // before any view of this layout has been looked up in onCreate.
        init();

        setContentView(R.layout.asurion_line_settings_landing_screen);

        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.asurion_base_trans_tool_bar);
        TextView titleText = findViewById(R.id.actionBarTitle);
        titleText.setText(getResources().getString(R.string.line_settings));

        ImageView btnBack = findViewById(R.id.asurion_trans_toolbar_back);
        btnBack.setFocusable(true);
        FS.setAccessibilityDelegate(btnBack, new ContentDescriptionDelegate(0));
        // LineSettingsClickListener serves the back button, the IMEI row and the account row, told
        // apart by its second argument 0, 1 and 2.
        btnBack.setOnClickListener(new LineSettingsClickListener(this, 0));

        TextView help = findViewById(R.id.asurion_base_actionbar_help);
        // The toolbar layout's help entry is hidden on this screen.
        help.setVisibility(View.GONE);

        smartWatchLayout = findViewById(R.id.smart_watch_layout);

        Intent intent = getIntent();
        ctn = intent.getStringExtra("ctn");
        // Each extra is optional; when one is missing, its view keeps whatever text the layout
        // gives it.
        if(null != ctn) {
            TextView phoneNumber = findViewById(R.id.mfn_text);
            phoneNumber.setText(BasePaymentPresenter.formatPhoneNumber(ctn));
        }

        name = intent.getStringExtra("name");
        if(null != name) {
            TextView rpName = findViewById(R.id.rp_name);
            rpName.setText(name);
        }

        imei = intent.getStringExtra("imei");
        if(null != imei) {
            TextView imeiText = findViewById(R.id.imei);
            // Shown as three dash-separated groups of five digits
            String formattedImei = "";
            // For 123456789012345 this gives 12345-67890-12345; digits past the fifteenth are
            // dropped, and any shorter value shows empty text.
            if (imei.length() >= 15) {
                formattedImei = imei.substring(0,5) + "-" + imei.substring(5,10) + "-" + imei.substring(10,15);
            } else {
                formattedImei = "";
            }
            imeiText.setText(formattedImei);
        }

        boolean isSmartWatch = intent.getBooleanExtra("isSmartWatch", false);

        // A true extra hides the smart-watch section; when the extra is absent it defaults to
        // false and the section keeps its layout visibility.
        if(isSmartWatch) {
            smartWatchLayout.setVisibility(View.GONE);
        }

        imeiLayout = findViewById(R.id.we_fit_imei_layout);
        FS.setAccessibilityDelegate(imeiLayout, new ContentDescriptionDelegate());
        imeiLayout.setOnClickListener(new LineSettingsClickListener(this, 1));

        divider = findViewById(R.id.account_divider);
        accountLayout = findViewById(R.id.account_layout);
        FS.setAccessibilityDelegate(accountLayout, new ContentDescriptionDelegate());
        accountLayout.setOnClickListener(new LineSettingsClickListener(this, 2));
        nameText = findViewById(R.id.account_name_text);
        numberText = findViewById(R.id.account_number_text);

        supportLayout = findViewById(R.id.support_layout);
        FS.setAccessibilityDelegate(supportLayout, new ContentDescriptionDelegate());
        // The support row uses a different listener class, ClickActionListener, with argument 23.
        supportLayout.setOnClickListener(new ClickActionListener(this, 23));
    }

    @Override
    public final void onRestart() {
        super.onRestart();

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The line number is copied on every resume; if the ctn extra was absent it is null, and
        // the eligibility request below is skipped.
        this.presenter.sessionId = ctn;
        TempDataRepository tempDataRepository = this.presenter.tempDataRepository25;

        // The flag is cleared before reloading, so one settings change triggers one refresh rather
        // than one per resume.
        if(tempDataRepository.getAccountSettingsChanged()) {
            tempDataRepository.setAccountSettingsChanged(false);
            this.presenter.activity.init();

            // The summary is requested with a fixed client string and the stored token, and its
            // result goes to AppAccountSummaryCallback along with the presenter.
            this.presenter.appAccountSummaryService
                    .getApi()
                    .getAppAccountSummary("dalvizo-android", this.presenter.sharedPreferencesRepository.getHaloToken())
                    .enqueue(new AppAccountSummaryCallback(this.presenter));
        } else if (tempDataRepository.getAppAccountDetails() != null && tempDataRepository.getAppAccountDetails().getSubscriberDetailsList() != null) {
            // Every subscriber whose ctn equals the selected one sets abrStatus, so with
            // duplicates the last match wins and with no match the previous value stays; each
            // subscriber ctn must be non-null or equals throws.
            for(SubscriberDetails subscriberDetails : tempDataRepository.getAppAccountDetails().getSubscriberDetailsList()) {
                if(subscriberDetails.getCtn().equals(tempDataRepository.getSelectedCtn())) {
                    this.presenter.abrStatus = subscriberDetails.getSocAbrIndStatus();
                }
            }

            // updateAbrStatus runs even when no subscriber matched, passing whatever abrStatus
            // already held.
            this.presenter.updateAbrStatus(this.presenter.abrStatus);
        }

        // Eligibility is requested only for a non-empty line number; the first EligibilityCallback
        // takes the result and the second the error, and the subscription is added to the
        // presenter's disposables.
        if(this.presenter.sessionId != null && !this.presenter.sessionId.isEmpty()) {
            this.presenter.disposables.add(
                    this.presenter.defaultTransformer.call(
                            this.presenter.usageService.eligibility(this.presenter.sessionId))
                            .subscribe(new EligibilityCallback(this.presenter, 0), new EligibilityCallback(this.presenter, 1)));
        }
    }

    /**
     * The account row and its divider are always shown or hidden together.
     */
    public final void setAccountSectionVisible(boolean isVisible) {
        if(isVisible) {
            this.accountLayout.setVisibility(View.VISIBLE);
            this.divider.setVisibility(View.VISIBLE);
        } else {
            this.accountLayout.setVisibility(View.GONE);
            this.divider.setVisibility(View.GONE);
        }
    }

    /**
     * Only the IMEI row is toggled here; no divider goes with it.
     */
    public final void setImeiSectionVisible(boolean isVisible) {
        if(isVisible) {
            this.imeiLayout.setVisibility(View.VISIBLE);
        } else {
            this.imeiLayout.setVisibility(View.GONE);
        }
    }

}
