/*
 * Shows one parent feature's group card (icon, heading, HTML subheading and description) above its
 * child add-ons, and keeps their selected state in step with the cart. onCreate inflates the
 * layout, builds MorePresenter by hand and wires the toolbar and click listeners. It then looks up
 * the parent feature named in the launching intent within the temp repository's filtered catalog
 * list. displayData reads the cart's items once for each match, while onStart opens a live
 * cart-count stream that onStop disposes; both go into the shared disposables, which onDestroy
 * clears. The remaining callbacks change the selected and current flags on adapter.items and
 * refresh the list.
 */
package com.cyvivik.acctmgt.feature.servicechange.feature.child;

import accessibility.ContentDescriptionDelegate;
import com.fullstory.FS;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.schedulers.Schedulers;


import inappmessaging.ActivityConsumer;

import app.servicechange2.FeatureAdapter;

import app.servicechange.featuredetails.FeatureDetailsView;

import dependency.DependencyProvider;

import app.di2.ViewModelComponent;


import session.SessionStore;

import support.MorePresenter;
import app.auth.BasePaymentPresenter;

import app.servicechange.childfeatures.ChildFeatureClickListener;

import app.servicechange.childfeatures.ChildFeaturesConsumer;

import app.clicks.ClickActionListener;

import app.task.ActionRunner;

import callbacks.CartFunction;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;


import com.bumptech.glide.Glide;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.db.CricketDatabase;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOn;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOnOption;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogFeature;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.design.viewgroup.TopAlertMessageLayout;
import com.cyvivik.acctmgt.di.CricketApplication;



import java.util.ArrayList;


public class ChildFeaturesActivity extends BaseActivity implements FeatureDetailsView {

    /**
     * Holds every Rx subscription this screen starts. displayData reaches it through
     * presenter.fragment, which points back to this activity.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The cart-count subscriber from the latest onStart, kept so onStop can dispose just that one;
     * it is null while the activity is stopped.
     */
    private LambdaSubscriber cartCountSubscriber;
    /**
     * Set to this in enableDagger, and handed to the presenter and to every listener as the
     * activity reference.
     */
    public ChildFeaturesActivity selfActivity;

    public MorePresenter presenter;
    public RecyclerView featuresList;
    public FeatureAdapter adapter;

    public CricketLightToolbar toolbar;

    public StringsRepository stringsRepository;
    public LinearLayoutCompat alertContainer;
    public TopAlertMessageLayout alertView;

    /**
     * Starting value of the cart badge, and the argument given to the back button's content
     * description delegate.
     */
    public static final int zeroValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.startFsPage("Child Features");

        setContentView(R.layout.child_features_activity);

