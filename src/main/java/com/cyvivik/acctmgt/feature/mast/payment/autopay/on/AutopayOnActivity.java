/*
 * Shows the autopay step where the user picks the card on file or a different card before going on
 * with checkout. onCreate builds an AutopayOnPresenter from the application component, attaches
 * this activity as its view, and wires the action bar, loading fragment and a pair of checkboxes
 * that clear each other. Each onResume requests autopay details and home data, and hands the
 * results to subscriber and error-handler objects that hold the presenter. The continue button
 * reads both checkboxes: the same card leads to PIN security or service terms, depending on the
 * subscriber count, and a different card sets a flag in the data repository and opens the payment
 * form.
 */
package com.cyvivik.acctmgt.feature.mast.payment.autopay.on;


import viewutil.ViewInflater;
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

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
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

import app.di2.ViewModelComponent;

import loading.LoadingFragment;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import autopayon.AutopayOnView;
import autopayon.AutoPayDetailsSubscriber;
import autopayon.AutoPayDetailsErrorHandler;
import autopayon.HomeSubscriber;
import autopayon.HomeErrorHandler;
import autopayon.AutopayOnPresenter;

public class AutopayOnActivity extends BaseActivity implements AutopayOnView {

    /**
     * Holds the services, the navigator, the data repository and the disposables that the
     * listeners and onResume use directly.
     */
    public AutopayOnPresenter mPresenter;
    public AutopayOnActivity self = this;
    public CricketButton mContinueButton;
    public CheckBox mCheckBox;
    public CheckBox mCheckBoxDifferent;
    /**
     * Bound to the same view as billingAddressText, so showAccountHolder writes the holder name
     * onto the text that ticks the same-card box.
     */
    public TextView mCheckboxText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_autopay_on_mast);

        // dependencies are wired by hand from the application component
        ViewModelComponent component = CricketApplication.component;
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        PaymentsService paymentsService = component.paymentsServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferences = component.sharedPreferencesRepositoryProvider.get();
        AnalyticsTracker reportingService = component.analyticsTrackerProvider.get();
        // cmsService and dataRepository are set as fields after construction and must be set
        // before attachView and before the continue button reads dataRepository.
        AutopayOnPresenter autopayOnPresenter = new AutopayOnPresenter(onlineAuthenticationService, authService,
                paymentsService, encryptionService, sharedPreferences, reportingService);
        autopayOnPresenter.cmsService = component.cmsServiceProvider.get();
        autopayOnPresenter.dataRepository = component.tempDataRepositoryProvider.get();
        mPresenter = autopayOnPresenter;
        setPaymentLifecycle(autopayOnPresenter);

        mPresenter.attachView(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.actionbar_checkout_mast, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        actionBar.setCustomView(view);
        ((Toolbar) view.getParent()).setContentInsetsAbsolute(0, 0);

        // Both back controls finish with RESULT_OK and transition 3.
        ImageView leftButton = (ImageView) findViewById(R.id.img_back);
        FS.setAccessibilityDelegate(leftButton, new AccessibilityDelegate());
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finishWithTransition(3);
            }
        });
        TextView closeButton = (TextView) findViewById(R.id.txt_go_back);
        FS.setAccessibilityDelegate(closeButton, new AccessibilityDelegate());
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finishWithTransition(3);
            }
        });
        TextView actionBarTitle = (TextView) findViewById(R.id.txt_feature_title);
        actionBarTitle.setText(R.string.mast_checkout_title);

        //add loading fragment if the layout has a container for it
        Integer fid = R.id.loading_frame_mast;
        // The savedInstanceState check keeps a recreated activity from adding a second loading
        // fragment next to the one the fragment manager restores.
        if (savedInstanceState == null && findViewById(fid) != null) {
            LoadingFragment loadingFragment = LoadingFragment.newInstance(4);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.loading_frame_mast, loadingFragment)
                    .commit();
        }

        ImageView mCreditCardIcon = (ImageView) findViewById(R.id.mast_autopay_card_icon);

        mCheckBox = (CheckBox) findViewById(R.id.billing_history_row_date);
        mCheckBoxDifferent = (CheckBox) findViewById(R.id.mast_autopay_different_card);

        // Ticking the same-card box clears the different-card box, but clearing it leaves the
        // other alone, so both can end up unticked. Example: different ticked, then same ticked,
        // gives same=true and different=false.
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCheckBoxDifferent.setChecked(false);
                }
            }
        });

        TextView billingAddressText = (TextView) findViewById(R.id.billing_history_row_balance);
        FS.setAccessibilityDelegate(billingAddressText, new AccessibilityDelegate());
        // A tap on the account-holder text ticks the same-card box, and its listener then clears
        // the other box.
        billingAddressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCheckBox.setChecked(true);
            }
        });

        TextView billingAddressTextDifferent = (TextView) findViewById(R.id.mast_autopay_different_card_text);
        FS.setAccessibilityDelegate(billingAddressTextDifferent, new AccessibilityDelegate());
        billingAddressTextDifferent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCheckBox.callOnClick();
            }
        });

        // The mirror of the same-card listener: ticking the different card clears the same card.
        mCheckBoxDifferent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCheckBox.setChecked(false);
                }
            }
        });

        FS.setAccessibilityDelegate(billingAddressTextDifferent, new AccessibilityDelegate());
        // A tap on the different-card text ticks the different-card box, whose listener then
        // clears the same-card box.
        billingAddressTextDifferent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCheckBoxDifferent.setChecked(true);
            }
        });

        mCheckboxText = (TextView) findViewById(R.id.billing_history_row_balance);

        mContinueButton = ((CricketButton) this.findViewById(R.id.mast_autopay_continue));
        ViewInflater.setupView(mContinueButton);
        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AutopayOnPresenter presenter = mPresenter;
                // The listeners above clear one box whenever the other is ticked, so at most one
                // branch below runs; with neither ticked the tap does nothing.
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
                    // Stores the different-card choice in the data repository before the payment
                    // form opens, so later checkout steps can read it.
                    presenter.dataRepository.setAutoPayButUsingDifferentCard(true);
                    presenter.navigator.goToPaymentForm();
                }
            }
        });

        Bundle extras = getIntent().getExtras();
    }

    @Override
    public final void onResume() {
        // Both requests run again on every resume, so the data is fetched anew after the user
        // comes back from a later screen. They are independent, each with its own error handler,
        // and both subscriptions go into presenter.disposables.
        super.onResume();
        AutopayOnPresenter presenter = mPresenter;
        presenter.disposables.add(presenter.paymentsService.getAutoPayDetails().compose(presenter.defaultTransformer)
                .subscribe(new AutoPayDetailsSubscriber(presenter), new AutoPayDetailsErrorHandler(presenter)));
        presenter.disposables.add(presenter.authService.getHome().compose(presenter.defaultTransformer)
                .subscribe(new HomeSubscriber(presenter), new HomeErrorHandler(presenter)));
    }

    @Override
    public final void showAccountHolder(String accountHolderName) {
        // Ticking here also clears the different-card box through its listener, so the on-file
        // card becomes the default choice.
        mCheckBox.setChecked(true);
        mCheckboxText.setText(accountHolderName);
    }

    /**
     * Opens the payment form.
     */
    @Override
    public final void goToPaymentForm() {

        // Opens the payment form with transition 1 and passes no extras.
        startActivityWithTransition(1, new Intent(AutopayOnActivity.this, CheckoutPaymentActivity.class));
    }

    @Override
    public final void goToServiceTerms() {
        Intent intent = new Intent(AutopayOnActivity.this, ServiceTermsConditionsActivity.class);
        startActivityWithTransition(1, intent);
    }

    @Override
    public final void goToPinSecurity() {
        Intent intent = new Intent(self, MastPinSecurityActivity.class);
        // Copies all incoming extras forward, then sets four keys that override any copies.
        // Example: an incoming newAutoPayCard of true is sent on as false. nextClass names the
        // service terms screen as a string, and onUp carries this activity's class as a
        // Serializable.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.putExtra("checkoutHeader", true);
        intent.putExtra("nextClass", ServiceTermsConditionsActivity.class.getName());
        intent.putExtra("onUp", this.getClass());
        intent.putExtra("newAutoPayCard", false);

        startActivityWithTransition(1, intent);
        // Called right after the start, so the browse-in and off animations replace the ones the
        // transition would use.
        overridePendingTransition(R.anim.activity_browse_in, R.anim.activity_off);
    }
}
