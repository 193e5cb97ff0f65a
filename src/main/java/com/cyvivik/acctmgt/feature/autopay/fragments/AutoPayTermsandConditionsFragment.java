/*
 * AutoPay authorization terms screen: a web view of the terms plus an accept button. onCreateView
 * inflates the root first, fills the inherited base fields, builds the terms presenter and points
 * both of its view references at this fragment. initView then configures the toolbar, the back and
 * accept buttons and the web view client. It also starts the content request for the terms behind
 * a progress indicator. onResume uses two pending flags to decide between showing and hiding
 * progress, and onPause switches the toolbar back from cancel to close.
 */
package com.cyvivik.acctmgt.feature.autopay.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.data.model.response.CloudCmsPaymentsAutoPayAuthorization;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.autopay.activities.AutoPayActivity;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;

import app.di2.ViewModelComponent;

import analytics.AnalyticsTracker;


import dependency.DependencyProvider;

import android.app.ProgressDialog;

import java.util.HashMap;

import views.AutoPayTermsView;

import presenters.AutoPayTermsPresenter;
import presenters.AutoPayTermsError;
import presenters.AutoPayTermsSuccess;

import autopayui.TermsClickListener;
import autopayui.TermsPaymentCallback;

import accessibility.ContentDescriptionDelegate;

import rx.subscriptions.CompositeSubscription;


import rx.Observable;

import com.cyvivik.acctmgt.util.CricketWebViewClient;

public class AutoPayTermsandConditionsFragment extends AutoPayBaseFragment implements AutoPayTermsView
{

	public View rootView;

	/**
	 * Both flags are read and cleared in onResume. If both are true, only refreshPending is
	 * cleared on that resume, so the following resume still shows progress and then clears
	 * reloadPending.
	 */
	public boolean refreshPending;
	public boolean reloadPending;
	public CricketLightToolbar toolbar;
	public CricketCmsWebView termsWebView;
	public CricketButton acceptButton;
	public ProgressDialog loadingDialog;
	public final int requestCode = 111;

	public AutoPayTermsPresenter presenter;

	public TempDataRepository tempDataRepository;
	public PaymentManager paymentManager;
	/**
	 * Created by the field initializer, so it already exists and refers to this fragment before
	 * onCreateView runs.
	 */
	public final TermsPaymentCallback paymentCallback = new TermsPaymentCallback(this);

	@Override
	public final void onAutoPayReady()
	{
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflated first because initView looks up all its views from rootView.
		rootView = inflater.inflate(R.layout.fragment_terms_conditions, container, false);

		// Inject dependencies from the application component
		ViewModelComponent component = CricketApplication.component;
		// The super qualifier sets the inherited repository. The field of the same name declared
		// here is set separately below.
		super.tempDataRepository = component.tempDataRepositoryProvider.get();
		sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
		firebaseAnalytics = component.firebaseAnalyticsProvider.get();
		dataHolder = component.analyticsTrackerProvider.get();
		strings = DependencyProvider.lazy(component.stringsRepositoryProvider);

		tempDataRepository = component.tempDataRepositoryProvider.get();

		OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
		AuthService authService = component.authServiceProvider.get();
		CmsService cmsService = component.cmsServiceProvider.get();
		EncryptionService encryptionService = component.encryptionServiceProvider.get();
		SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
		AnalyticsTracker configProvider = component.analyticsTrackerProvider.get();
		TempDataRepository presenterTempRepository = component.tempDataRepositoryProvider.get();
		// Only five services go through the constructor. The CMS service that initView calls, the
		// temp data repositories, the payments service and the rest are assigned as fields
		// afterwards.
		AutoPayTermsPresenter termsPresenter = new AutoPayTermsPresenter(onlineAuthenticationService, authService, encryptionService, preferencesRepository, configProvider);
		termsPresenter.encryptionService = encryptionService;
		termsPresenter.termsTempDataRepository = presenterTempRepository;
		termsPresenter.termsCmsService = cmsService;
		termsPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
		termsPresenter.cacheStore = component.cacheStoreProvider.get();
		termsPresenter.cmsService = component.cmsServiceProvider.get();
		termsPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
		termsPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
		termsPresenter.paymentsService = component.paymentsServiceProvider.get();
		presenter = termsPresenter;

		setPresenter(termsPresenter);

		// Both references must be set before initView runs, because it casts termsView to
		// BaseFragment to show progress.
		presenter.termsView = this;
		presenter.view = this;

		initView();

		return rootView;
	}

