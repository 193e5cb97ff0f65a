/*
 * Shows a shopping-style modal. Its title and HTML body come from the launching intent's title and
 * content extras, and the body is wrapped in a padded div and loaded into a styled CMS web view.
 * The modal presenter from the application component is registered and attached before the views
 * are set up. Close sets RESULT_OK and finishes with the END transition.
 */
package com.cyvivik.acctmgt.modal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;

import app.client.main.analytics.tracking.AnalyticsTracker;
import app.client.main.di.AppComponent;
import app.client.main.modal.ModalPresenter;
import app.client.main.modal.ModalView;
import app.client.main.web.CmsWebViewClient;

/**
 * ShoppingModal activity class. Popup style activity dynamically displays title and content based on
 * information passed in to component. Activity should be used when a simple dialog is needed to
 * display cms content such as feature details information, etc.
 *
 */
public class DynamicShoppingModalActivity extends BaseActivity implements ModalView {

    //The presenter associated with this view
    public ModalPresenter presenter;

    //The body of the modal to be displayed
    public String content = "";

    public CricketCmsWebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_modal);

        AppComponent component = (AppComponent) CricketApplication.applicationComponent;
        analyticsTracker = AnalyticsTracker.provideAnalytics(component.applicationModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyDependency = f.c.a.a(component.lazyDependencyProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        presenter = component.modalPresenter();
        super.registerPresenter(presenter);
        presenter.attachView(this);

        // Set up the action bar
        ActionBar actionBar = getSupportActionBar();
        // The action bar's background drawable and custom view are both chosen by resource id.
        actionBar.setBackgroundDrawable(InstrumentInjector.Resources_getDrawable(getResources(), 2131231339));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(2131558468);

        ImageView closeButton = this.findViewById(R.id.modal_close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                setResult(Activity.RESULT_OK);
                finishWithTransition(ResultCode.END);
            }
        });

        TextView titleText = this.findViewById(R.id.modal_title);
        webView = findViewById(R.id.modal_content);

        // Get our previously set intent extras
        Intent intent = getIntent();
        // A missing content extra leaves content null, and StringBuilder.append then writes the
        // word null inside the div.
        if (intent != null) {
            setTitle(intent.getStringExtra("title"));
            titleText.setText(intent.getStringExtra("title"));
            content = intent.getStringExtra("content");
        }

        // The CMS web view client is set before any HTML loads, so it is in place for the first
        // page.
        CmsWebViewClient webViewClient = new CmsWebViewClient(this);
        InstrumentInjector.setWebViewClient(webView, webViewClient);


        // For example, content <p>Hi</p> is loaded as <div
        // class="padding-left-right-10"><p>Hi</p></div>.
        StringBuilder builderOne = new StringBuilder();
        StringBuilder builderTwo =  builderOne.append("<div class=\"padding-left-right-10\">");
        StringBuilder builderThree = builderTwo.append(content);
        StringBuilder builder = builderThree.append("</div>");
        webView.loadStyledHtml(builder.toString());
    }
}
