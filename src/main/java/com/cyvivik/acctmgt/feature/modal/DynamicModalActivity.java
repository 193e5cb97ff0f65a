/*
 * Opens a full-screen modal that shows a title and an HTML body passed in the "title" and
 * "content" intent extras. onCreate fills the BaseActivity dependencies from the application
 * component and creates a payment presenter with this activity as its view. It then installs a
 * custom action bar whose done view is wired to a ClickDispatcher, and attaches a
 * WebWrapperViewClient through FullStory. Finally it loads the wrapped content into the CMS web
 * view.
 */
package com.cyvivik.acctmgt.feature.modal;

import app.auth.BasePaymentPresenter;

import dependency.DependencyProvider;

import app.screens.handlers.WebWrapperViewClient;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.listener.ClickDispatcher;

import viewutil.ViewInflater;

public class DynamicModalActivity extends BaseActivity {

    /**
     * Bound to the action bar's done view, not to a separate link view.
     */
    public TextView appLinkView;
    public CricketCmsWebView contentWebView;
    public TextView titleView;

    public final boolean visible = true;
    public String title = "";
    public String content = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Dynamic Modal");
        setContentView(R.layout.animated_appbar_modal);
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        // The presenter is stored as the base class's payment lifecycle and receives this activity
        // as its view, so it can call back into it.
        BasePaymentPresenter paymentPresenter = component.createConditionalResumeHandler();
        paymentLifecycle = paymentPresenter;
        paymentPresenter.view = this;


        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // The custom action bar layout supplies the title and done views found below.
        actionBar.setCustomView(R.layout.actionbar_modal);

        titleView = (TextView)findViewById(R.id.actionBarTitle);
        appLinkView = (TextView)findViewById(R.id.doneButton);
        ViewInflater.setupView(appLinkView);
        // Taps on the done view go to a ClickDispatcher built with this activity and its own
        // integer tag.
        appLinkView.setOnClickListener(new ClickDispatcher(this,15));
        contentWebView = (CricketCmsWebView) findViewById(R.id.modalContentWebView);


        Intent intent = getIntent();
        if(intent != null){
            setTitle(intent.getStringExtra("title"));
            // Both the window title and the title field come from the same "title" extra.
            title= intent.getStringExtra("title");
            content= intent.getStringExtra("content");


        }
        RelativeLayout characterLayout = (RelativeLayout) findViewById(R.id.characterLayout);
        if (visible) {
            characterLayout.setVisibility(View.VISIBLE);
        } else {
            characterLayout.setVisibility(View.GONE);
        }
        WebWrapperViewClient webWrapperViewClient = new WebWrapperViewClient(this);
        // Installing the client through FS keeps FullStory's web view hooks alongside the wrapper
        // client.
        FS.setWebViewClient(contentWebView, webWrapperViewClient);

        titleView.setText(title);
        // Example: content "Hi" is loaded as <div class="padding-left-right-10">Hi</div>, so the
        // body picks up the side padding class from the styled HTML.
        contentWebView.loadStyledHtml("<div class=\"padding-left-right-10\">"+content+"</div>");
    }
}
