/*
 * Shows the Auto Pay setup screen for when Auto Pay is off and lets the user turn it on.
 * onCreateView builds an AutopayOffPresenter from the application component and inflates the
 * layout. It also sets up the host toolbar and wires the switch and a "how it works" link, which
 * shows modal content from the repository cache or fetches it. Checking the switch waits 360 ms,
 * then navigates to PIN entry or to the Auto Pay confirmation, depending on the account's
 * PIN-security value and on whether a PIN is stored. The presenter updates the screen through
 * showModalContent, showAutopayUnavailable, showMessage and navigateToConfirm.
 */
package com.cyvivik.acctmgt.autopay.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.autopay.activities.AutoPayActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.ui.common.helpers.ViewUtils;
import app.mobile.account.features.autopay.views.AutopayOffView;
import app.mobile.account.features.autopay.presenters.BaseAutoPayFragment;
import app.mobile.account.features.autopay.presenters.AutopayOffPresenter;
import app.mobile.account.features.autopay.presenters.ModalContentCallback;
import app.mobile.account.features.autopay.presenters.ModalErrorCallback;
import app.mobile.account.features.autopay.AnalyticsTracker;
import app.mobile.account.features.autopay.ToPinEntryDirections;
import app.mobile.account.features.autopay.ToConfirmDirections;
import app.mobile.account.features.autopay.ToAutopayConfirmDirections;
import app.mobile.account.web.CmsWebViewClient;
import app.mobile.account.databinding.AutopayOffBinding;
import app.mobile.account.injection.AppComponent;
import app.mobile.account.injection.session.SessionStore;

public class AutopayOffFragment extends BaseAutoPayFragment implements CompoundButton.OnCheckedChangeListener, AutopayOffView {

    /**
     * Valid between onCreateView and onDestroyView. The presenter callbacks below use it without a
     * null check.
     */
    public AutopayOffBinding binding;

