/*
 * Shows the list of feature add-ons that a line can change during a service change, and keeps each
 * row's selection state in step with the cart. onCreate builds a FeaturesPresenter by hand from
 * the shared DI component, wires the toolbar, back and footer clicks, and hides the plans footer
 * based on intent extras and account ineligibility data. onStart opens two cart database reads
 * whose results come back on the main thread. The presenter and the details fragment call back
 * through the FeatureDetailsView methods, which change selection flags on the adapter's feature
 * list and refresh it. Those callbacks read adapter.features, so they rely on the adapter being
 * assigned before any of them runs.
 */
package com.cyvivik.acctmgt.feature.servicechange.feature;

import dependency.DependencyProvider;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.schedulers.Schedulers;

import callbacks.CartFunction;



import analytics.AnalyticsTracker;

import accessibility.ContentDescriptionDelegate;

import app.di2.ViewModelComponent;

import app.servicechange.CartUpdateConsumer;
import app.servicechange.ConfirmDialogListener;
import app.servicechange.FeatureClickListener;
import app.servicechange.FeaturesPresenter;
import app.servicechange.PlanAddonsCallback;

import app.servicechange.feature.FeatureAdapter;
import app.servicechange.feature.PlaceholderAdapter;

import app.servicechange.featuredetails.FeatureDetailsView;

import app.task.ActionRunner;

import session.SessionStore;





import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import app.auth.BasePaymentPresenter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.db.CricketDatabase;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.customerplansservice.CustomerPlanService;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanAddonsSummaryRequest;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlineavailableservice.OnlineAvailableService;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOn;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOnOption;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogFeature;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.design.viewgroup.TopAlertMessageLayout;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.servicechange.feature.child.ChildFeaturesActivity;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.FeatureDetailsFragment;
import com.cyvivik.acctmgt.feature.servicechange.plan.PlansActivity;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Acts as both the screen and the FeatureDetailsView that the presenter and FeatureDetailsFragment
 * report to; onCreate hands the presenter references to it at the end.
 */
public class FeaturesActivity extends BaseActivity implements FeatureDetailsView {
    public static final int INITIAL_STATE = 0;
    /**
     * Stays null until a real adapter is assigned outside onCreate; until then the list shows a
     * PlaceholderAdapter, and onResume skips reattaching while it is null.
     */
    public FeatureAdapter adapter = null;
    public RecyclerView featuresList;
    public FeaturesPresenter presenter;
    public CricketLightToolbar toolbar;
    /**
     * Self-reference used as the Context for intents and the exit dialog, and passed on through
     * the presenter's featuresActivity.
     */
    public FeaturesActivity activity;
    public CardView footerCard;
    public LinearLayoutCompat contentLayout;
    public LinearLayoutCompat bannerLayout;
    public LinearLayoutCompat alertContainer;
    public TopAlertMessageLayout alertMessage;
    public TempDataRepository tempData;

    /**
     * Disposed only in onDestroy; once disposed, the bag rejects anything added later.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the two cart subscriptions from onStart; it is cleared rather than disposed in onStop
     * so the next onStart can add to it again.
     */
    private final CompositeDisposable startDisposables = new CompositeDisposable();

    /**
     * The three flags come from intent extras in onCreate and keep their default false when the
     * extras are absent.
     */
    public boolean isFeaturesFlow = false;
    public boolean hasDefaultExtra = false;
    public boolean isAddDataFlow = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startFsPage("Features");
        setContentView(R.layout.activity_service_change_flow_features);

        // Every dependency comes from the static application component; the values fetched into
        // fields here are separate from the ones given to the presenter.
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        OnlineAvailableService onlineAvailableService = (OnlineAvailableService) component.onlineAvailableServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService presenterEncryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        StringsRepository presenterStringsRepository = component.stringsRepositoryProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        CustomerPlanService customerPlanService = (CustomerPlanService) component.customerPlanServiceProvider.get();
        UsageService usageService = (UsageService) component.usageServiceProvider.get();
        // The presenter is built directly, not injected: the constructor takes the core services,
        // and the payment, database and analytics fields are assigned afterwards.
        FeaturesPresenter featuresPresenter = new FeaturesPresenter(onlineAuthenticationService, onlineAvailableService,
                authService, presenterEncryptionService, preferencesRepository, sessionStore, tempDataRepository,
                presenterStringsRepository, cmsService, customerPlanService, usageService);
        ((BasePaymentPresenter) featuresPresenter).tempDataRepository = component.tempDataRepositoryProvider.get();
        ((BasePaymentPresenter) featuresPresenter).cmsService = component.cmsServiceProvider.get();
        featuresPresenter.paymentsService = component.paymentsServiceProvider.get();
        featuresPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        featuresPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        featuresPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        featuresPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        featuresPresenter.database = (CricketDatabase) component.cricketDatabaseProvider.get();
        featuresPresenter.usageService = (UsageService) component.usageServiceProvider.get();
        featuresPresenter.availableService = (OnlineAvailableService) component.onlineAvailableServiceProvider.get();
        presenter = featuresPresenter;
        tempData = component.tempDataRepositoryProvider.get();

