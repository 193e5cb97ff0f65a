/*
 * Starts a voicemail passcode reset for one line. The number comes from the ctn extra and is shown
 * as received. Tapping submit shows loading and starts the reset through the presenter's auth
 * service, and the result goes to success and error consumers that hold the presenter.
 * openConfirmation and showError are the two outcomes this view offers. The first moves forward to
 * the confirmation screen with the same number; the second shows the generic error message.
 */
package com.cyvivik.acctmgt.settings.line;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import app.account.management.accessibility.RoleAccessibilityDelegate;
import app.account.management.analytics.factory.AnalyticsFactory;
import app.account.management.di.AppComponentImpl;
import app.account.management.settings.line.LineSettingsResetVMPasswordPresenter;
import app.account.management.settings.line.LineSettingsResetVMPasswordView;
import app.account.management.settings.line.ResetVmPasscodeErrorConsumer;
import app.account.management.settings.line.ResetVmPasscodeSuccessConsumer;

import f.c.a;

public class LineSettingsResetVMPasswordActivity extends BaseActivity implements LineSettingsResetVMPasswordView {
    public CricketButton submitButton;
    public LineSettingsResetVMPasswordPresenter presenter;
    public String phoneNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_settings_reset_voicemail);

        // Services come from the application's static component. The presenter gets its
        // constructor arguments, then its remaining fields, and then this view before it is
        // registered with the base activity.
        AppComponentImpl component = (AppComponentImpl) CricketApplication.appComponent;
        analyticsTracker = AnalyticsFactory.create(component.applicationModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyHelper = a.a(component.helperProvider);
        a.a(component.tempDataRepositoryProvider);

        presenter = new LineSettingsResetVMPasswordPresenter(component.authServiceProvider.get(), component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(), component.sessionStoreProvider.get());
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.config = component.configProvider.get();
        presenter.networkState = component.networkStateProvider.get();
        presenter.errorHandler = component.createErrorHandler();
        presenter.attachView(this);
        super.attachPresenter(presenter);



        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.line_settings_actionbar);

        TextView vmSettingsTitle = (TextView) findViewById(R.id.lines_settings_title);
        vmSettingsTitle.setText(getResources().getString(R.string.reset_vp));

        ImageView exitButton = (ImageView) findViewById(R.id.lines_settings_exit);
        exitButton.setFocusable(true);
        InstrumentInjector.setAccessibilityDelegate(exitButton, new RoleAccessibilityDelegate(""));
        exitButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                setResult(RESULT_OK);
                finishWithTransition(BaseActivity.ResultCode.BACK);
            }
        });

        TextView backButton = (TextView) findViewById(R.id.lines_settings_back);
        backButton.setFocusable(true);
        InstrumentInjector.setAccessibilityDelegate(backButton, new RoleAccessibilityDelegate());
        backButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                setResult(RESULT_OK);
                finishWithTransition(BaseActivity.ResultCode.BACK);
            }
        });

        Intent intent = getIntent();
        // Shown exactly as received, with no formatting. When the extra is missing, the layout's
        // default text stays and openConfirmation passes on null.
        phoneNumber = intent.getStringExtra("ctn");
        if(phoneNumber != null){
            TextView phoneNumberView = (TextView)findViewById(R.id.ctn);
            phoneNumberView.setText(phoneNumber);
        }

        submitButton = (CricketButton) findViewById(R.id.submit);
        e.b.a.a.a.L(submitButton);
        submitButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // Loading is shown through the presenter's view, which is this activity after
                // attachView. The reset request is wired to consumers that hold the presenter and
                // passed to presenter.disposables.
                presenter.view.showLoading();
                presenter.disposables.a(presenter.authService.resetVmPasscode().d(presenter.scheduler)
                        .i(new ResetVmPasscodeSuccessConsumer(presenter), new ResetVmPasscodeErrorConsumer(presenter)));
            }
        });
    }

    @Override
    public void openConfirmation(){
        Intent intent = new Intent(this, LineSettingsResetVMPasswordConfirmationActivity.class);
        intent.putExtra("ctn", phoneNumber);
        startActivityWithTransition(intent, BaseActivity.ResultCode.FORWARD);
    }

    @Override
    public void showError(){
        showErrorMessage(R.string.str_error_generic);
    }
}
