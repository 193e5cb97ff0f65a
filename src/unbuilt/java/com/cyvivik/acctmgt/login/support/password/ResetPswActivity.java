/*
 * Password-reset screen that hosts a captcha page in a WebView. onCreate builds a
 * ResetPswPresenter from the application component, attaches it, and then initWebView loads the
 * captcha page and registers this activity as a JavaScript bridge. The page calls
 * mobileResponseProcess with phone, username and captcha token; these values are stored on the
 * presenter and start the temporary-password request. The page can instead call mobileLinkProcess
 * to jump to another screen. The view callbacks either navigate onward, carrying the three stored
 * values as extras, or show a message and reload the captcha page so the user can submit again.
 */
package com.cyvivik.acctmgt.login.support.password;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.LoginSupportService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.login.support.password.multiline.MultilineSecretQuestionActivity;
import com.cyvivik.acctmgt.login.support.password.singleline.SingleLineTemporaryPasswordActivity;
import com.cyvivik.acctmgt.login.support.username.FindUsernameActivity;

import app.mobile.core.accessibility.CustomAccessibilityDelegate;
import app.mobile.core.common.helpers.CommonUtils;
import app.mobile.core.di.ApplicationComponent;
import app.mobile.core.di.helpers.ServiceHelper;
import app.mobile.core.login.support.password.ResetPswClickListener;
import app.mobile.core.login.support.password.ResetPswErrorCallback;
import app.mobile.core.login.support.password.ResetPswPresenter;
import app.mobile.core.login.support.password.ResetPswSuccessCallback;
import app.mobile.core.login.support.password.ResetPswView;

import inject.support.DependencyWrapper;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

/**
 * Password reset screen. A captcha page runs in a WebView and calls back into this activity
 * through the JavaScript bridge named "dalviZo".
 */
public class ResetPswActivity extends BaseActivity implements ResetPswView {

    public final String TAG = ResetPswActivity.class.getSimpleName();
    /**
     * Carries phoneNumber, username and recaptchaToken set by mobileResponseProcess.
     * openTemporaryPassword and openMultilineSecretQuestion read these values back when they build
     * their intents.
     */
    public ResetPswPresenter presenter;

    public WebView myWebView;