        // Registration happens after the presenter's fields are all assigned.
        setPaymentLifecycle(presenter);

        activity = this;

        featuresList = findViewById(R.id.feature_add_on_picker_list);

        toolbar = findViewById(R.id.toolbarFeatures);
        // The cart count starts at zero; handleExit reads this count to decide whether to warn
        // before leaving.
        toolbar.setCartItemsCount(0);
        toolbar.getLightToolbarCartButton().setOnClickListener(new FeatureClickListener(this, 0));
        View backButton = toolbar.getBack();
        FS.setAccessibilityDelegate(backButton, new ContentDescriptionDelegate(0));
        backButton.setOnClickListener(new FeatureClickListener(this, 2));


        alertContainer = findViewById(R.id.alert_container);
        alertMessage = findViewById(R.id.success_message);


        featuresList.setHasFixedSize(true);
        featuresList.setLayoutManager(new LinearLayoutManager(this));
        // The fixed-size list shows placeholder rows until the real FeatureAdapter is set.
        featuresList.setAdapter(new PlaceholderAdapter());

        footerCard = findViewById(R.id.footerCard);


        Bundle bundle = getIntent().getExtras();
        // Bundle.getBoolean returns false for a missing key, so the flag is assigned only when the
        // extra is present and true.
        if (bundle != null && bundle.getBoolean("initServiceChangeFlowFeatures")) {
            isFeaturesFlow = bundle.getBoolean("initServiceChangeFlowFeatures");
        }

        if (bundle != null && bundle.getBoolean("initServiceChangeAddData")) {
            isAddDataFlow = bundle.getBoolean("initServiceChangeAddData");
        }

        if (bundle != null) {
            // the extra is keyed by the string "false"
            hasDefaultExtra = bundle.getBoolean(String.valueOf(false));
        }

        // hide the plans footer when the selected line may not change its plan or services
        if (!hasDefaultExtra) {
            // Each link in the chain is null-checked before the loop, because a missing selected
            // line or missing account data must leave the footer visible.
            if (presenter.tempDataRepository.getSelectedCtn() != null && presenter.tempDataRepository.getAppAccountDetails() != null && presenter.tempDataRepository.getAppAccountDetails().getSubscriberDetailsList() != null) {
                String selectedDevice = presenter.tempDataRepository.getSelectedCtn();
                for (SubscriberDetails subscriber : presenter.tempDataRepository.getAppAccountDetails().getSubscriberDetailsList()) {
                    // A subscriber hides the footer only when its ctn equals the selected one and
                    // either it has a CHANGEPLAN ineligibility entry or the account-level
                    // CHANGESERVICES entry equals the given code. For example, with selected line
                    // L and the account code matching, the footer is hidden only if L appears in
                    // the subscriber list, since the account check is reached only inside the ctn
                    // match.
                    if (subscriber.getCtn().equals(selectedDevice)
                            && ((subscriber.getInEligibleActivities() != null && subscriber.getInEligibleActivities().containsKey("CHANGEPLAN"))
                            || (presenter.tempDataRepository.getAppAccountDetails().getInEligibleActivities() != null
                            && Objects.equals(presenter.tempDataRepository
                            .getAppAccountDetails().getInEligibleActivities()
                            .get("CHANGESERVICES"), "990008395")))) {
                        footerCard.setVisibility(View.GONE);
                        // One match is enough, so the loop stops at the first hit.
                        break;
                    }
                }
            }
        } else {
            // When the extra keyed by "false" is true, the footer is hidden without looking at
            // account data.
            footerCard.setVisibility(View.GONE);
        }

        footerCard.setOnClickListener(new FeatureClickListener(this, 3));

        // The back-references are set last, after every view lookup, so the presenter only sees a
        // fully built screen.
        this.presenter.featuresActivity = this;
        this.presenter.view = this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the cart reads that the buttons added to the bag.
        disposables.dispose();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // clear disposes the current subscriptions, so no cart callback reaches the views while
        // the activity is stopped.
        startDisposables.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // After a refresh, the real adapter is set on the list again in case the list is still
        // showing the placeholder.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            featuresList.setAdapter(adapter);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each start opens two cart reads: the full cart item list, mapped before delivery, and
        // the items-in-cart query. Both run on the computation scheduler and report on the main
        // thread so the callbacks can touch views. The bag is cleared in onStop, so each start
        // holds only its own two subscriptions.
        CricketDatabase db = this.presenter.database;

