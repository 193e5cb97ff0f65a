/*
 * Covers the temporary-password step of recovery. Like the secret-question screen, onCreate reads
 * the phone number, username and recaptcha token from the intent, defaulting to "", but the phone
 * number goes through presenter.setPhoneNumber rather than a field write. It wires the back, next
 * and link listeners to listener objects that receive this activity. The presenter supplies a
 * template that showTemplateMessage fills in and renders. openNewPassword starts
 * SingleLineNewPasswordActivity with no extras, and that screen reads the username and temporary
 * password from its presenter's tempDataStore.
 */
package com.cyvivik.acctmgt.login.support.password.singleline;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.LoginSupportService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;
import com.cyvivik.acctmgt.util.ui.CricketFloatingLabelInputField;

import com.carrier.acctmgt.accessibility.AccessibilityDelegate;
import com.carrier.acctmgt.base.helpers.Providers;
import com.carrier.acctmgt.di.AppComponent;
import com.carrier.acctmgt.di.session.SessionStore;
import com.carrier.acctmgt.login.support.password.singleline.SingleLineTemporaryPasswordBackClickListener;
import com.carrier.acctmgt.login.support.password.singleline.SingleLineTemporaryPasswordLinkClickListener;
import com.carrier.acctmgt.login.support.password.singleline.SingleLineTemporaryPasswordNextClickListener;
import com.carrier.acctmgt.login.support.password.singleline.SingleLineTemporaryPasswordPresenter;
import com.carrier.acctmgt.login.support.password.singleline.SingleLineTemporaryPasswordView;

import f.c.a;

public class SingleLineTemporaryPasswordActivity extends BaseActivity implements SingleLineTemporaryPasswordView {

    public SingleLineTemporaryPasswordPresenter presenter;

    public CricketCmsWebView cmsWebView;
    public CricketFloatingLabelInputField phoneInput;
    public CricketButton nextButton;
    public TextView linkView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558597);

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
        StringsRepository appStrings = component.stringsRepositoryProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        // Unlike the other recovery presenters, this constructor takes no CmsService, so
        // cmsService reaches it only through the field write below.
        SingleLineTemporaryPasswordPresenter temporaryPasswordPresenter = new SingleLineTemporaryPasswordPresenter(
                authService, encryptionService, loginSupportService, preferencesRepository, appStrings,
                tempDataRepository, sessionStore);
        temporaryPasswordPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        temporaryPasswordPresenter.reachability = component.reachabilityProvider.get();
        temporaryPasswordPresenter.cmsService = component.cmsServiceProvider.get();
        temporaryPasswordPresenter.errorHandler = component.newErrorHandler();
        presenter = temporaryPasswordPresenter;
        super.attachPresenter(temporaryPasswordPresenter);
        // cmsWebView, phoneInput, nextButton and linkView are assigned after this call, so the
        // view methods must not be reached from inside attachView.
        presenter.attachView(this);

        cmsWebView = (CricketCmsWebView) findViewById(2131363924);

        // A missing extra becomes "", so setPhoneNumber never receives null. The extra is read
        // twice, and both reads return the same value.
        String phoneNumber = (getIntent().getStringExtra("phoneNumber") != null) ? getIntent().getStringExtra("phoneNumber") : "";
        presenter.setPhoneNumber(phoneNumber);

        String username = (getIntent().getStringExtra("username") != null) ? getIntent().getStringExtra("username") : "";
        presenter.username = username;

        String recaptchaToken = (getIntent().getStringExtra("recaptchaToken") != null) ? getIntent().getStringExtra("recaptchaToken") : "";
        presenter.recaptchaToken = recaptchaToken;

        // custom back button
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(2131558430);
        actionBar.setTitle(getString(2131952613));
        TextView title = (TextView) actionBar.getCustomView().findViewById(2131364098);
        title.setText(getString(2131952613));
        final ImageView backButton = (ImageView) findViewById(2131362732);
        InstrumentInjector.setAccessibilityDelegate(backButton, new AccessibilityDelegate(""));
        backButton.setOnClickListener(new SingleLineTemporaryPasswordBackClickListener(this));

        phoneInput = (CricketFloatingLabelInputField) findViewById(2131364136);
        nextButton = (CricketButton) findViewById(2131362211);
        linkView = (TextView) findViewById(2131364116);
        // The listeners are attached only after phoneInput, nextButton and linkView have been
        // looked up.
        nextButton.setOnClickListener(new SingleLineTemporaryPasswordNextClickListener(this));
        linkView.setOnClickListener(new SingleLineTemporaryPasswordLinkClickListener(this));
    }

    @Override
    public void showTemplateMessage(String temp, String template) {
        // Every literal "_$ctn_" is replaced, with no regex. For example, template "Sent to
        // _$ctn_." with temp "5551234" renders "Sent to 5551234.". Both arguments must be
        // non-null, because String.replace throws on a null target or replacement.
        String html = template.replace("_$ctn_", temp);
        cmsWebView.loadStyledHtml(html);
    }

    @Override
    public void openNewPassword() {
        // Uses plain startActivity with no extras, and this screen stays on the back stack.
        startActivity(new Intent(this, SingleLineNewPasswordActivity.class));
    }

    @Override
    public void showPhoneRequiredError() {
        // Focus moves to the phone field before the error is set, so the user lands on the field
        // that needs input.
        phoneInput.requestFocus();
        phoneInput.setError(getString(2131951932));
    }

    @Override
    public void showGenericError() {
        showErrorDialog(2131952704);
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
