/*
 * Shows a modal screen whose title, HTML body and optional HTML footer come from intent extras,
 * with a Done button and an optional link button. createIntent fills those extras for one preset
 * case. onCreate reads them, wraps each HTML fragment between headHtml and footHtml so the
 * packaged fonts apply, and loads the result into the two web views. The link button either starts
 * an in-app activity or fires an outside view or dial intent, depending on which URIs were
 * supplied. onCreate hides the content web view from accessibility, and onResume restores it 800
 * ms later and moves focus to the title.
 */
package com.cyvivik.acctmgt.modal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseAppCompatActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.pay.credit.amount.PaymentAmountActivity;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;

import common.app.core.base.BasePresenter;
import common.app.core.di.AppComponent;
import common.app.core.di.session.SessionStore;
import common.app.core.modal.ModalPresenter;
import common.app.core.modal.ModalView;
import common.ui.view.util.ViewUtils;

public class ModalActivity extends BaseAppCompatActivity implements ModalView {

    public String tag = ModalActivity.class.getSimpleName();

    public CricketCmsWebView contentWebView;
    public WebView footerWebView;
    public TextView doneButton;
    public TextView appLinkView;
    public TextView titleView;
    /**
     * Opening markup placed before every content or footer fragment; it declares three font
     * families from packaged font resources and sets body text to the book face, b elements to the
     * bold face and the demi class to the demi-bold face, so a fragment passed in needs no html,
     * head or body tags of its own.
     */
    public String headHtml =
            "<html>\n" +
                    "<head>\n" +
                    "<style type=\"text/css\">\n" +
                    "@font-face {\n" +
                    "    font-family: CricketBold;\n" +
                    "    src: url(\"file:///android_res/font/simply_cricket_bold.ttf\")\n" +
                    "}\n" +
                    "@font-face {\n" +
                    "    font-family: CricketBook;\n" +
                    "    src: url(\"file:///android_res/font/simply_cricket_book.ttf\")\n" +
                    "}\n" +
                    "@font-face {\n" +
                    "    font-family: CricketDemi;\n" +
                    "    src: url(\"file:///android_res/font/simply_cricket_demi_bold.ttf\")\n" +
                    "}\n" +
                    "body {\n" +
                    "    font-family: CricketBook;\n" +
                    "    font-size: 1.1em;\n" +
                    "}\n" +
                    "b {\n" +
                    "    font-family: CricketBold;\n" +
                    "}\n" +
                    ".demi {\n" +
                    "    font-family: CricketDemi;\n" +
                    "}\n" +
                    "</style>\n" +
                    "</head>\n" +
                    "<body>";

    /**
     * Closes the body and html elements opened by headHtml; the two strings are always
     * concatenated around a fragment, never used alone.
     */
    public String footHtml = "</body>\n" +
            "</html>";

    /**
     * Captured at construction so the anonymous click listener for the link button can build an
     * Intent with this activity as its context.
     */
    public Context context = this;
    public RelativeLayout characterLayout;

