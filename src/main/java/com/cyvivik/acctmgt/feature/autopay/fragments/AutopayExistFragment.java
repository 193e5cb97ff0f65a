/*
 * Screen shown when AutoPay already exists. onCreateView fills the base fields, builds and
 * attaches the AutoPay presenter, and shows only the back button in the toolbar. It then binds
 * each required child view of the inflated layout into a holder, throwing with the resource name
 * of the first one missing. Switching the toggle off logs an event and asks for confirmation in a
 * dialog. On each resume the presenter refreshes AutoPay when the navigation argument asks for it.
 * setAutoPaySwitchOn turns the switch on without reaching onCheckedChanged. The holder is cleared
 * when the view is destroyed.
 */
package com.cyvivik.acctmgt.feature.autopay.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.design.viewgroup.PaymentCardLayout;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.autopay.activities.AutoPayActivity;

import bindings.ShipmentCallback;

import app.di2.ViewModelComponent;

import analytics.AnalyticsTracker;


import dependency.DependencyProvider;

import presenters.AutoPayPresenter;

import autopayui.AutopayExistArgs;
import autopayui.AutopayExistClickListener;
import autopayui.AutopayExistDialogListener;


import views.AutopayExistView;

public class AutopayExistFragment extends AutoPayBaseFragment implements CompoundButton.OnCheckedChangeListener, AutopayExistView
{
	public static final int INITIAL_STATE = 0;
	public AutoPayPresenter presenter;
	/**
	 * Set only after every lookup in onCreateView succeeds and set to null in onDestroyView.
	 * setAutoPaySwitchOn and anything else using it must run while the view exists.
	 */
	public ShipmentCallback binding;
	public CricketLightToolbar toolbar;
	public TempDataRepository tempDataRepository;

