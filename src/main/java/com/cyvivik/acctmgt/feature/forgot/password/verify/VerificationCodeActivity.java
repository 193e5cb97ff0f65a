/*
 * Runs the verification-code step of the password reset. onCreate sets the layout, takes services
 * from the application component, builds a VerificationPresenter linked both ways with this
 * activity, reads the phone number and user name extras, wires the toolbar back and cancel buttons
 * and the submit button, and fills the form container with a title and a form view and the popup
 * container with a popup view. setFormBlocked then toggles the form and depends on the views
 * onCreate assigned.
 */
package com.cyvivik.acctmgt.feature.forgot.password.verify;


import com.fullstory.FS;
import accessibility.ContentDescriptionDelegate;
import app.task.ActionRunner;

import app.passwordreset.VerificationPresenter;

import dependency.DependencyProvider;

import app.passwordreset.VerificationClickListener;

import app.di2.ViewModelComponent;

import analytics.AnalyticsTracker;

import session.SessionStore;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.passwordmanagement.PasswordManagementService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketLoadingButton;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.design.viewgroup.TopAlertMessageLayout;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.forgot.password.verify.view.VerificationCodeFormView;
import com.cyvivik.acctmgt.feature.forgot.password.verify.view.VerificationCodePopupView;
import com.cyvivik.acctmgt.feature.forgot.password.verify.view.VerificationCodeTitleView;

public class VerificationCodeActivity extends BaseActivity {
    // Constants
    public static final int DEFAULT_ZERO = 0;
    public VerificationPresenter presenter;

    public LinearLayoutCompat formContainer;
    public RelativeLayout popupContainer;
    public CricketLoadingButton submitButton;
    public CricketLightToolbar toolbar;
    public LinearLayoutCompat rootLayout;
    public TopAlertMessageLayout alertMessage;
    public VerificationCodeFormView formView;
    /**
     * Empty defaults until onCreate reads the intent extras.
     */
    public String phoneNumber = "";
    public String userName = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startFsPage("Verification Code");
        setContentView(R.layout.activity_verification_code);

        // Inject dependencies from the application component
        ViewModelComponent component = CricketApplication.component;
        // These fill fields inherited from the base activity before the presenter is built.
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        PasswordManagementService passwordManagementService = (PasswordManagementService) component.passwordManagementServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService cryptoService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        // Seven services go through the constructor; the rest are assigned as fields before the
        // presenter is stored.
        VerificationPresenter verificationPresenter = new VerificationPresenter(sessionStore, onlineAuthenticationService, passwordManagementService, sharedPreferencesRepository, authService, cmsService, cryptoService);
        verificationPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        verificationPresenter.cmsService = component.cmsServiceProvider.get();
        verificationPresenter.paymentsService = component.paymentsServiceProvider.get();
        verificationPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        verificationPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        verificationPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        verificationPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        verificationPresenter.cmsService = component.cmsServiceProvider.get();
        presenter = verificationPresenter;
        // The same presenter serves as the payment lifecycle, and both its view and activity
        // fields point back here.
        paymentLifecycle = verificationPresenter;
        verificationPresenter.view = this;
        verificationPresenter.activity = this;

        // getStringExtra returns null when an extra is missing, which replaces the empty defaults;
        // phoneNumber is then handed to the form view.
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        userName = getIntent().getStringExtra("userName");
        toolbar = findViewById(R.id.toolbar);
        // iconView is an inherited field. It must be assigned before it is prepared and given
        // its listener.
        iconView = toolbar.getBack();
        FS.setAccessibilityDelegate(iconView, new ContentDescriptionDelegate(0));
        // Back, cancel and submit all use VerificationClickListener with this activity; the
        // integers 0, 1 and 2 tell the three apart.
        iconView.setOnClickListener(new VerificationClickListener(this, 0));
        toolbar.getCancel().setOnClickListener(new VerificationClickListener(this, 1));

        rootLayout = findViewById(R.id.verification_form_container);
        alertMessage = findViewById(R.id.message_alert_layout);
        formContainer = findViewById(R.id.verification_code_form_container);
        popupContainer = findViewById(R.id.popup_container);

        LayoutInflater inflater = getLayoutInflater();
        // The title view is built empty and the activity inflates its layout into it, unlike the
        // form view, which takes the inflater itself.
        VerificationCodeTitleView titleView = new VerificationCodeTitleView(this);
        inflater.inflate(R.layout.view_verification_code_title, titleView, true);
        TextView messageView = titleView.findViewById(R.id.change_password_title);
        formContainer.addView(titleView);

        // This activity is passed as both context and host, with the phone number from the intent.
        formView = new VerificationCodeFormView(this, getLayoutInflater(), this, phoneNumber);
        formContainer.addView(formView);

        popupContainer.addView(new VerificationCodePopupView(this, getLayoutInflater()));

        submitButton = findViewById(R.id.reset_password_button);
        submitButton.setOnClickListener(new VerificationClickListener(this, 2));
    }

    /**
     * With true, slides the alert in from the top, disables the form and posts an action for 25
     * seconds later; with false, it only re-enables the form, leaving the alert visible and any
     * posted action pending. Each true call posts its own action, so two calls schedule two runs.
     */
    public final void setFormBlocked(boolean blocked) {
        if (blocked) {
            Transition transition = new Slide(Gravity.TOP);
            transition.setDuration(500L);
            transition.addTarget(R.id.alert_message_content);
            // The transition must begin before the visibility change so that change is animated: a
            // 500 ms slide applied only to the alert content view.
            TransitionManager.beginDelayedTransition(rootLayout, transition);
            alertMessage.setVisibility(View.VISIBLE);
            formView.setEnabled(false);
            // A Handler made without a Looper binds to the calling thread's Looper, so this must
            // run on a thread that has one, such as the main thread.
            Handler handler = new Handler();
            handler.postDelayed(new ActionRunner(this, 8), 25000L);
        } else {
            formView.setEnabled(true);
        }
    }
}
