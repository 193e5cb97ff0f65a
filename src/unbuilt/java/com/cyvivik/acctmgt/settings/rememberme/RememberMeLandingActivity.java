/*
 * Shows a remember-me switch with a label and status text, and stores the user's choice. onCreate
 * builds the presenter from the component's providers plus a scheduler helper from the app module,
 * and attaches it. It then sets up the custom action bar with a title and back button, wires the
 * switch and its row, and calls initViews last. Turning the switch on writes true through the
 * presenter's shared preferences repository and updates the label and status. Turning it off opens
 * a confirmation dialog handled by RememberMeCancelListener and RememberMeConfirmListener. The row
 * click flips the switch only while touch exploration is on.
 */
package com.cyvivik.acctmgt.settings.rememberme;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.base.support.BaseInjection;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.AppComponentImpl;
import com.cyvivik.acctmgt.di.AppModule_ProvidesSchedulerHelperFactory;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import f.c.a;

public class RememberMeLandingActivity extends BaseActivity implements RememberMeLandingView {

    public RememberMeLandingPresenter presenter;

    public Switch rememberMeSwitch;
    public TextView statusText, rememberMeLabel;
    public RelativeLayout toggleRow;

    public boolean rememberMe;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remember_me_landing);
        AppComponentImpl component = (AppComponentImpl) CricketApplication.appComponent;
        baseDependency = BaseInjection.provideBaseDependency(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsRepositoryLazy = a.a(component.stringsRepositoryProvider);
        a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SchedulerHelper schedulerHelper = AppModule_ProvidesSchedulerHelperFactory.provideInstance(component.appModule);
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        RememberMeLandingPresenter rememberMePresenter = new RememberMeLandingPresenter(authService, encryptionService, preferencesRepository, schedulerHelper, tempDataRepository);
        // tempDataRepository goes in through the generated members injector. The other base fields
        // below are assigned directly.
        BasePresenter_MembersInjector.injectTempDataRepository(rememberMePresenter, component.tempDataRepositoryProvider.get());
        rememberMePresenter.baseService = component.baseServiceProvider.get();
        rememberMePresenter.baseManager = component.baseManagerProvider.get();
        rememberMePresenter.baseInteractor = component.createBaseInteractor();
        presenter = rememberMePresenter;

        // Attached before any listener is installed, so the switch handler can use
        // presenter.sharedPreferencesRepository from the first event.
        super.attachPresenter(rememberMePresenter);
        presenter.attachView(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.action_bar_cricket_wallet_plans);

        TextView title = (TextView) findViewById(R.id.toolbar_title);
        title.setText(R.string.remember_me_title);

        backButton = findViewById(R.id.back_button);
        e.b.a.a.a.J(backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finishActivity(ResultCode.BACK);
            }
        });

        rememberMeSwitch = (Switch) findViewById(R.id.rememberme_switch_noborder);
        statusText = (TextView) findViewById(R.id.status_text);
        rememberMeLabel = findViewById(R.id.remember_me_label);
        toggleRow = (RelativeLayout) findViewById(R.id.remember_me_toggle_container_noborder);
        // b is the new checked state, and the handler runs only when that state changes. On API
        // levels below M, turning on stores nothing and leaves the label and status as they were.
        rememberMeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // store the remember me preference
                if (b) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        presenter.sharedPreferencesRepository.setRememberMe(true);

                        // The switch is already checked at this point, so setChecked(true) causes
                        // no second callback.
                        rememberMeSwitch.setChecked(true);
                        setRememberMeLabel(Boolean.TRUE);
                        setStatusText(true);
                    }
                } else if (!rememberMeSwitch.isChecked()) {
                    // ask before turning remember me off
                    RememberMeLandingActivity activity = RememberMeLandingActivity.this;
                    // When b is false the switch is already unchecked, so this dialog opens on
                    // each turn-off. The outcome is left to the two button listeners, which both
                    // receive this activity.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(2131951967);
                    builder.setNegativeButton(2131951803, new RememberMeCancelListener(activity));
                    builder.setPositiveButton(2131951913, new RememberMeConfirmListener(activity));
                    builder.setMessage(2131951966);
                    // Not cancelable, so back or an outside tap cannot dismiss the dialog. The
                    // user must choose one of the two buttons.
                    builder.setCancelable(false);
                    builder.show();
                }
            }
        });

        toggleRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AccessibilityManager accessibilityService =
                        (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);

                // The row toggles the switch only when accessibility and touch exploration are
                // both on. With them off, row taps do nothing and only the switch itself responds.
                if (accessibilityService.isEnabled()
                        && accessibilityService.isTouchExplorationEnabled()) {
                    rememberMeSwitch.toggle();
                }
            }
        });

        // Runs only after every view field above has been assigned.
        initViews();
    }

    /**
     * Results from activities started here are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void setSwitchChecked(boolean isChecked) {
        // Setting a new state fires the checked-change listener. setSwitchChecked(false) on a
        // checked switch opens the confirm dialog, and true stores the preference again.
        rememberMeSwitch.setChecked(isChecked);
    }

    @Override
    public void showRememberMeStatus(boolean enabled) {
    }

    @Override
    public void setRememberMeLabel(Boolean enabled) {
        // The parameter is a boxed Boolean, so passing null throws NullPointerException when the
        // ternary unboxes it.
        rememberMeLabel.setText(
                enabled
                        ? R.string.remember_me_on_label
                        : R.string.remember_me_off_label);
    }

    @Override
    public void setStatusText(boolean enabled) {
        // Resolves the text with getString. The label method instead passes the resource id
        // straight to setText.
        statusText.setText(
                enabled
                        ? getString(R.string.remember_me_status_on)
                        : getString(R.string.remember_me_status_off)
        );
    }

}
