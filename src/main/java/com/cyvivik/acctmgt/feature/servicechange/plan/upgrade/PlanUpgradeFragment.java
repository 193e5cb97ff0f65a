/*
 * Shows the plan upgrade bottom sheet and connects it to a payment presenter. onCreateView pulls
 * services from the application component, builds an AuthRepository typed as BasePaymentPresenter,
 * and fills in its remaining service fields. It then links presenter and fragment both ways and
 * inflates the sheet layout. Android calls onViewCreated after onCreateView returns, and that
 * method attaches a PlanUpgradeClickListener to each of the two buttons, so the presenter already
 * exists when either listener is created.
 */
package com.cyvivik.acctmgt.feature.servicechange.plan.upgrade;

import dependency.DependencyProvider;

import app.auth.BasePaymentPresenter;


import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import tour.AuthRepository;

import planupgrade.PlanUpgradeClickListener;

import session.SessionStore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseBottomFragment;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;

public class PlanUpgradeFragment extends BaseBottomFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // CricketApplication.component must already be set when the view is created, because
        // every dependency below is read from it.
        ViewModelComponent component = CricketApplication.component;
        // firebaseAnalytics, sharedPreferencesRepository, strings and presenter are fields
        // inherited from BaseBottomFragment and are assigned here.
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        strings = DependencyProvider.lazy(component.stringsRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        // AuthRepository receives five services and the constant 2 through its constructor; the
        // other services are public fields set on the next lines.
        BasePaymentPresenter modalPresenter = new AuthRepository(onlineAuthenticationService, authService,
                encryptionService, preferencesRepository, sessionStore, 2);
        modalPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        modalPresenter.cmsService = component.cmsServiceProvider.get();
        modalPresenter.paymentsService = component.paymentsServiceProvider.get();
        modalPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        modalPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        modalPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        modalPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        // Fragment and presenter reference each other: presenter holds the repository, and the
        // repository's view field points back at this fragment.
        presenter = modalPresenter;
        modalPresenter.view = this;
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_bottom_sheet_plan_upgrade, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both ids must exist in fragment_bottom_sheet_plan_upgrade; a missing one gives null, and
        // the setOnClickListener call below would then throw.
        CricketButton upgradeButton = view.findViewById(R.id.upgrade_button);
        CricketButton narrowButton = view.findViewById(R.id.side_by_side_button);

        // Each listener gets this fragment and an index, 0 for the upgrade button and 1 for the
        // side-by-side button, which tells the two clicks apart.
        upgradeButton.setOnClickListener(new PlanUpgradeClickListener(this, 0));
        narrowButton.setOnClickListener(new PlanUpgradeClickListener(this, 1));
    }
}
