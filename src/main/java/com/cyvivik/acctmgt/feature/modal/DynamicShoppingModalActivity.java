/*
 * Opens a full-screen shopping modal that renders the HTML in the "content" intent extra under a
 * gradient action bar. onCreate fills the BaseActivity dependencies from the application component
 * and creates a payment presenter with this activity as its view. It then sets a custom action bar
 * with a close icon wired to a ClickDispatcher and a title taken from the "title" extra. The web
 * view gets a WebWrapperViewClient through FullStory before the content loads.
 */
package com.cyvivik.acctmgt.feature.modal;

import app.auth.BasePaymentPresenter;

import dependency.DependencyProvider;

import app.screens.handlers.WebWrapperViewClient;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.listener.ClickDispatcher;

public class DynamicShoppingModalActivity extends BaseActivity {

    /**
     * Assigned in onCreate from the shop layout.
     */
    public CricketCmsWebView contentWebView;

    public String content = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Dynamic Shop Modal");
        setContentView(R.layout.animated_appbar_modal_grad);
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        BasePaymentPresenter paymentPresenter = component.createConditionalResumeHandler();
        // The presenter becomes the base class's payment lifecycle, with this activity registered
        // as its view.
        paymentLifecycle = paymentPresenter;
        paymentPresenter.view = this;


        ActionBar actionBar = getSupportActionBar();
        // The gradient is loaded through FS's resource wrapper and replaces the default action bar
        // background.
        actionBar.setBackgroundDrawable(FS.Resources_getDrawable(getResources(), R.drawable.tab_background_gradient));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbar_shop_modal);

        ImageView closeButtonView = (ImageView)findViewById(R.id.shopCloseIcon);
        // Closing is handled by a ClickDispatcher built with this activity and its own integer
        // tag.
        closeButtonView.setOnClickListener(new ClickDispatcher(this,16));
        TextView titleView = (TextView) findViewById(R.id.shopActionBarTitle);
        contentWebView = (CricketCmsWebView) findViewById(R.id.shopModalContentWebView);




        Intent intent = getIntent();
        if(intent != null){
            setTitle(intent.getStringExtra("title"));
            // The title goes to both the window title and the custom action bar title view.
            titleView.setText(intent.getStringExtra("title"));
            content= intent.getStringExtra("content");
        }

        WebWrapperViewClient webWrapperViewClient = new WebWrapperViewClient(this);
        FS.setWebViewClient(contentWebView, webWrapperViewClient);

        // The content is wrapped in the same padded div the other dynamic modal uses before
        // loading.
        contentWebView.loadStyledHtml("<div class=\"padding-left-right-10\">"+content+"</div>");
    }
}
