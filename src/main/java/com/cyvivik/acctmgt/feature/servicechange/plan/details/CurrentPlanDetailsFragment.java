/*
 * A bottom sheet that shows details of a current plan for one line. The plan sku and line number
 * travel in the fragment arguments so they survive recreation. onCreate restores them,
 * onCreateView builds a PlanDetailsViewModel from the application component and links it back to
 * this fragment, and onViewCreated shows a skeleton and requests the line's eligible plans. The
 * reply goes to EligiblePlansCallback along with the sku. onViewCreated relies on both earlier
 * steps having run, since it uses the restored ctn and the view model.
 */
package com.cyvivik.acctmgt.feature.servicechange.plan.details;

import dependency.DependencyProvider;

import app.servicechange.featuredetails.BottomSheetShowListener;


import plans.details.PlanDetailsViewModel;
import plans.details.EligiblePlansCallback;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;
import app.auth.BasePaymentPresenter;

import session.SessionStore;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseBottomFragment;
import com.cyvivik.acctmgt.data.network.customerplansservice.CustomerPlanService;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.EligiblePlansRequest;
import com.cyvivik.acctmgt.data.network.onlinecatalog.OnlineCatalogService;
import com.cyvivik.acctmgt.di.CricketApplication;

import java.util.ArrayList;

public class CurrentPlanDetailsFragment extends BaseBottomFragment {
    public PlanDetailsViewModel planDetailsViewModel;
    public SkeletonLayout skeletonLayout;
    public LinearLayoutCompat contentLayout;
    public LayoutInflater layoutInflater;
    public final ArrayList items = new ArrayList();
    public String sku;
    public String ctn;

    /**
     * Used by the system when it rebuilds the sheet (rotation, restore); onCreate takes the values
     * back from the arguments.
     */
    public CurrentPlanDetailsFragment() {
    }

    /**
     * Keeps the values in fields for immediate use and in arguments so onCreate can restore them
     * after the system rebuilds the sheet with the no-argument constructor.
     */
    public CurrentPlanDetailsFragment(String sku, String ctn) {
        this.sku = sku;
        this.ctn = ctn;
        Bundle arguments = new Bundle();
        arguments.putString("sku", sku);
        arguments.putString("ctn", ctn);
        setArguments(arguments);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws IllegalStateException if no arguments were set, which happens
        // when code creates the sheet with the no-argument constructor instead of the system
        // restoring it.
        this.sku = requireArguments().getString("sku");
        this.ctn = requireArguments().getString("ctn");
    }

    public final void onDismissed() {
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // setStyle has to come before super.onCreateDialog, because the theme is read while that
        // dialog is built.
        setStyle(2, R.style.CurrentPlanBottomSheetTheme);
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // The listener runs each time the dialog is shown.
        onCreateDialog.setOnShowListener(new BottomSheetShowListener(1));
        return onCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Dependencies are fetched here rather than in onCreate, so each new view gets a freshly
        // built view model.
        ViewModelComponent daggerViewModelComponent = CricketApplication.component;
        this.firebaseAnalytics = daggerViewModelComponent.firebaseAnalyticsProvider.get();
        AnalyticsTracker analyticsTracker = daggerViewModelComponent.analyticsTrackerProvider.get();
        this.sharedPreferencesRepository = daggerViewModelComponent.sharedPreferencesRepositoryProvider.get();
        this.strings = DependencyProvider.lazyOf(daggerViewModelComponent.stringsRepositoryProvider);
        PlanDetailsViewModel planDetailsViewModel = new PlanDetailsViewModel(daggerViewModelComponent.onlineAuthenticationServiceProvider.get(), daggerViewModelComponent.cloudCmsServiceProvider.get(), (OnlineCatalogService) daggerViewModelComponent.onlineCatalogServiceProvider.get(), (CustomerPlanService) daggerViewModelComponent.customerPlanServiceProvider.get(), daggerViewModelComponent.authServiceProvider.get(), daggerViewModelComponent.encryptionServiceProvider.get(), daggerViewModelComponent.sharedPreferencesRepositoryProvider.get(), daggerViewModelComponent.sessionStoreProvider.get(), daggerViewModelComponent.tempDataRepositoryProvider.get());
        this.planDetailsViewModel = planDetailsViewModel;
        ((BasePaymentPresenter) planDetailsViewModel).tempDataRepository = daggerViewModelComponent.tempDataRepositoryProvider.get();
        this.planDetailsViewModel.cmsService = daggerViewModelComponent.cmsServiceProvider.get();
        this.planDetailsViewModel.paymentsService = daggerViewModelComponent.paymentsServiceProvider.get();
        this.planDetailsViewModel.onlinePaymentService = daggerViewModelComponent.onlinePaymentServiceProvider.get();
        this.planDetailsViewModel.applicationIdentifierService = daggerViewModelComponent.applicationIdentifierServiceProvider.get();
        this.planDetailsViewModel.applicationIdentifierV2Service = daggerViewModelComponent.applicationIdentifierV2ServiceProvider.get();
        this.planDetailsViewModel.firebaseAnalytics = daggerViewModelComponent.firebaseAnalyticsProvider.get();
        // The same view model also serves as the base fragment's presenter.
        this.presenter = this.planDetailsViewModel;
        // The view model points back at this fragment as both view and current-plan fragment
        // before the request in onViewCreated can answer.
        this.planDetailsViewModel.view = this;
        this.planDetailsViewModel.currentPlanFragment = this;
        this.layoutInflater = layoutInflater;
        return layoutInflater.inflate(R.layout.fragment_current_plan_details, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.skeletonLayout = (SkeletonLayout) view.findViewById(R.id.current_plan_skeleton);
        this.contentLayout = (LinearLayoutCompat) view.findViewById(R.id.current_plan_content);
        // The skeleton is shown before the request is sent, so the sheet shows a placeholder while
        // the reply is pending.
        this.skeletonLayout.showSkeleton();
        PlanDetailsViewModel planDetailsViewModel = this.planDetailsViewModel;
        // Sent asynchronously with the ctn restored in onCreate. The callback also receives the
        // view model and the sku.
        planDetailsViewModel.customerPlanService.getApi().getAvailableCustomerPlans("dalvizo-android", planDetailsViewModel.sharedPreferencesRepository.getHaloToken(), new EligiblePlansRequest(this.ctn))
                .enqueue(new EligiblePlansCallback(planDetailsViewModel, this.sku));
    }
}
