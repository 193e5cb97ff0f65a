/*
 * Runs the forgot-username flow. A captcha page is loaded in a WebView with JavaScript enabled,
 * and the activity is exposed to that page's script under a fixed name. The page calls
 * mobileResponseProcess with a phone number and a data string; the activity hashes a stored string
 * and starts the presenter's username lookup with all three. The lookup outcome returns through
 * onUsernameLookupResult, which forwards the result to the confirmation screen. loadCaptcha and
 * the retry dialog reload the page, and the web client keeps captcha-host navigation inside the
 * WebView while handing other http(s) links to another app.
 */
package com.cyvivik.acctmgt.login.support.username;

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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.LoginSupportService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.login.support.username.confirmation.FindUsernameConfirmationActivity;

import app.account.core.accessibility.AccessibilityDelegate;
import app.account.core.common.util.AppUtils;
import app.account.core.di.AppComponent;
import app.account.core.di.session.SessionStore;
import app.account.core.login.support.username.FindUsernameClickListener;
import app.account.core.login.support.username.FindUsernameErrorHandler;
import app.account.core.login.support.username.FindUsernamePresenter;
import app.account.core.login.support.username.FindUsernameResultHandler;
import app.account.core.login.support.username.FindUsernameView;

import dagger.internal.DoubleCheck;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

public class FindUsernameActivity extends BaseActivity implements FindUsernameView {

    /**
     * Used only by isCaptchaOrigin, which compares its host and port against each navigation.
     */
    private static final String CAPTCHA_PAGE_URL = "https://cache.wireless.example/account/captcha/html/forgot/username/v2_android.html";

    // Views
    public WebView webView;

