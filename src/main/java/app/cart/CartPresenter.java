package app.cart;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.db.CricketDatabase;
import com.cyvivik.acctmgt.data.db.cart.CartItem;
import com.cyvivik.acctmgt.data.network.cwpos.CwposService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlineavailableservice.OnlineAvailableService;
import com.cyvivik.acctmgt.data.network.onlinecart.OnlineCartService;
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
 * removes. Either way the cart then gets its total and is shown.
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
    /** Sum of price times quantity over the cart items. */
    public double total;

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
     * Totals the cart items and shows the cart.
     */
    public final void updateCart() {
        double sum = 0.0;
        for (Object item : items) {
            CartItem cartItem = (CartItem) item;
            sum += (double) cartItem.getPrice() * Math.max(cartItem.getQuantity(), 1);
        }
        total = sum;
        activity.cartItems = items;
        activity.renderCartContent();
    }
}
