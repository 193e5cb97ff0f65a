/*
 * Shows the user's current Auto Pay card and lets them turn Auto Pay off. onCreateView builds an
 * AutopayExistPresenter from the application component's providers, binds and attaches it, sets up
 * the host AutoPayActivity toolbar, then inflates the layout and wires the switch and two links.
 * Turning the switch off opens a confirmation dialog. The presenter reports back through
 * showCardDetails, showAutoPayDetails, revertSwitch and onAutopayDisabled, all of which use
 * binding, which is null after onDestroyView. onResume asks the presenter to load Auto Pay data
 * only while the shouldReload navigation argument is true.
 */
package com.cyvivik.acctmgt.autopay.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.autopay.activities.AutoPayActivity;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.modal.WebWrapperActivity;
import com.cyvivik.acctmgt.views.v2.toolbar.ShoppingToolbar;

import app.mobile.account.features.autopay.views.AutopayExistView;
import app.mobile.account.features.autopay.presenters.BaseAutoPayFragment;
import app.mobile.account.features.autopay.presenters.AutopayExistPresenter;
import app.mobile.account.features.autopay.AnalyticsTracker;
import app.mobile.account.features.autopay.TurnOffConfirmListener;
import app.mobile.account.features.autopay.TurnOffCancelListener;
import app.mobile.account.features.autopay.ToPreviousScreenDirections;
import app.mobile.account.features.autopay.AutopayExistFragmentArgs;
import app.mobile.account.databinding.AutopayExistBinding;
import app.mobile.account.injection.AppComponent;
import app.mobile.account.injection.session.SessionStore;
import app.mobile.account.activities.ResultHostActivity;

/**
 * Acts both as the listener for its own switch and as the view that the presenter drives.
 */
public class AutopayExistFragment extends BaseAutoPayFragment implements CompoundButton.OnCheckedChangeListener, AutopayExistView {

    /**
     * Assigned in onCreateView and cleared in onDestroyView. The view callbacks below dereference
     * it without a null check.
     */
    public AutopayExistBinding binding;
    public ShoppingToolbar toolbar;
    public TempDataRepository tempDataRepository;
    /**
     * A new presenter is built in every onCreateView, so a recreated view gets a fresh presenter
     * attached to this fragment.
     */
    public AutopayExistPresenter presenter;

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
        PaymentsService paymentsService = component.paymentsServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        // The constructor takes five dependencies. The remaining presenter fields are assigned
        // directly afterwards, and tempDataRepository and repository each come from a separate
        // provider call.
        AutopayExistPresenter autopayExistPresenter = new AutopayExistPresenter(authService, paymentsService,
                encryptionService, preferencesRepository, sessionStore);
        autopayExistPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        autopayExistPresenter.resources = component.resourcesProvider.get();
        autopayExistPresenter.cmsService = component.cmsServiceProvider.get();
        autopayExistPresenter.sessionManager = component.sessionManager();
        autopayExistPresenter.repository = component.tempDataRepositoryProvider.get();
        presenter = autopayExistPresenter;
        tempDataRepository = component.tempDataRepositoryProvider.get();
        // The base fragment receives the presenter before the presenter receives this fragment as
        // its view.
        super.bindPresenter(presenter);
        presenter.attachView(this);

        // The cast requires the host to be an AutoPayActivity; any other host throws
        // ClassCastException here.
        AutoPayActivity autoPayActivity= ((AutoPayActivity) getActivity());
        autoPayActivity.setLoadingVisible(false);
        toolbar = autoPayActivity.binding.toolbar;
        // Only the back control stays visible on this screen. The close button and trailing text
        // are hidden.
        toolbar.getBack().setVisibility(View.VISIBLE);
        toolbar.getShoppingToolbarCloseButton().setVisibility(View.GONE);
        toolbar.trailingText.setVisibility(View.GONE);
        ((AutoPayActivity) getActivity()).setLoadingVisible(false);

        View rootView = inflater.inflate(R.layout.autopay_exist, container, false);

        // The method returns binding.rootLayout from this binding rather than the inflated root
        // view.
        binding = AutopayExistBinding.bind(rootView);
        LinearLayout layout = binding.rootLayout;

        // revertSwitch removes and restores exactly this listener registration.
        binding.autoPaySwitch.setOnCheckedChangeListener(this);

