package com.cyvivik.acctmgt.modal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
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
 * Modal activity class. Popup style activity dynamically displays title and content based on
 * information passed in to component. Activity should be used when a simple dialog is needed to
 * display cms content such as feature details information, etc.
 *
 */
public class DynamicModalActivity extends BaseActivity implements ModalView {

    //The presenter associated with this view
    public ModalPresenter presenter;

    //The close button
    public TextView closeButton;

    //The title/header of the content
    public TextView titleText;

    //the visibility of the content
    public boolean contentVisible = true;

    //The title of the modal itself
    public String title = "";

    //The body of the modal to be displayed
    public String content = "";

    public CricketCmsWebView webView;
    public RelativeLayout contentLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modal);

        AppComponent component = (AppComponent) CricketApplication.applicationComponent;
        analyticsTracker = AnalyticsTracker.provideAnalytics(component.applicationModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyDependency = f.c.a.a(component.lazyDependencyProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        // The presenter comes ready-made from the component, then is registered and attached
        // before any view setup.
        presenter = component.modalPresenter();

        super.registerPresenter(presenter);
        presenter.attachView(this);


        // Set up the action bar
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.modal_action_bar);

        titleText = this.findViewById(R.id.modal_title_tv);

        closeButton = this.findViewById(R.id.close_modal_txt);

        e.b.a.a.a.K(closeButton);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Closing reports RESULT_OK and uses the BACK transition.
                setResult(Activity.RESULT_OK);
                finishWithTransition(ResultCode.BACK);
            }
        });

        webView = findViewById(R.id.modal_webview);

        // Get our previously set intent extras
        Intent intent = getIntent();
        // getStringExtra returns null for a missing key, so an absent extra overwrites the ""
        // defaults with null.
        if (intent != null) {
            setTitle(intent.getStringExtra("title"));
            title = intent.getStringExtra("title");
            content = intent.getStringExtra("content");
        }

        contentLayout = this.findViewById(R.id.modal_content_rl);

        //Shows or hides the content layout in the modal
        contentLayout.setVisibility(contentVisible ? View.VISIBLE : View.GONE);

        // The client is installed before loadStyledHtml, so it is in place for the first load.
        CmsWebViewClient webViewClient = new CmsWebViewClient(this);
        InstrumentInjector.setWebViewClient(webView, webViewClient);

        titleText.setText(title);

        StringBuilder builderOne = new StringBuilder();
        // The content goes into the HTML as is, without escaping, inside a padded div. A null
        // content appends the literal text "null".
        StringBuilder builderTwo = builderOne.append("<div class=\"padding-left-right-10\">");
        StringBuilder builderThree = builderTwo.append(content);
        StringBuilder builder = builderThree.append("</div>");
        webView.loadStyledHtml(builder.toString());
    }
}
