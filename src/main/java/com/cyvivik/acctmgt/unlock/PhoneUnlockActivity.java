/*
 * Screen for a device unlock flow. onCreate builds a PhoneUnlockPresenter by hand from the
 * application's static dependency component, links presenter and activity both ways, binds the
 * views, and attaches PhoneUnlockClickListener instances that each carry a numeric code per
 * control. The public methods render states: loadUrlInWebView fills the message web view with
 * styled HTML, and showErrorMessage renders an HTML error page in the CMS web view.
 * showSuccessState and showErrorState switch icons, status text and visibility. Each state change
 * posts a PhoneUnlockFocusRunnable half a second later with its own code. The Samsung unlock
 * client is fetched last and stays null if fetching it throws.
 */
package com.cyvivik.acctmgt.unlock;

import app.unlock.PhoneUnlockPresenter;

import app.unlock.actions.PhoneUnlockClickListener;

import app.unlock.actions.PhoneUnlockFocusRunnable;

import accessibility.ContentDescriptionDelegate;

import app.screens.handlers.WebWrapperViewClient;

import app.di2.ViewModelComponent;

import session.SessionStore;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.samsung.ssu.service.DeviceUnlockClient;

public class PhoneUnlockActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public CricketButton actionButton;
    /**
     * Web view used by loadUrlInWebView for the message HTML, distinct from webView, which shows
     * error pages.
     */
    public CricketCmsWebView messageWebView;
    public ImageView topIcon;
    public ImageView bottomIcon;
    public LinearLayout rootLayout;
    public TextView statusText;
    public TextView detailText;
    public TextView headerText;
    /**
     * Self-reference set in onCreate; showErrorState reads its icon through it.
     */
    public PhoneUnlockActivity activity;
    public TextView subheaderText;
    public PhoneUnlockPresenter presenter;
    /**
     * Null when DeviceUnlockClient.getInstance threw during onCreate.
     */
    public DeviceUnlockClient unlockClient;
    public TextView retryText;
    public TempDataRepository tempDataRepository;
    public CricketCmsWebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Phone Unlock");
        setContentView(R.layout.phone_unlock_layout);

        // CricketApplication.component is static and must already be set when this activity is
        // created, since every dependency below comes from it.
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.wrap(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService presenterEncryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        TempDataRepository tempData = component.tempDataRepositoryProvider.get();
        StringsRepository stringsRepository = component.stringsRepositoryProvider.get();
        // The presenter gets its core services through the constructor; the assignments that
        // follow set further fields directly, including payment and application identifier
        // services.
        PhoneUnlockPresenter unlockPresenter = new PhoneUnlockPresenter(sessionStore, onlineAuthenticationService, preferencesRepository, stringsRepository, tempData, authService, cmsService, presenterEncryptionService);
        unlockPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        unlockPresenter.cmsService = component.cmsServiceProvider.get();
        unlockPresenter.paymentsService = component.paymentsServiceProvider.get();
        unlockPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        unlockPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        unlockPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        unlockPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = unlockPresenter;
        tempDataRepository = component.tempDataRepositoryProvider.get();
        setPaymentLifecycle(presenter);
        // The presenter holds this activity both as its view and as its activity.
        presenter.view = this;
        presenter.activity = this;
        activity = this;
        ((CricketLightToolbar) findViewById(R.id.cricket_toolbar_container)).getBack().setOnClickListener(new PhoneUnlockClickListener(this, DEFAULT_VALUE));
        webView = findViewById(R.id.cms_webview);
        topIcon = findViewById(R.id.top_icon);
        bottomIcon = findViewById(R.id.bottom_icon);
        actionButton = findViewById(R.id.action_button);
        actionButton.setOnClickListener(new PhoneUnlockClickListener(this, 1));
        statusText = findViewById(R.id.status_text);
        retryText = findViewById(R.id.error_message_retry);
        // the presenter hides and shows the error line as the base screen's errorView
        errorView = retryText;
        headerText = findViewById(R.id.device_header);
        subheaderText = findViewById(R.id.device_subheader);
        messageWebView = findViewById(R.id.message_web_view);
        detailText = findViewById(R.id.detail_text_link);
        detailText.setOnClickListener(new PhoneUnlockClickListener(this, 2));
        rootLayout = findViewById(R.id.cricket_base_layout);
        // The accessibility delegate is attached at the root layout.
        FS.setAccessibilityDelegate(rootLayout, new ContentDescriptionDelegate());
        // getInstance may throw. Any exception is printed, and both unlockClient and
        // presenter.unlockClient are then left unassigned by this method.
        try {
            unlockClient = DeviceUnlockClient.getInstance(this);
            presenter.unlockClient = unlockClient;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument is HTML content, not a URL: it is rendered through loadStyledHtml.
     */
    public final void loadUrlInWebView(String content) {
        WebWrapperViewClient webViewClient = new WebWrapperViewClient(this);
        // The client is set before loading so that it already applies to the first page.
        FS.setWebViewClient(messageWebView, webViewClient);
        messageWebView.loadStyledHtml(content);
        messageWebView.getSettings();
        // Safe browsing is only switched on from API 26, where the setting exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            messageWebView.getSettings().setSafeBrowsingEnabled(true);
        }
        // A transparent background lets the layout's own background show through the HTML.
        messageWebView.setBackgroundColor(Color.TRANSPARENT);
        FS.setAccessibilityDelegate(messageWebView, new ContentDescriptionDelegate());
    }

    /**
     * The argument is an HTML fragment. Its tag-stripped text becomes the page title and content
     * description, while the raw fragment becomes the page body. For example, "<b>Try again</b>"
     * gives the plain text "Try again" for title and description, and keeps the bold markup in the
     * body.
     */
    public final void showErrorMessage(String searchKey) {
        // The progress indicator is hidden first so it does not stay over the error page.
        this.hideProgress();
        String errorMessage = Html.fromHtml(searchKey).toString();
        final String errorPage =
            "<!DOCTYPE html>\n" +
                "<html>\n" +
                "   <head>\n" +
                "       <meta charset=\"utf-8\">\n" +
                "       <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>\n" +
                "       <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=0\">\n" +
                "   <title>Error Message " + errorMessage + "</title>\n" +
                "       <style type='text/css'>/* --- START GLOBAL STYLES --- */\n" +
                "           @font-face {\n" +
                "               font-family: CricketBook;\n" +
                "               src: url(\"file:///android_res/font/simply_cricket_book.ttf\") \n" +
                "           }\n" +
                "           @font-face {\n" +
                "               font-family: CricketDemi;\n" +
                "               src: url(\"file:///android_res/font/simply_cricket_demi_bold.ttf\")\n" +
                "           }\n" +
                "           @font-face {\n" +
                "               font-family: CricketBold;\n" +
                "               src: url(\"file:///android_res/font/simply_cricket_bold.ttf\")\n" +
                "           }\n\n" +
                "           body{\n" +
                "               margin: 0;" +
                "               padding: 10px;" +
                "               font-family: CricketDemi;\n" +
                "               color: #ffffff;\n" +
                "               font-size: 14px;" +
                "               background-color: #CF292A;\n" +
                "           }\n\n" +
                "           a:link{\n" +
                "               color: #ffffff;\n" +
                "           }\n\n" +
                "       </style>\n" +
                "   </head>\n" +
                "   <body>\n" +
                searchKey +
                "   </body>\n" +
                "</html>";
        // The view is made visible and focused before loading, so the focus event below is sent
        // from a shown view.
        webView.setVisibility(View.VISIBLE);
        webView.requestFocus();
        webView.loadStyledHtml(errorPage);
        webView.setContentDescription(errorMessage);
        webView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        // After 500 ms, PhoneUnlockFocusRunnable runs with code 2, the same code used by the
        // detail link listener but in a different class.
        new Handler().postDelayed(new PhoneUnlockFocusRunnable(this, 2), 500L);
    }

    /**
     * The action button is made INVISIBLE rather than GONE, so it keeps its space and the layout
     * does not shift.
     */
    public final void showSuccessState(String responseMessage) {
        actionButton.setVisibility(View.INVISIBLE);
        statusText.setTextColor(getColor(R.color.colorPrimary));
        statusText.setText(responseMessage);
        // The success state posts its focus runnable with code 0 after 500 ms.
        new Handler().postDelayed(new PhoneUnlockFocusRunnable(this, 0), 500L);
        topIcon.setImageDrawable(FS.Resources_getDrawable(this, R.drawable.phone));
        bottomIcon.setImageDrawable(FS.Resources_getDrawable(this, R.drawable.circle_red_check));
        bottomIcon.setVisibility(View.VISIBLE);
        // In the success state the retry line is shown and the detail link is removed.
        retryText.setVisibility(View.VISIBLE);
        detailText.setVisibility(View.GONE);
    }

    /**
     * Mirrors showSuccessState with error colour and icons and focus code 1, but leaves
     * retryText's visibility as it was.
     */
    public final void showErrorState(String searchKey) {
        actionButton.setVisibility(View.INVISIBLE);
        statusText.setTextColor(getColor(R.color.colorError));
        statusText.setText(searchKey);
        new Handler().postDelayed(new PhoneUnlockFocusRunnable(this, 1), 500L);
        topIcon.setImageDrawable(FS.Resources_getDrawable(activity, R.drawable.ic_error));
        bottomIcon.setImageDrawable(FS.Resources_getDrawable(this, R.drawable.ic_error_circle));
        bottomIcon.setVisibility(View.VISIBLE);
        detailText.setVisibility(View.GONE);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 10 is handled; results for other codes are ignored.
        if (requestCode == 10) {
            // presenter.showImei is called on both branches, including when grantResults is empty
            // after a cancelled request.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.showImei(this);
            } else {
                presenter.showImei(this);
            }
        }
    }

}
