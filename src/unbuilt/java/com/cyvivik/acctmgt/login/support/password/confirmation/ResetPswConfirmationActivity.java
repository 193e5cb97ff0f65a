/*
 * Serves as the last screen of the password-reset flow. It builds its presenter from the
 * application component's providers, makes itself the presenter's view, then sets up a CMS web
 * view, a custom action bar title, a back control and a continue button. The presenter sends
 * content back through showCmsContent and failures through showGenericError. navigateToLogin
 * leaves the flow by starting LoginActivity and closing this screen, and the back and continue
 * clicks are handled by listener objects that receive this activity.
 */
package com.cyvivik.acctmgt.login.support.password.confirmation;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.LoginSupportService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.login.LoginActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;

import com.carrier.acctmgt.accessibility.AccessibilityDelegate;
import com.carrier.acctmgt.base.helpers.Providers;
import com.carrier.acctmgt.di.AppComponent;
import com.carrier.acctmgt.di.session.SessionStore;
import com.carrier.acctmgt.login.support.password.confirmation.ResetPswBackClickListener;
import com.carrier.acctmgt.login.support.password.confirmation.ResetPswConfirmationPresenter;
import com.carrier.acctmgt.login.support.password.confirmation.ResetPswConfirmationView;
import com.carrier.acctmgt.login.support.password.confirmation.ResetPswContinueClickListener;

import f.c.a;

public class ResetPswConfirmationActivity extends BaseActivity implements ResetPswConfirmationView {

    /**
     * Set once in onCreate and null before then; the view methods below depend on it having been
     * attached first.
     */
    public ResetPswConfirmationPresenter presenter;

    public CricketButton continueButton;
    public CricketCmsWebView cmsWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or every lookup returns
        // null.
        setContentView(2131558581);

        // wire dependencies from the application component
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = Providers.provideAnalytics(component.applicationProvider);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = a.a(component.stringsRepositoryProvider);
        a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        LoginSupportService loginSupportService = component.loginSupportServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        // The constructor already receives the services, but tempDataRepository, reachability,
        // cmsService and errorHandler are then also written as fields. The repository and
        // cmsService come from a second provider call, so they match the constructor's instances
        // only if the provider scopes them.
        ResetPswConfirmationPresenter confirmationPresenter = new ResetPswConfirmationPresenter(authService,
                encryptionService, loginSupportService, preferencesRepository, tempDataRepository, cmsService,
                sessionStore);
        confirmationPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        confirmationPresenter.reachability = component.reachabilityProvider.get();
        confirmationPresenter.cmsService = component.cmsServiceProvider.get();
        confirmationPresenter.errorHandler = component.newErrorHandler();
        presenter = confirmationPresenter;
        // BaseActivity gets the presenter first, then the presenter gets this view. cmsWebView is
        // looked up only after attachView, so showCmsContent must not be reached from inside
        // attachView.
        super.attachPresenter(confirmationPresenter);
        presenter.attachView(this);

        cmsWebView = (CricketCmsWebView) findViewById(2131363354);
        // custom back button
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // setDisplayOptions replaces every display flag with DISPLAY_SHOW_CUSTOM alone, so the
        // visible title is the custom view's TextView filled in just below.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(2131558430);
        actionBar.setTitle(getString(2131952613));
        TextView title = (TextView) actionBar.getCustomView().findViewById(2131364098);
        title.setText(getString(2131952613));
        final ImageView backButton = (ImageView) findViewById(2131362732);
        InstrumentInjector.setAccessibilityDelegate(backButton, new AccessibilityDelegate(""));
        backButton.setOnClickListener(new ResetPswBackClickListener(this));
        continueButton = (CricketButton) findViewById(2131362209);
        continueButton.setOnClickListener(new ResetPswContinueClickListener(this));
    }

    @Override
    public void showCmsContent(String content) {
        cmsWebView.loadStyledHtml(content);
    }

    @Override
    public void showGenericError() {
        showErrorDialog(2131952704);
    }

    @Override
    public void navigateToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // finish removes this screen, so pressing back on the login screen does not return to the
        // reset confirmation.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
