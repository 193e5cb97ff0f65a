/*
 * Login-support screen: onCreate builds a LoginSupportPresenter from providers on the application
 * component and attaches it both to the base activity and to this view. It then sets up the custom
 * action bar, two back controls and four fixed help rows, each with its own click listener and a
 * spoken description. The presenter later calls showTroubleshoots with a list of questions, and
 * those questions replace the contents of the general-help table as one tappable row per item. A
 * tapped item opens its answer in WebWrapperActivity when the answer is an https link, or
 * otherwise in DynamicModalActivity as a title and body.
 */
package com.cyvivik.acctmgt.login.support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.util.Troubleshoot;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.modal.DynamicModalActivity;
import com.cyvivik.acctmgt.modal.WebWrapperActivity;

import app.mobile.core.accessibility.CustomAccessibilityDelegate;
import app.mobile.core.common.helpers.CommonUtils;
import app.mobile.core.di.ApplicationComponent;
import app.mobile.core.di.helpers.ServiceHelper;
import app.mobile.core.login.support.LoginSupportPresenter;
import app.mobile.core.login.support.LoginSupportView;
import app.mobile.core.login.support.SupportContactClickListener;
import app.mobile.core.login.support.SupportRowClickListener;
import app.mobile.core.login.support.SupportRowClickListenerB;
import app.mobile.core.login.support.SupportRowClickListenerD;

import inject.support.DependencyWrapper;

import java.util.List;

public class LoginSupportActivity extends BaseActivity implements LoginSupportView {

    /**
     * Assigned in onCreate, so it is null for anything that reads it before onCreate has run.
     */
    public LoginSupportPresenter presenter;
    /**
     * Set when the activity is constructed. It serves as the Context for the web-wrapper intent
     * built inside an anonymous listener, where a plain this would mean the listener.
     */
    public Context activityContext = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // super.onCreate has to run before setContentView and getSupportActionBar so the base
        // activity and window are ready.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_support);

