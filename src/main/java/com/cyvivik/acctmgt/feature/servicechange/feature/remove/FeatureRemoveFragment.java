/*
 * A bottom-sheet fragment that asks the user to confirm removing a catalog add-on. The add-on, its
 * list position and the hosting FeaturesActivity come from the constructor. When the system
 * recreates the fragment, onCreate takes them from the arguments instead. onCreateView builds a
 * FeatureRemoveController by hand from the application component's providers, links it to this
 * fragment and then inflates the layout. onViewCreated attaches click listeners holding this
 * fragment to the confirm and cancel buttons.
 */
package com.cyvivik.acctmgt.feature.servicechange.feature.remove;

import dependency.DependencyProvider;

import pelroto.FeatureRemoveController;

import pelroto.PelroToClickListener;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseBottomFragment;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlinecart.OnlineCartService;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOn;
import com.cyvivik.acctmgt.data.network.onlineorder.OnlineOrderService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity;

import session.SessionStore;

public class FeatureRemoveFragment extends BaseBottomFragment {

    /**
     * Null after a system recreation until onCreate parses it back from the arguments.
     */
    public CatalogAddOn addOn;
    public FeaturesActivity activity;
    public int position;
    public FeatureRemoveController presenter;
    public CricketButton confirmButton;
    public CricketButton cancelButton;

    /**
     * Used by the system when it rebuilds the sheet (rotation, restore); onCreate takes the values
     * back from the arguments and the hosting activity.
     */
    public FeatureRemoveFragment() {
    }

    /**
     * Keeps the add-on, its position in the list and the hosting activity as fields, and the add-on
     * (as JSON) and position in the arguments too.
     */
    public FeatureRemoveFragment(int position, CatalogAddOn addOn, FeaturesActivity activity) {
        this.addOn = addOn;
        this.activity = activity;
        this.position = position;
        Bundle arguments = new Bundle();
        // Stored as a JSON string so it survives recreation in the Bundle. On restore, Gson builds
        // a new CatalogAddOn, and any field Gson does not serialize comes back at its default.
        arguments.putString("addOn", new Gson().toJson(addOn));
        arguments.putInt("position", position);
        setArguments(arguments);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null add-on marks an instance created through the no-arg constructor; instances made
        // with the three-argument constructor keep their fields and skip the parse.
        if (addOn == null) {
            addOn = new Gson().fromJson(requireArguments().getString("addOn"), CatalogAddOn.class);
            // The cast throws ClassCastException if the host is not a FeaturesActivity.
            activity = (FeaturesActivity) requireActivity();
            position = requireArguments().getInt("position");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Dependencies are read from the static application component, so that component must
        // already be set when the view is created.
        ViewModelComponent component = CricketApplication.component;
        // These fields, like strings below, are inherited and are filled here for the base
        // fragment.
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        strings = DependencyProvider.wrap(component.stringsRepositoryProvider);

        // Build the presenter by hand from the application component's providers
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        OnlineCartService onlineCartService = (OnlineCartService) component.onlineCartServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        OnlineOrderService onlineOrderService = (OnlineOrderService) component.onlineOrderServiceProvider.get();
        // Nine services go through the constructor; further services are then assigned directly to
        // the controller's fields.
        FeatureRemoveController controller = new FeatureRemoveController(onlineAuthenticationService,
                onlineCartService, authService, encryptionService, preferencesRepository, sessionStore, cmsService,
                tempDataRepository, onlineOrderService);
        controller.tempDataRepository = component.tempDataRepositoryProvider.get();
        controller.cmsService = component.cmsServiceProvider.get();
        controller.paymentsService = component.paymentsServiceProvider.get();
        controller.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        controller.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        controller.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        controller.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        // The presenter field declared here hides the base class field of the same name. Both are
        // written, so this class sees the typed controller and base-class code sees the same
        // object.
        this.presenter = controller;
        super.presenter = controller;
        // The controller keeps this fragment both as its fragment and as its view.
        controller.fragment = this;
        controller.view = this;
        // The view is inflated without attaching it to the container, as onCreateView requires,
        // because the framework adds the returned view itself.
        return inflater.inflate(R.layout.app_v2_modal_hotspot_remove_feature, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        confirmButton = view.findViewById(R.id.button_remove);
        cancelButton = view.findViewById(R.id.cancel_button);

        // Both buttons use the same listener type holding this fragment, told apart only by the
        // integer passed (0 for confirm, 1 for cancel).
        confirmButton.setOnClickListener(new PelroToClickListener(this, 0));
        cancelButton.setOnClickListener(new PelroToClickListener(this, 1));
    }
}
