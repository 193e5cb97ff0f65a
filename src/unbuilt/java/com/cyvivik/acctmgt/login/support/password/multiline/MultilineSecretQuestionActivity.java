/*
 * Drives the secret-question step of password recovery. onCreate builds the presenter, then copies
 * the phone number, username and recaptcha token from the launching intent into presenter fields,
 * with an empty string for any that is missing. It then wires the back, submit and link listeners.
 * The presenter then fills the prompt, shows or hides the link and reports answer errors through
 * the view methods. openTemporaryPassword reads those three presenter fields again and forwards
 * them to SingleLineTemporaryPasswordActivity, so they are the state that links the two screens.
 */
package com.cyvivik.acctmgt.login.support.password.multiline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.cyvivik.acctmgt.login.support.password.singleline.SingleLineTemporaryPasswordActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;
import com.cyvivik.acctmgt.util.ui.CricketFloatingLabelInputField;

import com.carrier.acctmgt.accessibility.AccessibilityDelegate;
import com.carrier.acctmgt.base.helpers.Providers;
import com.carrier.acctmgt.di.AppComponent;
import com.carrier.acctmgt.di.session.SessionStore;
import com.carrier.acctmgt.login.support.password.multiline.MultilineSecretQuestionBackClickListener;
import com.carrier.acctmgt.login.support.password.multiline.MultilineSecretQuestionLinkClickListener;
import com.carrier.acctmgt.login.support.password.multiline.MultilineSecretQuestionPresenter;
import com.carrier.acctmgt.login.support.password.multiline.MultilineSecretQuestionSubmitClickListener;
import com.carrier.acctmgt.login.support.password.multiline.MultilineSecretQuestionView;

import f.c.a;

public class MultilineSecretQuestionActivity extends BaseActivity implements MultilineSecretQuestionView {

    public MultilineSecretQuestionPresenter presenter;

    public TextView promptText;
    public TextView linkView;
    public CricketFloatingLabelInputField answerInput;
    public CricketButton submitButton;
    public CricketCmsWebView cmsWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558547);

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
        // Same wiring as the other recovery screens: constructor arguments first, then field
        // overrides for tempDataRepository, reachability, cmsService and errorHandler.
        MultilineSecretQuestionPresenter questionPresenter = new MultilineSecretQuestionPresenter(authService,
                encryptionService, loginSupportService, preferencesRepository, tempDataRepository, cmsService,
                sessionStore);
        questionPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        questionPresenter.reachability = component.reachabilityProvider.get();
        questionPresenter.cmsService = component.cmsServiceProvider.get();
        questionPresenter.errorHandler = component.newErrorHandler();
        presenter = questionPresenter;
        super.attachPresenter(questionPresenter);
        // promptText, linkView and answerInput are assigned only at the end of onCreate, so
        // setPromptText, setLinkVisible and the answer-error methods must not be reached from
        // inside attachView.
        presenter.attachView(this);

        cmsWebView = (CricketCmsWebView) findViewById(2131364125);

        // A missing extra becomes "", so the presenter never holds null. For example, an intent
        // without "phoneNumber" leaves presenter.phoneNumber as "". The extra is read twice, and
        // both reads return the same value.
        String phoneNumber = (getIntent().getStringExtra("phoneNumber") != null) ? getIntent().getStringExtra("phoneNumber") : "";
        presenter.phoneNumber = phoneNumber;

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
        backButton.setOnClickListener(new MultilineSecretQuestionBackClickListener(this));

        // The submit and link listeners are attached only after every view they may touch has been
        // looked up.
        promptText = (TextView) findViewById(2131364124);
        linkView = (TextView) findViewById(2131364073);
        answerInput = (CricketFloatingLabelInputField) findViewById(2131364127);
        submitButton = (CricketButton) findViewById(2131362213);
        submitButton.setOnClickListener(new MultilineSecretQuestionSubmitClickListener(this));
        linkView.setOnClickListener(new MultilineSecretQuestionLinkClickListener(this));
    }

    @Override
    public void showCmsContent(String content) {
        cmsWebView.loadStyledHtml(content);
    }

    @Override
    public void setPromptText(String text) {
        promptText.setText(text);
    }

    @Override
    public void setLinkVisible(boolean visible) {
        // GONE takes the link out of the layout entirely, while INVISIBLE would keep its space.
        linkView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openTemporaryPassword() {
        Intent intent = new Intent(this, SingleLineTemporaryPasswordActivity.class);
        // These keys have to match the ones SingleLineTemporaryPasswordActivity reads in its
        // onCreate. The current presenter values are sent, so any change the presenter made after
        // onCreate is passed on.
        intent.putExtra("phoneNumber", presenter.phoneNumber);
        intent.putExtra("username", presenter.username);
        intent.putExtra("recaptchaToken", presenter.recaptchaToken);
        // The screen is launched through BaseActivity's startActivityWithResult with
        // ResultCode.START, not plain startActivity, and this screen is not finished.
        startActivityWithResult(intent, ResultCode.START);
    }

    @Override
    public void showEmptyAnswerError() {
        // Empty and wrong answers get different messages, and clearAnswerError removes either one.
        answerInput.setError(getString(2131952095));
    }

    @Override
    public void clearAnswerError() {
        answerInput.clearError();
    }

    @Override
    public void showInvalidAnswerError() {
        answerInput.setError(getString(2131952096));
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