        // The expiry text navigates away and passes this screen's destination id as
        // previousScreen, so the target screen receives where it was opened from.
        binding.paymentCard.expiryText.setOnClickListener(view -> {
            ToPreviousScreenDirections directions = new ToPreviousScreenDirections(null);
            directions.arguments.put("previousScreen", R.id.autopay_exist);
            Navigation.findNavController(view).navigate(directions);
        });
        // Opens the terms page in a web wrapper activity through the host's launchActivity with
        // the START result code. The host must also be a ResultHostActivity.
        binding.autoPayTermsText.setOnClickListener(v -> {
            Intent intent = new Intent(hostContext, WebWrapperActivity.class);
            intent.putExtra("webWrapperUrl", "https://www.mobile-carrier.example/legal-info/auto-pay-terms-and-conditions.html");
            BaseActivity.ResultCode code = BaseActivity.ResultCode.START;
            ((ResultHostActivity) getActivity()).launchActivity(intent, code);
        });
        AutopayExistFragmentArgs args = AutopayExistFragmentArgs.fromBundle(getArguments());
        args.getShouldReload();

        return layout;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Only the change to off reacts. The switch stays unchecked while the dialog is open,
        // until one of its button listeners acts or the dialog is cancelled.
        if (!isChecked) {
            // The event is tracked before the dialog appears, so it is recorded even when the user
            // later cancels.
            trackEvent("autoPay_off_confirm", null, "Turn Auto Pay Off" );
            AlertDialog.Builder builder = new AlertDialog.Builder(hostContext);
            // Both button listeners receive this fragment. Cancelling through back or an outside
            // tap bypasses them and calls revertSwitch directly.
            builder.setPositiveButton("Yes", new TurnOffConfirmListener(this));
            builder.setNegativeButton("Cancel", new TurnOffCancelListener(this));
            builder.setOnCancelListener(dialog -> revertSwitch());
            builder.setMessage("If you wish to continue, we will remove the credit/debit card from your account.");
            builder.setTitle("Auto Pay OFF?");
            builder.show();
        }
    }

    @Override
    public void revertSwitch() {
        // The listener is detached so that the programmatic setChecked(true) causes no
        // onCheckedChanged call. It is reattached afterwards so that the next user toggle to off
        // opens the dialog again.
        binding.autoPaySwitch.setOnCheckedChangeListener(null);
        binding.autoPaySwitch.setChecked(true);
        binding.autoPaySwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void showCardDetails(String type, String lastFour, boolean blurBackground) {
        // lastFour is formatted into the card_text resource; for example, "1234" fills that
        // string's placeholder.
        String card = getResources().getString(R.string.card_text, lastFour);
        binding.autoPayTitleText.setText(type);
        // When blurBackground is true, the formatted card text is shown; when it is false, the
        // protected-details string is shown instead.
        binding.autoPayDetailText.setText(blurBackground ? card : getString(R.string.auto_pay_details_protected));
        AutopayExistFragmentArgs args = AutopayExistFragmentArgs.fromBundle(getArguments());
        // With shouldReload set, the loading indicator is shown after the details are written.
        if(args.getShouldReload()){
            showLoading();
        }
    }

    @Override
    public void showAutoPayDetails(AutoPayDetails autoPayDetails) {
        // Null card fields become empty strings, so setCard never receives null for the name or
        // the type code.
        String cardName = autoPayDetails.getCardName() != null ? autoPayDetails.getCardName() : "";
        String cardTypeCode = autoPayDetails.getCardType() != null ? autoPayDetails.getCardType() : "";
        String cardNumber = autoPayDetails.getCardNumber() != null ? autoPayDetails.getCardNumber() : "";
        binding.paymentCard.setCard(cardName, cardTypeCode);
    }

    @Override
    public void onAutopayDisabled() {
        trackEvent("autoPay_off", null, "Autopay Disabled");
        // After Auto Pay is disabled and tracked, control leaves through the exit_activity
        // navigation action.
        NavHostFragment.findNavController(this).navigate(R.id.exit_activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy, which the fragment may
        // outlive.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The arguments are reread on every resume, so the load repeats each time the fragment
        // resumes while shouldReload is true, including returns from the terms web wrapper.
        AutopayExistFragmentArgs args = AutopayExistFragmentArgs.fromBundle(getArguments());
        if(args.getShouldReload()){
            presenter.loadAutoPay();
        }
    }
}
