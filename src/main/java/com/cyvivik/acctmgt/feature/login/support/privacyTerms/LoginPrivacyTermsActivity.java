/*
 * Builds the privacy and terms screen reached from sign-in. onCreate starts an FS page, inflates
 * the layout, and pulls dependencies from the static CricketApplication.component into the
 * activity's fields. It then builds a ContentLoader from six services, fills its other service
 * fields, and stores it as paymentLifecycle, with this activity as its screen and view. Last it
 * sets up the action bar with a custom title view and wires the close button. The component must
 * be set before onCreate runs, because every dependency is read from it without a null check.
 */
package com.cyvivik.acctmgt.feature.login.support.privacyTerms;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import app.listener.ClickDispatcher;

import app.listener.ContentLoader;

import session.SessionStore;

import accessibility.ContentDescriptionDelegate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;

public class LoginPrivacyTermsActivity extends BaseActivity {

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The base class must finish its own setup before this screen inflates its layout and
        // reads dependencies.
        super.onCreate(savedInstanceState);
        this.startFsPage("Sign In Privacy");
        // The layout must be inflated before the findViewById call for the close button and before
        // the action bar is configured, or those lookups return null.
        this.setContentView(R.layout.activity_login_privacy_terms);
        final ViewModelComponent component = CricketApplication.component;
        this.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        this.analyticsTracker = component.analyticsTrackerProvider.get();
        this.sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        this.encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        final OnlineAuthenticationService authenticationService = component.onlineAuthenticationServiceProvider.get();
        final AuthService authService = component.authServiceProvider.get();
        final EncryptionService encryption = component.encryptionServiceProvider.get();
        final SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
        final SessionStore sessionStore = component.sessionStoreProvider.get();
        final CmsService cms = component.cmsServiceProvider.get();
        // The constructor takes only six services; the rest are set as public fields below. All of
        // them are set before the loader is stored and linked back to this activity.
        final ContentLoader contentLoader = new ContentLoader(authenticationService, authService, encryption, preferences, sessionStore, cms);
        contentLoader.tempDataRepository = component.tempDataRepositoryProvider.get();
        contentLoader.cmsService = component.cmsServiceProvider.get();
        contentLoader.paymentsService = component.paymentsServiceProvider.get();
        contentLoader.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        contentLoader.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        contentLoader.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        contentLoader.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        // The same ContentLoader instance is both this activity's paymentLifecycle and, through
        // screen and view, holds a reference back to it, so the two share state for the activity's
        // lifetime.
        this.paymentLifecycle = contentLoader;
        contentLoader.screen = this;
        contentLoader.view = this;
        // getSupportActionBar returns null when the theme has no action bar, and the next lines
        // dereference it, so this activity needs a theme that provides one.
        this.actionBar = this.getSupportActionBar();
        this.actionBar.setDisplayHomeAsUpEnabled(true);
        // After this call only the custom view is shown, so the visible title is the text placed
        // in the custom layout's actionbar_title_text view.
        this.actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.actionBar.setCustomView(R.layout.actionbar_with_title);
        this.actionBar.setTitle(this.getString(R.string.login_privacy_terms_title));
        ((TextView)this.actionBar.getCustomView().findViewById(R.id.actionbar_title_text)).setText(this.getString(R.string.login_privacy_terms_title));
        final View btnClose = (ImageView) this.findViewById(R.id.login_privacy_terms_close);
        FS.setAccessibilityDelegate(btnClose, new ContentDescriptionDelegate(0));
        // The close button's click handling is handed to ClickDispatcher, with this activity and
        // selector 14.
        btnClose.setOnClickListener(new ClickDispatcher(this, 14));
    }
}