        // Dependencies are taken from the application component by hand
        ApplicationComponent component = (ApplicationComponent) CricketApplication.appComponent;
        // Fills the analyticsTracker, sharedPreferencesRepository and stringsRepository fields
        // from BaseActivity before the presenter is attached. stringsRepository holds a
        // DependencyWrapper.lazy wrapper around the provider rather than an instance taken from
        // it.
        analyticsTracker = CommonUtils.createAnalyticsTracker(component.application);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsRepository = DependencyWrapper.lazy(component.stringsRepositoryProvider);
        DependencyWrapper.lazy(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        ServiceHelper serviceHelper = component.serviceHelperProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        // Five services go into the constructor, and the other collaborators are assigned as
        // fields just after. The presenter is therefore complete only once the next four
        // assignments have run.
        LoginSupportPresenter loginSupportPresenter = new LoginSupportPresenter(authService, encryptionService, preferencesRepository, serviceHelper, cmsService);
        loginSupportPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        loginSupportPresenter.sessionManager = component.sessionManagerProvider.get();
        loginSupportPresenter.cmsService = component.cmsServiceProvider.get();
        loginSupportPresenter.networkErrorHandler = component.networkErrorHandler();
        presenter = loginSupportPresenter;
        // The presenter is first registered with BaseActivity and then given this view, so view
        // callbacks such as showTroubleshoots can reach this activity only after attachView.
        super.attachPresenter(loginSupportPresenter);
        presenter.attachView(this);

        /*
        Set up the custom toolbar action bar
         */
        actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so these calls
        // require a theme that provides one.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Passing a single flag to setDisplayOptions replaces every display option. What shows on
        // screen is the custom view, whose actionBarTitleTxt gets the title text just below.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbar_layout);
        actionBar.setTitle(getString(R.string.login_support_page_title));
        TextView headerText = (TextView) actionBar.getCustomView().findViewById(R.id.actionBarTitleTxt);
        headerText.setText(getString(R.string.login_support_page_title));

        ImageView backArrowImg = (ImageView) findViewById(R.id.backButtonImg);
        // We are setting the click listener on the image view
        InstrumentInjector.setAccessibilityDelegate(backArrowImg, new CustomAccessibilityDelegate(""));
        backArrowImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both back controls do the same thing: report RESULT_OK, then finishWithResult
                // with ResultCode.BACK.
                setResult(RESULT_OK);
                finishWithResult(ResultCode.BACK);
            }
        });

        // We are setting the click listener on the text view
        TextView headerTxt = (TextView) findViewById(R.id.headerTxt);
        InstrumentInjector.setAccessibilityDelegate(headerTxt, new CustomAccessibilityDelegate());
        headerTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finishWithResult(ResultCode.BACK);
            }
        });

        /*
        Initializing the click listeners for the rows
         */
        TableRow usernameRow = (TableRow) findViewById(R.id.usernameRow);
        // Each fixed row gets a listener that is handed this activity. Username uses
        // SupportRowClickListener, password uses the B variant, contact uses
        // SupportContactClickListener and the forum uses the D variant.
        usernameRow.setOnClickListener( new SupportRowClickListener(this));

        // Every row's spoken description follows one pattern: the row's own label, then ", ", then
        // the cd_button string.
        String lockedUsernameRowMessage = getString(R.string.login_support_forgot_username) + ", " + getString(R.string.cd_button);
        usernameRow.setContentDescription(lockedUsernameRowMessage);

        TableRow passwordRow = (TableRow) findViewById(R.id.passwordRow);
        passwordRow.setOnClickListener( new SupportRowClickListenerB(this));

        String pswRowMessage = getString(R.string.login_support_forgot_password) + ", " + getString(R.string.cd_button);
        passwordRow.setContentDescription(pswRowMessage);

        /*
        Manage Contact button click listener
        */
        TableRow manageContactRow = (TableRow) findViewById(R.id.manageContactRow);
        String manageRowMessage = getString(R.string.login_support_managed_contact) + ", " + getString(R.string.cd_button);
        manageContactRow.setContentDescription(manageRowMessage);
        manageContactRow.setOnClickListener(new SupportContactClickListener(this));

        /*
        Community forum row click listener
        */
        TableRow communityForumRow = (TableRow) findViewById(R.id.communityForumRow);
        String communityForumRowMessage = getString(R.string.support_community_forum) + ", " + getString(R.string.cd_button);
        communityForumRow.setContentDescription(communityForumRowMessage);
        communityForumRow.setOnClickListener(new SupportRowClickListenerD(this));

        TextView versionNumber = (TextView) findViewById(R.id.login_support_version);
        // The version is passed as the single format argument of login_support_version. The value
        // is written into the code here, not read from the installed package.
        versionNumber.setText(getString(R.string.login_support_version, "2.8.8"));

    }

    /**
     * Results from activities started with navigateTo are not handled on this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows troubleshoot list
     * @param troubleshoots List of Troubleshoot items
     */
    @Override
    public void showTroubleshoots(List<Troubleshoot> troubleshoots) {
        // Clearing the table first means a repeated call replaces the rows instead of appending to
        // them. A null or empty list leaves the table empty.
        TableLayout root = (TableLayout) findViewById(R.id.generalHelpTable);
        root.removeAllViews();
        if(troubleshoots != null && !troubleshoots.isEmpty()) {
            // The loop variable is final so that each anonymous listener captures its own
            // Troubleshoot.
            for (final Troubleshoot troubleshoot : troubleshoots) {
                // Inflated against root so the row gets the table's layout params, but not
                // attached. addView at the end of the loop attaches it once its listener is set.
                View tableRow = getLayoutInflater().inflate(R.layout.util_support_row_layout, root, false);
                TableRow row = tableRow.findViewById(R.id.generalHelpRow);
                row.setContentDescription(troubleshoot.getQuestion() + ", " + getString(R.string.cd_button));
                TextView textView = tableRow.findViewById(R.id.generalHelpRowTxt);
                textView.setText(troubleshoot.getQuestion());
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ResultCode resultCode = ResultCode.START;
                        if (troubleshoot.getAnswer() != null && troubleshoot.getAnswer().startsWith("https")) {
                            final String URL = troubleshoot.getAnswer();
                            final Intent intent = new Intent(activityContext, WebWrapperActivity.class);
                            intent.putExtra("webWrapperUrl", URL);
                            // Both branches launch with ResultCode.START.
                            navigateTo(intent, resultCode);
                        } else {
                            // Answers that are not links are shown in a modal
                            String question = troubleshoot.getQuestion();
                            String answer = troubleshoot.getAnswer();
                            final Intent intent = new Intent(LoginSupportActivity.this, DynamicModalActivity.class);
                            intent.putExtra("title", question);
                            intent.putExtra("content", answer);
                            navigateTo(intent, resultCode);
                        }
                    }
                });
                root.addView(tableRow);
            }
        }
    }
}
