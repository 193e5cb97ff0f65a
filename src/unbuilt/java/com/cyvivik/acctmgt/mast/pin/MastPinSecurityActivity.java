/*
 * Collects a security PIN, checks its length on the device, verifies it through the presenter's
 * authService, and then moves on to a screen named by the launching intent. onCreate wires the
 * presenter as the other MAST screens do, reads the "nextClass", "phoneNumber" and
 * "checkoutHeader" extras, and resolves the class name by reflection. The back arrow and the
 * system back button both mark the PIN as postponed in shared preferences and return RESULT_OK.
 * The error methods look up messages in stringsRepository and show them on the input field.
 */
package com.cyvivik.acctmgt.mast.pin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketFloatingLabelPasswordInputField;

import app.account.manager.tracking.analytics.AnalyticsTracker;
import app.account.manager.accessibility.AccessibilityDelegate;
import app.account.manager.di.AppComponent;
import app.account.manager.mast.pin.MastPinSecurityPresenter;
import app.account.manager.mast.pin.MastPinSecurityView;
import app.account.manager.mast.pin.PinErrorConsumer;
import app.account.manager.mast.pin.PinVerifiedConsumer;

/***
 * This class displays MAST security pin.
 */
public class MastPinSecurityActivity extends BaseActivity implements MastPinSecurityView {

    public MastPinSecurityPresenter presenter;
    public StringsRepository stringsRepository;
    /**
     * Read from the "checkoutHeader" extra and false when absent, which leaves
     * checkoutHeaderLayout at the visibility set in the layout.
     */
    public boolean checkoutHeader;
    public RelativeLayout checkoutHeaderLayout;
    public CricketFloatingLabelPasswordInputField pinInput;
    public CricketButton submitButton;
    public Context context = this;
    /**
     * Resolved from the "nextClass" extra; it stays null when extras are missing or the name
     * cannot be loaded, and navigateToNextScreen requires it to be set.
     */
    public Class nextClass;
    /**
     * Passed on to the next screen unchanged as the "phoneNumber" extra.
     */
    public String phoneNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mast_pin_security);
        AppComponent appComponent = (AppComponent) CricketApplication.component;
        analyticsTracker = AnalyticsTracker.create(appComponent.appModule);
        sharedPreferences = appComponent.sharedPreferencesRepositoryProvider.get();
        dataProvider = f.c.a.a(appComponent.stringsRepositoryProvider);
        f.c.a.a(appComponent.tempDataRepositoryProvider);
        presenter = new MastPinSecurityPresenter(appComponent.authServiceProvider.get(),
                appComponent.encryptionServiceProvider.get(),
                appComponent.sharedPreferencesRepositoryProvider.get(),
                appComponent.sessionStoreProvider.get(),
                appComponent.usageServiceProvider.get(),
                appComponent.cmsServiceProvider.get(), appComponent.tempDataRepositoryProvider.get());
        // Wire the presenter's remaining dependencies
        presenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        presenter.analyticsTracker = appComponent.analyticsTrackerProvider.get();
        presenter.cmsService = appComponent.cmsServiceProvider.get();
        presenter.errorHandler = appComponent.createErrorHandler();
        // Source of the localized messages used by the four error methods.
        stringsRepository = appComponent.stringsRepositoryProvider.get();
        super.attachPresenter(presenter);
        presenter.attachView(this);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // Uses the gray variant of the custom action bar layout.
        View v = getLayoutInflater().inflate(R.layout.actionbar_layout_gray, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        v.setLayoutParams(params);
        actionBar.setCustomView(v);
        Toolbar parent = (Toolbar) v.getParent();
        parent.setContentInsetsAbsolute(0,0);
        ImageView backArrow = (ImageView) findViewById(R.id.back_info_arrow);
        InstrumentInjector.setAccessibilityDelegate(backArrow, new AccessibilityDelegate());
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the postponement before finishing, so leaving through the arrow is
                // stored as a choice to postpone the PIN; onBackPressed does the same.
                presenter.sharedPreferencesRepository.setPinPostponed(true);
                setResult(Activity.RESULT_OK);
                finishWithTransition(ResultCode.BACK);
            }
        });
        TextView title = (TextView) findViewById(R.id.gs_title);
        title.setText(R.string.mast_security_page_title);

        checkoutHeaderLayout = (RelativeLayout) findViewById(R.id.checkout_pin_header);

        Bundle data = getIntent().getExtras();
        if (data != null) {
            String nextClassString = data.getString("nextClass");
            phoneNumber = data.getString("phoneNumber");
            checkoutHeader = data.getBoolean("checkoutHeader");
            try {
                // An unknown name raises ClassNotFoundException, which is only printed, so
                // nextClass keeps its previous value.
                nextClass = Class.forName(nextClassString);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // The header is only ever made visible here, never hidden.
        if (checkoutHeader) {
            checkoutHeaderLayout.setVisibility(View.VISIBLE);
        }

        pinInput = (CricketFloatingLabelPasswordInputField) findViewById(R.id.mast_enter_pin);
        submitButton = (CricketButton) findViewById(R.id.mast_pin_submit_button);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pin = pinInput.getText().toString();
                // A PIN must be at least four characters long before it is verified
                if (pin.isEmpty()) {
                    // Example: "" shows the empty-PIN error, "123" (three characters) shows the
                    // too-short error, and "1234" goes on to verification.
                    presenter.view.showEmptyPinError();
                } else if (pin.length() < 4) {
                    presenter.view.showPinTooShortError();
                } else {
                    presenter.view.showProgress();
                    // Subscribes to verifyPinAuth; PinVerifiedConsumer receives both the presenter
                    // and the entered PIN, PinErrorConsumer handles failures, and the subscription
                    // joins presenter.disposables.
                    presenter.disposables.a(presenter.authService.verifyPinAuth(pin).d(presenter.scheduler).i(new PinVerifiedConsumer(presenter, pin), new PinErrorConsumer(presenter)));
                }
            }
        });


    }

    @Override
    public void onBackPressed(){
        // Makes system back match the arrow: the PIN is postponed, RESULT_OK is set and the back
        // transition runs.
        presenter.sharedPreferencesRepository.setPinPostponed(true);
        setResult(Activity.RESULT_OK);
        finishWithTransition(ResultCode.BACK);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void navigateToNextScreen() {
        // Any class name containing "ChangePasswordActivity" returns to the caller with RESULT_OK
        // instead of starting a new activity.
        if(nextClass.getName().contains("ChangePasswordActivity")){
            setResult(Activity.RESULT_OK);
            finishWithTransition(ResultCode.BACK);
        } else {
            Intent intent = new Intent(context, nextClass);
            intent.putExtra("phoneNumber", phoneNumber);
            // finishAffinity finishes this activity and those below it with the same affinity in
            // the task, so the next screen starts as the only screen of that affinity.
            finishAffinity();
            startActivity(intent);
            this.finish();
        }
    }

    @Override
    public void showEmptyPinError() {
        pinInput.setError(stringsRepository.getStringById(R.string.mast_security_pin_empty_error));
    }

    @Override
    public void showMissingPinError() {
        // Shows the same message as showEmptyPinError.
        pinInput.setError(stringsRepository.getStringById(R.string.mast_security_pin_empty_error));
    }

    @Override
    public void showPinTooShortError() {
        // Paired with the submit handler's check for PINs shorter than four characters.
        pinInput.setError(stringsRepository.getStringById(R.string.pin_min_char));
    }

    @Override
    public void showIncorrectPinError() {
        pinInput.setError(stringsRepository.getStringById(R.string.pin_error));
    }
}
