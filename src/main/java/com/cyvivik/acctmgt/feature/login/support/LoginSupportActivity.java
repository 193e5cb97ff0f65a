/*
 * Support screen that shows contact information, the app version and the device model. onCreate
 * pulls services from the application component into the BaseActivity fields, builds a
 * LoginSupportPresenter from eight constructor services plus field-assigned extras, and points the
 * presenter back at this activity. It then installs a custom action-bar title and attaches
 * LoginSupportClickListener instances to the back button, the contact text and the info card.
 * onActivityResult is overridden with an empty body.
 */
package com.cyvivik.acctmgt.feature.login.support;

import dependency.DependencyProvider;

import login.LoginSupportPresenter;

import support.LoginSupportClickListener;

import analytics.AnalyticsTracker;

import accessibility.ContentDescriptionDelegate;

import app.di2.ViewModelComponent;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;

import session.SessionStore;

import androidx.appcompat.app.ActionBar;

public class LoginSupportActivity extends BaseActivity {

    public LoginSupportPresenter presenter;
    public LinearLayout contentLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startFsPage("Sign In Troubleshoot");
        setContentView(R.layout.activity_login_support);

        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);

        OnlineAuthenticationService onlineAuthentication = component.onlineAuthenticationServiceProvider.get();
        AuthService auth = component.authServiceProvider.get();
        EncryptionService encryption = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
        TempDataRepository tempData = component.tempDataRepositoryProvider.get();
        StringsRepository strings = component.stringsRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cms = component.cmsServiceProvider.get();
        // Arguments are matched by position, so this order must follow LoginSupportPresenter's
        // constructor exactly; it differs from the order MfaSelectPresenter takes similar services
        // in.
        LoginSupportPresenter supportPresenter = new LoginSupportPresenter(
            sessionStore,
            onlineAuthentication,
            preferences,
            strings,
            tempData,
            auth,
            cms,
            encryption
        );
        // Further services are assigned as public fields after construction, before anything uses
        // the presenter.
        supportPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        supportPresenter.cmsService = component.cmsServiceProvider.get();
        supportPresenter.paymentsService = component.paymentsServiceProvider.get();
        supportPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        supportPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        supportPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        supportPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        this.presenter = supportPresenter;
        // The same presenter object also serves as the BaseActivity's paymentLifecycle, and both
        // of its back-references below point at this activity.
        paymentLifecycle = supportPresenter;
        supportPresenter.activity = this;
        supportPresenter.view = this;

        // getSupportActionBar returns null when the theme provides no action bar, so this screen
        // needs a theme that has one.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // setCustomView must run before getCustomView further down, which otherwise has no view to
        // search for the title TextView.
        actionBar.setCustomView(R.layout.actionbar);

        // The standard title is set as well, but with only DISPLAY_SHOW_CUSTOM active it is the
        // custom TextView set next that shows the text.
        actionBar.setTitle(getString(R.string.title_support));

        TextView customActionBar = actionBar.getCustomView().findViewById(R.id.actionbar_textview);
        customActionBar.setText(getString(R.string.title_support));

        // The back button, the contact text and the info card each get a LoginSupportClickListener
        // with its own int argument. The first two also get FS accessibility delegates, one built
        // with an argument and one without.
        ImageView backButton = findViewById(R.id.login_support_back);
        FS.setAccessibilityDelegate(backButton, new ContentDescriptionDelegate(0));
        backButton.setOnClickListener(new LoginSupportClickListener(this, 0));

        TextView contactInfo = findViewById(R.id.contact_info);
        FS.setAccessibilityDelegate(contactInfo, new ContentDescriptionDelegate());
        contactInfo.setOnClickListener(new LoginSupportClickListener(this, 1));

        contentLayout = findViewById(R.id.login_support_content);
        CardView infoLayout = findViewById(R.id.login_support_info_layout);
        infoLayout.setOnClickListener(new LoginSupportClickListener(this, 2));

        TextView version = findViewById(R.id.app_version_number);
        // The version is passed as a string literal into the label_app_version format resource,
        // not read from the package information.
        version.setText(getString(R.string.label_app_version, "2.34.4"));

        TextView phone = findViewById(R.id.phone_name);
        // Build.MODEL is the device's end-user model name, shown as-is.
        phone.setText(Build.MODEL);
    }

    /**
     * Empty body: any result delivered back to this activity is not acted on here.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }
}
