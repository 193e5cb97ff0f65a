/*
 * Builds the checkout payment-information screen: it pulls services from the application component
 * into one ContentLoader, adds a CheckoutCreditCardView to the content frame and wires the toolbar
 * back button and the submit button. The loader and this activity reference each other: the loader
 * holds the activity as screen and view, and the activity keeps the loader as presenter and
 * paymentLifecycle. The card view calls hideSubmitButton and reads submitButton, which is only
 * assigned after the card view has been added. Leaving through back reports RESULT_OK to the
 * caller.
 */
package com.cyvivik.acctmgt.feature.servicechange.checkout.payment;

import accessibility.ContentDescriptionDelegate;
import com.fullstory.FS;
import dependency.DependencyProvider;

import app.listener.ContentLoader;



import analytics.AnalyticsTracker;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.checkout.CheckoutClickListener;

import app.di2.ViewModelComponent;

import session.SessionStore;

import viewutil.ViewInflater;

import com.google.android.gms.internal.mlkit_vision_barcode.BuildEnvironment;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.servicechange.checkout.payment.view.CheckoutCreditCardView;

public class CheckoutPaymentInfoActivity extends BaseActivity {

    /**
     * Set to the ContentLoader built in onCreate; the starter-plan check at the end reads its
     * source back through this field.
     */
    public ContentLoader presenter;
    public TextView titleView;
    public LinearLayoutCompat contentContainer;
    public CheckoutCreditCardView creditCardView;
    /**
     * Read by CheckoutCreditCardView.validateInputs to decide whether to schedule its follow-up,
     * and hidden by hideSubmitButton; null until onCreate looks it up.
     */
    public CricketButton submitButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Checkout Payment Information");

        // Only production builds set FLAG_SECURE, which keeps the window's contents out of
        // screenshots and off non-secure displays; other builds leave the screen capturable.
        if(BuildEnvironment.isProduction(BuildEnvironment.current())) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // The layout must be set before the findViewById lookups below, or they would return null.
        setContentView(R.layout.activity_checkout_payment_info);

        // Manual dependency injection from the application component
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        // The strings repository is wrapped by DependencyProvider.lazy instead of being fetched
        // from its provider here.
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService authenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryption = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        // The loader's constructor takes the locals fetched just above, with a trailing 1; its
        // remaining services are set as fields before it is published to this activity.
        ContentLoader contentLoader = new ContentLoader(authenticationService, authService, encryption, preferences, sessionStore, 1);
        // source gets a repository from the same provider as tempDataRepository, and the
        // subscriber check at the end of onCreate reads it back.
        contentLoader.source = tempDataRepository;
        contentLoader.tempDataRepository = component.tempDataRepositoryProvider.get();
        contentLoader.cmsService = component.cmsServiceProvider.get();
        contentLoader.paymentsService = component.paymentsServiceProvider.get();
        contentLoader.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        contentLoader.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        contentLoader.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        contentLoader.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        // The same instance serves as this screen's typed presenter and as BaseActivity's
        // paymentLifecycle. Both must stay the same object.
        presenter = contentLoader;
        paymentLifecycle = contentLoader;
        // The back-references are set only after every service is in place, so the loader is fully
        // configured before it holds the activity.
        contentLoader.screen = this;
        contentLoader.view = this;

        CricketLightToolbar toolbar = (CricketLightToolbar) findViewById(R.id.toolbar);
        // The cart badge on this toolbar is set to a count of zero.
        toolbar.setCartItemsCount(0);
        View backButton = toolbar.getBack();
        FS.setAccessibilityDelegate(backButton, new ContentDescriptionDelegate(0));
        // Back and submit both use CheckoutClickListener with this activity and differ only in the
        // integer passed, 0 here and 1 for submit.
        backButton.setOnClickListener(new CheckoutClickListener(this, 0));
        titleView = (TextView) findViewById(R.id.title);
        contentContainer = (LinearLayoutCompat) findViewById(R.id.mainContentFrame);
        // The activity is passed as both the view's context and its owning activity; adding it to
        // mainContentFrame places the card form in the screen's content area.
        creditCardView = new CheckoutCreditCardView(this, this, getLayoutInflater());
        contentContainer.addView(creditCardView);
        submitButton = (CricketButton) findViewById(R.id.submit_payment);
        ViewInflater.setupView(submitButton);
        submitButton.setOnClickListener(new CheckoutClickListener(this, 1));

        // The cast relies on source holding the TempDataRepository assigned above. Account
        // details or the subscriber list may be null, so both are checked before sizing.
        TempDataRepository repository = (TempDataRepository) presenter.source;
        if (repository.getAppAccountDetails() != null
                && repository.getAppAccountDetails().getSubscriberDetailsList() != null) {
            // The starter-plan call runs only when the account lists exactly one subscriber; zero
            // or several subscribers skip it.
            if (repository.getAppAccountDetails().getSubscriberDetailsList().size() == 1) {
                repository.getStarterPlanAvailable();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The caller receives RESULT_OK even though the user backed out, and finishWithTransition
        // ends the screen with transition 3.
        setResult(RESULT_OK);
        finishWithTransition(3);
    }

    /**
     * Acts only on a visible button, so repeated validation failures don't replay the animation;
     * the button ends GONE, which is the state validateInputs checks before it schedules its
     * delayed task.
     */
    public final void hideSubmitButton() {
        if (submitButton.getVisibility() == View.VISIBLE) {
            submitButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_face_out));
            submitButton.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
        }
    }
}
