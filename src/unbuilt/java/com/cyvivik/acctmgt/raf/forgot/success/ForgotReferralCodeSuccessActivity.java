/*
 * Shows the confirmation screen that follows a forgotten referral code request, and sends the user
 * back to ReferralCodeActivity from either of its two buttons. onCreate first fills the inherited
 * base-activity fields from the application component. It then builds the presenter, registers it
 * with the base class and attaches this activity as its view. Only after that does it set up the
 * custom toolbar and the click handlers. The back and done buttons build the same intent and
 * differ only in the result code passed to navigate: BACK or FORWARD.
 */
package com.cyvivik.acctmgt.raf.forgot.success;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.raf.code.ReferralCodeActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import app.base.util.view.ViewUtils;
import app.core.common.analytics.provider.AnalyticsFactory;
import app.core.common.di.AppComponent;
import app.core.common.di.support.PresenterHelper;
import app.core.common.refer.ReferralBaseActivity;
import app.core.common.refer.forgot.success.ForgotReferralCodeSuccessPresenter;
import app.core.common.refer.forgot.success.ForgotReferralCodeSuccessView;
import lib.inject.DaggerProviders;

public class ForgotReferralCodeSuccessActivity
    extends ReferralBaseActivity
    implements ForgotReferralCodeSuccessView {

    /**
     * Assigned in onCreate and null before it runs.
     */
    public ForgotReferralCodeSuccessPresenter mPresenter;

    /**
     * The activity itself, used as the Context for the intents built in the click handlers.
     */
    public Context mContext = this;

    public View mBackButton;
    public CricketButton mNextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.activity_raf_forgot_success);

        // The static application component is cast to AppComponent, and its providers supply every
        // dependency used in this method.
        AppComponent appComponent = ((AppComponent) CricketApplication
            .appComponent);

        // Inject the base activity dependencies
        analyticsTracker = AnalyticsFactory.create(appComponent.appModule);
        sharedPreferencesRepository = appComponent.sharedPreferencesProvider.get();
        lazyStringsRepository = DaggerProviders.lazy(appComponent.stringsProvider);
        DaggerProviders.lazy(appComponent.tempDataProvider);
        tempDataRepository = appComponent.tempDataProvider.get();

        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferences = appComponent.sharedPreferencesProvider.get();
        PresenterHelper presenterHelper = appComponent.presenterHelperProvider.get();
        // The constructor takes four collaborators, and the rest are assigned as fields before the
        // presenter is registered and attached.
        ForgotReferralCodeSuccessPresenter presenter = new ForgotReferralCodeSuccessPresenter(authService,
            encryptionService, sharedPreferences, presenterHelper);
        presenter.tempDataRepository = appComponent.tempDataProvider.get();
        presenter.presenterSupport = appComponent.presenterSupportProvider.get();
        presenter.cmsService = appComponent.cmsServiceProvider.get();
        presenter.presenterSettings = appComponent.presenterSettings();
        mPresenter = presenter;
        // setPresenter hands the presenter to the base activity, and attachView then gives it this
        // activity as its ForgotReferralCodeSuccessView.
        setPresenter(mPresenter);
        mPresenter.attachView(this);

        // Set up the actionbar
        ActionBar actionBar;
        // The theme must supply an action bar, because getSupportActionBar returns null otherwise
        // and the next call would throw.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.custom_toolbar_title_layout);
        // The title and back views belong to the custom toolbar layout, so they can be found only
        // after setCustomView.
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.raf_page_title);
        mBackButton = findViewById(R.id.actionbar_btn_back);
        ViewUtils.setupBackButton(mBackButton);
        // Goes to ReferralCodeActivity with the BACK result code.
        mBackButton.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ReferralCodeActivity.class);
            navigate(intent, BaseActivity.ResultCode.BACK);
        });
        analyticsTracker.setCurrentScreen(this, "Refer A Friend", null);
        analyticsTracker.logEvent("raf_code_status", null);

        mNextButton = findViewById(R.id.done_button);
        ViewUtils.setupNextButton(mNextButton);
        // Goes to the same ReferralCodeActivity as the back button, but with FORWARD.
        mNextButton.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ReferralCodeActivity.class);
            navigate(intent, BaseActivity.ResultCode.FORWARD);
        });
    }
}
