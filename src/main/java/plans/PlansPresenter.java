/*
 * Holds the plan picker's data and builds its list once the cart is known. EligiblePlansCallback
 * fills offers, and PlanLabelsCallback fills labels and then loads the cart. onCartLoaded marks
 * the cart's plan as selected, installs a PlanSelectionAdapter on the activity's list and, for a
 * hotspot upgrade, opens the details of the 60UNLMORE plan. The activity field has to be set
 * before the callbacks run, since they reach the screen through it.
 */
package plans;

import app.auth.BasePaymentPresenter;

import android.os.Bundle;

import com.cyvivik.acctmgt.data.db.CricketDatabase;
import com.cyvivik.acctmgt.data.db.cart.CartItem;
import com.cyvivik.acctmgt.data.network.customerplansservice.CustomerPlanService;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanServiceOffer;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlinecatalog.OnlineCatalogService;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.PlanLabel;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.servicechange.plan.PlansActivity;
import com.cyvivik.acctmgt.feature.servicechange.plan.details.PlanDetailsFragment;

import java.util.Iterator;
import java.util.List;

import session.SessionStore;
import planlist.PlanSelectionAdapter;

public final class PlansPresenter extends BasePaymentPresenter {
    public CricketDatabase database;
    public List<PlanServiceOffer> offers;
    public final OnlineCatalogService catalogService;
    public final TempDataRepository repository;
    public final CustomerPlanService planService;
    public List<PlanLabel> labels;
    public PlansActivity activity;
    public PlansPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, OnlineCatalogService onlineCatalogService, CustomerPlanService customerPlanService, TempDataRepository tempDataRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.catalogService = onlineCatalogService;
        this.planService = customerPlanService;
        this.repository = tempDataRepository;
    }

    /**
     * Takes the cart items, or null when loading the cart failed. The selection step dereferences
     * offers, so offers has to be loaded before a non-empty cart arrives.
     */
    public final void onCartLoaded(List list) {
        PlanServiceOffer planServiceOffer;
        if (list != null && list.size() > 0) {
            // the plan already in the cart is marked as selected
            String planSku = "";
            // Each cart item of service type P overwrites planSku, so with several plan items the
            // last one wins; non-plan items are ignored.
            for (CartItem cartItem : (List<CartItem>) list) {
                if (cartItem.getServiceType().equals("P")) {
                    planSku = cartItem.getSku();
                }
            }
            if (!planSku.isEmpty()) {
                // Every offer whose code equals the sku is marked, not just the first. An empty
                // sku, meaning no plan in the cart, skips this loop.
                for (int i = 0; i <= this.offers.size() - 1; i++) {
                    if (this.offers.get(i).getServicesOfferDetails().getServiceOfferCode().equals(planSku)) {
                        this.offers.get(i).getServicesOfferDetails().setSelected(true);
                    }
                }
            }
        }
        PlansActivity plansActivity = this.activity;
        plansActivity.adapter = new PlanSelectionAdapter(this.offers, plansActivity, plansActivity, plansActivity);
        plansActivity.plansList.setAdapter(plansActivity.adapter);
        if (plansActivity.upgradeFromHotspot) {
            PlansPresenter plansPresenter = plansActivity.presenter;
            List<PlanServiceOffer> presenterOffers = plansPresenter.offers;
            if (presenterOffers == null || presenterOffers.isEmpty()) {
                return;
            }
            Iterator<PlanServiceOffer> it = plansPresenter.offers.iterator();
            // Finds the first offer with code 60UNLMORE; if there is none, the method returns
            // without opening details.
            while (true) {
                if (!it.hasNext()) {
                    return;
                } else {
                    planServiceOffer = it.next();
                    if (planServiceOffer.getServicesOfferDetails().getServiceOfferCode().equals("60UNLMORE")) {
                        break;
                    }
                }
            }
            PlansActivity detailsActivity = plansPresenter.activity;
            Bundle bundle = new Bundle();
            bundle.putString("item_name", planServiceOffer.getServicesOfferDetails().getServiceOffer().getDisplayName());
            // The first rate's amount is logged as the price, so the offer needs at least one
            // rate.
            bundle.putDouble("price", planServiceOffer.getServicesOfferDetails().getServicePrice().getRate().get(0).getAmount());
            detailsActivity.logScreenEvent(bundle, "edit_plan_planselected", "Plan Picker");
            // Opens the plan details dialog with 0, the current cart count, the activity and the
            // 55UNLCOR_UPGRADE_TO_60UNLMORE tag.
            new PlanDetailsFragment(planServiceOffer, 0, detailsActivity.toolbar.getCartItemsCount(), detailsActivity, "55UNLCOR_UPGRADE_TO_60UNLMORE").show(detailsActivity.getSupportFragmentManager(), "PlanDetailsFragment");
        }
    }
}
