/*
 * Shows the SIM shop screen. onCreate builds a SimPresenter from the application's component,
 * attaches this activity as its view and registers it as the base presenter, then wires up the
 * toolbar and the SIM kit card. The toolbar's back button finishes with an OK result, and its cart
 * button opens the cart. Tapping the card logs analytics and then moves forward to the SIM details
 * screen. onStart raises the toolbar above its siblings each time the screen becomes visible.
 */
package com.cyvivik.acctmgt.shop.sim;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.shop.cart.CartDetailsActivity;
import com.cyvivik.acctmgt.shop.sim.simDetails.SimDetailsActivity;
import com.cyvivik.acctmgt.views.v2.toolbar.ShoppingToolbar;

import app.common.core.accessibility.CustomAccessibilityDelegate;
import app.common.core.analytics.modules.AnalyticsModules;
import app.common.core.di.AppComponent;
import app.common.core.di.services.ServiceDependencies;
import app.common.core.shop.sim.SimPresenter;
import app.common.core.shop.sim.SimView;

public class SimActivity extends BaseActivity implements SimView {

    /**
     * Held so the anonymous click listeners below can build intents, since inside them this refers
     * to the listener, not the activity.
     */
    public Context context = this;
    public ShoppingToolbar toolbar;
    public FrameLayout simKitCard;
    public SimPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sim);

        // Inject dependencies from the application component
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsModules.provideAnalyticsTracker(component.analyticsModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyService = f.c.a.a(component.lazyServiceProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository repository = component.sharedPreferencesRepositoryProvider.get();
        ServiceDependencies serviceDependencies = component.serviceDependenciesProvider.get();
        // The presenter is built from four services and then has four more fields set directly, so
        // all of them are in place before attachView runs below.
        presenter = new SimPresenter(authService, encryptionService, repository, serviceDependencies);
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.networkService = component.networkServiceProvider.get();
        presenter.contentService = component.contentServiceProvider.get();
        presenter.requestHelper = component.provideRequestHelper();
        presenter.attachView(this);
        super.setBasePresenter(presenter);

        toolbar = (ShoppingToolbar) findViewById(R.id.toolbar);
        backButton = toolbar.getBack();
        e.b.a.a.a.M("", backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // back button pressed
                setResult(RESULT_OK);
                // The OK result is set before finishing, so the calling activity receives it when
                // this one closes with the back transition.
                finishWithTransition(ResultCode.BACK);
            }
        });

        toolbar.getShoppingToolbarCartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CartDetailsActivity.class);
                startActivity(intent);
            }
        });
        simKitCard = (FrameLayout) findViewById(R.id.sim_kit_card);
        InstrumentInjector.setAccessibilityDelegate(simKitCard, new CustomAccessibilityDelegate(""));
        simKitCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen name and the event are logged before navigation, once for each tap on
                // the card.
                analyticsTracker.setCurrentScreen(SimActivity.this, "Sim Kit Page", null);
                analyticsTracker.logEvent("shop_view_simdetails", null);
                Intent intent = new Intent(context, SimDetailsActivity.class);
                startWithTransition(intent, ResultCode.FORWARD);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (toolbar != null) {
            // bringToFront moves the toolbar to the end of its parent's child order, so it draws
            // over any views that overlap it.
            toolbar.bringToFront();
        }
    }
}
