/*
 * Shows one plan offer in a bottom sheet and lets the user put it in the cart. onCreateView builds
 * a PhoneUnlockPresenter from the application component. It stores the offer in the presenter's
 * activity field, this fragment in unlockClient and view, and the CricketDatabase in
 * sharedPreferencesRepository2. addToCart casts those fields back, so it depends on onCreateView
 * having run. onViewCreated sorts the offer's content details into a header and collapsible
 * sections, then picks which cart button is visible. Each cart insert's observer is kept in one
 * CompositeDisposable, which is cleared when the fragment detaches.
 */
package com.cyvivik.acctmgt.feature.servicechange.plan.details;

import dependency.DependencyProvider;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import app.unlock.PhoneUnlockPresenter;

import consumers.ResultCodeConsumer;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;


import session.SessionStore;


import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import app.layout.holder.LabelledLayoutHolder;

import app.servicechange.featuredetails.BottomSheetShowListener;

import plans.details.CartActionClickListener;

import plans.details.PlanSelectionRunnable;

import com.google.gson.Gson;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseBottomFragment;
import com.cyvivik.acctmgt.data.db.CricketDatabase;
import com.cyvivik.acctmgt.data.db.cart.CartItem;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.ContentDetailsItem;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanServiceOffer;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.collapsable.CricketViewCollapsableLinearLayout;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.servicechange.plan.PlansActivity;
import com.cyvivik.acctmgt.feature.servicechange.plan.details.view.PlanDetailsHeaderView;
import com.cyvivik.acctmgt.feature.servicechange.plan.details.view.PlanIncludesView;
import com.cyvivik.acctmgt.feature.servicechange.plan.details.view.broadbandfactslabel.BroadbandFactsLabelBaseView;





import java.util.ArrayList;

/**
 * Bottom-sheet dialog for one plan offer. It shows a header, collapsible "Included Features" and
 * optional "Broadband Facts" sections, and add/remove cart buttons. The offer is fixed at
 * construction (or in onCreate, from the saved state, when the system rebuilds the sheet), and
 * everything else is built in onCreateView and onViewCreated.
 */
public class PlanDetailsFragment extends BaseBottomFragment {

    /**
     * Saved and restored with the sheet state.
     */
    public int cartItemId;
    public PlanServiceOffer offer;
    public PlanDetailsHeaderView headerView;
    /**
     * Created anew in each onCreateView. Three of its fields carry values whose types do not match
     * the field names: activity holds the offer, unlockClient holds this fragment, and
     * sharedPreferencesRepository2 holds the database.
     */
    public PhoneUnlockPresenter viewModel;
    public LinearLayoutCompat container;
    public CricketButton addToCartButton;
    public CricketButton removeFromCartButton;
    /**
     * Holds the observers of pending cart inserts so that onDetach can stop their callbacks.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public int position;
    /**
     * Copied into viewModel.imei in onCreateView, but only when it is non-empty.
     */
    public String entryPoint;
    public String analyticsSource;


    /**
     * An activity cannot go into a Bundle, so on restore onCreate takes this from requireActivity
     * instead of the saved state.
     */
    public PlansActivity plansActivity;


    /**
     * Used by the system when it rebuilds the sheet (rotation, restore); onCreate takes the values
     * back from the saved state and the hosting activity.
     */
    public PlanDetailsFragment() {
    }

    /**
     * Only the no-argument constructor is used when the system rebuilds a fragment, which is why
     * onSaveInstanceState writes these values out.
     */
    public PlanDetailsFragment(PlanServiceOffer offer, int cartItemId, int position, PlansActivity plansActivity, String entryPoint) {
        this.offer = offer;
        this.cartItemId = cartItemId;
        this.position = position;
        this.plansActivity = plansActivity;
        this.entryPoint = entryPoint;

    }