    /**
     * Builds the intent for one preset modal: title, content and link text come from string
     * resources, the link targets PaymentAmountActivity and the Done label is requested. Since
     * neither appLinkUri nor phoneNumber is set, tapping the link starts PaymentAmountActivity
     * with a null phone number. A Class object is Serializable, which is how onCreate reads it
     * back with getSerializableExtra.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ModalActivity.class);
        intent.putExtra("title", context.getResources().getString(2131951692));
        intent.putExtra("content", context.getResources().getString(2131951691));
        intent.putExtra("appLinkText", context.getResources().getString(2131951740));
        intent.putExtra("appLinkClass", PaymentAmountActivity.class);
        intent.putExtra("useDone", true);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558546);

        // Builds a presenter from the app component's dependencies
        AppComponent component = (AppComponent) CricketApplication.component;
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        StringsRepository strings = component.stringsRepositoryProvider.get();
        BasePresenter presenter = new ModalPresenter(authService, encryptionService, preferencesRepository, sessionStore, strings);
        presenter.dataRepository = component.dataRepositoryProvider.get();
        presenter.trackingService = component.trackingServiceProvider.get();
        presenter.cacheRepository = component.cacheRepositoryProvider.get();
        presenter.settings = component.settings();

        // getSupportActionBar returns null when the theme has no action bar, so the calls below
        // need a theme that provides one; the custom view replaces the default title display.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(2131558455);

        titleView = findViewById(R.id.header_title);
        contentWebView = findViewById(R.id.web_view);
        footerWebView = findViewById(R.id.footer_web_view);

        // Transparent background for both web views
        contentWebView.setBackgroundColor(0x00000000);
        footerWebView.setBackgroundColor(0x00000000);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // An empty title falls back to the literal myAccount; the title is also set as content
        // description so screen readers announce it.
        if (title.isEmpty()) { title = "myAccount"; }
        titleView.setText(title);
        titleView.setContentDescription(title);

        String content = intent.getStringExtra("content");
        // contentFooter is optional; when it is null the footer web view is never loaded and stays
        // empty.
        String contentFooter = intent.getStringExtra("contentFooter");

        doneButton = findViewById(R.id.done_button);
        ViewUtils.setButtonAccessibility(doneButton);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_OK is set before finishing so the caller sees a normal dismissal; this
                // Done path finishes with ResultCode.BACK, while the system back key in
                // onBackPressed uses ResultCode.END.
                setResult(RESULT_OK);
                finishWithTransition(BaseActivity.ResultCode.BACK);
            }
        });
        appLinkView = (TextView) findViewById(R.id.app_link_button);
        // Hidden by default and made visible only in the appLinkText branch below.
        appLinkView.setVisibility(View.GONE);

        characterLayout = (RelativeLayout) findViewById(R.id.character_layout);

        String appLinkText = intent.getStringExtra("appLinkText");
        final String phoneNumber = intent.getStringExtra("phoneNumber");
        // useDone defaults to false, keeping the layout's own button label; displayCharacter
        // defaults to true, so the character layout shows unless a caller passes false explicitly.
        boolean useDone = intent.getBooleanExtra("useDone", false);
        boolean displayCharacter = intent.getBooleanExtra("displayCharacter", true);

        // Default show character
        if (displayCharacter) {
            characterLayout.setVisibility(View.VISIBLE);
        } else {
            characterLayout.setVisibility(View.GONE);
        }

        // Override done button text
        if (useDone) {
            doneButton.setText("Done");
        }

        // Without appLinkText the link button stays hidden and none of the link extras are read.
        if (appLinkText != null) {
            final Class<?> appLinkClass = (Class<?>) intent.getSerializableExtra("appLinkClass");

            final Uri appLinkUri = intent.getParcelableExtra("appLinkUri");

            final Uri webLinkUrl = intent.getParcelableExtra("webLinkUrl");

            /**
             * Sets up and displays the app link.
             */
            appLinkView.setVisibility(View.VISIBLE);
            appLinkView.setText(appLinkText);
            // OR-ing in UNDERLINE_TEXT_FLAG keeps the view's existing paint flags and only adds
            // the underline.
            appLinkView.setPaintFlags(appLinkView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            appLinkView.setTextColor(getResources().getColor(2131099711));

            ViewUtils.setButtonAccessibility(appLinkView);

            appLinkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Branch choice: with no appLinkUri, appLinkClass is started in-app and
                    // phoneNumber forwarded; with appLinkUri present, webLinkUrl wins when both
                    // are given, so passing a dial URI and a web URL opens the web URL. A
                    // webLinkUrl passed without appLinkUri is never used, because the class branch
                    // runs instead.
                    if (appLinkUri == null) { // Navigate to internal appLinkClass
                        Intent intent = new Intent(context, appLinkClass);
                        intent.putExtra("phoneNumber", phoneNumber); // Null if not provided
                        startActivityWithTransition(intent, BaseActivity.ResultCode.START);
                    } else { // Open webLinkUrl, else dial appLinkUri
                        Intent intent;
                        if (webLinkUrl != null) {
                            intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(webLinkUrl);
                        } else {
                            intent = new Intent(Intent.ACTION_DIAL, appLinkUri);
                        }
                        // Plain startActivity, so no BaseActivity transition or result code
                        // applies when handing off to an outside viewer or the dialer.
                        startActivity(intent);
                    }
                }
            });
        }

        /**
         * Loads the content.
         */
        String html = headHtml + content + footHtml;
        // Build.VERSION.SDK is the API level as a string, parsed here; on API 18 or lower loadData
        // is used with no base URL, while a device on API 28 parses to 28 and takes the
        // loadDataWithBaseURL branch, where relative references resolve against the app's asset
        // folder.
        if (Integer.valueOf(android.os.Build.VERSION.SDK) <= 18) {
            InstrumentInjector.trackWebView(contentWebView);
            contentWebView.loadData(html, "text/html; charset=utf-8", "UTF-8");
        } else {
            InstrumentInjector.trackWebView(contentWebView);
            contentWebView.loadDataWithBaseURL("file:///android_asset/", html, "text/html; charset=utf-8", "UTF-8", "");
        }

        /**
         * Loads the footer, if any.
         */
        if (contentFooter != null) {
            // Reuses html, so the content markup is no longer held once the footer is built; the
            // same API-level split applies to the footer view.
            html = headHtml + contentFooter + footHtml;
            if (Integer.valueOf(android.os.Build.VERSION.SDK) <= 18) {
                InstrumentInjector.trackWebView(footerWebView);
                footerWebView.loadData(html, "text/html; charset=utf-8", "UTF-8");
            } else {
                InstrumentInjector.trackWebView(footerWebView);
                footerWebView.loadDataWithBaseURL("file:///android_asset/", html, "text/html; charset=utf-8", "UTF-8", "");
            }
        }

        // Hide content from accessibility until resumed
        contentWebView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // Clearing focus and setting the soft input mode to always hidden keeps the keyboard from
        // opening over the modal on entry.
        contentWebView.clearFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        // Back key finishes with ResultCode.END, unlike the Done button's ResultCode.BACK, but
        // both report RESULT_OK.
        finishWithTransition(BaseActivity.ResultCode.END);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplied on every resume, since returning from the link target or another app can bring
        // the window back with a different soft input state.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // After a delay, make the content accessible again
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // new Handler() with no argument binds to the looper of the thread calling
                // onResume, the main thread, so the views are touched on the UI thread; this
                // undoes the IMPORTANT_FOR_ACCESSIBILITY_NO set in onCreate.
                contentWebView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                // Focus on the title and send a focus accessibility event for it
                titleView.setFocusableInTouchMode(true);
                // The title view must be made focusable first, otherwise requestFocus on a plain
                // TextView returns false and the focus event below would point at an unfocused
                // view.
                titleView.setFocusable(true);
                titleView.requestFocus();
                titleView.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }, 800);
    }
}
