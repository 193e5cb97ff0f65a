/*
 * Runs a PIN security screen with four stacked panels (initial, setup, check and confirm) inside
 * one scroll view, and each state method leaves exactly one of them visible. onCreate wires the
 * services, the presenter and the views, then picks the first panel from the cached account
 * details. A PIN security value of "1" opens the check panel, and any other value opens the setup
 * panel. When those details are absent, it asks the presenter to reload them instead. The
 * presenter, which has this activity as its view, later calls updateState to move between the
 * initial and confirm panels, and every state change ends by scrolling the content.
 */
package com.cyvivik.acctmgt.feature.settings.pin;

import accessibility.ContentDescriptionDelegate;
import analytics.AnalyticsTracker;
import app.di2.ViewModelComponent;
import com.fullstory.FS;
import dependency.DependencyProvider;

import pinsecurity.PinSecurityClickListener;
import pinsecurity.PinSecurityPresenter;
import pinsecurity.PinSecurityView;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.edittext.CricketInputField;
import com.cyvivik.acctmgt.di.CricketApplication;

import runnables.ScrollToEndRunnable;

public class PinSecurityActivity extends BaseActivity implements PinSecurityView {
    public PinSecurityPresenter presenter;
    public TextView linkView;
    public LinearLayout initialLayout;
    public LinearLayout setupLayout;
    public LinearLayout checkLayout;
    public LinearLayout confirmLayout;
    public ScrollView scrollView;
    public CricketInputField pinInput;
    public CricketInputField confirmInput;
    public CricketButton pinSubmitButton;
    public CricketButton confirmButton;
    public StringsRepository stringsRepository;
    public TextView titleView;
    public boolean pinSecurityEnabled;

    public TempDataRepository tempDataRepository;
    public TextView headerTitle;

    @Override
    public final void scrollContent() {
        // The runnable is posted rather than run directly, so it executes on a later turn of the
        // UI thread, after the caller's visibility changes have been applied.
        scrollView.post(new ScrollToEndRunnable(this, 9));
    }

    public final void showSetupState() {
        initialLayout.setVisibility(View.GONE);
        confirmLayout.setVisibility(View.GONE);
        setupLayout.setVisibility(View.VISIBLE);
        checkLayout.setVisibility(View.GONE);
        // Only the second string is uppercased, and the activate prefix keeps its own case, with
        // one space between them. The setup and initial panels use action_pin, while the check and
        // confirm panels use account_info_pin_check_title.
        String title = getResources().getString(R.string.activation_activate) + " " + getResources().getString(R.string.action_pin).toUpperCase();
        titleView.setText(title);
        scrollContent();
    }

    public final void showCheckState() {
        initialLayout.setVisibility(View.GONE);
        confirmLayout.setVisibility(View.GONE);
        setupLayout.setVisibility(View.GONE);
        checkLayout.setVisibility(View.VISIBLE);
        // This follows the setup title's pattern, but account_info_pin_check_title is the
        // uppercased part.
        String title = getResources().getString(R.string.activation_activate) + " " + getResources().getString(R.string.account_info_pin_check_title).toUpperCase();
        titleView.setText(title);
        scrollContent();
    }