    public TempDataRepository tempDataRepository;
    public AutopayOffPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Resolve dependencies from the application component
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        TempDataRepository repository = component.tempDataRepositoryProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        analyticsTracker = AnalyticsTracker.create(component.appModule);
        lazyService = f.c.a.a(component.lazyServiceProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        // Five dependencies go through the constructor. tempDataRepository, resources, cmsService,
        // sessionManager and repository are assigned as fields afterwards.
        AutopayOffPresenter autopayOffPresenter = new AutopayOffPresenter(authService, encryptionService,
                preferencesRepository, sessionStore, cmsService);
        autopayOffPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        autopayOffPresenter.resources = component.resourcesProvider.get();
        autopayOffPresenter.cmsService = component.cmsServiceProvider.get();
        autopayOffPresenter.sessionManager = component.sessionManager();
        autopayOffPresenter.repository = component.tempDataRepositoryProvider.get();
        presenter = autopayOffPresenter;
        tempDataRepository = component.tempDataRepositoryProvider.get();
        super.bindPresenter(presenter);
        // The presenter is bound to the base fragment first and then given this fragment as its
        // view, before any layout exists.
        presenter.attachView(this);

        View rootView = inflater.inflate(R.layout.autopay_off, container, false);

        binding = AutopayOffBinding.bind(rootView);
        // The returned view is binding.rootLayout from this binding.
        ConstraintLayout layout = binding.rootLayout;

        ((AutoPayActivity) getActivity()).setLoadingVisible(false);
        ((AutoPayActivity) getActivity()).binding.toolbar.getBack().setVisibility(View.VISIBLE);
        ((AutoPayActivity) getActivity()).binding.toolbar.getShoppingToolbarCloseButton().setVisibility(View.GONE);
        ((AutoPayActivity) getActivity()).binding.toolbar.trailingText.setVisibility(View.GONE);

        binding.autoPaySwitch.setOnCheckedChangeListener(this);
        // Styled as a link and handled entirely here, through the presenter's fields.
        ViewUtils.styleAsLink(binding.howItWorksLink);
        binding.howItWorksLink.setOnClickListener(v -> {
            AutopayOffPresenter offPresenter = presenter;
            // Use cached modal content when available, otherwise fetch it from the CMS
            if (offPresenter.repository.getshopModalContent("howAutoPayWorks") != null) {
                offPresenter.displayModalContent(offPresenter.repository.getshopModalContent("howAutoPayWorks"));
                offPresenter.view.hideLoading();
            } else {
                // On a miss, loading is shown first. The request is tracked in the presenter's
                // disposables, and the success callback receives the same key used for the cache
                // lookup.
                offPresenter.view.showLoading();
                offPresenter.disposables.a(offPresenter.contentService.getModalContent("howAutoPayWorks", "modal")
                        .d(offPresenter.transformer)
                        .i(new ModalContentCallback(offPresenter, "howAutoPayWorks"), new ModalErrorCallback(offPresenter)));
            }
        });

        return layout;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the change to on reacts. Turning the switch off does nothing here.
        if (isChecked) {
            // A Handler created on the main thread runs the body there after 360 ms, so the event
            // and the navigation happen after that delay rather than immediately.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    trackEvent("autoPay_on", null, "AutoPay Enabled");
                    // When the screen has been left or no account details are held, nothing
                    // navigates and the switch simply stays checked.
                    if(isAdded() && tempDataRepository.getAccountDetails() != null){
                        NavDirections navDirections;
                        // A PIN-security value of "1" with a null or empty stored PIN leads to PIN
                        // entry; with a stored PIN, it leads to confirmation. Any other value,
                        // null included, goes straight to confirmation. For example, "1" with PIN
                        // "" gives ToPinEntryDirections, while "0" gives
                        // ToAutopayConfirmDirections.
                        if("1".equals(tempDataRepository.getAccountDetails().getPinSecurity())){
                            if(tempDataRepository.getAccountPin() == null
                                    || tempDataRepository.getAccountPin().isEmpty()){
                                navDirections = new ToPinEntryDirections(null);
                            }else{
                                navDirections = new ToAutopayConfirmDirections(null);
                            }
                        }
                        else{
                            navDirections = new ToAutopayConfirmDirections(null);
                        }
                        // The nav controller is looked up from the switch itself, which must still
                        // be in the navigation hierarchy; the isAdded check guards this.
                        Navigation.findNavController(buttonView).navigate(navDirections);
                    }
                }
            }, 360);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The delayed task does not touch binding. It checks isAdded, so clearing the binding here
        // leaves that task unaffected.
        binding = null;
    }

    @Override
    public void showModalContent(String s, String s1, boolean b) {
        // A single web view client, bound to this fragment, serves both web views.
        CmsWebViewClient webViewClient = new CmsWebViewClient(this);
        InstrumentInjector.setWebViewClient(binding.contentWebView, webViewClient);
        binding.contentWebView.loadStyledHtml(s);
        InstrumentInjector.setWebViewClient(binding.disclaimerWebView, webViewClient);
        binding.disclaimerWebView.loadStyledHtml(s1);
        // The third argument controls only the disclaimer's visibility. The disclaimer HTML is
        // loaded either way.
        binding.disclaimerWebView.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAutopayUnavailable() {
        // When Auto Pay is unavailable, the content web view shows the unavailable message, the
        // disclaimer is hidden, and the switch is disabled, so onCheckedChanged cannot start
        // enrollment.
        binding.disclaimerWebView.setVisibility(View.GONE);
        binding.contentWebView.loadStyledHtml(getString(R.string.autopay_unavailable));
        binding.autoPaySwitch.setEnabled(false);
    }

    @Override
    public void showMessage(String s) {
        ((AutoPayActivity) getActivity()).showMessage(s);
    }

    @Override
    public void navigateToConfirm() {
        ToConfirmDirections directions = new ToConfirmDirections(null);
        // The footer view supplies the nav controller here, so this requires a live binding.
        Navigation.findNavController(binding.footerView).navigate(directions);
    }

}