	@Override
	public final void onPause()
	{
		super.onPause();
		// Relies on toolbar having been set in initView. Leaving the screen brings back the close
		// button and hides cancel.
		toolbar.getCancel().setVisibility(View.GONE);
		toolbar.getLightToolbarCloseButton().setVisibility(View.VISIBLE);
	}

	@Override
	public final void onResume() {
		super.onResume();

		// Worked case: refreshPending true and reloadPending false shows progress and clears
		// refreshPending. The next resume then finds both false and hides progress.
		if (refreshPending)
		{
			showProgress();
			refreshPending = false;
		}
		else if (reloadPending)
		{
			showProgress();
			reloadPending = false;
		}
		else
		{
			hideProgress();
		}
	}

	private void initView()
	{
		// Created from the current activity, so initView must run while the fragment is attached,
		// as it does from onCreateView.
		loadingDialog = new ProgressDialog(getActivity());
		AutoPayActivity activity = (AutoPayActivity) getActivity();

		activity.setToolbarHidden(false);
		toolbar = activity.getToolbar();
		toolbar.getBack().setVisibility(View.VISIBLE);
		toolbar.getLightToolbarCloseButton().setVisibility(View.GONE);

		toolbar.getCancel().setVisibility(View.VISIBLE);
		// Three click listeners share this fragment and differ only by argument: 0 on toolbar
		// cancel, 1 on the back image, 2 on the accept button.
		toolbar.getCancel().setOnClickListener(new TermsClickListener(this,0));

		ImageView backButton = rootView.findViewById(R.id.autopay_back_button);
		FS.setAccessibilityDelegate(backButton, new ContentDescriptionDelegate(0));
		backButton.setOnClickListener(new TermsClickListener(this,1));

		termsWebView = rootView.findViewById(R.id.auto_pay_terms_web_view);
		acceptButton = rootView.findViewById(R.id.autopay_terms_accept_button);

		// The web view client is built with this fragment before it is installed on the terms web
		// view.
		CricketWebViewClient client = new CricketWebViewClient(AutoPayTermsandConditionsFragment.this);
		FS.setWebViewClient(termsWebView, client);

		acceptButton.setOnClickListener(new TermsClickListener(this,2));

		// Load the AutoPay authorization terms from the CMS
		((BaseFragment) presenter.termsView).showProgress();
		// Adding the request to the presenter's composite subscription ties its lifetime to the
		// presenter.
		CompositeSubscription disposables = presenter.disposables;
		Observable<HashMap<String, CloudCmsPaymentsAutoPayAuthorization>> paymentsAutoPayAuthorization = presenter.termsCmsService.getPaymentsAutoPayAuthorization("AutoPayAuthorization");
		// The presenter's default transformer wraps the observable before subscribing. Success and
		// error results are delivered to the presenter's handlers, each created with argument 0.
		disposables.add(presenter.defaultTransformer.call(paymentsAutoPayAuthorization).subscribe(new AutoPayTermsSuccess(presenter, 0), new AutoPayTermsError(presenter, 0)));


	}

	@Override
	public final void onStart()
	{
		super.onStart();
	}

	/**
	 * Requires an attached AutoPay host, since getActivity is cast without a null check.
	 */
	public final void displayMessage(String message)
	{
		((AutoPayActivity) getActivity()).showErrorMessage(message);
	}

}