        Flowable cartItemsSingle = db.cartItemDao().getAll();
        CartFunction cartItemsFunction = new CartFunction(25);
        Flowable mappedCartItems = cartItemsSingle.map(cartItemsFunction);
        CartUpdateConsumer dbOnSuccessConsumer = new CartUpdateConsumer(this, 0);
        CartFunction dbOnError = new CartFunction(24);

        Scheduler computationSchedule = Schedulers.computation();
        Flowable cartSingle = mappedCartItems
                .subscribeOn(computationSchedule)
                .observeOn(AndroidSchedulers.mainThread());

        // RequestMax asks for an unbounded number of items, so every cart list the database emits
        // is mapped and delivered to the success consumer.
        LambdaSubscriber dbObserver = new LambdaSubscriber(dbOnSuccessConsumer, dbOnError, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        cartSingle.subscribe(dbObserver);
        CompositeDisposable disposableBag = this.startDisposables;
        disposableBag.add(dbObserver);

        Maybe cartItemsMaybe = db.cartItemDao().getItemsInCart();
        CartUpdateConsumer onSuccessConsumerMaybe = new CartUpdateConsumer(this, 3);
        CartUpdateConsumer onErrorConsumer = new CartUpdateConsumer(this, 4);
        Maybe cartMaybe = cartItemsMaybe.subscribeOn(computationSchedule)
                .observeOn(AndroidSchedulers.mainThread());

        // A Maybe delivers at most one result, which goes to the success consumer, or the error
        // consumer if the query fails; an empty result reaches neither.
        MaybeCallbackObserver dbObserverMaybe = new MaybeCallbackObserver(onSuccessConsumerMaybe, onErrorConsumer, Functions.EMPTY_ACTION);
        cartMaybe.subscribe(dbObserverMaybe);
        disposableBag.add(dbObserverMaybe);
    }

