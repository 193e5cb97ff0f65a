/*
 * Security PIN screen of the AutoPay flow. onCreateView first fills the inherited base fields from
 * the application component. It then builds and attaches a presenter, inflates the layout, shows
 * back and cancel in the toolbar and hides close. Finally it wires the PIN field and the next
 * button to listeners that hold this fragment. navigateToAutoPay picks the next destination from
 * the AutoPay details in the temp data repository: the existing-AutoPay screen when they say
 * AutoPay exists, otherwise the off screen.
 */
package com.cyvivik.acctmgt.feature.autopay.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.design.textview.CustomEditableTextField;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.autopay.activities.AutoPayActivity;

import app.di2.ViewModelComponent;

import analytics.AnalyticsTracker;


import dependency.DependencyProvider;

import autopayui.ActionAutoPayPinFragmentToAutoPayExistFragment;
import autopayui.PinClickListener;


import textinput.FieldChangeListener;

import views.AutoPayPinView;

import presenters.AutoPayPinPresenter;

public class AutoPayPinFragment extends AutoPayBaseFragment implements AutoPayPinView {

    public TextView textViewAutoPayStatusValue;
    public CustomEditableTextField editTextSecurityPin;
    public Button buttonNext;
    public AutoPayPinPresenter presenter;

    /**
     * This field hides the base class field of the same name, which is set through super below.
     * navigateToAutoPay reads this one.
     */
    public TempDataRepository tempDataRepository;

    @Override
    public final void onAutoPayReady() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inject dependencies from the application component
        ViewModelComponent component = CricketApplication.component;
        // The super qualifier is needed to reach the inherited repository rather than this class's
        // own field.
        super.tempDataRepository = component.tempDataRepositoryProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        dataHolder = component.analyticsTrackerProvider.get();
        strings = DependencyProvider.lazy(component.stringsRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        AnalyticsTracker configProvider = component.analyticsTrackerProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        ShopService shopService = (ShopService) component.shopServiceProvider.get();
        TempDataRepository presenterTempRepository = component.tempDataRepositoryProvider.get();
        // The constructor receives eight services plus a trailing int. The remaining collaborators
        // are assigned as fields afterwards, so they are not yet set while the constructor runs.
        AutoPayPinPresenter pinPresenter = new AutoPayPinPresenter(onlineAuthenticationService, authService, encryptionService,
                preferencesRepository, configProvider, cmsService, shopService, presenterTempRepository, 0);
        pinPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        pinPresenter.cacheStore = component.cacheStoreProvider.get();
        pinPresenter.cmsService = component.cmsServiceProvider.get();
        pinPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        pinPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = pinPresenter;
        tempDataRepository = component.tempDataRepositoryProvider.get();

        View view =  inflater.inflate(R.layout.fragment_auto_pay_pin, container, false);
        // The base class gets the presenter and the presenter gets this fragment as its view
        // before any listener is attached, so handlers can use both.
        setPresenter(presenter);

        presenter.attachView(this);

        // findViewById returns null if the inflated layout lacks this id. The calls on
        // editTextSecurityPin further down would then throw.
        editTextSecurityPin = view.findViewById(R.id.usage_graph_third_value);
        buttonNext = view.findViewById(R.id.button_auto_pay_next);
        textViewAutoPayStatusValue = view.findViewById(R.id.text_view_auto_pay_status_value);
        // The breadcrumb row in this layout is always hidden on the PIN screen.
        view.findViewById(R.id.auto_pay_breadcrumbs_container).setVisibility(View.GONE);

        ((AutoPayActivity) getActivity()).setToolbarHidden(false);
        ((AutoPayActivity) getActivity()).getToolbar().getBack().setVisibility(View.VISIBLE);
        ((AutoPayActivity) getActivity()).getToolbar().getLightToolbarCloseButton().setVisibility(View.GONE);
        ((AutoPayActivity) getActivity()).getToolbar().getCancel().setVisibility(View.VISIBLE);

        ((AutoPayActivity) getActivity()).getToolbar().getCancel().setOnClickListener(new PinClickListener(this,0));

        // Every listener here receives this fragment. The toolbar cancel above was given argument
        // 0, the next button gets 1, and the text watcher is created with 6.
        editTextSecurityPin.setDefaultBackground(R.drawable.security_pin_background_transparent);
        editTextSecurityPin.addTextWatcher(new FieldChangeListener(this, 6));
        buttonNext.setOnClickListener(new PinClickListener(this,1));

        return view;
    }

    /**
     * Call this only while attached. Unlike showMessage in the base class, it casts getActivity
     * without a null check.
     */
    public final void displayMessage(String message) {
        ((AutoPayActivity) getActivity()).showErrorMessage(message);
    }

    public final void navigateToAutoPay() {
        // A null details object and a false exists flag both lead to the off screen. For example,
        // details present with exists true go to the exist fragment; details null go to the off
        // fragment.
        if (tempDataRepository.getAutoPayDetails() != null && tempDataRepository.getAutoPayDetails().getAutoPayExists()) {

            ActionAutoPayPinFragmentToAutoPayExistFragment toAutoPayDirections = new ActionAutoPayPinFragmentToAutoPayExistFragment();
            // The navigation controller is located from buttonNext, so this needs the created
            // view.
            Navigation.findNavController(buttonNext).navigate(toAutoPayDirections);
        } else {
            ActionOnlyNavDirections toAutoPayDirections = new ActionOnlyNavDirections(R.id.action_autoPayPinFragment_to_autoPayOffFragment);
            Navigation.findNavController(buttonNext).navigate(toAutoPayDirections);
        }
    }

    @Override
    public final void onResume() { super.onResume(); }


}
