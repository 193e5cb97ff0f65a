/*
 * Shows the robocall switch for a phone number passed in the intent, along with HTML instructions
 * in a web view whose link taps open WebWrapperActivity. onCreate builds the presenter and copies
 * the phoneNumber, rbStatus and rbEligible extras into it. It then inflates the layout, sets up
 * the action bar with back and help links, enables the switch only when the presenter's eligible
 * flag is true, formats the number, loads the instructions and ends with loadContent. The
 * presenter calls back through the view methods to set the switch state, the row's accessibility
 * label, the eligibility field and the detail text.
 */
package com.cyvivik.acctmgt.settings.robocall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.accessibility.AccessibilityDelegate;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.support.BaseInjection;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.AppComponentImpl;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.di.presenter.PresenterDependency;
import com.cyvivik.acctmgt.format.PhoneNumberFormatter;
import com.cyvivik.acctmgt.modal.WebWrapperActivity;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;

import f.c.a;

public class RoboCallActivity extends BaseActivity implements RoboCallView{

    /**
     * Holds this activity. The web view client uses it to build the WebWrapperActivity intent.
     */
    public Context context = this;
    public RelativeLayout toggleRow;
    /**
     * Stays "" when the intent has no extras. It becomes null when extras exist but lack
     * phoneNumber, because getString returns null for a missing key.
     */
    public String phoneNumber = "";
    /**
     * Written only by setEligible. The switch's enabled state comes from presenter.eligible
     * instead.
     */
    public boolean eligible;
    public Switch robocallSwitch;
    public TextView phoneNumberView;
    public TextView detailView;
    public StringsRepository stringsRepository;

    public RoboCallPresenter presenter;
    public final String className = RoboCallActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponentImpl component = (AppComponentImpl) CricketApplication.appComponent;
        baseDependency = BaseInjection.provideBaseDependency(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsRepositoryLazy = a.a(component.stringsRepositoryProvider);
        a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        PresenterDependency presenterDependency = component.presenterDependencyProvider.get();
        UsageService usageService = component.usageServiceProvider.get();
        RoboCallPresenter roboCallPresenter = new RoboCallPresenter(authService, encryptionService, preferencesRepository, presenterDependency, usageService);
        roboCallPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        roboCallPresenter.baseService = component.baseServiceProvider.get();
        roboCallPresenter.baseManager = component.baseManagerProvider.get();
        roboCallPresenter.baseInteractor = component.createBaseInteractor();
        presenter = roboCallPresenter;
        stringsRepository = component.stringsRepositoryProvider.get();

        super.attachPresenter(presenter);
        presenter.attachView(this);


        //<editor-fold desc="Intent Extras" defaultstate="collapsed">
        Bundle bundle = getIntent().getExtras();
        // With no extras, the presenter keeps its own defaults. With extras, a missing rbStatus or
        // rbEligible reads as false.
        if (bundle != null) {
            bundle.getString("phoneNumber");
            phoneNumber = bundle.getString("phoneNumber");
            presenter.phoneNumber = bundle.getString("phoneNumber");
            presenter.robocallEnabled = bundle.getBoolean("rbStatus");
            presenter.eligible = bundle.getBoolean("rbEligible");
        }
        //</editor-fold>

        initViews();

        //<editor-fold desc="setContentView" default state="collapsed"
        setContentView(R.layout.activity_robocall);
        //</editor-fold>

        //<editor-fold desc="Back Button Toolbar" defaultstate="collapsed">
        customActionBar = getSupportActionBar();
        customActionBar.setDisplayHomeAsUpEnabled(true);
        customActionBar.setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        customActionBar.setCustomView(R.layout.action_bar_cricket_wallet_upgrade);

        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.menu_placement_robocall);


        backButton = findViewById(R.id.back_button);
        e.b.a.a.a.M("", backButton);
        backButton.setOnClickListener(new RoboCallBackClickListener(this));


        helpLink = (TextView) findViewById(R.id.cw_help_link);
        e.b.a.a.a.K(helpLink);
        helpLink.setOnClickListener(new RoboCallHelpClickListener(this));
        //</editor-fold>



        //<editor-fold desc="Robocall Switch Listener" defaultstate="collapsed">
        robocallSwitch = (Switch) findViewById(R.id.toggle_button);
        robocallSwitch.setOnCheckedChangeListener(new RoboCallSwitchListener(this));
        // The switch can be used only when rbEligible was true. An absent flag leaves it disabled.
        robocallSwitch.setEnabled(presenter.eligible);
        //</editor-fold>

        phoneNumberView = findViewById(R.id.priceplan);
        detailView = findViewById(R.id.detail_information);
        // Shows the number kept in the phoneNumber field, not presenter.phoneNumber. Both come
        // from the same extra.
        phoneNumberView.setText(PhoneNumberFormatter.formatPhoneNumber(phoneNumber));



        toggleRow = (RelativeLayout) findViewById(R.id.toggle_row);
        // The row gets its own click handler. setAccessibilityLabel later replaces the row's
        // accessibility delegate.
        toggleRow.setOnClickListener(new RoboCallToggleClickListener(this));

        //<editor-fold desc="Instruction Listeners" defaultstate="collapsed">
        TextView instructionTitle = (TextView) findViewById(R.id.instruction_title);
        instructionTitle.setText(Html.fromHtml(stringsRepository.getStringById(R.string.robocall_title_text)));

        CricketCmsWebView instructionView = findViewById(R.id.detail_instructions);
        // Installs a generic accessibility delegate and the link-intercepting client below before
        // JavaScript is enabled and content is loaded.
        InstrumentInjector.setAccessibilityDelegate(instructionView, new AccessibilityDelegate());
        InstrumentInjector.setWebViewClient(instructionView, new RoboCallWebViewClient());
        instructionView.getSettings().setJavaScriptEnabled(true);

        // The detail string is wrapped in a div with class robocall-details before it goes to
        // loadStyledHtml.
        String detailInstructions = "<div class=\"robocall-details\">"
                + stringsRepository.getStringById(R.string.robocall_detail_text)
                + "</div>";
        instructionView.loadStyledHtml(detailInstructions);
        //</editor-fold>

        loadContent();
    }


    public class RoboCallWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            String strUrl = url;
            if(strUrl.startsWith("file://")&&!strUrl.contains(getResources().getString(R.string.stagingUrl))){
                strUrl = getResources().getString(R.string.stagingUrl) + strUrl.substring(8);
            }
            Intent i = new Intent(context, WebWrapperActivity.class);
            i.putExtra("webWrapperUrl", strUrl);
            navigate(i, ResultCode.START);
            return true;
        }
    }

    @Override
    public void setRoboCallChecked(boolean checked) {
        robocallSwitch.setChecked(checked);
    }

    @Override
    public void setAccessibilityLabel(String description) {
        // Each call installs a new delegate, so only the latest description is read out for the
        // row.
        InstrumentInjector.setAccessibilityDelegate(toggleRow, new RoboCallAccessibilityDelegate(this, description));
    }

    @Override
    public void setEligible(boolean eligible) {
        // Only stores the flag. The switch's enabled state, set in onCreate, does not change.
        this.eligible = eligible;
    }

    @Override
    public Context getContext() {
        // Hands out the application context, not the activity held in the context field.
        return getApplicationContext();
    }

    @Override
    public void setDetailText(String text) {
        // Writes to the detail_information view found in onCreate, so it needs onCreate to have
        // run first.
        detailView.setText(text);
    }
}
