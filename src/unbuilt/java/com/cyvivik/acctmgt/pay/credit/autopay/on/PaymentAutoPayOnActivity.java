/*
 * Shows the auto-pay enrollment choice: an on and an off radio button, a help link, back and
 * cancel controls, and a continue button that picks the next screen. onCreate builds the presenter
 * from the application component and attaches this activity as its view. It then wires the
 * listeners and copies flow flags and plan data from the launching intent's extras into fields and
 * the presenter. onResume sets the title and detail visibility from those flags and starts the
 * auto-pay details and home requests. The continue handler reads presenter state and calls the
 * open methods below, through the presenter's view, to launch the payment information, auto-pay
 * information or payment terms screen.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.on;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.common.ui.util.ViewUtils;
import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.accessibility.AccessibilityDelegate;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.analytics.AnalyticsTracker;
import com.cyvivik.acctmgt.core.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.AppComponent;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.di.session.SessionStore;
import com.cyvivik.acctmgt.pay.credit.autopay.info.PaymentAutoPayOnInformationActivity;
import com.cyvivik.acctmgt.pay.credit.info.PaymentInformationActivity;
import com.cyvivik.acctmgt.pay.credit.terms.PaymentTermsActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;

/**
 * PaymentAutoPayOnActivity is the class responsible for displaying information related to the user's
 * ability to enroll onto autopay.
 */

public class PaymentAutoPayOnActivity extends BaseActivity implements PaymentAutoPayOnView {

