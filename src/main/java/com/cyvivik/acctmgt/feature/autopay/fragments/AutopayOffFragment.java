/*
 * Screen shown when AutoPay is off. onCreateView fills the base fields from the application
 * component and builds and attaches an enrollment presenter. It then binds the required child
 * views of the inflated layout into a holder, throwing with the resource name of the first one
 * missing. After binding, it shows back and hides close and cancel in the toolbar, listens to the
 * off toggle, and sets up the link view. Turning the toggle on posts a delayed action. The holder
 * is cleared when the view is destroyed.
 */
package com.cyvivik.acctmgt.feature.autopay.fragments;

import app.tasks.DelayedRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.autopay.activities.AutoPayActivity;

import bindings.AutopayOffBinding;

import app.di2.ViewModelComponent;

import analytics.AnalyticsTracker;


import dependency.DependencyProvider;

import presenters.AutoPayEnrollmentPresenter;


import views.AutopayOffView;

import clicks.NotificationClickListener;

public class AutopayOffFragment extends AutoPayBaseFragment implements CompoundButton.OnCheckedChangeListener, AutopayOffView
{

	public AutoPayEnrollmentPresenter presenter;
	/**
	 * Holds the views found in onCreateView. It is null before that and again after onDestroyView.
	 */
	public AutopayOffBinding binding;

	public TempDataRepository tempDataRepository;


	@Override
	public final void onAutoPayReady()
	{
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		// Only a switch to on acts. Turning the toggle off posts nothing.
		if (isChecked)
		{
			// The no-argument Handler posts to the current thread's looper, and the runnable,
			// given this fragment and 21, runs after 360 ms. For example, a toggle at time t runs
			// it near t plus 360 ms. Nothing here removes the callback, so it still runs if the
			// toggle goes back off in the meantime.
			new Handler().postDelayed(new DelayedRunnable(this, 21), 360);
		}


	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inject dependencies from the application component
		ViewModelComponent component = CricketApplication.component;
		// The super qualifier targets the inherited repository, because this class declares its
		// own field of the same name.
		super.tempDataRepository = component.tempDataRepositoryProvider.get();
		sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
		firebaseAnalytics = component.firebaseAnalyticsProvider.get();
		dataHolder = component.analyticsTrackerProvider.get();
		strings = DependencyProvider.lazy(component.stringsRepositoryProvider);
		OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
		AuthService authService = component.authServiceProvider.get();
		EncryptionService encryptionService = component.encryptionServiceProvider.get();
		SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
		TempDataRepository presenterTempRepository = component.tempDataRepositoryProvider.get();
		CmsService cmsService = component.cmsServiceProvider.get();
		// The constructor takes a session store and the CMS service. The remaining collaborators
		// are assigned as fields afterwards.
		AutoPayEnrollmentPresenter enrollmentPresenter = new AutoPayEnrollmentPresenter(onlineAuthenticationService, authService, encryptionService, preferencesRepository, component.sessionStoreProvider.get(), cmsService, presenterTempRepository);
		enrollmentPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
		enrollmentPresenter.cacheStore = component.cacheStoreProvider.get();
		enrollmentPresenter.cmsService = component.cmsServiceProvider.get();
		enrollmentPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
		enrollmentPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
		presenter = enrollmentPresenter;

		tempDataRepository = component.tempDataRepositoryProvider.get();

		setPresenter(presenter);

		// The presenter is attached before inflation, so binding is still null at this point.
		presenter.attachView(this);


		View view = inflater.inflate(R.layout.fragment_autopay_off, container, false);
		// i always holds the id being looked up, so the exception below names the first missing
		// view. For example, if the off toggle is absent, the message ends with the resource name
		// of autopay_off_toggle.
		int i = R.id.autopay_link;
		TextView autoPayLink = ViewBindings.findChildViewById(view, R.id.autopay_link);
		if (autoPayLink != null)
		{
			i = R.id.auto_pay_primary_paragraph;
			CricketCmsWebView autoPayPrimaryParagraph = ViewBindings.findChildViewById(view, R.id.auto_pay_primary_paragraph);
			if (autoPayPrimaryParagraph != null)
			{
				i = R.id.auto_pay_secondary_paragraph;
				CricketCmsWebView autoPaySecondaryParagraph = ViewBindings.findChildViewById(view, R.id.auto_pay_secondary_paragraph);
				if (autoPaySecondaryParagraph != null)
				{
					i = R.id.auto_pay_card_container;
					CardView autoPayCardContainer = ViewBindings.findChildViewById(view, R.id.auto_pay_card_container);
					if (autoPayCardContainer != null)
					{
						i = R.id.autopay_off_toggle;
						Switch autopayOffToggle = ViewBindings.findChildViewById(view, R.id.autopay_off_toggle);
						if (autopayOffToggle != null)
						{
							i = R.id.autopay_primary_card_paragraph;
							TextView autopayPrimaryCardParagraph = ViewBindings.findChildViewById(view, R.id.autopay_primary_card_paragraph);
							if (autopayPrimaryCardParagraph != null)
							{
								i = R.id.auto_pay_payment_description;
								// The secondary card paragraph is bound from
								// auto_pay_payment_description, the id the exist screen binds as
								// its payment description.
								TextView autopaySecondaryCardParagraph = ViewBindings.findChildViewById(view, R.id.auto_pay_payment_description);
								if (autopaySecondaryCardParagraph != null)
								{
									i = R.id.horizontal_divider_top_main_layout;
									View horizontalDividerTopMainLayout = ViewBindings.findChildViewById(view, R.id.horizontal_divider_top_main_layout);
									if (horizontalDividerTopMainLayout != null)
									{
										// The root of fragment_autopay_off must be a
										// ConstraintLayout, or this cast throws
										// ClassCastException.
										ConstraintLayout rootView = (ConstraintLayout) view;
										binding = new AutopayOffBinding();
										binding.rootView = rootView;
										binding.autoPayLink = autoPayLink;
										binding.primaryParagraph = autoPayPrimaryParagraph;
										binding.secondaryParagraph = autoPaySecondaryParagraph;
										binding.cardContainer = autoPayCardContainer;
										binding.offToggle = autopayOffToggle;
										binding.primaryCardParagraph = autopayPrimaryCardParagraph;
										binding.secondaryCardParagraph = autopaySecondaryCardParagraph;
										binding.topMainDivider = horizontalDividerTopMainLayout;
										((AutoPayActivity) getActivity()).setToolbarHidden(false);
										((AutoPayActivity) getActivity()).getToolbar().getBack().setVisibility(View.VISIBLE);
										((AutoPayActivity) getActivity()).getToolbar().getLightToolbarCloseButton().setVisibility(View.GONE);
										((AutoPayActivity) getActivity()).getToolbar().getCancel().setVisibility(View.GONE);
										((Switch) binding.offToggle).setOnCheckedChangeListener(this);

										// The link view is passed to announceWithText after
										// binding and before its click listener, created with
										// argument 12, is set.
										androidx.core.view.a_2.announceWithText((TextView) binding.autoPayLink);
										((TextView) binding.autoPayLink).setOnClickListener(new NotificationClickListener(this,12));

										// Toolbar setup and the toggle listener happen only on
										// this success path. When a view is missing, the method
										// throws before touching the toolbar.
										return rootView;
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup above returned null. getResourceName turns the id held in i
		// into its resource name.
		String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
		throw new NullPointerException(missingId);
	}
	@Override
	public final void onDestroyView()
	{
		super.onDestroyView();
		// The fragment may outlive its view, so the view references are released here.
		binding = null;
	}

}
