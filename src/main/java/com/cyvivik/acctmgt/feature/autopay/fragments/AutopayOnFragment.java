/*
 * Drives the AutoPay payment-method screen: the user picks a payment option from a horizontal
 * list, then continues either to editing an existing AutoPay or to entering credit card details,
 * and switching AutoPay off asks whether to discard unsaved changes. onCreateView pulls every
 * dependency from the application component, builds and attaches the presenter, sets up the host
 * activity's toolbar and fills the list, which holds only a credit card option. The chosen
 * option's title lives in selectedPaymentTitle, which outlives the view because onDestroyView
 * drops only the binding, so a recreated view restores the earlier choice. The toolbar cancel,
 * continue and dialog button listeners are helper objects built with this fragment and a kind
 * number.
 */
package com.cyvivik.acctmgt.feature.autopay.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.Shop.ShoppingCartPaymentOptions;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.autopay.activities.AutoPayActivity;
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

import app.di2.ViewModelComponent;

import autopayui.AutoPayEditDirections;
import autopayui.AutopayOnClickListener;
import autopayui.DiscardChangesListener;

import java.util.ArrayList;

import autopayflow.AutoPayFragmentListener;

import paymentoption.PaymentOptionListener;

import presenters.AutoPayPresenter;

import paymenttype.CartPaymentListener;
import paymenttype.PaymentTypeAdapter;

import analytics.AnalyticsTracker;
import autopaybinding.AutopayOnBinding;
import dagger.internal.Preconditions;
import dependency.DependencyProvider;
import paymentsdk.PaymentSdkHelper;

/**
 * The fragment is itself the listener for the AutoPay switch and for selections in the payment
 * type list.
 */
public class AutopayOnFragment extends AutoPayBaseFragment implements PaymentOptionListener, CompoundButton.OnCheckedChangeListener, CartPaymentListener, AutoPayFragmentListener {

    /**
     * Valid only between onCreateView and onDestroyView, and null after that, so every method that
     * touches it must run while the view exists.
     */
    public AutopayOnBinding binding;
    /**
     * Empty or null means nothing chosen yet; a non-empty value makes onCreateView reselect that
     * option and show the continue button.
     */
    public String selectedPaymentTitle = "";
    /**
     * Replaced with a fresh list in onCreateView, which then hands it to the adapter.
     */
    public ArrayList<ShoppingCartPaymentOptions> paymentTypes = new ArrayList<>();
    public AutoPayPresenter presenterr;
    public TempDataRepository dataRepository;
    public PaymentTypeAdapter paymentTypeAdapter;

    /**
     * Loaded data needs no handling on this screen.
     */
    @Override
    public final void onDataLoaded() {
    }

    /**
     * Undoes the disabled state the list gets in onCreateView; the null check covers the adapter,
     * but binding is used unconditionally.
     */
    public final void enableContinue() {
        if (paymentTypeAdapter != null) {
            paymentTypeAdapter.enabled = true;
        }
        binding.paymentTypeRecycler.setAlpha(1f);
        binding.paymentTypeTitle.setAlpha(1f);
        binding.paymentTypeRecycler.setClickable(true);
    }

    /** Back to the AutoPay screen the flow started from (AutoPay on, else AutoPay off); nothing chosen is kept. */
    public final void navigateBack() {
        androidx.navigation.NavController navController = Navigation.findNavController(binding.continueButton);
        // popBackStack returns false when that destination is not on the back stack, which is what
        // triggers the fallback; inclusive false leaves the target destination showing.
        if (!navController.popBackStack(R.id.autoPayExistFragment, false)) {
            navController.popBackStack(R.id.autoPayOffFragment, false);
        }
    }