    /**
     * The two radio buttons are kept mutually exclusive by their own change listeners below, not
     * by a group.
     */
    public RadioButton autoPayOnRadio;
    public RadioButton autoPayOffRadio;
    public TextView autoPayLabel;
    public CricketButton continueButton;
    public StringsRepository stringsRepository;
    public PaymentAutoPayOnPresenter presenter;
    /**
     * Used as the intent context in openPaymentTerms.
     */
    public Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autopay_on);
        // Every collaborator of this screen and its presenter is taken from this application-wide
        // component.
        AppComponent appComponent = (AppComponent) CricketApplication.component;
        analyticsTracker = AnalyticsTracker.fromProvider(appComponent.trackerProvider);
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = f.c.a.a(appComponent.stringsRepositoryProvider);
        f.c.a.a(appComponent.tempDataRepositoryProvider);
        AuthService authService = appComponent.authServiceProvider.get();
        PaymentsService paymentsService = appComponent.paymentsServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = appComponent.sessionStoreProvider.get();
        // The constructor takes five services, and the remaining collaborators are assigned as
        // fields afterwards. All of them must be set before attachView and before any click
        // handler reads tempDataRepository or pinStore.
        PaymentAutoPayOnPresenter autoPayOnPresenter = new PaymentAutoPayOnPresenter(authService, paymentsService, encryptionService, preferencesRepository, sessionStore);
        autoPayOnPresenter.baseTempDataRepository = appComponent.tempDataRepositoryProvider.get();
        autoPayOnPresenter.presenterState = appComponent.presenterStateProvider.get();
        autoPayOnPresenter.presenterResources = appComponent.presenterResourcesProvider.get();
        autoPayOnPresenter.presenterUtils = appComponent.newPresenterUtils();
        autoPayOnPresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        presenter = autoPayOnPresenter;
        stringsRepository = appComponent.stringsRepositoryProvider.get();
        // The presenter is registered with the base activity before this activity is attached as
        // its view.
        super.initializePresenter(presenter);
        presenter.attachView(this);

        // The custom title bar layout set below supplies the title, back and cancel views looked
        // up next.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.title_bar);

        titleView = findViewById(R.id.title);
        // This is only the initial title; onResume sets it again on every resume according to the
        // flow flags.
        titleView.setText(stringsRepository.getStringById(R.string.autopay_on_title));

        backButton = findViewById(R.id.back);
        ViewUtils.setUpBackIcon("", backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back always reports RESULT_OK to the caller, and so does cancel.
                setResult(RESULT_OK);
                finishWithTransition(ResultCode.BACK);
            }
        });

        cancelText = findViewById(R.id.cancel);
        ViewUtils.setUpCancelText(cancelText);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // changePlanFlow is read at click time, so it reflects the value copied from the
                // extras near the end of onCreate. Only the change-plan flow asks for
                // confirmation; "No" has no listener and just dismisses the dialog.
                if (changePlanFlow) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(PaymentAutoPayOnActivity.this);
                    builder.setTitle(stringsRepository.getStringById(R.string.payment_cancel_popup_title));
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setResult(RESULT_OK);
                            finishWithTransition(ResultCode.BACK);
                        }
                    });
                    builder.setNegativeButton("No", null);
                    builder.setMessage(stringsRepository.getStringById(R.string.payment_cancel_popup_message));
                    builder.show();
                }
                else {
                    setResult(RESULT_OK);
                    finishWithTransition(ResultCode.BACK);
                }
            }
        });

        ImageView helpImage = findViewById(R.id.autopay_on_help);
        helpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the help URL from a string resource in whatever app handles ACTION_VIEW,
                // with no result code expected.
                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                myIntent.setData(Uri.parse(getString(R.string.autopay_on_url)));
                startActivityWithTransition(myIntent, ResultCode.NO_CODE);
            }
        });

        autoPayOnRadio = findViewById(R.id.autopay_on_radio);
        autoPayOffRadio = findViewById(R.id.autopay_off_radio);

        // Checking the on radio unchecks the off radio. The resulting change event carries false
        // and does nothing, so the two listeners cannot loop.
        autoPayOnRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    autoPayOffRadio.setChecked(false);
                }
            }
        });

        TextView autoPayOnLabel = findViewById(R.id.autopay_on_label);
        // Attaches the app's accessibility delegate to the tappable label.
        InstrumentInjector.setAccessibilityDelegate(autoPayOnLabel, new AccessibilityDelegate());
        autoPayOnLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoPayOnRadio.setChecked(true);
            }
        });

        TextView autoPayOffLabel = findViewById(R.id.autopay_off_label);
        InstrumentInjector.setAccessibilityDelegate(autoPayOffLabel, new AccessibilityDelegate());
        autoPayOffLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoPayOnRadio.callOnClick();
            }
        });

        // Mirror of the on-radio listener: checking off unchecks on.
        autoPayOffRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    autoPayOnRadio.setChecked(false);
                }
            }
        });

        InstrumentInjector.setAccessibilityDelegate(autoPayOffLabel, new AccessibilityDelegate());
        // This replaces the click listener set on the same off label above, so a tap on the off
        // label checks the off radio.
        autoPayOffLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoPayOffRadio.setChecked(true);
            }
        });

        // This is the same view as the on label, and setAutoPayLabel writes its text.
        autoPayLabel = findViewById(R.id.autopay_on_label);

        continueButton = findViewById(R.id.autopay_continue_button);
        ViewUtils.setUpContinueButton(continueButton);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentAutoPayOnPresenter autoPayOnPresenter = presenter;
                boolean autoPayOnChecked = autoPayOnRadio.isChecked();
                boolean autoPayOffChecked = autoPayOffRadio.isChecked();
                // The PIN state comes from the presenter's pin store; any non-null PIN counts as
                // present.
                boolean hasPin = autoPayOnPresenter.pinStore.getPin() != null;
                boolean multiLineExists = autoPayOnPresenter.tempDataRepository.getMultiLineExists();
                // Pick the next screen from the selected option, the PIN state and multi-line accounts
                if (autoPayOffChecked) {
                    autoPayOnPresenter.view.openPaymentInformation(autoPayOnPresenter.phoneNumber, autoPayOnPresenter.formattedDate, autoPayOnPresenter.serviceId, autoPayOnPresenter.quantity, 0.0F, 0.0F, null, null, 0.0F, true);
                } else if (!hasPin && multiLineExists) {
                    if (autoPayOnChecked && !hasPin) {
                        autoPayOnPresenter.view.openAutoPayInformation(autoPayOnPresenter.phoneNumber, autoPayOnPresenter.formattedDate, autoPayOnPresenter.serviceId, autoPayOnPresenter.quantity, 0.0F, 0.0F, null, null, 0.0F);
                    } else {
                        autoPayOnPresenter.view.showError();
                    }
                } else {
                    autoPayOnPresenter.view.openPaymentTerms(autoPayOnPresenter.phoneNumber, autoPayOnPresenter.formattedDate, autoPayOnPresenter.serviceId, autoPayOnPresenter.quantity, 0.0F, 0.0F, null, null, 0.0F, autoPayOnPresenter.newAutoPayCard);
                }
            }
        });

        detailText = findViewById(R.id.autopay_on_detail_text);

        addOnLayout = findViewById(R.id.add_on_selections_layout);

        // dateText must be found before the extras below call setDateText, or that call would fail
        // on a null view.
        dateText = findViewById(R.id.autopay_date_text);

        Bundle extras = getIntent().getExtras();
        // Without extras, presenter data stays unset and the flow flags keep whatever values they
        // already held.
        if(extras != null) {
            Class onUpClass = (Class) extras.get("onUp");

            // getBoolean returns false when the key is absent, so a launch without this key gets
            // the plain auto-pay layout.
            changePlanFlow = extras.getBoolean("changePlanFlow");

            presenter.serviceId = extras.getString("serviceId");

            featureChangeFlow = extras.getBoolean("featureChangeFlow");

            String formattedDateString = extras.getString("formattedDate");
            presenter.formattedDate = formattedDateString;
            // Sets the presenter's copy used by the continue handler and also shows the date right
            // away.
            presenter.view.setDateText(formattedDateString);

            // getInt returns 0 when the key is absent.
            int quantity = extras.getInt("quantity");
            presenter.quantity = quantity;

            String removingServiceId = extras.getString("removingServiceId");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // changePlanFlow takes precedence: if both flags are true, the change-plan layout and
        // title win.
        if(changePlanFlow){
            // The detail line shows the presenter's phone number, formatted by BasePresenter.
            presenter.view.setDetailText(BasePresenter.formatPhoneNumber(presenter.phoneNumber));
            detailText.setVisibility(View.VISIBLE);
            addOnLayout.setVisibility(View.GONE);
            titleView.setText("Change Plan");
        }
        else if(featureChangeFlow){
            presenter.view.setDetailText(BasePresenter.formatPhoneNumber(presenter.phoneNumber));
            addOnLayout.setVisibility(View.VISIBLE);
            detailText.setVisibility(View.VISIBLE);
            titleView.setText("Add-on Features");
        }
        else{
            // Outside both flows, the add-on and detail areas are hidden and the default title is
            // restored.
            addOnLayout.setVisibility(View.GONE);
            detailText.setVisibility(View.GONE);
            titleView.setText(stringsRepository.getStringById(R.string.autopay_on_title));
        }

        PaymentAutoPayOnPresenter autoPayOnPresenter = presenter;
        // These requests run again on every resume, including a return from the next screens. Each
        // pairs a success handler and an error handler built on the presenter, and those handlers,
        // not this method, act on the results.
        autoPayOnPresenter.disposables.a(autoPayOnPresenter.autoPayDetailsService.getAutoPayDetails().d(autoPayOnPresenter.scheduler).i(new AutoPayDetailsSuccessHandler(autoPayOnPresenter), new AutoPayDetailsErrorHandler(autoPayOnPresenter)));
        autoPayOnPresenter.disposables.a(autoPayOnPresenter.homeService.getHome().d(autoPayOnPresenter.homeScheduler).i(new HomeSuccessHandler(autoPayOnPresenter), new HomeErrorHandler(autoPayOnPresenter)));
    }

    @Override
    public void openAutoPayInformation(String phoneNumber, String formattedDate, String serviceId, int quantity, float planUnderLimit, float totalDue, String planName, String planCode, float planPrice) {
        // Only onUp, the newAutoPayCard flag set to false and a non-null phone number go into the
        // intent. It starts without the transition used by openPaymentTerms.
        Intent intent = new Intent(this, PaymentAutoPayOnInformationActivity.class);
        intent.putExtra("onUp", PaymentAutoPayOnActivity.class);
        intent.putExtra("newAutoPayCard", false);
        if(phoneNumber != null)
            intent.putExtra("phoneNumber", phoneNumber);
        startActivity(intent);
    }

    @Override
    public void openPaymentInformation(String phoneNumber, String formattedDate, String serviceId, int quantity, float planUnderLimit, float totalDue, String planName, String planCode, float planPrice, boolean canSkipInfo) {
        Intent intent = new Intent(this, PaymentInformationActivity.class);
        intent.putExtra("onUp", PaymentAutoPayOnActivity.class);
        // Differs from openAutoPayInformation in carrying newAutoPayCard as true.
        intent.putExtra("newAutoPayCard", true);
        if(phoneNumber != null)
            intent.putExtra("phoneNumber", phoneNumber);
        startActivity(intent);
    }

    @Override
    public void setAutoPayLabel(String text) {
        autoPayLabel.setText(text);
    }

    @Override
    public void setDetailText(String text) {
        detailText.setText(text);
    }

    @Override
    public void openPaymentTerms(String phoneNumber, String formattedDate, String serviceId, int quantity, float planUnderLimit, float totalDue, String planName, String planCode, float planPrice, boolean newAutoPayCard) {
        // Forwards the caller's newAutoPayCard value, which the continue handler takes from the
        // presenter, and starts with the forward transition.
        Intent intent = new Intent(context, PaymentTermsActivity.class);
        intent.putExtra("onUp", PaymentAutoPayOnActivity.class);
        intent.putExtra("newAutoPayCard", newAutoPayCard);
        if(phoneNumber != null)
            intent.putExtra("phoneNumber", phoneNumber);
        startActivityWithTransition(intent, ResultCode.FORWARD);
    }

    @Override
    public void showError() {
        // Every failure routed here shows the same generic error message.
        showErrorMessage(R.string.generic_error);
    }

    @Override
    public void setDateText(String text) {
        dateText.setText(text);
    }
}
