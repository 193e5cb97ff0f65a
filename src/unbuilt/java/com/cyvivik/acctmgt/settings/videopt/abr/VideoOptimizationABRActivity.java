/*
 * Screen that shows a phone number, an on/off switch with status and info text, and a learn-more
 * link, driven by a BringNumberPresenter. onCreate takes services from the application component
 * to build the presenter and links presenter and activity both ways. It then copies the caller's
 * extras into the presenter and binds the views, handing click and toggle events to listener
 * objects built with this activity. The presenter then drives the screen through the AbrView
 * methods, which update views and flags.
 */
package com.cyvivik.acctmgt.settings.videopt.abr;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.account.core.base.bind.AnalyticsTracker;
import app.account.core.common.StringUtils;
import app.account.core.di.AppComponent;
import app.account.core.di.store.SessionStore;
import app.account.core.settings.video.abr.AbrView;
import app.account.core.settings.video.abr.AbrCheckedChangeListener;
import app.account.core.settings.video.abr.AbrRowClickListener;
import app.account.core.settings.video.abr.BackClickListener;
import app.account.core.settings.video.abr.BringNumberPresenter;
import app.account.core.settings.video.abr.CloseClickListener;
import app.account.core.settings.video.abr.LearnMoreClickListener;
import app.shared.support.util.ViewUtils;

import deps.internal.DependencyWrapper;

public class VideoOptimizationABRActivity extends BaseActivity implements AbrView {

    public final String TAG = VideoOptimizationABRActivity.class.getSimpleName();
    public BringNumberPresenter presenter;
    public TextView phoneNumberView;
    public Switch abrSwitch;
    public TextView infoTextView;
    public TextView statusTextView;
    public TextView learnMoreView;
    public RelativeLayout abrRow;
    public boolean abrAllowed;
    public String phoneNumber = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the dependencies and builds the presenter from the application component.
        AppComponent component = (AppComponent) CricketApplication.component;
        // tracker, sharedPreferencesRepository and stringsRepository are not declared in this
        // class, so these lines fill fields inherited from BaseActivity.
        tracker = AnalyticsTracker.from(component.trackingProvider);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsRepository = DependencyWrapper.wrap(component.stringsRepositoryProvider);
        DependencyWrapper.wrap(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        // The constructor takes four services; the other four presenter fields are assigned only
        // afterwards, so they are unset until these lines have run.
        BringNumberPresenter abrPresenter = new BringNumberPresenter(authService, encryptionService, preferencesRepository, sessionStore);
        abrPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        abrPresenter.accountService = component.accountServiceProvider.get();
        abrPresenter.cmsService = component.cmsServiceProvider.get();
        abrPresenter.analyticsHelper = component.createAnalyticsHelper();
        presenter = abrPresenter;
        StringsRepository unusedStringsRepository = component.stringsRepositoryProvider.get();
        TempDataRepository unusedTempDataRepository = component.tempDataRepositoryProvider.get();

        // The presenter is registered with the base activity and given this view before any
        // listener below exists, so no click can reach a presenter that has no view.
        super.attachPresenter(presenter);
        presenter.attachView(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If the bundle exists but has no "phoneNumber" key, getString returns null and
            // replaces the empty-string default.
            phoneNumber = bundle.getString("phoneNumber");
            presenter.phoneNumber = bundle.getString("phoneNumber");
            // When these keys are absent from a present bundle, abrStatus becomes "N" and
            // abrAllowedToChange becomes false, so the switch is disabled below.
            presenter.abrStatus = bundle.getString("abrStatus", "N");
            presenter.abrAllowedToChange = bundle.getBoolean("abrAllowedToChange", false);
        }

        initViews();

        // Every findViewById that follows depends on this layout having been set first.
        setContentView(2131558611);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // As with the other settings screens, the custom title bar shows only because
        // DISPLAY_SHOW_CUSTOM is set just before.
        actionBar.setCustomView(2131558429);

        titleView = (TextView) findViewById(R.id.title);
        titleView.setText(2131952732);

        closeButton = (ImageView) findViewById(R.id.closeBtn);
        ViewUtils.setDescription("", closeButton);
        closeButton.setOnClickListener(new CloseClickListener(this));

        backButton = (TextView) findViewById(R.id.backBtn);
        ViewUtils.configureTextView(backButton);
        backButton.setOnClickListener(new BackClickListener(this));

        abrSwitch = (Switch) findViewById(R.id.switch_toggle);
        abrSwitch.setOnCheckedChangeListener(new AbrCheckedChangeListener(this));

        // The switch is enabled only when the presenter's abrAllowedToChange is true. Its checked
        // state is set later through setAbrChecked.
        abrSwitch.setEnabled(presenter.abrAllowedToChange);

        phoneNumberView = (TextView) findViewById(R.id.phone_number);
        infoTextView = (TextView) findViewById(R.id.information_paragraph);
        statusTextView = (TextView) findViewById(R.id.status);

        // This uses the activity's own phoneNumber, which is still the empty string when the
        // intent carried no extras.
        phoneNumberView.setText(StringUtils.formatPhoneNumber(phoneNumber));

        learnMoreView = (TextView) findViewById(R.id.learn_more);
        ViewUtils.configureTextView(learnMoreView);
        learnMoreView.setOnClickListener(new LearnMoreClickListener(this));

        abrRow = (RelativeLayout) findViewById(R.id.abr_row);
        abrRow.setOnClickListener(new AbrRowClickListener(this));

        // Loading is hidden once setup ends, and again in onAbrStatusUpdate when a status arrives.
        hideLoading();
    }

    @Override
    public void onAbrStatusUpdate(String status) {
        hideLoading();
        // dataLoaded is set before showAbrStatus runs, so the flag is already true while the
        // status is being shown.
        dataLoaded = true;
        showAbrStatus(status);
    }

    @Override
    public void setStatusText(String text) {
        statusTextView.setText(text);
    }

    @Override
    public void setAbrAllowed(boolean allowed) {
        abrAllowed = allowed;
    }

    @Override
    public Context getContext() {
        // The application context is returned instead of this activity, so whoever keeps the
        // result holds no reference to the screen.
        return getApplicationContext();
    }

    @Override
    public void setAbrChecked(boolean checked) {
        // setChecked fires the AbrCheckedChangeListener from onCreate whenever the state changes,
        // so an update from the presenter goes through the same listener as a user toggle.
        abrSwitch.setChecked(checked);
    }

    @Override
    public void setAccessibilityDescription(String description) {
        // A new ContentDescriptionDelegate is built on each call. It writes the given description
        // into the row's accessibility node info whenever that info is built.
        InstrumentInjector.setAccessibilityDelegate(abrRow, new ContentDescriptionDelegate(this, description));
    }

    @Override
    public void setInfoText(String text) {
        infoTextView.setText(text);
    }
}
