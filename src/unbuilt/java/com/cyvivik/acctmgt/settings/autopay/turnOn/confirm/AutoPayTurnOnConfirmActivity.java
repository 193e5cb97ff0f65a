/*
 * Shows the outcome of turning on AutoPay and lets the user leave that screen. onCreate builds an
 * AutoPayTurnOnPresenter from the application component's providers, attaches it to BaseActivity,
 * and registers this activity as its AutoPayTurnOnView. It then wires the centered action bar
 * title and the done and continue buttons. The presenter fills the screen through the view setters
 * below: subtitle, date, amount, detail, summary, status icon and accessibility descriptions.
 * onResume schedules a DelayedStartTask for this activity half a second later.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOn.confirm;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import app.common.view.util.ViewUtils;
import app.mobile.core.analytics.tracking.AnalyticsTracker;
import app.mobile.core.cards.CardType;
import app.mobile.core.injection.AppComponent;
import app.mobile.core.injection.session.SessionStore;
import app.mobile.core.settings.autopay.enable.confirm.AutoPayTurnOnPresenter;
import app.mobile.core.settings.autopay.enable.confirm.AutoPayTurnOnView;
import app.mobile.core.settings.autopay.enable.confirm.DelayedStartTask;

import support.inject.DependencyWrapper;

public class AutoPayTurnOnConfirmActivity extends BaseActivity implements AutoPayTurnOnView {
    public static final String TAG = AutoPayTurnOnConfirmActivity.class.getSimpleName();

    /**
     * Built fresh in every onCreate, so a recreated activity gets a new presenter rather than
     * reusing the old one.
     */
    public AutoPayTurnOnPresenter presenter;
    public TextView doneButton;
    public TextView dateText;
    public LinearLayout container;
    public TextView amountText;
    public TextView summaryText;
    public TextView detailText;
    public TextView subtitleText;
    public CricketButton continueButton;
    public ImageView statusIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_pay_turn_on_confirm);

        // The single application component supplies every dependency below through its provider
        // fields; the cast assumes CricketApplication.component holds an AppComponent.
        AppComponent appComponent = (AppComponent) CricketApplication.component;
        analyticsTracker = AnalyticsTracker.create(appComponent.appModule);
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        dependencyWrapper = DependencyWrapper.wrap(appComponent.stringsRepositoryProvider);
        DependencyWrapper.wrap(appComponent.tempDataRepositoryProvider);
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPrefs = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = appComponent.sessionStoreProvider.get();
        TempDataRepository tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        // Five collaborators go in through the constructor and four more are assigned as fields
        // afterwards. All of them are set before attachPresenter and attachView run below.
        this.presenter = new AutoPayTurnOnPresenter(authService, encryptionService, sharedPrefs, sessionStore, tempDataRepository);
        presenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        presenter.analyticsTracker = appComponent.analyticsTrackerProvider.get();
        presenter.repository = appComponent.repositoryProvider.get();
        presenter.effectiveDateStrategy = appComponent.createEffectiveDateStrategy();
        StringsRepository stringsRepository = appComponent.stringsRepositoryProvider.get();

        // attachView registers this activity as the AutoPayTurnOnView, which routes the
        // presenter's view calls to the setters in this class.
        super.attachPresenter(presenter);
        presenter.attachView(this);
        //Set up action bar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbar_layout_center_title);
        // titleView is not declared in this class; getTitleView and setTitleContentDescription
        // both read it from here.
        titleView = actionBar.getCustomView().findViewById(R.id.title_text_view);

        doneButton = findViewById(R.id.done_button);
        ViewUtils.setUpTextView(doneButton);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result code is set before finishing so the caller receives it;
                // finish(ResultCode.END) is an overload taking ResultCode, not the framework's
                // no-argument finish.
                setResult(28488182);
                finish(ResultCode.END);
            }
        });

        dateText = findViewById(R.id.turn_on_confirm_date);
        subtitleText = findViewById(R.id.turn_on_confirm_subtitle);
        container = findViewById(R.id.turn_on_confirm_container);
        amountText = findViewById(R.id.turn_on_confirm_amount);
        detailText = findViewById(R.id.turn_on_confirm_details);
        summaryText = findViewById(R.id.turn_on_confirm_summary);
        statusIcon = findViewById(R.id.turn_on_confirm_status_icon);
        continueButton = findViewById(R.id.turn_on_confirm_continue_button);
        ViewUtils.setUpButton(continueButton);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen name and event are recorded before leaving. This activity is not
                // finished here, so it stays beneath the home screen that is opened.
                analyticsTracker.setCurrentScreen(AutoPayTurnOnConfirmActivity.this, "AutoPay Confirmation", null);
                analyticsTracker.logEvent("autoPay_account_summary", null);
                navigateToHome();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // A no-argument Handler binds to the current thread's looper, which is the main thread in
        // onResume, so the task runs on the UI thread. Every resume posts another task, and none
        // is removed in this class.
        final Handler handler = new Handler();
        handler.postDelayed(new DelayedStartTask(this), 500);
    }

    /**
     * Static accessor that lets code holding an activity instance reach the inherited titleView.
     */
    public static TextView getTitleView(AutoPayTurnOnConfirmActivity autoPayTurnOnConfirmActivity) {
        return autoPayTurnOnConfirmActivity.titleView;
    }

    @Override
    public void hideContainer() {
        // GONE removes the container from layout entirely; showSubtitle is the call in this class
        // that makes it visible again.
        container.setVisibility(View.GONE);
    }

    @Override
    public void showSubtitle(String subtitleStr) {
        container.setVisibility(View.VISIBLE);
        subtitleText.setText(subtitleStr);
    }

    @Override
    public void setTitleContentDescription(final String contentDescription) {
        // Only the description spoken by accessibility services changes; the visible title text
        // stays as it is. Each call installs a new delegate in place of the previous one.
        InstrumentInjector.setAccessibilityDelegate(titleView, new View.AccessibilityDelegate(){
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(contentDescription);
            }
        });
    }
    @Override
    public void setDateText(String dateText) {
        //The text for the date is stored as "Month Day, Year" and updated here.
        String newDateText = this.dateText.getText().toString().replace("Month Day, Year", dateText);
        this.dateText.setText(newDateText);
    }

    @Override
    public void setAmountText(String amountStr) {
        amountText.setText(amountStr);
    }

    @Override
    public void setDetailText(String detailStr) {
        detailText.setText(detailStr);
    }

    @Override
    public void setSummaryText(String summaryStr) {
        summaryText.setText(summaryStr);
    }

    @Override
    public void setStatusIcon(CardType cardType) {
        // Despite its name, this variable holds whichever icon is chosen. For example, INFO shows
        // a check mark, while RESUBMIT and any unlisted card type share the same error drawable.
        Drawable errorIcon;
        switch (cardType) {
            case ERROR:
                errorIcon = InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_x_in_circle);
                break;
            case INFO:
                errorIcon = InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_check);
                break;
            case INSTRUCTION:
                errorIcon = InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_autopay_instruction);
                break;
            case RESUBMIT:
                errorIcon = InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_sharp_error);
                break;
            case BUFFERED:
                errorIcon = InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_sync_card_icon);
                break;
            default:
                errorIcon = InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_sharp_error);
                break;
        }
        statusIcon.setImageDrawable(errorIcon);
    }

    @Override
    public void setContainerContentDescription(final String contentDescription) {
        // The amount container has no field, so it is looked up by id on each call. The same
        // description-override pattern used for the title is applied to it.
        InstrumentInjector.setAccessibilityDelegate((LinearLayout) findViewById(R.id.turn_on_confirm_amount_container), new View.AccessibilityDelegate(){
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(contentDescription);
            }
        });
    }

    @Override
    public Context getViewContext() {
        // Returns the application context rather than the activity, so anything the presenter
        // keeps from it does not hold a reference to this screen.
        return getApplicationContext();
    }

    private void navigateToHome() {
        // Passes 0 under "fragmentSelectionKey" and adds no intent flags here, so the home screen
        // is started on top of this activity.
        Intent intent = new Intent(this, HomeActivityNew.class);
        intent.putExtra("fragmentSelectionKey", 0);
        startActivity(intent);
    }

}
