package app.cart;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.db.CricketDatabase;
import com.cyvivik.acctmgt.data.db.cart.CartItem;
import com.cyvivik.acctmgt.data.network.cwpos.CwposService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlineavailableservice.OnlineAvailableService;
import com.cyvivik.acctmgt.data.network.onlinecart.OnlineCartService;
import com.cyvivik.acctmgt.data.network.onlinecart.model.OnlineCartRequest;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.CartLine;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.request.RequestCartAddOn;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.request.RequestCartPlan;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.CartActivity;

import java.util.ArrayList;
import java.util.List;

import session.SessionStore;

/**
 * Presenter of the service-change cart (CartActivity). CartLoadCallback hands it the items read
 * from the cart table; with a plan in the cart, AddOnsCallback first adds the add-ons the new plan
 * removes. Either way the cart is then shown, and priced by the server.
 */
public final class CartPresenter extends BasePaymentPresenter {
    public CartActivity activity;
    public final CricketDatabase database;
    public final OnlineCartService onlineCartService;
    /** Available add-ons of a plan (AddOnsCallback). */
    public final OnlineAvailableService addOnService;
    public final CwposService cwposService;
    public UsageService usageService;
    public StringsRepository stringsRepository;

    /** The cart items (CartItem), removal items appended by AddOnsCallback. */
    public List items = new ArrayList();
    /** Add-ons of the selected line's current plan (AddonSoc). */
    public List addonSocs;
    /** Codes of the add-ons the new plan removes. */
    public List<String> removeAddOns;
    /** Removal items built from removeAddOns. */
    public final ArrayList removedAddOnItems = new ArrayList();
    public boolean hasPlanItem;
    public String planSku;
    /** The cart's total as the server prices it (CartPriceCallback2). */
    public double total;
    /** Set by CartPriceCallback2 when the server warns of a plan downgrade. */
    public boolean planDowngrade;

    public CartPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                         EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                         SessionStore sessionStore, TempDataRepository tempDataRepository, CricketDatabase database,
                         OnlineCartService onlineCartService, OnlineAvailableService onlineAvailableService,
                         CwposService cwposService, UsageService usageService, StringsRepository stringsRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.tempDataRepository = tempDataRepository;
        this.database = database;
        this.onlineCartService = onlineCartService;
        this.addOnService = onlineAvailableService;
        this.cwposService = cwposService;
        this.usageService = usageService;
        this.stringsRepository = stringsRepository;
    }

    /**
     * The cart is complete without an add-on lookup (no plan in it).
     */
    public final void onCartReady() {
        updateCart();
    }

    /**
     * Shows the cart, then gives it to the server as a change made today (CartCreateCallback), which
     * prices it for CartPriceCallback2 to fill the cart view.
     */
    public final void updateCart() {
        activity.cartItems = items;
        activity.renderCartContent();
        if (activity.cartContainer == null || items.isEmpty()) {
            return;
        }
        ArrayList<CartLine> cartLines = new ArrayList<>();
        ArrayList<RequestCartAddOn> addAddOns = new ArrayList<>();
        ArrayList<RequestCartAddOn> removeAddOns = new ArrayList<>();
        for (CartItem cartItem : (List<CartItem>) items) {
            if (cartItem.getServiceType().equals("P")) {
                cartLines.add(new CartLine("PLANCHANGE", new RequestCartPlan(cartItem.sku, 1, (int) cartItem.price), false, tempDataRepository.getSelectedCtn()));
            } else if (cartItem.getServiceMode().equals("I")) {
                addAddOns.add(new RequestCartAddOn("ADD", cartItem.sku, cartItem.quantity, Integer.valueOf((int) cartItem.price)));
            } else if (cartItem.getServiceMode().equals("U")) {
                removeAddOns.add(new RequestCartAddOn("REMOVE", cartItem.sku, cartItem.quantity, null));
            }
        }
        if (!addAddOns.isEmpty()) {
            cartLines.add(new CartLine("FEATUREADD", addAddOns, false, tempDataRepository.getSelectedCtn()));
        }
        if (!removeAddOns.isEmpty()) {
            cartLines.add(new CartLine("FEATUREREMOVE", removeAddOns, false, tempDataRepository.getSelectedCtn()));
        }
        onlineCartService.getApi().createCart(sharedPreferencesRepository.getHaloToken(), new OnlineCartRequest(cartLines), "ONL_AcmeApp")
                .enqueue(new CartCreateCallback(this));
    }
}
