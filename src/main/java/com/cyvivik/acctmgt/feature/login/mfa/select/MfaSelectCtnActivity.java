package com.cyvivik.acctmgt.feature.login.mfa.select;

import app.mfa.MfaSelectClickListener;

import app.mfa.MfaSelectPresenter;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierService;
import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierV2Service;
import com.cyvivik.acctmgt.data.network.customermfa.CustomerMfaService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.HashedCtn;
import com.cyvivik.acctmgt.data.network.onlinepayment.OnlinePaymentService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.login.LoginActivity;
import com.cyvivik.acctmgt.feature.login.mfa.select.view.MfaSelectCtnFormView;
import com.cyvivik.acctmgt.feature.login.mfa.verify.view.MfaTitleView;

import session.SessionStore;

import java.util.List;

/**
 * Screen that lists the account's HashedCtn entries and selects the first one by default.
 */
public class MfaSelectCtnActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public MfaSelectPresenter presenter;
    public LinearLayoutCompat contentLayout;
    public HashedCtn selectedCtn;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        startActivity(new Intent(self, LoginActivity.class));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startFsPage("MFA Verify Code");
        setContentView(R.layout.activity_select_ctn);

        // Fields inherited from BaseActivity are filled by hand from the app-wide component.
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = (FirebaseAnalytics) component.firebaseAnalyticsProvider.get();
        analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = (SharedPreferencesRepository) component.sharedPreferencesRepositoryProvider.get();
        encryptionService = (EncryptionService) component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);

        SharedPreferencesRepository preferences = (SharedPreferencesRepository) component.sharedPreferencesRepositoryProvider.get();
        EncryptionService encryption = (EncryptionService) component.encryptionServiceProvider.get();
        AuthService auth = (AuthService) component.authServiceProvider.get();
        OnlineAuthenticationService onlineAuthentication = (OnlineAuthenticationService) component.onlineAuthenticationServiceProvider.get();
        TempDataRepository tempData = (TempDataRepository) component.tempDataRepositoryProvider.get();
        SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
        CmsService cms = (CmsService) component.cmsServiceProvider.get();
        CustomerMfaService customerMfa = (CustomerMfaService) component.customerMfaServiceProvider.get();
        // Core services go in through the constructor; the base-class services are assigned as
        // fields right after.
        MfaSelectPresenter selectPresenter = new MfaSelectPresenter(preferences, encryption, auth, onlineAuthentication,
                tempData, sessionStore, cms, customerMfa);
        selectPresenter.tempDataRepository = (TempDataRepository) component.tempDataRepositoryProvider.get();
        selectPresenter.cmsService = (CmsService) component.cmsServiceProvider.get();
        selectPresenter.paymentsService = (PaymentsService) component.paymentsServiceProvider.get();
        selectPresenter.onlinePaymentService = (OnlinePaymentService) component.onlinePaymentServiceProvider.get();
        selectPresenter.applicationIdentifierService = (ApplicationIdentifierService) component.applicationIdentifierServiceProvider.get();
        selectPresenter.applicationIdentifierV2Service = (ApplicationIdentifierV2Service) component.applicationIdentifierV2ServiceProvider.get();
        selectPresenter.firebaseAnalytics = (FirebaseAnalytics) component.firebaseAnalyticsProvider.get();
        // One presenter instance is held as both presenter and basePresenter. Its activity field
        // must be set here, because it is read a few lines below.
        presenter = selectPresenter;
        paymentLifecycle = selectPresenter;
        selectPresenter.view = this;
        selectPresenter.activity = this;

        CricketLightToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.getBack().setOnClickListener(new MfaSelectClickListener(this, 0));

        contentLayout = findViewById(R.id.content_select_ctn);
        CricketButton submitButton = findViewById(R.id.submit);
        submitButton.setOnClickListener(new MfaSelectClickListener(this, 1));

        TempDataRepository repository = presenter.tempRepository;

        // When the list is null, no title or form is added and selectedCtn stays null. A non-null
        // empty list throws at get(0), so a non-null list needs at least one entry.
        if (repository.getHashedAccountCtns() != null) {
            // This is the same instance as this activity; it was assigned to the presenter above.
            MfaSelectCtnActivity activity = presenter.activity;
            List<HashedCtn> hashedAccountCtns = repository.getHashedAccountCtns();
            activity.selectedCtn = hashedAccountCtns.get(0);
            MfaTitleView titleView = new MfaTitleView(activity, activity.getLayoutInflater());
            // The title is added first, so it comes ahead of the form in the layout order.
            activity.contentLayout.addView(titleView);
            activity.contentLayout.addView(new MfaSelectCtnFormView(activity, activity.getLayoutInflater(), activity,
                    hashedAccountCtns));
        }
    }
}