    @Override
    public final void addToCart(int position, int quantity, String skuId) {
        // Marks the feature at position as selected, and inside its first child add-on marks the
        // add-on and every option whose SKU matches. For example, with options [A, B], skuId B and
        // quantity 2, option 1 is selected and its in-cart quantity becomes 2. A quantity of 0
        // leaves the stored quantity unchanged. The feature is flagged even if no SKU matches, and
        // a position outside the list or a feature with no child add-ons throws.
        ArrayList<CatalogFeature> features = adapter.features;
        features.get(position).setSelected(true);
        CatalogAddOn addon = features.get(position).getChildFeatures().get(0);
        for (int j = 0; j <= addon.getOptions().size() - 1; j++) {
            if (addon.getOptions().get(j).getSkuId().equals(skuId)) {
                features.get(position).getChildFeatures().get(0).setSelected(true);
                features.get(position).getChildFeatures().get(0).getOptions().get(j).setSelected(true);
                if (quantity > 0) {
                    features.get(position).getChildFeatures().get(0).getOptions().get(j).setInCartOtcQuantity(quantity);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCartUpdated(int quantity, String skuId) {
        // Mirrors addToCart, clearing the same flags; the first parameter serves as the index into
        // the feature list, and stored quantities are left as they are.
        ArrayList<CatalogFeature> features = adapter.features;
        features.get(quantity).setSelected(false);
        CatalogAddOn addOn = features.get(quantity).getChildFeatures().get(0);
        for (int j = 0; j <= addOn.getOptions().size() - 1; j++) {
            if (addOn.getOptions().get(j).getSkuId().equals(skuId)) {
                features.get(quantity).getChildFeatures().get(0).setSelected(false);
                features.get(quantity).getChildFeatures().get(0).getOptions().get(j).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onFeatureRemoved(int quantity, String skuId) {
        // The removed SKU string is shown as the alert text before the summary reload starts.
        showSuccessAlert(skuId);
        FeaturesPresenter featuresPresenter = presenter;
        featuresPresenter.featuresActivity.showProgress();
        // Shows progress and then requests the plan add-ons summary for the presenter's ctn using
        // the stored token; the response is handled asynchronously by PlanAddonsCallback.
        featuresPresenter.customerPlanService.getApi().getPlanAddonsSummary("your-app-id",
                featuresPresenter.sharedPreferencesRepository.getHaloToken(),
                new PlanAddonsSummaryRequest(featuresPresenter.ctn))
                .enqueue(new PlanAddonsCallback(featuresPresenter));
    }

    @Override
    public final void onFeatureSelected(String skuId) {
        // Unlike addToCart, this scans every feature and every child add-on rather than one
        // position, clearing each option whose SKU matches and its parent add-on. Add-ons with
        // null options are skipped, but each feature's child list is assumed to be non-null.
        Iterator<CatalogFeature> featureIterator = adapter.features.iterator();
        while (featureIterator.hasNext()) {
            Iterator<CatalogAddOn> addOnIterator = featureIterator.next().getChildFeatures().iterator();
            while (addOnIterator.hasNext()) {
                CatalogAddOn addOns = addOnIterator.next();
                if (addOns.getOptions() != null) {
                    for (CatalogAddOnOption option : addOns.getOptions()) {
                        if (option.getSkuId().equals(skuId)) {
                            option.setSelected(false);
                            addOns.setSelected(false);
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onBackPressed() {
        handleExit();
    }

    public final void handleExit() {
        // The warning appears only when the cart is not empty during the features flow; in every
        // other case the activity closes at once with RESULT_OK.
        if (toolbar.getCartItemsCount() > 0) {
            if (isFeaturesFlow) {
                AlertDialog.Builder confirmCloseFlowDialog = new AlertDialog.Builder(activity);

                confirmCloseFlowDialog.setPositiveButton("Continue",
                        new ConfirmDialogListener(this, 1));
                // A null listener means Cancel only dismisses the dialog and the user stays on the
                // screen.
                confirmCloseFlowDialog.setNegativeButton("Cancel", null);
                confirmCloseFlowDialog.setMessage("You have 1 or more items in your cart. By exiting, we will remove the items in your cart. Do you wish to continue?");
                confirmCloseFlowDialog.setTitle("Cart Alert");
                Dialog dialog = confirmCloseFlowDialog.create();

                // Touching outside or pressing back cannot close the dialog, so the user has to
                // pick one of its two buttons.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
            } else {
                setResult(RESULT_OK);
                finishWithTransition(3);
            }
        } else {
            setResult(RESULT_OK);
            finishWithTransition(3);
        }
    }

    public final void onFeatureClicked(CatalogFeature feature, int position) {

        // Assumes the heading list has at least one entry; its first entry serves as the analytics
        // item name and is passed to the child screen.
        String featureName = feature.getHeading().get(0);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, featureName);
        // The price is logged only when the feature has child add-ons, taken from the first one.
        if (feature.getChildFeatures() != null && !feature.getChildFeatures().isEmpty()) {
            params.putDouble(FirebaseAnalytics.Param.PRICE, feature.getChildFeatures().get(0).getPrice());
        }
        // A deep link takes precedence over the other branches; the presenter opens it in the auth
        // browser with the feature's heading.
        if (feature.getDeeplinkMtrx() != null) {
            logScreenEvent(params, "edit_feature_feature_selected", "Feature Picker");
            this.presenter.openAuthBrowser(feature.getDeeplinkMtrx(), feature.getHeading().get(0));
        } else if (presenter.tempDataRepository.getFilteredCatalogFeatureList().get(position).getChildFeatures().size() > 1) {
            Intent childFeaturesIntent = new Intent(activity, ChildFeaturesActivity.class);
            childFeaturesIntent.putExtra("ParentFeatureName", featureName);
            startActivityWithTransition(2, childFeaturesIntent);
        } else {
            logScreenEvent(params, "edit_feature_feature_selected", "Feature Picker");
            FeaturesPresenter featuresPresenter = presenter;
            // With a single child add-on, the details fragment opens for it and receives the
            // position and the current cart count from the toolbar.
            CatalogFeature selectedFeature = featuresPresenter.tempDataRepository.getFilteredCatalogFeatureList().get(position);
            FeaturesActivity featuresActivity = featuresPresenter.featuresActivity;
            CatalogAddOn addOn = selectedFeature.getChildFeatures().get(0);
            new FeatureDetailsFragment(addOn, position, featuresActivity.toolbar.getCartItemsCount(), featuresActivity)
                    .show(featuresActivity.getSupportFragmentManager(), "FeatureDetailsFragment");
        }
    }

    public final void showSuccessAlert(String message) {
        // The incoming text is formatted into the remove-success string resource before it is
        // shown.
        message = getString(R.string.feature_remove_success_message, message);
        alertMessage.setAlertText(message);
        alertMessage.setAlertTitle("Success!");
        // The alert slides in from the top over 500 ms, targeting the service change content view
        // inside the alert container.
        Transition slide = new Slide(Gravity.TOP);
        slide.setDuration(500);
        slide.addTarget(R.id.service_change_content);
        TransitionManager.beginDelayedTransition(alertContainer, slide);
        FS.setAccessibilityDelegate(alertMessage, new ContentDescriptionDelegate());
        alertMessage.setVisibility(View.VISIBLE);

        // The no-argument Handler uses the calling thread's looper, and the runner is posted to
        // run 25000 ms (25 seconds) later.
        Handler handler = new Handler();
        handler.postDelayed(new ActionRunner(this, 10), 25000);
    }

    public final void openPlans() {
        // Opens the plans screen with the same transition code used for the child features screen.
        Intent openPlansIntent = new Intent(activity, PlansActivity.class);

        startActivityWithTransition(2, openPlansIntent);
    }
}