    /**
     * showConfirm must not be null, because the if unboxes it and a null would throw
     * NullPointerException. true shows the confirm panel with the check title, and false returns
     * to the initial panel with the PIN title.
     */
    public final void updateState(Boolean showConfirm) {
        // The link and header switch to getHelp and back here. onResume sets them back to
        // getStarted and menu, so these labels do not survive a trip to the background.
        linkView.setText(stringsRepository.getStringById(R.string.getHelp));
        headerTitle.setText(stringsRepository.getStringById(R.string.back));

        if (showConfirm) {
            initialLayout.setVisibility(View.GONE);
            confirmLayout.setVisibility(View.VISIBLE);
            setupLayout.setVisibility(View.GONE);
            checkLayout.setVisibility(View.GONE);
            String title = getResources().getString(R.string.activation_activate) + " " + getResources().getString(R.string.account_info_pin_check_title).toUpperCase();
            titleView.setText(title);
            scrollContent();
        } else {
            initialLayout.setVisibility(View.VISIBLE);
            confirmLayout.setVisibility(View.GONE);
            setupLayout.setVisibility(View.GONE);
            checkLayout.setVisibility(View.GONE);
            String title = getResources().getString(R.string.activation_activate) + " " + getResources().getString(R.string.action_pin).toUpperCase();
            titleView.setText(title);
            scrollContent();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("PIN Security");
        setContentView(R.layout.activity_pin);

        ViewModelComponent component = CricketApplication.component;
        // Base activity dependencies
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);

        // Built with six services, and the remaining ones are assigned as fields before any view
        // or listener is bound.
        presenter = new PinSecurityPresenter(
                component.onlineAuthenticationServiceProvider.get(),
                component.authServiceProvider.get(),
                component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(),
                component.sessionStoreProvider.get(),
                component.tempDataRepositoryProvider.get()
        );

        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.cmsService = component.cmsServiceProvider.get();
        presenter.paymentsService = component.paymentsServiceProvider.get();
        presenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        presenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        presenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        presenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();

        // Kept on the activity because the end of onCreate reads the cached account details from
        // it.
        tempDataRepository = component.tempDataRepositoryProvider.get();
        stringsRepository = component.stringsRepositoryProvider.get();

        presenter.threeStrikesView = this;
        presenter.view = this;

        // The presenter is handed over only after both of its view roles point at this activity.
        setPaymentLifecycle(presenter);

        // This needs a theme that supplies an action bar, since getSupportActionBar returns null
        // otherwise.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(actionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.header_cancel);

        linkView = (TextView) this.findViewById(R.id.help);
        linkView.setFocusable(true);

        // getStarted is the link's starting text; onResume writes it again on every resume.
        linkView.setText(stringsRepository.getStringById(R.string.getStarted));

        FS.setAccessibilityDelegate(linkView, new ContentDescriptionDelegate());
        // The listener index selects the role: 0 for the help link, 1 for the set-PIN button and 2
        // for the confirm button.
        linkView.setOnClickListener(new PinSecurityClickListener(this, 0));

        headerTitle = (TextView) this.findViewById(R.id.title);
        headerTitle.setText(stringsRepository.getStringById(R.string.menu));

        setupLayout = (LinearLayout) this.findViewById(R.id.pin_setup);
        checkLayout = (LinearLayout) this.findViewById(R.id.pin_info);

        initialLayout = (LinearLayout) this.findViewById(R.id.pin_security);
        confirmLayout = (LinearLayout) this.findViewById(R.id.pin_confirm);

        // The scroll view and title view must be bound before any state method runs, because each
        // one writes the title and posts to the scroll view. That is why the panel choice sits at
        // the very end of onCreate.
        scrollView = findViewById(R.id.pin_scroll_view);
        titleView = findViewById(R.id.title_view);

        pinInput = (CricketInputField)findViewById(R.id.pin_input);
        pinSubmitButton = (CricketButton) findViewById(R.id.set_pin_button);;
        FS.setAccessibilityDelegate(pinSubmitButton, new ContentDescriptionDelegate());
        pinSubmitButton.setOnClickListener(new PinSecurityClickListener(this, 1));

        confirmInput = (CricketInputField)findViewById(R.id.confirm_input);
        confirmButton = (CricketButton) findViewById(R.id.confirm_pin_button);;
        FS.setAccessibilityDelegate(confirmButton, new ContentDescriptionDelegate());
        confirmButton.setOnClickListener(new PinSecurityClickListener(this, 2));

        // If account details are not loaded, or carry no PIN security value, the lookup throws and
        // the presenter reloads them instead. No panel is switched here in that case; the
        // presenter switches one when the details arrive.
        try {
            String pinSecurity = tempDataRepository.getAccountDetails().getPinSecurity();
            // Only the exact string "1" selects the check panel, and "0", "" or any other value
            // selects setup. The catch below also takes a NullPointerException raised inside the
            // state methods, which would likewise lead to a reload.
            if (pinSecurity.equals("1")) {
                showCheckState();
            } else {
                showSetupState();
            }
        } catch (NullPointerException npe) {
            presenter.reloadAccountDetails();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // This runs on every resume, including the first one right after onCreate, and replaces
        // whatever updateState last set for the help link and header.
        linkView.setText(stringsRepository.getStringById(R.string.getStarted));
        headerTitle.setText(stringsRepository.getStringById(R.string.menu));
    }

}