    public final void openAutoPayDetails() {
        // The null check comes first so getAutoPayExists is never called on missing details; with
        // no details, or an AutoPay flag of false, the user goes on to enter a credit card.
        if (dataRepository.getAutoPayDetails() != null && dataRepository.getAutoPayDetails().getAutoPayExists()) {
            NavDirections direction = new AutoPayEditDirections();
            Navigation.findNavController(binding.continueButton).navigate(direction);
        } else {
            NavDirections direction;
            direction = new ActionOnlyNavDirections(R.id.action_autoPayListFragment_to_autopayCreditcardInfoFragment);
            Navigation.findNavController(binding.continueButton).navigate(direction);
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only switching off reacts; switching on is ignored here.
        if (!isChecked) {
            trackEvent(null, "autoPay_off_confirm", "Turn Auto Pay Off");
            showDiscardDialog();
        }
    }

    public final void showDiscardDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setPositiveButton("Yes", new DiscardChangesListener(this, 0));
        builder.setNegativeButton("Cancel", new DiscardChangesListener(this, 1));
        builder.setMessage("All unsaved changes will be lost.");
        builder.setTitle("Discard Changes?");
        AlertDialog alertDialog = builder.create();
        // Together with setCancelable(false), the dialog can close only through Yes or Cancel, so
        // one of the two listeners always runs.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewModelComponent component = CricketApplication.component;
        tempDataRepository = component.tempDataRepositoryProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();

        FirebaseAnalytics analytics = component.firebaseAnalyticsProvider.get();
        // Fails view creation at once with a NullPointerException if the component supplies no
        // analytics instance, instead of failing later when an event is logged.
        Preconditions.checkNotNull(analytics);
        firebaseAnalytics = analytics;
        AnalyticsTracker tracker = component.analyticsTrackerProvider.get();
        Preconditions.checkNotNull(tracker);
        dataHolder = tracker;
        strings = DependencyProvider.lazy(component.stringsRepositoryProvider);
        // Kind 0: the AutoPay host's presenter.
        presenterr = new AutoPayPresenter(component.onlineAuthenticationServiceProvider.get(), component.authServiceProvider.get(), component.encryptionServiceProvider.get(), component.sharedPreferencesRepositoryProvider.get(), component.stringsRepositoryProvider.get(), tracker, component.tempDataRepositoryProvider.get(), 0);
        presenterr.tempDataRepository = component.tempDataRepositoryProvider.get();
        // The presenter needs these fields on top of its constructor arguments, so they are set
        // before it is registered and attached below.
        presenterr.cacheStore = component.cacheStoreProvider.get();
        presenterr.cmsService = component.cmsServiceProvider.get();
        presenterr.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(presenterAnalytics);
        presenterr.firebaseAnalytics = presenterAnalytics;

        presenterr.paymentsService = component.paymentsServiceProvider.get();
        dataRepository = component.tempDataRepositoryProvider.get();
        // The presenter is registered with the base class first, then attached to this view.
        setPresenter(presenterr);
        presenterr.attachView(this);
        ((AutoPayActivity) getActivity()).setToolbarHidden(false);
        ((AutoPayActivity) getActivity()).setToolbarHidden(false);
        ((AutoPayActivity) getActivity()).getToolbar().getBack().setVisibility(View.VISIBLE);
        ((AutoPayActivity) getActivity()).getToolbar().getLightToolbarCloseButton().setVisibility(View.GONE);

        ((AutoPayActivity) getActivity()).getToolbar().getCancel().setVisibility(View.VISIBLE);
        ((AutoPayActivity) getActivity()).getToolbar().getCancel().setOnClickListener(new AutopayOnClickListener(this, 0));
        // Inflated after the toolbar setup; the switch listener is attached at once so toggling it
        // off starts the discard flow.
        binding = AutopayOnBinding.inflate(inflater, container, false);
        binding.autoPaySwitch.setOnCheckedChangeListener(this);
        Bundle bundle = new Bundle();
        PaymentSdkHelper.prepare(getActivity());
        bundle.putString("PartnerServiceType", SpaySdk.ServiceType.INAPP_PAYMENT.toString());
        SamsungPay samsungPay = new SamsungPay(this.getContext(), new PartnerInfo("SAMSUNG_PAY_SERVICE_ID", bundle));
        // Hidden until a payment option is chosen or an earlier choice is reselected below.
        binding.continueButton.setVisibility(View.GONE);

        // Kind 1 marks the continue button, while the toolbar cancel uses kind 0.
        binding.continueButton.setOnClickListener(new AutopayOnClickListener(this, 1));
        paymentTypeAdapter = new PaymentTypeAdapter(paymentTypes, activity);
        // The list starts disabled; enableContinue turns it back on.
        paymentTypeAdapter.enabled = false;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        binding.paymentTypeRecycler.setLayoutManager(layoutManager);
        binding.paymentTypeRecycler.setAdapter(paymentTypeAdapter);
        paymentTypes = new ArrayList<>();
        ShoppingCartPaymentOptions creditPayment = new ShoppingCartPaymentOptions();
        creditPayment.setImage(FS.Resources_getDrawable(getResources(), R.drawable.ic_credit_card_icn));
        creditPayment.setTitle("Credit Card");
        paymentTypes.add(creditPayment);

        // Built but not offered in the list
        ShoppingCartPaymentOptions googlePayPayment = new ShoppingCartPaymentOptions();
        googlePayPayment.setImage(FS.Resources_getDrawable(getResources(), R.drawable.ic_google_pay));
        googlePayPayment.setTitle("Google Pay");

        ShoppingCartPaymentOptions samsungPayPayment = new ShoppingCartPaymentOptions();
        samsungPayPayment.setImage(FS.Resources_getDrawable(getResources(), R.drawable.ic_samsung_pay));
        samsungPayPayment.setTitle("Samsung Pay");

        // Reads back the same adapter instance set on the recycler above.
        paymentTypeAdapter = (PaymentTypeAdapter) binding.paymentTypeRecycler.getAdapter();
        paymentTypeAdapter.items = paymentTypes;
        // Example: after choosing Credit Card and returning to this screen, the title "Credit
        // Card" survives in the field, so the option is reselected and continue is shown without a
        // new tap.
        if (selectedPaymentTitle != null && !selectedPaymentTitle.isEmpty()) {
            paymentTypeAdapter.selectOption(selectedPaymentTitle);
            binding.continueButton.setVisibility(View.VISIBLE);
        }
        // Needed because the items list was swapped directly on the adapter, which the recycler
        // would not otherwise notice.
        paymentTypeAdapter.notifyDataSetChanged();
        // Attached last, after the items and any restored selection are in place.
        paymentTypeAdapter.listener = this;
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy; the selection and the option list stay on the fragment.
        binding = null;
    }

    @Override
    public final void onPaymentOptionSelected(ShoppingCartPaymentOptions option, boolean state) {
        // The state flag is not used; any selection counts and shows continue, even one whose
        // title is null.
        selectedPaymentTitle = option.getTitle();
        binding.continueButton.setVisibility(View.VISIBLE);
        if (selectedPaymentTitle != null && !selectedPaymentTitle.isEmpty()) {
            // Checks run in order and the first substring match picks the event, so "Credit Card"
            // logs autoPay_credit; a title matching none of the three logs nothing.
            if (selectedPaymentTitle.contains("Credit")) {
                trackEvent(null, "autoPay_credit", "AutoPay Choose Payment method");
            } else if (selectedPaymentTitle.contains("Google")) {
                trackEvent(null, "autoPay_googlepay", "AutoPay Choose Payment method");
            } else if (selectedPaymentTitle.contains("Samsung")) {
                trackEvent(null, "autoPay_samsungpay", "AutoPay Choose Payment method");
            }
        }
    }
}