    // Presenter
    public FindUsernamePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_username);

        // Dependency injection
        AppComponent appComponent = (AppComponent) CricketApplication.appComponent;
        // Fills the tracker, preferences and lazily created strings repository held by the base
        // activity.
        analyticsTracker = AppUtils.provideAnalyticsTracker(appComponent.appModule);
        preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        dependency = DoubleCheck.lazy(appComponent.stringsRepositoryProvider);
        DoubleCheck.lazy(appComponent.tempDataRepositoryProvider);

        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        LoginSupportService loginSupportService = appComponent.loginSupportServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        StringsRepository stringsRepository = appComponent.stringsRepositoryProvider.get();
        TempDataRepository tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        SessionStore sessionStore = appComponent.sessionStoreProvider.get();

        // The presenter gets seven collaborators through its constructor and four more as fields,
        // all set before the view is attached.
        FindUsernamePresenter usernamePresenter = new FindUsernamePresenter(authService, encryptionService, loginSupportService, sharedPreferencesRepository, stringsRepository, tempDataRepository, sessionStore);
        usernamePresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        usernamePresenter.translationsService = appComponent.translationsServiceProvider.get();
        usernamePresenter.cmsService = appComponent.cmsServiceProvider.get();
        usernamePresenter.appConfig = appComponent.appConfig();
        this.presenter = usernamePresenter;
        super.attachPresenter(usernamePresenter);
        presenter.attachView(this);

        // Action bar
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // A single display flag replaces all of the others, so the bar shows only the custom
        // layout set next.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        actionBar.setCustomView(R.layout.nav_title_back);
        actionBar.setTitle(getString(R.string.find_username));
        TextView mTitleTextView = (TextView) actionBar.getCustomView().findViewById(R.id.action_bar_title);
        mTitleTextView.setText(getString(R.string.find_username));
        ImageView backIcon = (ImageView) findViewById(R.id.action_bar_back_icon);
        InstrumentInjector.setAccessibilityDelegate(backIcon, new AccessibilityDelegate(""));
        // Back presses are handled by a listener object that is given this activity.
        backIcon.setOnClickListener(new FindUsernameClickListener(FindUsernameActivity.this));

        webView = (WebView) findViewById(R.id.webview);
        // Javascript inabled on WebView
        InstrumentInjector.setWebViewClient(webView, new UsernameWebViewClient());
        InstrumentInjector.setAccessibilityDelegate(webView, new AccessibilityDelegate());
        // JavaScript must be on, or the page could not call mobileResponseProcess.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        // The HTML5 application cache is turned off, so it does not serve the captcha page.
        webView.getSettings().setAppCacheEnabled(false);
        InstrumentInjector.trackWebView(webView);
        webView.loadUrl("https://cache.wireless.example/account/captcha/html/forgot/username/v2_android.html");
        // Page script reaches this activity under the name given here, and it can call only the
        // methods marked @JavascriptInterface.
        webView.addJavascriptInterface(FindUsernameActivity.this, "dalviZo");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Decides where each link inside the WebView opens. Returning false lets the WebView load the
     * URL; returning true cancels the load.
     */
    public class UsernameWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            // Example: an https link on the captcha host and default port stays in the WebView; an
            // https link to another host opens in another app; a mailto link matches neither case
            // and is simply cancelled.
            if (isCaptchaOrigin(uri)) {
                return false;
            }
            String scheme = uri.getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
    }

    /**
     * A match needs the https scheme, the same host ignoring case, and an equal port; the path is
     * not checked. getPort returns -1 when no port is written, so for example an explicit :443
     * does not equal the constant's -1. A null host makes equalsIgnoreCase return false.
     */
    private static boolean isCaptchaOrigin(Uri uri) {
        Uri captcha = Uri.parse(CAPTCHA_PAGE_URL);
        return "https".equalsIgnoreCase(uri.getScheme())
                && captcha.getHost().equalsIgnoreCase(uri.getHost())
                && captcha.getPort() == uri.getPort();
    }

    @Override
    public void loadCaptcha() {
        // The loading message is shown before the page reload starts.
        showMessage(R.string.loading_captcha);
        InstrumentInjector.trackWebView(webView);
        webView.loadUrl("https://cache.wireless.example/account/captcha/html/forgot/username/v2_android.html");
    }

    @JavascriptInterface
    public void mobileResponseProcess(String MDN,String data) {
        // The number is kept on the presenter so onUsernameLookupResult can forward it later.
        presenter.phoneNumber = MDN;
        analyticsTracker.setCurrentScreen(FindUsernameActivity.this, "Forgot Username", null);
        analyticsTracker.logEvent("forgot_username_get_username", null);
        FindUsernamePresenter usernamePresenter = presenter;
        try {
            // The stored string is hashed and then passed as the lookup's second argument, between
            // the number and the page's data string.
            String hashedValue = AppUtils.hash(usernamePresenter.stringsRepository.getStringById(2131952642));
            // The outcome goes to FindUsernameResultHandler on success or FindUsernameErrorHandler
            // on failure; both are given the presenter.
            usernamePresenter.subscriptions.a(usernamePresenter.loginSupportService.findUsername(MDN, hashedValue, data).d(usernamePresenter.scheduler).i(new FindUsernameResultHandler(usernamePresenter), new FindUsernameErrorHandler(usernamePresenter)));
            // Returning here keeps the error call below off the success path.
            return;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when hashing threw one of the two checked exceptions; the lookup is then
        // never sent.
        usernamePresenter.onLookupError(0);
    }

    @Override
    public void showRetryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog has only a negative button, and cancelling it reloads the captcha so the user
        // gets a new challenge.
        builder.setTitle(R.string.captcha_fail_title).setMessage(R.string.captcha_fail_message);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                InstrumentInjector.trackWebView(webView);
                webView.loadUrl("https://cache.wireless.example/account/captcha/html/forgot/username/v2_android.html");
            }
        });
        builder.show();
    }

    @Override
    public void onUsernameLookupResult(boolean hasBeenFound, int phoneNumberError) {
        // These extra keys must match the ones FindUsernameConfirmationActivity reads:
        // hasBeenFound, errorCode and phoneNumber.
        Intent intent = new Intent(FindUsernameActivity.this, FindUsernameConfirmationActivity.class);
        intent.putExtra("hasBeenFound", hasBeenFound);
        intent.putExtra("errorCode",phoneNumberError);
        intent.putExtra("phoneNumber",presenter.phoneNumber);

        // The confirmation screen is started through the base helper with the START code.
        startActivityWithResultCode(intent, ResultCode.START);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
