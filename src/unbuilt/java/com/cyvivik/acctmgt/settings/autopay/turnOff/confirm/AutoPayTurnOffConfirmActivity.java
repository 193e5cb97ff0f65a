/*
 * Screen that asks the user to confirm turning auto pay off. onCreate builds an
 * AutoPayTurnOffConfirmPresenter from the application's AppComponent, attaches this activity as
 * its view, and captures the title, subtitle, body, icon, web view, confirm button and back link.
 * Tapping confirm logs two analytics calls, disables the button and starts the automatic payment
 * deletion, whose outcome goes to a success handler and an error handler that each hold the
 * presenter. The remaining public methods implement AutoPayTurnOffConfirmView and write only into
 * views looked up in onCreate, so they depend on onCreate having run first.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOff.confirm;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;

import common.acctmgt.app.analytics.tracking.AnalyticsTracker;
import common.acctmgt.app.inject.AppComponent;
import common.acctmgt.app.inject.support.PresenterHelper;
import common.acctmgt.app.settings.autopay.turnoff.confirm.AutoPayTurnOffConfirmErrorHandler;
import common.acctmgt.app.settings.autopay.turnoff.confirm.AutoPayTurnOffConfirmPresenter;
import common.acctmgt.app.settings.autopay.turnoff.confirm.AutoPayTurnOffConfirmSuccessHandler;
import common.acctmgt.app.settings.autopay.turnoff.confirm.AutoPayTurnOffConfirmView;
import common.acctmgt.app.ui.CardType;
import common.acctmgt.app.ui.CmsWebViewClient;
import common.support.view.util.ViewUtils;

import lib.inject.DependencyWrapper;

public class AutoPayTurnOffConfirmActivity extends BaseActivity implements AutoPayTurnOffConfirmView {

    public static final String TAG = AutoPayTurnOffConfirmActivity.class.getSimpleName();

    /**
     * Assigned once in onCreate and also handed to BaseActivity through setPresenter; the confirm
     * listener reads it only when the button is tapped.
     */
    public AutoPayTurnOffConfirmPresenter presenter;

    public TextView titleText, subtitleText, bodyText;
    public ImageView iconView;
    public CricketCmsWebView cmsWebView;
    public CricketButton confirmButton;
    public TextView backLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById below, otherwise every lookup returns
        // null.
        setContentView(2131558480);

        AppComponent component = (AppComponent) CricketApplication.component;
        analyticsTracker = AnalyticsTracker.provide(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = DependencyWrapper.lazy(component.stringsRepositoryProvider);
        DependencyWrapper.lazy(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        PresenterHelper presenterHelper = component.presenterHelperProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        PaymentsService paymentsService = component.paymentsServiceProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        AutoPayTurnOffConfirmPresenter newPresenter = new AutoPayTurnOffConfirmPresenter(authService, encryptionService,
                preferencesRepository, presenterHelper, tempDataRepository, paymentsService, cmsService);
        // These fields are filled after construction and before attachView, so the presenter
        // already holds its session, CMS service and config when the view is attached.
        newPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        newPresenter.userSession = component.userSessionProvider.get();
        newPresenter.cmsService = component.cmsServiceProvider.get();
        newPresenter.config = component.provideConfig();
        presenter = newPresenter;

        super.setPresenter(presenter);
        presenter.attachView(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(2131558448);

        backLink = (TextView) findViewById(R.id.autopay_off_confirm_back_link);
        ViewUtils.setUpLink(backLink);
        backLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back link reports RESULT_OK and closes with ResultCode.BACK, while finish()
                // on this screen closes with ResultCode.END instead.
                setResult(Activity.RESULT_OK);
                finishWith(BaseActivity.ResultCode.BACK);
            }
        });

        cmsWebView = findViewById(R.id.autopay_off_confirm_cms_web_view);
        // Installs a CmsWebViewClient built with this activity, routed through InstrumentInjector
        // rather than set on the web view directly.
        InstrumentInjector.setWebViewClient(cmsWebView, new CmsWebViewClient(this));

        titleText = findViewById(R.id.autopay_off_confirm_title_text);
        subtitleText = findViewById(R.id.autopay_off_confirm_subtitle_text);
        bodyText = findViewById(R.id.autopay_off_confirm_body_text);
        iconView = findViewById(R.id.autopay_off_confirm_icon);

        confirmButton = findViewById(R.id.autopay_off_confirm_button);
        ViewUtils.setUpButton(confirmButton);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AutoPayTurnOffConfirmActivity.this.analyticsTracker.setCurrentScreen(AutoPayTurnOffConfirmActivity.this, "Turn Auto Pay Off", null);
                AutoPayTurnOffConfirmActivity.this.analyticsTracker.logEvent("autoPay_off_confirm", null);
                // Disabling the button keeps a second tap from sending a second delete while the
                // first is still running; onTurnOffFailed is where it is enabled again.
                confirmButton.setEnabled(false);
                showLoading();
                // delete the automatic payment and hand the outcome to the presenter's handlers
                AutoPayTurnOffConfirmPresenter confirmPresenter = presenter;
                confirmPresenter.view.showLoading();
                // The subscription is kept in the presenter's subscriptions rather than in this
                // activity, and both handlers are given the presenter, not this view.
                confirmPresenter.subscriptions.a(confirmPresenter.paymentsService.deleteAutomaticPayment().d(confirmPresenter.transformer)
                        .i(new AutoPayTurnOffConfirmSuccessHandler(confirmPresenter), new AutoPayTurnOffConfirmErrorHandler(confirmPresenter)));
            }
        });
    }

    @Override
    public void onTurnOffFailed() {
        // After the error message the confirm button disabled by the click listener is enabled
        // again, so the user can retry the deletion.
        showErrorMessage(2131951731);
        confirmButton.setEnabled(true);
    }

    @Override
    public void loadWebContent(String stylePath, String html) {
        // The style path and HTML are joined by plain string concatenation, so a null argument
        // turns into the literal text null inside the loaded markup.
        cmsWebView.loadStyledHtml(stylePath + html);
    }

    @Override
    public void setBodyText(String text) {
        bodyText.setText(text);
    }

    @Override
    public Context getContext() {
        // Returns the application context rather than this activity, so it cannot serve calls that
        // need an activity context.
        return getApplicationContext();
    }

    @Override
    public void finish() {
        // Any call to finish on this screen reports RESULT_OK and closes through finishWith with
        // ResultCode.END instead of the plain platform finish.
        setResult(Activity.RESULT_OK);
        finishWith(ResultCode.END);
    }

    @Override
    public void setStatusIcon(CardType cardType) {
        Drawable drawable;
        // The drawable is chosen by ordinal, so cardType must be non-null; ordinals 1 to 5 each
        // pick one, and ordinal 0 or anything above 5 falls to the default, which loads the same
        // drawable as ordinal 4.
        switch(cardType.ordinal()) {
            case 1:
                drawable = InstrumentInjector.Resources_getDrawable(getResources(), 2131231386);
                break;
            case 2:
                drawable = InstrumentInjector.Resources_getDrawable(getResources(), 2131231233);
                break;
            case 3:
                drawable = InstrumentInjector.Resources_getDrawable(getResources(), 2131230943);
                break;
            case 4:
                drawable = InstrumentInjector.Resources_getDrawable(getResources(), 2131231092);
                break;
            case 5:
                drawable = InstrumentInjector.Resources_getDrawable(getResources(), 2131231069);
                break;
            default:
                drawable = InstrumentInjector.Resources_getDrawable(getResources(), 2131231092);
                break;
        }

        iconView.setImageDrawable(drawable);
    }

    @Override
    public void setSubtitleText(String text) {
        subtitleText.setText(text);
    }

    @Override
    public void setAccessibilityLabel(final String label) {
        // The layout is looked up on every call and each call replaces the delegate set before, so
        // only the latest label is announced.
        LinearLayout linearLayout = findViewById(R.id.autopay_off_confirm_text_linear_layout);
        InstrumentInjector.setAccessibilityDelegate(linearLayout, new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // Setting the description after super has filled the node overrides whatever
                // description the layout would otherwise report for the group.
                accessibilityNodeInfo.setContentDescription(label);
            }
        });
    }

    @Override
    public void setTitleText(String text) {
        titleText.setText(text);
    }
}
