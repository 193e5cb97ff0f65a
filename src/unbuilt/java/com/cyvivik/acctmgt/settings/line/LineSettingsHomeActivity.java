/*
 * Shows one line's details and links to its settings screens. The phone number, customer name and
 * IMEI arrive as intent extras and are displayed once in onCreate. The raw phone number is also
 * passed on to the voicemail reset, video optimization and robocall screens. The last two also
 * receive status values read from the presenter at the moment the row is tapped. Each onResume
 * asks the presenter's services for profile details and, when a phone number is known, a token,
 * and hands the results to consumers that hold the presenter. The view methods show, hide or grey
 * out the robocall and video optimization rows and set their texts.
 */
package com.cyvivik.acctmgt.settings.line;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.settings.robocall.RoboCallActivity;
import com.cyvivik.acctmgt.settings.videopt.abr.VideoOptimizationABRActivity;

import app.account.management.accessibility.RoleAccessibilityDelegate;
import app.account.management.analytics.factory.AnalyticsFactory;
import app.account.management.base.BasePresenter;
import app.account.management.di.AppComponentImpl;
import app.account.management.settings.line.LineSettingsHomeView;
import app.account.management.settings.line.LineSettingsPresenter;
import app.account.management.settings.line.ProfileDetailsErrorConsumer;
import app.account.management.settings.line.ProfileDetailsSuccessConsumer;
import app.account.management.settings.line.TokenErrorConsumer;
import app.account.management.settings.line.TokenSuccessConsumer;

public class LineSettingsHomeActivity extends BaseActivity implements LineSettingsHomeView{

    public TextView detailText;
    public RelativeLayout videoOptimizationRow;
    public RelativeLayout resetVmRow;
    public RelativeLayout roboCallRow;
    public View roboCallDivider;
    public TextView roboCallLabel;
    /**
     * The raw number from the ctn extra, which may be null. It is shown formatted but passed on
     * unformatted to every child screen.
     */
    public String phoneNumber;
    public TextView phoneNumberView;
    public String customerName;
    public TextView nameView;
    public String imei;
    public TextView imeiView;
    public TextView resetVmLabel;
    public Context context = this;
    public final String tag = LineSettingsHomeActivity.class.getSimpleName();
    public LineSettingsPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Services come from the application's static component. The presenter gets its
        // constructor arguments first, then its remaining fields are assigned directly before it
        // is registered and given this view.
        AppComponentImpl component = (AppComponentImpl) CricketApplication.appComponent;
        analyticsTracker = AnalyticsFactory.create(component.applicationModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyHelper = f.c.a.a(component.helperProvider);
        f.c.a.a(component.tempDataRepositoryProvider);

        presenter = new LineSettingsPresenter(component.authServiceProvider.get(), component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(), component.sessionStoreProvider.get(),
                component.tempDataRepositoryProvider.get(), component.usageServiceProvider.get());
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.config = component.configProvider.get();
        presenter.networkState = component.networkStateProvider.get();
        presenter.errorHandler = component.createErrorHandler();

        super.attachPresenter(presenter);
        presenter.attachView(this);
        // Loading is shown before the layout is even set, and nothing in onCreate hides it again.
        showLoading();
        setContentView(R.layout.activity_line_settings_home);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.line_settings_actionbar);

        TextView vmSettingsTitle = (TextView) findViewById(R.id.lines_settings_title);
        vmSettingsTitle.setText(getResources().getString(R.string.lines_settings));

