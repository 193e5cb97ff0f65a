/*
 * Builds the confirm-user screen. onCreate pulls dependencies from the application's component,
 * builds a ConfirmUserNavigator from them and links it back to this activity as its view. It then
 * attaches ConfirmUserClickHandler instances to the toolbar's back and cancel controls and to the
 * submit button. It also stacks a title view and a form card with username and phone number fields
 * into the content container. setFormDisabled and navigateBack let outside code lock the form and
 * run the inherited back handling.
 */
package com.cyvivik.acctmgt.feature.forgot.password.confirm;

import com.fullstory.FS;
import accessibility.ContentDescriptionDelegate;


import confirmuser.ConfirmUserClickHandler;
import confirmuser.ConfirmUserNavigator;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import session.SessionStore;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.passwordmanagement.PasswordManagementService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketLoadingButton;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.forgot.password.confirm.view.ConfirmUserFormCardView;
import com.cyvivik.acctmgt.feature.forgot.password.confirm.view.ConfirmUserTitleView;

public class ConfirmUserActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    public ConfirmUserNavigator presenter;

    public LinearLayoutCompat contentContainer;
    public CricketLightToolbar toolbar;
    public CricketLoadingButton submitButton;
    public ConfirmUserFormCardView formCard;

    public String pendingUsername;
    public String pendingPhoneNumber;

    /**
     * Static entry point that runs the inherited onBackPressed through the private helper, so code
     * holding only the activity can trigger default back handling.
     */
    public static void navigateBack(ConfirmUserActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Needs onCreate to have set submitButton and formCard. Passing true disables the button and
     * stops editing in both fields; false undoes both.
     */
    public final void setFormDisabled(boolean disabled) {
        submitButton.setDisabled(disabled);
        CricketFloatingLabelInputField username = formCard.getUsername();
        boolean enabled = !disabled;
        username.setEditTextEnabled(enabled);
        formCard.getCricketPhoneNumber().setEditTextEnabled(enabled);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before setContentView, and setContentView before every findViewById
        // below, which would find nothing without the inflated layout.
        super.onCreate(savedInstanceState);
        startFsPage("Confirm User");
        this.setContentView(R.layout.activity_confirm_user);

        //Inject the dependencies
        ViewModelComponent component = CricketApplication.component;
        // These assign fields inherited from BaseActivity; the strings repository is wrapped with
        // DependencyProvider.lazy instead of being fetched at once.
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        // Each provider is queried again here for the navigator's constructor arguments.
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        StringsRepository stringsRepository = component.stringsRepositoryProvider.get();
        EncryptionService encryption = component.encryptionServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        PasswordManagementService passwordManagementService = (PasswordManagementService) component.passwordManagementServiceProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        ConfirmUserNavigator navigator = new ConfirmUserNavigator(preferencesRepository, stringsRepository, encryption, authService,
                onlineAuthenticationService, passwordManagementService, sessionStore, cmsService);
        // Further services are set on the navigator's fields after construction, before it is
        // handed to the activity as presenter.
        navigator.tempDataRepository = component.tempDataRepositoryProvider.get();
        navigator.cmsService = component.cmsServiceProvider.get();
        navigator.paymentsService = component.paymentsServiceProvider.get();
        navigator.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        navigator.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        navigator.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        navigator.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        // The navigator serves as presenter and as the inherited paymentLifecycle, and it gets
        // this activity through both view and confirmUserView so it can call back into the screen.
        presenter = navigator;
        paymentLifecycle = navigator;
        navigator.view = this;
        navigator.confirmUserView = this;

        //Setup the toolbar
        toolbar = findViewById(R.id.cricket_toolbar);
        // The back icon is kept in the inherited iconView field before its accessibility delegate
        // and click handler are attached.
        iconView = toolbar.getBack();
        FS.setAccessibilityDelegate(iconView, new ContentDescriptionDelegate(0));
        iconView.setOnClickListener(new ConfirmUserClickHandler(this, 0));

        //Cancel button
        toolbar.getCancel().setOnClickListener(new ConfirmUserClickHandler(this, 1));

        //Setup the content
        contentContainer = findViewById(R.id.content_container);

        //Add the title view
        ConfirmUserTitleView titleView = new ConfirmUserTitleView(this);
        LayoutInflater inflater = getLayoutInflater();
        // The title layout is inflated straight into the title view (attach is true) before that
        // view joins the container.
        inflater.inflate(R.layout.view_confirm_user_title, titleView, true);
        TextView title = titleView.findViewById(R.id.tv_confirm_user_title);
        TextView subTitle = titleView.findViewById(R.id.tv_confirm_user_subtitle);
        contentContainer.addView(titleView);

        //Add the form
        formCard = new ConfirmUserFormCardView(this, getLayoutInflater(), this);
        // Added after the title view, so it follows the title in the container's child order.
        contentContainer.addView(formCard);

        //Submit button
        submitButton = findViewById(R.id.btn_confirm_user_submit);
        // The submit button comes from the activity layout, not from the form card, and is wired
        // last.
        submitButton.setOnClickListener(new ConfirmUserClickHandler(this, 2));
    }

    /**
     * Private, so navigateBack is its only way in; it calls BaseActivity's onBackPressed directly.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
