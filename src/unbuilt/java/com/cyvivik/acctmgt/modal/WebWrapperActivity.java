/*
 * Displays a web page in an in-app browser whose URL and subtitle arrive as intent extras, with
 * back, forward and open-externally buttons in a nav bar. onCreate fills the base activity's
 * dependencies and builds the presenter, then installs a WebViewClient that enables the back and
 * forward buttons only when history allows and writes the page title and subtitle when a page
 * finishes. A scroll listener uses the shared fields barVisible and lastScrollY to slide the nav
 * bar out when scrolling down and back otherwise, while createHeightAnimator grows or shrinks the
 * content layout by the bar's height over the same 180 ms.
 */
package com.cyvivik.acctmgt.modal;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;

import common.app.core.analytics.tracking.AnalyticsTracker;
import common.app.core.di.AppComponent;
import common.app.core.di.session.SessionStore;
import common.app.core.modal.WebWrapperPresenter;
import common.app.core.modal.WebWrapperView;
import support.inject.provider.DaggerProviders;

public class WebWrapperActivity extends BaseActivity implements WebWrapperView {
    public WebWrapperPresenter presenter;
    public CricketCmsWebView webView;

    /**
     * When the intent carries any extras, both fields are replaced and a missing key becomes an
     * empty string, so the subtitle default here only survives an intent with no extras at all.
     */
    public String url = "", subtitle = "www.mobile-account.example";
    public RelativeLayout navBar;
    public ImageView backButton, forwardButton, openButton;
    public LinearLayout contentLayout;
    /**
     * Starts true, since the page loads with the nav bar shown.
     */
    public boolean barVisible = true;
    /**
     * Scroll offset from the previous scroll event; comparing it with the current offset is the
     * only way the listener tells scroll direction.
     */
    public float lastScrollY = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558613);

        // Injects the base dependencies and builds the presenter from the app component
        AppComponent component = (AppComponent) CricketApplication.component;
        // These fill fields inherited from BaseActivity; stringsRepository receives a lazy wrapper
        // from DaggerProviders rather than a resolved instance.
        analyticsTracker = AnalyticsTracker.create(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsRepository = DaggerProviders.lazy(component.stringsRepositoryProvider);
        DaggerProviders.lazy(component.dataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        StringsRepository strings = component.stringsRepositoryProvider.get();
        WebWrapperPresenter webWrapperPresenter = new WebWrapperPresenter(authService, encryptionService, preferencesRepository, sessionStore, strings);
        webWrapperPresenter.dataRepository = component.dataRepositoryProvider.get();
        webWrapperPresenter.trackingService = component.trackingServiceProvider.get();
        webWrapperPresenter.cacheRepository = component.cacheRepositoryProvider.get();
        webWrapperPresenter.settings = component.settings();
        // The presenter is kept in a typed field and also handed to BaseActivity through
        // setPresenter; setView then links it back to this activity as its WebWrapperView.
        presenter = webWrapperPresenter;
        super.setPresenter(webWrapperPresenter);
        presenter.setView(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("webWrapperUrl", "");
            subtitle = bundle.getString("webWrapperSubtitle", "");
        }

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(InstrumentInjector.Resources_getDrawable(getResources(), 2131231389));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(2131558470);

        ImageView backArrow = (ImageView) findViewById(R.id.back_arrow);
        // The custom action bar's back arrow closes the whole screen exactly like onBackPressed,
        // whereas backButton below only steps back in web history.
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finishWithTransition(ResultCode.END);
            }
        });

        final TextView titleText = (TextView) findViewById(R.id.title_text);
        final TextView subtitleText = (TextView) findViewById(R.id.subtitle_text);

        navBar = (RelativeLayout) findViewById(R.id.navbar);

        backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.goBack();
            }
        });

        forwardButton = (ImageView) findViewById(R.id.forward_button);
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.goForward();
            }
        });

        openButton = (ImageView) findViewById(R.id.open_button);
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the url field, which is the URL loaded in onCreate, not whatever page the
                // user has navigated to since.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivityWithTransition(intent, ResultCode.NO_CODE);
            }
        });

        contentLayout = (LinearLayout) findViewById(R.id.content_layout);

        webView = (CricketCmsWebView) findViewById(R.id.web_content);

        InstrumentInjector.setWebViewClient(webView, new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

                if (webView.canGoBack()) {
                    backButton.setEnabled(true);
                } else {
                    backButton.setEnabled(false);
                }

                if (webView.canGoForward()) {
                    forwardButton.setEnabled(true);
                } else {
                    forwardButton.setEnabled(false);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // getTitle is read only once loading finishes, so the title text shows the page's
                // own title element and updates on every navigation.
                titleText.setText(view.getTitle());
                subtitleText.setText(subtitle);
            }
        });

        // Enables JavaScript in the web site
        webView.getSettings().setJavaScriptEnabled(true);

        InstrumentInjector.trackWebView(webView);
        webView.loadUrl(url);

        webView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                //User is scrolling down and the nav bar is visible
                if (lastScrollY < webView.getScrollY() && barVisible) {
                    // Example: with lastScrollY 0, getScrollY 40 and the bar shown, the bar
                    // translates down by its own height and, for a 120 px bar, contentLayout grows
                    // from 1000 to 1120 px; barVisible flips first, so further downward events in
                    // the same gesture do nothing.
                    barVisible = false;
                    navBar.animate().translationY(navBar.getHeight()).setInterpolator(new LinearInterpolator()).setDuration(180);
                    ValueAnimator heightAnimator = createHeightAnimator(contentLayout, contentLayout.getHeight(), contentLayout.getHeight() + navBar.getHeight());
                    heightAnimator.start();
                }
                //User is not scrolling down and the nav bar is hidden
                else if (lastScrollY >= webView.getScrollY() && !barVisible) {
                    // The comparison is >=, so an event with no change in offset also counts as
                    // not scrolling down and brings a hidden bar back.
                    barVisible = true;
                    navBar.animate().translationY(0).setInterpolator(new LinearInterpolator()).setDuration(180);
                    ValueAnimator heightAnimator = createHeightAnimator(contentLayout, contentLayout.getHeight(), contentLayout.getHeight() - navBar.getHeight());
                    heightAnimator.start();
                }
                // Updated after either branch, and also when neither runs, so direction is always
                // judged against the immediately preceding event.
                lastScrollY = webView.getScrollY();
            }
        });
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finishWithTransition(ResultCode.END);
    }

    /**
     * Returns an unstarted animator that steps an int from start to end over 180 ms, matching the
     * nav bar translation, and writes each value into target's layout height; the caller must call
     * start. The same LayoutParams object is modified and set again, since setLayoutParams is what
     * triggers the new layout pass.
     */
    public final ValueAnimator createHeightAnimator(final ViewGroup target, int start, int end) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                layoutParams.height = value;
                target.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.setDuration(180);
        return valueAnimator;
    }

}