    // Keeps navigation on the captcha page host and opens other links outside the app
    private class CaptchaWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            // The allowed host is recomputed on each call from the same fixed URL that initWebView
            // and reloadCaptchaPage load.
            String captchaHost = Uri.parse("https://cache.mobile.example/myApp/captcha/html/forgot/password/v2_android.html").getHost();
            if ("https".equalsIgnoreCase(uri.getScheme()) && uri.getHost() != null && uri.getHost().equalsIgnoreCase(captchaHost)) {
                // Returning false lets the WebView load the URL itself. This happens only when the
                // scheme is https and the host matches, ignoring case, so an http link to the same
                // host falls through.
                return false;
            }
            String scheme = uri.getScheme();
            if ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme)) {
                try {
                    // If no app can handle ACTION_VIEW, the exception is printed and the link is
                    // simply not opened.
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // Returning true stops the WebView from loading every URL that did not pass the host
            // check, whether or not an outside app was started.
            return true;
        }
    }

    /**
     * Called from page script on a WebView background thread. compareTo == 0 is an exact,
     * case-sensitive match: "passcode" opens the temporary-password screen, "username" opens
     * FindUsernameActivity, and any other value does nothing.
     */
    @JavascriptInterface
    public void mobileLinkProcess(String linkType) {
        if(linkType.compareTo("passcode") == 0){
            openTemporaryPassword();
        }else if(linkType.compareTo("username") == 0){
            Intent intent = new Intent(this, FindUsernameActivity.class);
            startActivity(intent);
        }
    }

    @JavascriptInterface
    public void mobileResponseProcess(String phoneNumber, String userName, String recaptchaToken) {
        // The three values are stored before the request so that openTemporaryPassword and
        // openMultilineSecretQuestion can forward them later.
        presenter.phoneNumber = phoneNumber;
        presenter.username = userName;
        presenter.recaptchaToken = recaptchaToken;
        analyticsTracker.setCurrentScreen(this, "Forgot Password", null);
        analyticsTracker.logEvent("forgot_password_get_temp", null);
        ResetPswPresenter resetPswPresenter = presenter;
        try {
            // A string looked up by resource id is hashed with CommonUtils.hashString and sent
            // along with the request. The username is saved under "username" in shared preferences
            // before the call is made.
            String hashedValue = CommonUtils.hashString(resetPswPresenter.stringsRepository.getStringById(2131952642));
            resetPswPresenter.sharedPreferencesRepository.setString("username", userName);
            // The subscription goes into the presenter's disposables. Results are delivered on
            // presenter.scheduler to ResetPswSuccessCallback or ResetPswErrorCallback.
            resetPswPresenter.disposables.add(resetPswPresenter.loginSupportService
                    .getTemporaryPsw(phoneNumber, userName, hashedValue, recaptchaToken)
                    .observeOn(resetPswPresenter.scheduler)
                    .subscribe(new ResetPswSuccessCallback(resetPswPresenter), new ResetPswErrorCallback(resetPswPresenter)));
            // Returning here skips the fallback below, which is reached only when hashing throws
            // one of the two caught exceptions.
            return;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Either hashing failure ends in onError with code 0, and no request is sent.
        resetPswPresenter.onError(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_reset_layout);

        // Dependencies are taken from the application component by hand
        ApplicationComponent component = (ApplicationComponent) CricketApplication.appComponent;
        analyticsTracker = CommonUtils.createAnalyticsTracker(component.application);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsRepository = DependencyWrapper.lazy(component.stringsRepositoryProvider);
        DependencyWrapper.lazy(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        LoginSupportService loginSupportService = component.loginSupportServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        StringsRepository stringsRepo = component.stringsRepositoryProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        ServiceHelper serviceHelper = component.serviceHelperProvider.get();
        // The constructor takes eight collaborators. tempDataRepository, sessionManager,
        // cmsService and networkErrorHandler are then assigned as fields.
        ResetPswPresenter resetPswPresenter = new ResetPswPresenter(authService, encryptionService, loginSupportService, preferencesRepository, stringsRepo, tempDataRepository, cmsService, serviceHelper);
        resetPswPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        resetPswPresenter.sessionManager = component.sessionManagerProvider.get();
        resetPswPresenter.cmsService = component.cmsServiceProvider.get();
        resetPswPresenter.networkErrorHandler = component.networkErrorHandler();
        presenter = resetPswPresenter;
        super.attachPresenter(resetPswPresenter);
        presenter.attachView(this);

        /*
        Set up the custom toolbar action bar
         */
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // A single flag passed to setDisplayOptions replaces every display option, so the custom
        // actionbar_no_title view is what shows.
        actionBar.setDisplayOptions(actionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbar_no_title);
        actionBar.setTitle(getString(R.string.reset_password_header_txt));
        TextView headerText = (TextView) actionBar.getCustomView().findViewById(R.id.actionBarTitleTxt);
        headerText.setText(getString(R.string.reset_password_header_txt));

        ImageView backArrowImg = (ImageView) findViewById(R.id.backButtonImg);
        // We are setting the click listener on the image view
        InstrumentInjector.setAccessibilityDelegate(backArrowImg, new CustomAccessibilityDelegate(""));
        // Handling for the back image lives in ResetPswClickListener, which receives this
        // activity.
        backArrowImg.setOnClickListener(new ResetPswClickListener(this));
        // Initializing webview
        initWebView();
    }

    private void initWebView() {
        //Initializing Webview
        myWebView = (WebView) findViewById(R.id.resetPasswordWebview);
        InstrumentInjector.setWebViewClient(myWebView, new CaptchaWebViewClient());
        InstrumentInjector.setAccessibilityDelegate(myWebView, new CustomAccessibilityDelegate());
        // The captcha page depends on JavaScript, both for itself and for reaching the bridge
        // methods above.
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setBuiltInZoomControls(false);
        myWebView.getSettings().setAppCacheEnabled(false);
        InstrumentInjector.trackWebView(myWebView);
        myWebView.loadUrl("https://cache.mobile.example/myApp/captcha/html/forgot/password/v2_android.html");
        // Exposes this activity's @JavascriptInterface methods, mobileLinkProcess and
        // mobileResponseProcess, to page script under the name dalviZo.
        myWebView.addJavascriptInterface(this, "dalviZo");
    }

    @Override
    public void onCaptchaFailed() {
        // Like onCaptchaTimeout, onNetworkError and showGenericError, this shows a message and
        // then reloads the captcha page, so the user is back at the form.
        showMessage(R.string.reset_password_process_error_message);
        reloadCaptchaPage();
    }

    @Override
    public void onCaptchaTimeout() {
        showMessage(R.string.customer_session_timeout_message);
        reloadCaptchaPage();
    }

    public void reloadCaptchaPage() {
        // Each load is preceded by a trackWebView call, matching initWebView.
        InstrumentInjector.trackWebView(myWebView);
        myWebView.loadUrl("https://cache.mobile.example/myApp/captcha/html/forgot/password/v2_android.html");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onNetworkError() {
        showMessage(R.string.network_error_message);
        reloadCaptchaPage();
    }

    @Override
    public void showGenericError() {
        showMessage(R.string.generic_error);
        reloadCaptchaPage();
    }

    @Override
    public void openTemporaryPassword() {
        Intent intent = new Intent(this, SingleLineTemporaryPasswordActivity.class);
        // The three extras come from the presenter. When this is reached through
        // mobileLinkProcess("passcode") before any response has been posted, they are still null.
        intent.putExtra("recaptchaToken", presenter.recaptchaToken);
        intent.putExtra("username", presenter.username);
        intent.putExtra("phoneNumber", presenter.phoneNumber);
        navigateTo(intent, ResultCode.START);
    }

    @Override
    public void openMultilineSecretQuestion() {
        Intent intent = new Intent(this, MultilineSecretQuestionActivity.class);
        intent.putExtra("recaptchaToken", presenter.recaptchaToken);
        intent.putExtra("username", presenter.username);
        intent.putExtra("phoneNumber", presenter.phoneNumber);
        navigateTo(intent, ResultCode.START);
    }

    @Override
    public void showCancelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.captcha_alert_dialog_title).setMessage(R.string.captcha_alert_dialog_msg);
        // The dialog's only button is the negative one, labelled ok_text. It cancels the dialog
        // and reloads the captcha page.
        builder.setNegativeButton(R.string.ok_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                reloadCaptchaPage();
            }
        });
        builder.show();
    }
}
