/*
 * Runs the screen for changing autopay, where the user picks a payment method and can turn autopay
 * off. onCreateView builds the presenter from the application's dependency component and attaches
 * this fragment as its view. It then sets up the host activity's toolbar, inflates the binding,
 * creates a Samsung Pay SDK client and fills a horizontal payment-option list. The presenter calls
 * back into the show and on methods to fill in the status, subscribers and card details. Loading
 * or selecting a subscriber enables the option list, and picking an option reveals Continue, which
 * navigates according to the chosen title. Unchecking the switch or pressing the toolbar's right
 * button opens a discard dialog.
 */
package com.cyvivik.acctmgt.autopay.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.autopay.activities.AutoPayActivity;
import com.cyvivik.acctmgt.data.models.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.models.response.Shop.ShoppingCartPaymentOptions;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

import app.account.core.databinding.FragmentAutopayOnBinding;
import app.account.core.di.AppComponent;
import app.account.core.di.session.SessionStore;
import app.account.core.features.autopay.AutopayFragmentArgs;
import app.account.core.features.autopay.AutopayFragmentDirections;
import app.account.core.features.autopay.presenter.AutopayPresenter;
import app.account.core.features.autopay.presenter.BaseAutoPayFragment;
import app.account.core.features.autopay.subscribers.SubscribersAdapter;
import app.account.core.features.autopay.view.AutopayView;
import app.account.core.shop.payment.PaymentOptionsAdapter;
import app.account.core.util.PaymentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, the switch listener, and the selection listener for both the
 * payment-option and subscriber adapters, so all user and presenter events come back to this one
 * instance.
 */
public class AutopayOnFragment extends BaseAutoPayFragment implements AutopayView, CompoundButton.OnCheckedChangeListener, PaymentOptionsAdapter.PaymentOptionSelectedListener, SubscribersAdapter.SubscriberSelectedListener{

    private static final String PARTNER_ID = "SAMSUNG_PAY_SERVICE_ID";
    private static final String GOOGLE_PAY = "Google Pay";
    private static final String CREDIT_CARD = "Credit Card";
    private static final String SAMSUNG_PAY = "Samsung Pay";
    public AutopayPresenter presenter;
    public FragmentAutopayOnBinding binding;
    public SamsungPay samsungPay;
    public TempDataRepository tempDataRepository;
    public PaymentOptionsAdapter paymentOptionsAdapter;
    /**
     * Starts empty, so the preselection check in onCreateView is skipped the first time.
     * onPaymentOptionSelected sets it, and the Continue listener routes by substring matches on
     * it.
     */
    public String selectedPaymentTitle = "";
    public boolean pendingSelection = false;
    public boolean isCardLoaded = false;
    public boolean hasAutoPay = false;
    public boolean isAdapterReady = false;
    /**
     * Holds the empty list the adapter is built with; loadPaymentOptions replaces it with a new
     * list and hands that to the adapter.
     */
    public List<ShoppingCartPaymentOptions> paymentOptions = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppComponent component = (AppComponent) CricketApplication.component;

        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        analyticsTracker = AutopayFragmentDirections.createAnalyticsTracker(component.analyticsProvider);
        daggerProviders = f.c.a.a(component.daggerProvidersProvider);

        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        // The constructor takes four services, and the remaining collaborators are assigned as
        // fields straight after, before the presenter is attached.
        AutopayPresenter autopayPresenter = new AutopayPresenter(authService, encryptionService, preferencesRepository, sessionStore);
        autopayPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        autopayPresenter.observeScheduler = component.observeSchedulerProvider.get();
        autopayPresenter.subscribeScheduler = component.subscribeSchedulerProvider.get();
        autopayPresenter.errorHandler = component.createErrorHandler();
        autopayPresenter.tempRepository = component.tempDataRepositoryProvider.get();
        presenter = autopayPresenter;
        tempDataRepository = component.tempDataRepositoryProvider.get();

        // The show methods dereference binding, which is only assigned further down. They
        // therefore rely on the presenter not calling them during attachView.
        attachPresenter(presenter);
        presenter.attachView(this);
        ((AutoPayActivity) getActivity()).setShowToolbar(false);