        ImageView exitButton = (ImageView) findViewById(R.id.lines_settings_exit);
        exitButton.setFocusable(true);
        InstrumentInjector.setAccessibilityDelegate(exitButton, new RoleAccessibilityDelegate(""));
        exitButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                setResult(RESULT_OK);
                finishWithTransition(BaseActivity.ResultCode.BACK);
            }
        });

        TextView backButton = (TextView) findViewById(R.id.lines_settings_back);
        backButton.setFocusable(true);
        InstrumentInjector.setAccessibilityDelegate(backButton, new RoleAccessibilityDelegate());
        backButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                setResult(RESULT_OK);
                finishWithTransition(BaseActivity.ResultCode.BACK);
            }
        });

        Intent intent = getIntent();

        // Each extra is optional. When one is missing, its view keeps the layout's default text
        // and its view field stays null.
        phoneNumber = intent.getStringExtra("ctn");

        if (phoneNumber != null) {
            phoneNumberView = findViewById(R.id.ctn);
            phoneNumberView.setText(BasePresenter.formatPhoneNumber(phoneNumber));
        }

        customerName = intent.getStringExtra("name");
        if (customerName != null) {
            nameView = findViewById(R.id.name);
            nameView.setText(customerName);
        }

        imei = intent.getStringExtra("imei");

        if (imei != null) {
            imeiView = findViewById(R.id.imei);
            // Shown as three dash-separated groups of five digits
            StringBuilder builder = new StringBuilder();
            // Expects at least fifteen characters, or substring throws; any characters past the
            // fifteenth are not shown. Example: 123451234512345 becomes 12345-12345-12345.
            builder.append(imei.substring(0, 5) + '-');
            builder.append(imei.substring(5, 10) + '-');
            builder.append(imei.substring(10, 15));
            imeiView.setText(builder.toString());
        }
        resetVmRow = (RelativeLayout)findViewById(R.id.reset_voicemail_row);
        InstrumentInjector.setAccessibilityDelegate(resetVmRow, new RoleAccessibilityDelegate());
        resetVmRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The raw number goes under the ctn key, which is the key the reset screen reads.
                Intent intent = new Intent(context, LineSettingsResetVMPasswordActivity.class);
                intent.putExtra("ctn", phoneNumber);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
            }
        });

        videoOptimizationRow = (RelativeLayout)findViewById(R.id.video_optimization_row);
        InstrumentInjector.setAccessibilityDelegate(videoOptimizationRow, new RoleAccessibilityDelegate());
        videoOptimizationRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoOptimizationABRActivity.class);
                intent.putExtra("phoneNumber", phoneNumber);
                // abrStatus and abrAllowedToChange are read from the presenter at tap time rather
                // than cached in onCreate, so they carry whatever values the presenter holds at
                // that moment.
                intent.putExtra("abrStatus", presenter.abrStatus);
                intent.putExtra("abrAllowedToChange", presenter.abrAllowedToChange);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
            }
        });

        roboCallDivider = (View) findViewById(R.id.roboCall_divider);
        roboCallRow = (RelativeLayout)findViewById(R.id.roboCall_row);
        InstrumentInjector.setAccessibilityDelegate(roboCallRow, new RoleAccessibilityDelegate());
        roboCallRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(context, RoboCallActivity.class);
                intent.putExtra("phoneNumber", phoneNumber);
                intent.putExtra("rbStatus", presenter.roboCallStatus);
                intent.putExtra("rbEligible", presenter.roboCallEligible);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
            }
        });

        roboCallLabel = (TextView) findViewById(R.id.roboCall_label);
        resetVmLabel = findViewById(R.id.reset_voicemail_label);
        // Defaults to false. When true, the reset row stops responding to taps and its label turns
        // grey, but the row stays visible.
        boolean resetVM = intent.getBooleanExtra("resetVMPasscode",false);
        if(resetVM){
            resetVmRow.setEnabled(false);
            resetVmLabel.setTextColor(getResources().getColor(R.color.cricket_grey_4));
        }
        detailText = (TextView) findViewById(R.id.roboCall_detail_text);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's copy of the number is refreshed on every resume before any request,
        // because the token check below reads the number from the presenter.
        presenter.phoneNumber = phoneNumber;
        // Profile details are requested on every resume: the first one after onCreate and each
        // return from a child screen. The request is wired to consumers that hold the presenter
        // and passed to presenter.disposables.
        presenter.disposables.a(presenter.authService.getProfileDetails().d(presenter.scheduler)
                .i(new ProfileDetailsSuccessConsumer(presenter), new ProfileDetailsErrorConsumer(presenter)));
        String presenterPhoneNumber = presenter.phoneNumber;
        // A null or empty number skips the token request, so a screen opened without the ctn extra
        // fetches only profile details.
        if (presenterPhoneNumber != null && !presenterPhoneNumber.isEmpty()) {
            presenter.disposables.a(presenter.tokenService.generateToken().d(presenter.scheduler)
                    .i(new TokenSuccessConsumer(presenter), new TokenErrorConsumer(presenter)));
        }
    }

    @Override
    public void setDetailText(String detailTextValue){
        detailText.setText(detailTextValue);
    }

    @Override
    public Context getContext() {
        // Returns the application context rather than this activity, so anything built from it is
        // not tied to this screen's lifetime.
        return getApplicationContext();
    }

    @Override
    public void setRoboCallVisible(boolean visible){
        // GONE rows take no space in the layout. The divider follows the row so that no stray
        // separator is left behind.
        int visibility = visible?View.VISIBLE:View.GONE;
        roboCallRow.setVisibility(visibility);
        roboCallDivider.setVisibility(visibility);
    }

    @Override
    public void setVideoOptimizationVisible(boolean visible){
        int visibility = visible?View.VISIBLE:View.GONE;
        videoOptimizationRow.setVisibility(visibility);
    }

    @Override
    public void setTitleText(String title){
        // Looks the title view up on every call instead of caching it.
        TextView titleTextView = (TextView) findViewById(R.id.reset_voicemail_title);
        titleTextView.setText(title);
    }

    @Override
    public void onRestart(){
        super.onRestart();
    }


    @Override
    public void disableRoboCall(){
        // Greys out the robocall row the same way onCreate greys out the reset row. The row is
        // disabled, and its label and detail text take the grey color, but it stays visible.
        roboCallRow.setEnabled(false);
        roboCallLabel.setTextColor(getResources().getColor(R.color.cricket_grey_4));
        detailText.setTextColor(getResources().getColor(R.color.cricket_grey_4));
    }

}