        // The order matters. enableDagger creates the presenter and sets selfActivity. Both are
        // used by initializeUIComponents, and displayData reads presenter.fragment and
        // the presenter's base tempDataRepository. setContentView runs first so that the findViewById
        // calls find the inflated views.
        enableDagger();
        initializeUIComponents();
        displayData();
    }

    /**
     * Builds MorePresenter by hand from the app component's providers. Both the base fields
     * (tempDataRepository, cmsService) and the plain ones are filled, and displayData
     * reads the base repository.
     */
    private void enableDagger() {
        // The activity-level fields are set first; the presenter's dependencies are then fetched
        // again from the same providers rather than taken from those fields.
        ViewModelComponent appComponent = CricketApplication.component;
        firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
        SessionStore sessionStore = appComponent.sessionStoreProvider.get();
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        encryptionService = appComponent.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.of(appComponent.stringsRepositoryProvider);
        DependencyProvider.of(appComponent.tempDataRepositoryProvider);

        OnlineAuthenticationService onlineAuthenticationService =
                appComponent.onlineAuthenticationServiceProvider.get();
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService presenterEncryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository presenterPreferences =
                appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore coreDependency = appComponent.sessionStoreProvider.get();
        TempDataRepository tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        CmsService cmsService = appComponent.cmsServiceProvider.get();

        // Only five dependencies go through the constructor. The rest are assigned as fields
        // afterwards and must all be set before displayData and onStart read tempDataRepository
        // and accountDetails.
        MorePresenter childPresenter = new MorePresenter(onlineAuthenticationService, authService,
                presenterEncryptionService, presenterPreferences, coreDependency);
        ((BasePaymentPresenter) childPresenter).tempDataRepository = tempDataRepository;
        childPresenter.cmsService = cmsService;
        childPresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        childPresenter.cmsService = appComponent.cmsServiceProvider.get();
        childPresenter.paymentsService = appComponent.paymentsServiceProvider.get();
        childPresenter.onlinePaymentService = appComponent.onlinePaymentServiceProvider.get();
        childPresenter.applicationIdentifierService =
                appComponent.applicationIdentifierServiceProvider.get();
        childPresenter.applicationIdentifierV2Service =
                appComponent.applicationIdentifierV2ServiceProvider.get();
        childPresenter.firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
        childPresenter.usageService = (StringsRepository) appComponent.stringsRepositoryProvider.get();
        // accountDetails holds the database; onStart and displayData cast it back to
        // CricketDatabase to reach the cart item DAO.
        childPresenter.accountDetails = (CricketDatabase) appComponent.cricketDatabaseProvider.get();
        presenter = childPresenter;
        stringsRepository = appComponent.stringsRepositoryProvider.get();

        // Hands the presenter to the base activity.
        this.setPaymentLifecycle(presenter);
        // Must run before initializeUIComponents, which passes selfActivity to the presenter and
        // to every listener.
        selfActivity = this;
    }

    /**
     * Points the presenter at this activity as both fragment and view, then binds the toolbar,
     * alert views, list and group card. The listener codes pick the action: 0 for the cart button,
     * 1 for back and 11 for the group card.
     */
    private void initializeUIComponents() {

        presenter.fragment = selfActivity;
        presenter.view = selfActivity;

        toolbar = findViewById(R.id.cricket_light_toolbar);
        // The badge shows zero until the cart-count stream from onStart delivers a value.
        toolbar.setCartItemsCount(zeroValue);

        toolbar.getLightToolbarCartButton().setOnClickListener(new ChildFeatureClickListener(selfActivity, 0));

        View backButton = toolbar.getBack();
        FS.setAccessibilityDelegate(backButton, new ContentDescriptionDelegate(zeroValue));

        backButton.setOnClickListener(new ChildFeatureClickListener(selfActivity, 1));

        alertContainer = findViewById(R.id.alert_container);
        alertView = findViewById(R.id.top_alert_layout);

        featuresList = findViewById(R.id.feature_details_list);

        CardView alertCard = findViewById(R.id.feature_group_card);
        alertCard.setOnClickListener(new ClickActionListener(selfActivity, 11));

    }

    /**
     * Fills the group card only when the intent carries ParentFeatureName and the filtered catalog
     * list is non-empty; otherwise the card keeps its layout defaults. A feature matches when
     * heading entry 0 equals that name exactly. The heading list is read as heading, HTML
     * subheading, description. With exactly three entries the heading and description are shown;
     * with any other size the heading is hidden and a placeholder description is shown. Each match
     * repeats the work against the same views.
     */
    public final void displayData() {

        Intent intent = getIntent();
        if (intent.hasExtra("ParentFeatureName")) {

            String parentFeatureName = intent.getStringExtra("ParentFeatureName");

            // The presenter's base-class field, which enableDagger sets.
            TempDataRepository tempDataRepository = ((BasePaymentPresenter) presenter).tempDataRepository;
            if (tempDataRepository.getFilteredCatalogFeatureList() != null
                    && !tempDataRepository.getFilteredCatalogFeatureList().isEmpty()) {
                for (CatalogFeature feature : tempDataRepository.getFilteredCatalogFeatureList()) {
                    if (feature.getHeading().get(0).equals(parentFeatureName)) {
                        // initializeUIComponents set presenter.fragment to this activity, so these
                        // lookups use this screen's own views.
                        ChildFeaturesActivity activity = (ChildFeaturesActivity) presenter.fragment;
                        TextView headingView = activity.findViewById(R.id.feature_group_heading);
                        ImageView iconView = activity.findViewById(R.id.feature_group_icon);
                        CricketHtmlTextView descriptionView = activity.findViewById(R.id.feature_group_description);
                        TextView subheadingView = activity.findViewById(R.id.feature_group_subheading);
                        // With no icon path the icon view is removed from the layout rather than
                        // left blank.
                        if (feature.getIconPath() != null) {
                            Glide.with(activity.selfActivity).load(feature.getIconPath()).into(iconView);
                        } else {
                            iconView.setVisibility(View.GONE);
                        }
                        if (feature.getHeading().size() == 3) {
                            setTextOrHide(feature.getHeading().get(0), headingView);
                            setTextOrHide(feature.getHeading().get(2), descriptionView);
                        } else {
                            // The value "none" makes setTextOrHide hide the heading.
                            setTextOrHide("none", headingView);
                            setTextOrHide("Plan Information Not Configure Correctly", descriptionView);
                        }
                        // The subheading takes entry 1 as compact HTML. With a single entry, or an
                        // empty entry 1, it is made INVISIBLE so its space remains. Example:
                        // heading, empty string, description shows the heading and the description
                        // and hides the subheading.
                        if (feature.getHeading().size() > 1 && !feature.getHeading().get(1).isEmpty()) {
                            subheadingView.setText(Html.fromHtml(feature.getHeading().get(1), Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            subheadingView.setVisibility(View.INVISIBLE);
                        }

                        // Load the items already in the cart for this feature
                        ChildFeaturesActivity cartActivity = (ChildFeaturesActivity) presenter.fragment;
                        // Reads the cart once on a computation thread and delivers the result on
                        // the main thread. ChildFeaturesConsumer code 0 receives the items
                        // together with this feature, and code 1 receives any error. An empty
                        // result completes with no callback.
                        Maybe itemsInCart = ((CricketDatabase) cartActivity.presenter.accountDetails)
                                .cartItemDao().getItemsInCart()
                                .subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread());
                        ChildFeaturesConsumer onItems = new ChildFeaturesConsumer(cartActivity, feature, 0);
                        ChildFeaturesConsumer onError = new ChildFeaturesConsumer(cartActivity, feature, 1);
                        MaybeCallbackObserver observer =
                                new MaybeCallbackObserver(onItems, onError, Functions.EMPTY_ACTION);
                        itemsInCart.subscribe(observer);
                        // Added so onDestroy disposes the observer if the query is still running.
                        cartActivity.disposables.add(observer);
                    }
                }
            }
        }

    }

    /**
     * Disposes every subscription still held, including the cart-item reads from displayData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    /**
     * Subscribes to all cart rows, maps them through CartFunction 25, and hands each value to
     * ActivityConsumer 14 on the main thread; CartFunction 28 takes errors. RequestMax requests
     * without bound, so every database emission comes through.
     */
    @Override
    public void onStart() {
        super.onStart();

        Flowable allItems = ((CricketDatabase) presenter.accountDetails).cartItemDao().getAll();
        CartFunction countFunction = new CartFunction(25);
        Flowable cartCount = allItems.map(countFunction)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
        ActivityConsumer onCount = new ActivityConsumer(this, 14);
        CartFunction onCountError = new CartFunction(28);
        LambdaSubscriber subscriber =
                new LambdaSubscriber(onCount, onCountError, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        cartCount.subscribe(subscriber);
        disposables.add(subscriber);
        // Remembered so onStop can remove it; each start creates a new one.
        cartCountSubscriber = subscriber;

    }

    @Override
    public void onStop() {
        // The cart count subscription from onStart ends here; onStart starts a new one.
        if (cartCountSubscriber != null) {
            // CompositeDisposable.remove also disposes the subscriber, which stops the stream
            // while the screen is not visible.
            disposables.remove(cartCountSubscriber);
            cartCountSubscriber = null;
        }
        super.onStop();
    }

    /**
     * Shows the success alert sliding in from the top over 500 ms and posts ActionRunner 12 to run
     * after 25 s. It then clears selected and current on the add-on at position and on all of its
     * options, and refreshes only that row. position must be a valid index into adapter.items.
     */
    @Override
    public void onFeatureRemoved(int position, String atn) {

        // atn fills the placeholder in the alert string resource.
        String alertMessage = getString(R.string.multi_line_alert_message, atn);
        alertView.setAlertText(alertMessage);
        alertView.setAlertTitle("Success!");
        Transition transition = new Slide(Gravity.TOP);
        transition.setDuration(500);
        transition.addTarget(R.id.service_change_content);
        // Start a delayed transition
        TransitionManager.beginDelayedTransition(alertContainer, transition);
        alertView.setVisibility(View.VISIBLE);

        new Handler().postDelayed(new ActionRunner(this, 12), 25000);

        ArrayList<CatalogAddOn> mFeatures = adapter.items;
        mFeatures.get(position).setSelected(false);
        mFeatures.get(position).setCurrent(false);
        for (int st = 0; st <= mFeatures.get(position).getOptions().size()-1; st++){
            mFeatures.get(position).getOptions().get(st).setCurrent(false);
            mFeatures.get(position).getOptions().get(st).setSelected(false);
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * Hides the view for null or the literal "none"; otherwise sets the text. It never sets
     * VISIBLE, so a view hidden earlier stays hidden.
     */
    public static void setTextOrHide(String value, TextView textView) {
        if (value == null || value.equals("none")) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(value);
        }
    }

    /**
     * A position of -1 is skipped. Otherwise the add-on is marked selected, and so is each option
     * whose SKU equals skuId. A newQuantity of 0 or less leaves that option's in-cart count
     * unchanged: newQuantity 3 stores 3, while 0 keeps the old count. Options with other SKUs are
     * left as they were.
     */
    @Override
    public void addToCart(int positionToAdd, int newQuantity, String skuId) {
        if(positionToAdd != -1){

            ArrayList<CatalogAddOn> mFeatures = adapter.items;

            mFeatures.get(positionToAdd).setSelected(true);

            for (int st = 0; st <= mFeatures.get(positionToAdd).getOptions().size()-1; st++){
                if (mFeatures.get(positionToAdd).getOptions().get(st).getSkuId().equals(skuId)) {
                    mFeatures.get(positionToAdd).getOptions().get(st).setSelected(true);

                    if (newQuantity > 0) {
                        // Set the quantity of Otc items selected
                        mFeatures.get(positionToAdd).getOptions().get(st).setInCartOtcQuantity(newQuantity);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reverses addToCart for one row. A position of -1 is skipped; otherwise the add-on and each
     * option whose SKU equals skuId are deselected. Current flags and quantities are left
     * untouched.
     */
    @Override
    public void onCartUpdated(int positionToEdit, String skuId) {

        if (positionToEdit != -1) {
            ArrayList<CatalogAddOn> mFeatures = adapter.items;

            mFeatures.get(positionToEdit).setSelected(false);

            for (int st = 0; st <= mFeatures.get(positionToEdit).getOptions().size()-1; st++){
                if (mFeatures.get(positionToEdit).getOptions().get(st).getSkuId().equals(skuId)) {
                    mFeatures.get(positionToEdit).getOptions().get(st).setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Scans every add-on, skipping those with null options, and deselects each option whose SKU
     * equals skuID together with its add-on. Add-ons with no match are left untouched, and the
     * whole list is refreshed even when nothing matched.
     */
    @Override
    public void onFeatureSelected(String skuID) {

        ArrayList<CatalogAddOn> features = adapter.items;

        for (CatalogAddOn addOn : features) {

            if(addOn.getOptions() != null){

                for(CatalogAddOnOption option : addOn.getOptions()){

                    if (option.getSkuId().equals(skuID) ){

                        option.setSelected(false);
                        addOn.setSelected(false);

                    }

                }

            }

        }
        adapter.notifyDataSetChanged();
    }

}
