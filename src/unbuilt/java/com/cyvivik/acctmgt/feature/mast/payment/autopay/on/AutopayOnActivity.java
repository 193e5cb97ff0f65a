package com.cyvivik.acctmgt.feature.mast.payment.autopay.on;

import helpers.AppContextHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import accessibility.AccessibilityDelegate;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.mast.payment.form.CheckoutPaymentActivity;
import com.cyvivik.acctmgt.feature.mast.pin.MastPinSecurityActivity;
import com.cyvivik.acctmgt.feature.mast.terms.service.ServiceTermsConditionsActivity;

import component.AppComponent;

import loading.LoadingFragment;

import provision.LazyProviders;

import reporting.ReportingService;

import autopayon.AutopayOnView;
import autopayon.AutoPayDetailsSubscriber;
import autopayon.AutoPayDetailsErrorHandler;
import autopayon.HomeSubscriber;
import autopayon.HomeErrorHandler;
import autopayon.AutopayOnPresenter;

/**
 * Checkout step where auto pay uses either the card on file or a different card. The activity is
 * the presenter's view and also its navigator.
 */
public class AutopayOnActivity extends BaseActivity implements AutopayOnView {

    public AutopayOnPresenter mPresenter;
    public AutopayOnActivity self = this;
    public CricketButton mContinueButton;
    public CheckBox mCheckBox;
    public CheckBox mCheckBoxDifferent;
    public TextView mCheckboxText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(2131558541);