        AutoPayActivity activity = (AutoPayActivity) getActivity();
        activity.setShowToolbar(false);
        // Back is visible and the shopping close button is hidden. The right button opens the same
        // discard dialog as unchecking the switch.
        activity.binding.toolbar.getBack().setVisibility(View.VISIBLE);
        activity.binding.toolbar.getShoppingToolbarCloseButton().setVisibility(View.GONE);
        activity.binding.toolbar.rightButton.setVisibility(View.VISIBLE);
        activity.binding.toolbar.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDiscardDialog();
            }
        });

        // attachToRoot is false because the fragment returns the root itself and the framework
        // adds it to the container.
        binding = FragmentAutopayOnBinding.inflate(inflater, container, false);

        // Only an uncheck reacts in onCheckedChanged; a check does nothing there.
        binding.autopaySwitch.setOnCheckedChangeListener(this);

        // Samsung Pay in-app payment service
        Bundle spayServiceArgBundle = new Bundle();
        PaymentUtils.checkSamsungPayVersion(getActivity());
        spayServiceArgBundle.putString("PartnerServiceType", SpaySdk.ServiceType.INAPP_PAYMENT.name());
        // The partner info pairs the service id constant with a bundle whose service type is the
        // INAPP_PAYMENT enum name.
        PartnerInfo partnerInfo = new PartnerInfo(PARTNER_ID, spayServiceArgBundle);
        samsungPay = new SamsungPay(getContext(), partnerInfo);

        // Continue stays hidden until onPaymentOptionSelected runs, so the routing below always
        // sees a title chosen by the user.
        binding.continueButton.setVisibility(View.GONE);
        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                NavDirections direction;
                // The title is matched by substring. "Credit Card" goes to the card-entry
                // fragment, and "Samsung Pay" passes payment type "Samsung". Any other title, such
                // as "Google Pay", falls through to "Google".
                if (selectedPaymentTitle.contains("Credit")) {

                    direction = new ActionOnlyNavDirections(R.id.addCreditCardInformationFragment);

                } else if (selectedPaymentTitle.contains("Samsung")) {

                    direction = AutopayFragmentDirections.paymentType()
                            .setPaymentType("Samsung");

                } else {

                    direction = AutopayFragmentDirections.paymentType()
                            .setPaymentType("Google");
                }
                Navigation.findNavController(clickedView).navigate(direction);
            }
        });

        // The adapter starts disabled; enablePaymentOptions flips the flag once subscribers are
        // loaded or one is selected.
        paymentOptionsAdapter = new PaymentOptionsAdapter(paymentOptions, hostContext);
        paymentOptionsAdapter.enabled = false;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // A non-empty title only remains here when the view is recreated within the same fragment
        // instance, so the earlier choice is marked again.
        if (selectedPaymentTitle != null && !selectedPaymentTitle.isEmpty()) {
            paymentOptionsAdapter.selectPaymentOption(selectedPaymentTitle);
        }
        binding.paymentOptionsList.setLayoutManager(layoutManager);
        binding.paymentOptionsList.setAdapter(paymentOptionsAdapter);
        // This must run after setAdapter, because loadPaymentOptions reads the adapter back from
        // the list.
        loadPaymentOptions();

        paymentOptionsAdapter.listener = this;

        return binding.getRoot();
    }


    /**
     * Builds a fresh list and swaps it into the adapter currently attached to the list, then
     * refreshes it. The resulting list has exactly one entry, the credit card option.
     */
    public void loadPaymentOptions() {

        paymentOptions = new ArrayList<>();
        ShoppingCartPaymentOptions creditCardOption = new ShoppingCartPaymentOptions();
        creditCardOption.setImage(getResources().getDrawable(R.drawable.ic_credit_card));
        creditCardOption.setTitle(CREDIT_CARD);
        paymentOptions.add(creditCardOption);

        // Google Pay and Samsung Pay options are built but not added to the list
        ShoppingCartPaymentOptions googleOption = new ShoppingCartPaymentOptions();
        googleOption.setImage(getResources().getDrawable(R.drawable.ic_pay_logo));
        googleOption.setTitle(GOOGLE_PAY);

        ShoppingCartPaymentOptions samsungOption = new ShoppingCartPaymentOptions();
        samsungOption.setImage(getResources().getDrawable(R.drawable.ic_samsung_pay));
        samsungOption.setTitle(SAMSUNG_PAY);

        // Reads the adapter from the RecyclerView rather than the field, so this throws if called
        // before the adapter is set on the list.
        paymentOptionsAdapter = (PaymentOptionsAdapter) binding.paymentOptionsList.getAdapter();
        paymentOptionsAdapter.paymentOptions = paymentOptions;
        paymentOptionsAdapter.notifyDataSetChanged();
    }


    @Override
    public void onSubscriberSelected(Subscriber subscriber, int position) {

        // Any subscriber selection enables the options; the subscriber and its position are not
        // used.
        enablePaymentOptions();
    }

    @Override
    public void onPaymentOptionSelected(ShoppingCartPaymentOptions option, boolean isSelected) {
        // The isSelected flag is ignored: any callback stores the title and shows Continue. Titles
        // matching none of the three substrings record no analytics event.
        selectedPaymentTitle = option.getTitle();
        binding.continueButton.setVisibility(View.VISIBLE);
        if (selectedPaymentTitle != null && !selectedPaymentTitle.isEmpty()) {
            if (selectedPaymentTitle.contains("Credit")) {
                trackEvent("autoPay_credit", null, "AutoPay Choose Payment method");
            } else if (selectedPaymentTitle.contains("Google")) {
                trackEvent("autoPay_googlepay", null, "AutoPay Choose Payment method");
            } else if (selectedPaymentTitle.contains("Samsung")) {
                trackEvent("autoPay_samsungpay", null, "AutoPay Choose Payment method");
            }
        }
    }

    /**
     * The dialog cannot be dismissed by touching outside or pressing back. The user must choose
     * Yes, which leaves the screen, or Cancel, which restores the switch.
     */
    public void showDiscardDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(hostContext);

        alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Yes records the disable event and routes by the stored autopay details.
                trackEvent("autoPay_off", null, "Autopay Disabled");
                navigateToAutopayDestination();
            }
        });

        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener is detached while the switch is forced back on, so restoring it
                // fires no change event, then the listener is reattached.
                binding.autopaySwitch.setOnCheckedChangeListener(null);
                binding.autopaySwitch.setChecked(true);
                binding.autopaySwitch.setOnCheckedChangeListener(AutopayOnFragment.this);
            }
        });
        alertDialogBuilder.setMessage("All unsaved changes will be lost.");
        alertDialogBuilder.setTitle("Discard Changes?");

        Dialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    @Override
    public void showAutoPayOn() {

        binding.autopayStatus.setText("Auto Pay: ON");
    }

    @Override
    public void showAutoPayOff() {

        binding.autopayStatus.setText("Auto Pay: OFF");
    }

    @Override
    public void showSelectedTitle(String title) {
        binding.selectedTitle.setText(title);

        // Option stays 0 when there are no arguments, which hides the title and both dividers.
        // They show only when the selected option equals the confirm destination id.
        int option = 0;

        if (getArguments() != null) {
            option = AutopayFragmentArgs.fromBundle(getArguments()).getSelectedOption();
        }

        binding.selectedTitle.setVisibility(option == R.id.autopay_confirm_dest ? View.VISIBLE : View.GONE);
        binding.topDivider.setVisibility(option == R.id.autopay_confirm_dest ? View.VISIBLE : View.GONE);
        binding.bottomDivider.setVisibility(option == R.id.autopay_confirm_dest ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSubscribers(List<Subscriber> subscribers) {

        // Passing this makes onSubscriberSelected fire when the user picks from the spinner.
        SubscribersAdapter subscribersAdapter = new SubscribersAdapter(this, subscribers);
        binding.subscriberSpinner.setAdapter(subscribersAdapter);
    }

    @Override
    public void showPaymentDetails(AutoPayDetails details) {

        // The card view is filled only when autopay exists; otherwise it keeps whatever it showed
        // before.
        if (details.getAutoPayExists()) {
            binding.paymentCard.setCard(details.getCardName(), details.getCardType());
        }
    }

    @Override
    public void onSubscribersLoaded(List<Subscriber> subscribers) {

        // All subscriber controls are hidden whatever the list contains, and the options are
        // enabled straight away.
        binding.subscriberLayout.setVisibility(View.GONE);
        binding.subscriberSpinner.setVisibility(View.GONE);
        binding.subscriberLabel.setVisibility(View.GONE);
        enablePaymentOptions();
    }

    public void enablePaymentOptions() {
        // The adapter field is null only before onCreateView creates it; the view changes below
        // run either way and need binding.
        if (paymentOptionsAdapter != null) {
            paymentOptionsAdapter.enabled = true;
        }
        // Full alpha and clickability restore the list's look; the adapter's enabled flag is what
        // actually permits selection.
        binding.paymentOptionsList.setAlpha(1.0f);
        binding.paymentOptionsLabel.setAlpha(1.0f);
        binding.paymentOptionsList.setClickable(true);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Unchecking records an event and asks for confirmation rather than changing anything
        // immediately.
        if (!isChecked) {
            trackEvent("autoPay_off_confirm", null, "Turn Auto Pay Off");
            showDiscardDialog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding drops the view references after the view is destroyed, so later calls
        // into binding-based methods would fail.
        binding = null;
    }

    public void navigateToAutopayDestination() {

        NavDirections direction;
        // Null details count as no autopay, which routes to the autopay-off fragment. When autopay
        // exists, the self action reopens this destination instead.
        AutoPayDetails details = tempDataRepository.getAutoPayDetails();

        if (details != null && details.getAutoPayExists()) {
            direction = AutopayFragmentDirections.actionAutopayFragmentSelf();
        } else {
            direction = new ActionOnlyNavDirections(R.id.autoPayOffFragment);
        }

        // continueButton is used only as an anchor to find the NavController, so this needs
        // binding to still be set.
        Navigation.findNavController(binding.continueButton).navigate(direction);
    }
}
