/*
 * Sets up the referral-code entry screen. Services come from the application's static component,
 * and an ActivateEsimScreenUpdater presenter is built from constructor arguments plus fields
 * assigned afterwards. The views are bound to listener classes that take this activity and an
 * integer selecting the behaviour. Here setPaymentLifecycle receives the presenter before its
 * target and view are pointed at this activity. The code input field reports text changes and
 * focus changes through two listeners given the same index.
 */
package com.cyvivik.acctmgt.feature.raf.code;

import dependency.DependencyProvider;

import accessibility.ContentDescriptionDelegate;

import app.accountinfo.AccountInfoAccessibilityDelegate;
import app.di2.ViewModelComponent;
import app.ui.input.InputFocusListener;
import app.ui.input.InputTextWatcher;

import analytics.AnalyticsTracker;

import session.SessionStore;

import viewutil.ViewInflater;

import referralcode.ActivateEsimScreenUpdater;
import referralcode.ReferralCodeClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.accountrewards.AccountRewardsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField;
import com.cyvivik.acctmgt.di.CricketApplication;

public class ReferralCodeActivity extends BaseActivity {

    public final ReferralCodeActivity activity = this;
    public CricketButton submitButton;
    public CricketFloatingLabelInputField codeInputField;
    public View view;
    public ActivateEsimScreenUpdater presenter;
    public TextView messageTextView, titleTextView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startFsPage("Referral Code");

        setContentView(R.layout.activity_referral_code);

        ViewModelComponent component = CricketApplication.component;

        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);

        // The usage and account-rewards provider results are cast to their concrete types here, so
        // any other object would throw ClassCastException during onCreate.
        ActivateEsimScreenUpdater activateEsimScreenUpdater = new ActivateEsimScreenUpdater(
            component.onlineAuthenticationServiceProvider.get(),
            component.authServiceProvider.get(),
            component.encryptionServiceProvider.get(),
            (UsageService) component.usageServiceProvider.get(),
            component.tempDataRepositoryProvider.get(),
            component.sharedPreferencesRepositoryProvider.get(),
            component.sessionStoreProvider.get(),
            (AccountRewardsService) component.accountRewardsServiceProvider.get()
        );
        // These seven fields are filled in after construction; tempDataRepository is passed to the
        // constructor and then assigned again here.
        activateEsimScreenUpdater.tempDataRepository = component.tempDataRepositoryProvider.get();
        activateEsimScreenUpdater.cmsService = component.cmsServiceProvider.get();
        activateEsimScreenUpdater.paymentsService = component.paymentsServiceProvider.get();
        activateEsimScreenUpdater.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        activateEsimScreenUpdater.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        activateEsimScreenUpdater.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        activateEsimScreenUpdater.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = activateEsimScreenUpdater;

        // Receives the presenter once its services are populated but before target and view are
        // set below.
        setPaymentLifecycle(activateEsimScreenUpdater);

        presenter.target = this;
        // asc is the same object as presenter, so setting view through it sets the presenter's
        // view.
        ActivateEsimScreenUpdater asc = presenter;
        asc.view = this;

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // The title is set after setCustomView, because the title text view is looked up only once
        // the custom bar layout has been applied.
        actionBar.setCustomView(R.layout.app_bar_title_back_arrow);
        TextView titleTextview = this.findViewById(R.id.titleTextView);
        titleTextview.setText(R.string.referral_code_screen_title);
        view = this.findViewById(R.id.back_arrow_container);
        FS.setAccessibilityDelegate(view, new ContentDescriptionDelegate());
        // The ReferralCodeClickListener index picks the action: 0 for the back-arrow container, 1
        // for learn more, 2 for submit.
        view.setOnClickListener(new ReferralCodeClickListener(activity, 0));
        LinearLayout containerLayout;
        containerLayout = this.findViewById(R.id.referral_code_back_arrow_container);
        // A second back-arrow container gets an accessibility delegate from the account-info
        // package, selected by index 3.
        FS.setAccessibilityDelegate(containerLayout, new AccountInfoAccessibilityDelegate(activity, 3));
        messageTextView = this.findViewById(R.id.top_message_text_view);
        codeInputField = this.findViewById(R.id.referral_code_field);
        // The text watcher and the focus listener are both given index 4 for this input field.
        codeInputField.editText.addTextChangedListener(new InputTextWatcher(activity, 4));
        codeInputField.setOnFocusChangeListener(new InputFocusListener(activity, 4));

        // The learn-more view is stored in titleTextView, while the action bar title uses the
        // local titleTextview.
        titleTextView = this.findViewById(R.id.learn_more_text_view);
        ViewInflater.setupView(titleTextView);
        titleTextView.setOnClickListener(new ReferralCodeClickListener(activity, 1));

        submitButton = this.findViewById(R.id.referral_code_submit_button);
        ViewInflater.setupView(submitButton);
        submitButton.setOnClickListener(new ReferralCodeClickListener(activity, 2));
        TextView amountTextView = this.findViewById(R.id.reward_amount_text_view);
        // The reward amount's content description is fixed, so screen readers announce this value
        // whatever text the view displays.
        amountTextView.setContentDescription("$25");
    }
}