        // dependencies are wired by hand from the application component
        AppComponent component = CricketApplication.appComponent;
        appContext = AppContextHelper.provideContext(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = LazyProviders.lazy(component.stringsRepositoryProvider);
        lazySessionRepository = LazyProviders.lazy(component.sessionRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        PaymentsService paymentsService = component.paymentsServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferences = component.sharedPreferencesRepositoryProvider.get();
        ReportingService reportingService = component.reportingServiceProvider.get();
        AutopayOnPresenter autopayOnPresenter = new AutopayOnPresenter(onlineAuthenticationService, authService,
                paymentsService, encryptionService, sharedPreferences, reportingService);
        autopayOnPresenter.sessionRepository = component.sessionRepositoryProvider.get();
        autopayOnPresenter.dataCache = component.dataCacheProvider.get();
        autopayOnPresenter.cmsService = component.cmsServiceProvider.get();
        autopayOnPresenter.analytics = component.provideAnalytics();
        autopayOnPresenter.remoteConfig = component.remoteConfigProvider.get();
        autopayOnPresenter.appContext = AppContextHelper.provideContext(component.appModule);
        autopayOnPresenter.dataRepository = component.sessionRepositoryProvider.get();
        mPresenter = autopayOnPresenter;
        registerPresenter(autopayOnPresenter);

        mPresenter.navigator = this;
        mPresenter.view = this;

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        LayoutInflater inflater = (LayoutInflater) getLayoutInflater();
        View view = inflater.inflate(2131558428, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        actionBar.setCustomView(view);
        ((Toolbar) view.getParent()).setContentInsetsAbsolute(0, 0);

        ImageView leftButton = (ImageView) findViewById(2131362917);
        InstrumentInjector.setAccessibilityDelegate(leftButton, new AccessibilityDelegate());
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                onBackPressed(TransitionType.BACK);
            }
        });
        TextView closeButton = (TextView) findViewById(2131364502);
        InstrumentInjector.setAccessibilityDelegate(closeButton, new AccessibilityDelegate());
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                onBackPressed(TransitionType.BACK);
            }
        });
        TextView actionBarTitle = (TextView) findViewById(2131364503);
        actionBarTitle.setText(2131951888);

        //add loading fragment if the layout has a container for it
        Integer fid = 2131363294;
        if (findViewById(fid) != null) {
            LoadingFragment loadingFragment = LoadingFragment.newInstance(4);
            getSupportFragmentManager().beginTransaction()
                    .add(2131363294, loadingFragment)
                    .commit();
        }

        ImageView mCreditCardIcon = (ImageView) findViewById(2131364469);

        // The two boxes exclude each other: checking one unchecks the other. Unchecking leaves the
        // other alone, so both can end up unchecked.
        mCheckBox = (CheckBox) findViewById(2131362158);
        mCheckBoxDifferent = (CheckBox) findViewById(2131363487);

        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCheckBoxDifferent.setChecked(false);
                }
            }
        });

        TextView billingAddressText = (TextView) findViewById(2131362157);
        InstrumentInjector.setAccessibilityDelegate(billingAddressText, new AccessibilityDelegate());
        billingAddressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the label selects the same-card option, which clears the different-card
                // box through its listener.
                mCheckBox.setChecked(true);
            }
        });

        TextView billingAddressTextDifferent = (TextView) findViewById(2131363489);
        InstrumentInjector.setAccessibilityDelegate(billingAddressTextDifferent, new AccessibilityDelegate());
        billingAddressTextDifferent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCheckBox.callOnClick();
            }
        });

        mCheckBoxDifferent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCheckBox.setChecked(false);
                }
            }
        });

        InstrumentInjector.setAccessibilityDelegate(billingAddressTextDifferent, new AccessibilityDelegate());
        billingAddressTextDifferent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCheckBoxDifferent.setChecked(true);
            }
        });

        // This is the same view as billingAddressText, so showAccountHolder replaces that tappable
        // label with the holder's name.
        mCheckboxText = (TextView) findViewById(2131362157);

        mContinueButton = ((CricketButton) this.findViewById(2131362456));
        android.support.v4.media.a_2.d(mContinueButton);
        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AutopayOnPresenter presenter = mPresenter;
                // With neither box checked the button does nothing. The same-card path never sets
                // the different-card flag.
                boolean sameCard = mCheckBox.isChecked();
                boolean differentCard = mCheckBoxDifferent.isChecked();
                if (sameCard) {
                    // accounts with several lines confirm the PIN first
                    if (presenter.dataRepository.getSubscriberList().size() > 1) {
                        presenter.navigator.goToPinSecurity();
                    } else {
                        presenter.navigator.goToServiceTerms();
                    }
                }
                if (differentCard) {
                    // The flag is stored before opening the payment form.
                    presenter.dataRepository.setAutoPayButUsingDifferentCard(true);
                    presenter.navigator.goToPaymentForm();
                }
            }
        });

        Bundle extras = getIntent().getExtras();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both requests run on every resume, including on return from the next screens. Each
        // result goes to the subscriber and error handler built for this presenter.
        AutopayOnPresenter presenter = mPresenter;
        presenter.disposables.a(presenter.paymentsService.getAutoPayDetails().c(presenter.uiScheduler)
                .i(new AutoPayDetailsSubscriber(presenter), new AutoPayDetailsErrorHandler(presenter)));
        presenter.disposables.a(presenter.homeService.getHome().c(presenter.ioScheduler)
                .i(new HomeSubscriber(presenter), new HomeErrorHandler(presenter)));
    }

    @Override
    public final void showAccountHolder(String accountHolderName) {
        // Checking here also fires the listener that clears the different-card box.
        mCheckBox.setChecked(true);
        mCheckboxText.setText(accountHolderName);
    }

    /**
     * Opens the payment form.
     */
    @Override
    public final void goToPaymentForm() {

        startActivityWithTransition(new Intent(AutopayOnActivity.this, CheckoutPaymentActivity.class), TransitionType.FORWARD);
    }

    @Override
    public final void goToServiceTerms() {
        Intent intent = new Intent(AutopayOnActivity.this, ServiceTermsConditionsActivity.class);
        startActivityWithTransition(intent, TransitionType.FORWARD);
    }

    @Override
    public final void goToPinSecurity() {
        Intent intent = new Intent(self, MastPinSecurityActivity.class);
        if (getIntent().getExtras() != null) {
            // The current extras are copied first, so the four keys put after them override any
            // copied values.
            intent.putExtras(getIntent().getExtras());
        }
        intent.putExtra("checkoutHeader", true);
        // The PIN screen receives its next screen as a class name and the up target as a class.
        intent.putExtra("nextClass", ServiceTermsConditionsActivity.class.getName());
        intent.putExtra("onUp", this.getClass());
        intent.putExtra("newAutoPayCard", false);

        startActivityWithTransition(intent, TransitionType.FORWARD);
        applyPendingTransition();
    }
}