	@Override
	public final void onAutoPayReady()
	{
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inject dependencies from the application component
		ViewModelComponent component = CricketApplication.component;
		// Sets the inherited base class repository. This class's own field of the same name is set
		// further down.
		super.tempDataRepository = component.tempDataRepositoryProvider.get();
		sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
		firebaseAnalytics = component.firebaseAnalyticsProvider.get();
		dataHolder = component.analyticsTrackerProvider.get();
		strings = DependencyProvider.lazy(component.stringsRepositoryProvider);
		OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
		AuthService authService = component.authServiceProvider.get();
		PaymentsService paymentsService = component.paymentsServiceProvider.get();
		EncryptionService encryptionService = component.encryptionServiceProvider.get();
		SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
		TempDataRepository presenterTempRepository = component.tempDataRepositoryProvider.get();
		AnalyticsTracker configProvider = component.analyticsTrackerProvider.get();
		// Kind 0: the AutoPay host's presenter.
		AutoPayPresenter autoPayPresenter = new AutoPayPresenter(onlineAuthenticationService, authService, encryptionService, preferencesRepository, component.stringsRepositoryProvider.get(), configProvider, presenterTempRepository, 0);
		// The payments service and the other collaborators are assigned after construction, so
		// they are not yet set inside the constructor.
		autoPayPresenter.paymentsService = paymentsService;
		autoPayPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
		autoPayPresenter.cacheStore = component.cacheStoreProvider.get();
		autoPayPresenter.cmsService = component.cmsServiceProvider.get();
		autoPayPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
		autoPayPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
		presenter = autoPayPresenter;

		tempDataRepository = component.tempDataRepositoryProvider.get();

		setPresenter(presenter);

		// The presenter is attached before the layout is inflated, so view callbacks could arrive
		// before binding is set.
		presenter.attachView(this);

		AutoPayActivity activity = ((AutoPayActivity) getActivity());
		activity.setToolbarHidden(false);
		toolbar = activity.getToolbar();
		toolbar.getBack().setVisibility(View.VISIBLE);
		toolbar.getLightToolbarCloseButton().setVisibility(View.GONE);
		// Unlike the PIN and terms screens, cancel is hidden here and only back is shown.
		toolbar.getCancel().setVisibility(View.GONE);


		((AutoPayActivity) getActivity()).setToolbarHidden(false);
		View view = inflater.inflate(R.layout.fragment_autopay_exist, container, false);
		// i always holds the id about to be looked up, so a failure reports exactly that id. For
		// example, if the status toggle is missing, i is auto_pay_status_toggle when the nesting
		// falls through and the exception names that resource.
		int i = R.id.auto_pay_card_container;
		CardView aPCardContainer = ViewBindings.findChildViewById(view, R.id.auto_pay_card_container);
		if (aPCardContainer != null)
		{
			i = R.id.auto_pay_status_title;
			TextView aPStatusTitleValue = ViewBindings.findChildViewById(view, R.id.auto_pay_status_title);
			if (aPStatusTitleValue != null)
			{
				i = R.id.auto_pay_status_subtitle;
				TextView aPStatusSubtitleValue = ViewBindings.findChildViewById(view, R.id.auto_pay_status_subtitle);
				if (aPStatusSubtitleValue != null)
				{
					i = R.id.auto_pay_status_toggle;
					Switch aPStatusToggle = ViewBindings.findChildViewById(view, R.id.auto_pay_status_toggle);
					if (aPStatusToggle != null)
					{
						i = R.id.auto_pay_status_value;
						TextView aPStatusValue = ViewBindings.findChildViewById(view, R.id.auto_pay_status_value);
						if (aPStatusValue != null)
						{
							i = R.id.auto_pay_payment_card;
							PaymentCardLayout aPPaymentCard = ViewBindings.findChildViewById(view, R.id.auto_pay_payment_card);
							if (aPPaymentCard != null)
							{
								i = R.id.auto_pay_payment_description;
								TextView aPPaymentDescription = ViewBindings.findChildViewById(view, R.id.auto_pay_payment_description);
								if (aPPaymentDescription != null)
								{
									i = R.id.auto_pay_payment_value;
									TextView aPPaymentValue = ViewBindings.findChildViewById(view, R.id.auto_pay_payment_value);
									if (aPPaymentValue != null)
									{
										i = R.id.horizontal_divider_top_main_layout;
										View dividerTopMainLayout = ViewBindings.findChildViewById(view, R.id.horizontal_divider_top_main_layout);
										if (dividerTopMainLayout != null)
										{
											i = R.id.horizontal_divider_top_payment_layout;
											View dividerTopPaymentLayout = ViewBindings.findChildViewById(view, R.id.horizontal_divider_top_payment_layout);
											if (dividerTopPaymentLayout != null)
											{
												// The root of fragment_autopay_exist must be a
												// LinearLayout, otherwise this cast throws
												// ClassCastException.
												LinearLayout rootView = (LinearLayout) view;
												binding = new ShipmentCallback();
												binding.rootView = rootView;
												binding.cardContainer = aPCardContainer;
												binding.statusTitle = aPStatusTitleValue;
												binding.statusSubtitle = aPStatusSubtitleValue;
												binding.statusToggle = aPStatusToggle;
												binding.statusValue = aPStatusValue;
												binding.paymentCard = aPPaymentCard;
												binding.paymentDescription = aPPaymentDescription;
												binding.paymentValue = aPPaymentValue;
												binding.topMainDivider = dividerTopMainLayout;
												binding.topPaymentDivider = dividerTopPaymentLayout;
												// Listeners are attached only after binding is fully
												// populated. The card listener gets argument 0 and
												// the status value listener gets 1.
												aPStatusToggle.setOnCheckedChangeListener(this);
												((PaymentCardLayout) binding.paymentCard).setOnClickListener(new AutopayExistClickListener(this,0));
												((TextView) binding.statusValue).setOnClickListener(new AutopayExistClickListener(this,1));
												// The navigation arguments are parsed from
												// getArguments here. onResume parses them again on
												// every resume.
												AutopayExistArgs bundle = AutopayExistArgs.fromBundle(getArguments());
												bundle.getRefreshAutoPay();
												return rootView;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when one of the lookups above returned null. getResourceName converts the
		// numeric id held in i into its resource name.
		String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
		throw new NullPointerException(missingId);
	}

	private void onToggleOff()
	{
		// The event is logged before the dialog is shown, so it is recorded whether or not the
		// user confirms.
		trackEvent(null, "autoPay_off_confirm", "Turn Auto Pay Off");
		AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
		// Both dialog listeners receive this fragment: argument 0 on Yes and 1 on Cancel.
		builder.setPositiveButton("Yes", new AutopayExistDialogListener(this,0));
		builder.setNegativeButton("Cancel", new AutopayExistDialogListener(this,1));
		builder.setMessage("If you wish to continue, we will remove the credit/debit card from your account.");
		builder.setTitle("Auto Pay OFF?");
		builder.show();
	}

	@Override
	public final void onResume()
	{
		super.onResume();
		// Read on every resume, not only the first. While the argument is true, each return to
		// this screen calls refreshAutoPay again.
		if (AutopayExistArgs.fromBundle(getArguments()).getRefreshAutoPay())
		{
			presenter.refreshAutoPay();
		}
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{

		// Only the on-to-off transition acts; switching on does nothing here.
		if (!isChecked)
		{
			onToggleOff();
		}


	}

	/**
	 * Removing the listener around setChecked keeps this programmatic change from reaching
	 * onCheckedChanged. The listener is then restored so user taps are handled again.
	 */
	public final void setAutoPaySwitchOn()
	{
		//Remove Listener
		((Switch) binding.statusToggle).setOnCheckedChangeListener(null);
		// Set switch state
		((Switch) binding.statusToggle).setChecked(true);
		//Restore Listener
		((Switch) binding.statusToggle).setOnCheckedChangeListener(AutopayExistFragment.this);
	}

	@Override
	public final void onDestroyView()
	{
		super.onDestroyView();
		// The fragment can outlive its view, so the view references are dropped here. Later use of
		// binding before the next onCreateView would hit null.
		binding = null;
	}

}