    /**
     * Builds a CartItem from the offer held in viewModel.activity, logs an add-to-cart event, and
     * inserts the item off the main thread. An id of 0 selects the CartItem constructor without an
     * id. Any other value goes to the constructor that takes one. When the insert completes,
     * PlanSelectionRunnable runs with this fragment on the main thread. Errors go to
     * ResultCodeConsumer.
     */
    public final void addToCart(int id) {
        String name = ((PlanServiceOffer) this.viewModel.activity).getServicesOfferDetails().getServiceOffer().getDisplayName();

        // The first content item whose metadata id is "Consumer Display Names" overrides the
        // offer's display name with its first text. For example, items [DATA, Consumer Display
        // Names ["Basic"]] give the name "Basic", and the loop stops there.
        for (ContentDetailsItem details : ((PlanServiceOffer) this.viewModel.activity).getServicesOfferDetails().getContentDetails()) {
            if (details.getMetadataId().equals("Consumer Display Names")) {
                name = details.getText()[0];
                break;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("item_name", name);
        // The price is the amount of the first rate, so the rate list must have at least one
        // entry.
        bundle.putDouble("price", ((PlanServiceOffer) this.viewModel.activity).getServicesOfferDetails().getServicePrice().getRate().get(0).getAmount());
        ((PlanDetailsFragment) this.viewModel.unlockClient).logScreenEvent(bundle, "edit_plan_add_to_cart", "Plan Details");
        CartItem cartItem;
        if (id == 0) {
            cartItem = new CartItem(((PlanServiceOffer) this.viewModel.activity).getServicesOfferDetails().getServiceOfferCode(), name, ((PlanServiceOffer) this.viewModel.activity).getServicesOfferDetails().getServicePrice().getRate().get(0).getAmount(), "P", "I", "", 1, 1);
        } else {
            cartItem = new CartItem(id, ((PlanServiceOffer) this.viewModel.activity).getServicesOfferDetails().getServiceOfferCode(), name, ((PlanServiceOffer) this.viewModel.activity).getServicesOfferDetails().getServicePrice().getRate().get(0).getAmount(), "P", "I", "", 1, 1);
        }

        // The insert runs on Schedulers.computation(). Its completion is delivered on the main
        // thread through the scheduler below.
        Completable insertion = ((CricketDatabase) this.viewModel.sharedPreferencesRepository2).cartItemDao().insert(cartItem).subscribeOn(Schedulers.computation());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        PlanSelectionRunnable onComplete = new PlanSelectionRunnable(this, 1);
        ResultCodeConsumer onError = new ResultCodeConsumer(13);
        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
        // Subscribing can throw synchronously. A NullPointerException is rethrown unchanged, and
        // any other Throwable is passed to Exceptions.throwIfFatal and RxJavaPlugins.onError first.
        try {
            insertion.observeOn(scheduler).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            // Checked failures can only leave this method wrapped in an unchecked exception
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(e);
            throw wrapped;
        }
        // Added only after subscribe returns. If the sheet detaches first, clear() disposes the
        // observer and the completion is not delivered.
        disposables.add(observer);
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when no offer came through the constructor and there is saved state to
        // read. A sheet built with the argument constructor keeps its own values.
        if (offer == null && savedInstanceState != null) {
            // Reads back the JSON string that onSaveInstanceState wrote with Gson.
            offer = new Gson().fromJson(savedInstanceState.getString("offer"), PlanServiceOffer.class);
            cartItemId = savedInstanceState.getInt("cartItemId");
            position = savedInstanceState.getInt("position");
            // The cast assumes the host activity is a PlansActivity, and throws ClassCastException
            // if it is not.
            plansActivity = (PlansActivity) requireActivity();
            entryPoint = savedInstanceState.getString("entryPoint");
        }
    }

    /**
     * Saved as they are now (the offer's selection and the cart count change while the sheet is
     * shown), for the sheet the system rebuilds.
     */
    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The offer goes through Gson as one JSON string, so onCreate must parse it back with the
        // same class.
        outState.putString("offer", new Gson().toJson(offer));
        outState.putInt("cartItemId", cartItemId);
        outState.putInt("position", position);
        outState.putString("entryPoint", entryPoint);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle has to come before super.onCreateDialog, because the dialog takes its theme
        // when it is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CricketBottomSheetStyle);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener(2));
        return dialog;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Dependencies are pulled by hand from the static application component each time the view
        // is created. The firebaseAnalytics, sharedPreferencesRepository and strings fields belong
        // to the base class.
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        strings = DependencyProvider.lazy(component.stringsRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        StringsRepository stringsRepo = component.stringsRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();

        // The constructor takes seven services. The assignments after it fill the presenter's
        // remaining fields.
        this.viewModel = new PhoneUnlockPresenter(
                sessionStore,
                onlineAuthenticationService,
                preferencesRepository,
                stringsRepo,
                tempDataRepository,
                authService,
                encryptionService
        );
        this.viewModel.tempDataRepository = component.tempDataRepositoryProvider.get();
        this.viewModel.cmsService = component.cmsServiceProvider.get();
        this.viewModel.paymentsService = component.paymentsServiceProvider.get();
        this.viewModel.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        this.viewModel.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        this.viewModel.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        this.viewModel.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        this.viewModel.cmsService2 = component.usageServiceProvider.get();
        // addToCart casts this field back to CricketDatabase to reach cartItemDao.
        this.viewModel.sharedPreferencesRepository2 = component.cricketDatabaseProvider.get();

        // Also registered with the base class as its presenter.
        presenter = viewModel;

        this.viewModel.unlockClient = this;
        this.viewModel.view = this;
        viewModel.activity = offer;

        // For a null or empty entry point, imei keeps whatever value the new presenter gave it.
        if(entryPoint != null && !entryPoint.isEmpty()){
            viewModel.imei =entryPoint;
        }
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_plan_details, container, false);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // clear() disposes the current observers and leaves the container usable. This lets
        // addToCart add new ones if the fragment attaches again.
        disposables.clear();
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        container = view.findViewById(R.id.plansDetailsContainer);
        addToCartButton = view.findViewById(R.id.planDetailsButton);
        removeFromCartButton = view.findViewById(R.id.planDetailsRemoveButton);

        // The header reads the full offer itself, including the legal items.
        headerView = new PlanDetailsHeaderView(this.getContext(), this, this.getLayoutInflater(), offer);
        container.addView(headerView);

        ArrayList<ContentDetailsItem> planIncludesItems = new ArrayList<>();
        ArrayList<ContentDetailsItem> legalDisclosuresItems = new ArrayList<>();

        // Legal items are separated out. Any other item goes to Included Features unless its
        // attribute code contains "AUTOPAY" or it is the display-name item the header already
        // uses. For example, items [legal X, plan AUTOPAY_DISC, plan DATA] put only DATA in the
        // features list.
        for (ContentDetailsItem item : offer.getServicesOfferDetails().getContentDetails()) {
            if (item.getTypeGroup().equals("LEGAL_CONTENT_ATTRIBUTES")) {
                legalDisclosuresItems.add(item);
            } else if (!item.getAttributeCode().contains("AUTOPAY") && !item.getMetadataId().equals("Consumer Display Names")) {
                planIncludesItems.add(item);
            }
        }

        ArrayList<LabelledLayoutHolder> subItems = new ArrayList<>();
        LinearLayoutCompat planIncludesContainer = new LinearLayoutCompat(this.getContext());
        planIncludesContainer.setLayoutParams(
                new LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
        );
        planIncludesContainer.setOrientation(LinearLayoutCompat.VERTICAL);
        // When planIncludesItems is empty, PlanIncludesView shows a single placeholder row.
        planIncludesContainer.addView(
                new PlanIncludesView(this.getContext(), this, this.getLayoutInflater(), planIncludesItems)
        );
        subItems.add(new LabelledLayoutHolder("Included Features", planIncludesContainer));

        // The Broadband Facts section is added only when the offer has a plan label. The final
        // flag is true only for service offer code "60UNLMORE".
        if (offer.getServicesOfferDetails().getPlanLabel() != null) {
            subItems.add(new LabelledLayoutHolder(
                    "Broadband Facts",
                    new BroadbandFactsLabelBaseView(
                            this.getContext(),
                            this,
                            this.getLayoutInflater(),
                            offer.getServicesOfferDetails().getPlanLabel(),
                            offer.getServicesOfferDetails().getServiceOfferCode().equals("60UNLMORE")
                    )
            ));

        }

        CricketViewCollapsableLinearLayout sectionsView = new CricketViewCollapsableLinearLayout(
                activity,
                this.getLayoutInflater(),
                subItems
        );

        container.addView(sectionsView);

        // Both sections start collapsed.
        sectionsView.collapseAll();

        // Both buttons share CartActionClickListener and differ only in the 0 or 1 passed with it.
        addToCartButton.setOnClickListener(new CartActionClickListener(this, 0));
        removeFromCartButton.setOnClickListener(new CartActionClickListener(this, 1));

        // These three checks give the button states. Selected and not included shows only Remove.
        // Included hides both buttons, even when the offer is also selected, because that check
        // runs second. Neither selected nor included shows only Add.
        if (offer.getServicesOfferDetails().isSelected()) {
            addToCartButton.setVisibility(View.GONE);
            removeFromCartButton.setVisibility(View.VISIBLE);
            removeFromCartButton.setContentDescription("Remove from Cart");
        }

        if (offer.getServicesOfferDetails().isIncluded()) {
            addToCartButton.setVisibility(View.GONE);
            removeFromCartButton.setVisibility(View.GONE);
        }

        if (!offer.getServicesOfferDetails().isSelected() && !offer.getServicesOfferDetails().isIncluded()) {
            addToCartButton.setVisibility(View.VISIBLE);
            addToCartButton.setContentDescription("Add to Cart");
            removeFromCartButton.setVisibility(View.GONE);
        }

    }
}
