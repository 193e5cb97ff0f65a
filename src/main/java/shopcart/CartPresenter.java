package shopcart;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.model.response.Shop.CartItem;
import com.cyvivik.acctmgt.data.model.response.Shop.EstimatedBalance;
import com.cyvivik.acctmgt.data.model.response.Shop.PlanListData;
import com.cyvivik.acctmgt.data.model.response.Shop.PortingDetails;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsShopSims;
import com.cyvivik.acctmgt.data.model.response.util.LinesInCart;
import com.cyvivik.acctmgt.data.model.response.util.SimProducts;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CompletionHandlerTransformer;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.subscriptions.CompositeSubscription;
import session.SessionStore;

/**
 * The legacy shop cart's presenter. The cart is the one new line the shop's earlier steps left in
 * temp data: the SIM kit (the CMS's shop SIMs), the plan picked in the plan list ("planSku" among
 * the shop's plans) and the number, a new one by its service ZIP ("serviceZipCode") or a ported one
 * ("portingNumber").
 */
public class CartPresenter extends BasePaymentPresenter {
    public static final String PLAN_SKU = "planSku";
    public static final String SERVICE_ZIP_CODE = "serviceZipCode";
    public static final String PORTING_NUMBER = "portingNumber";

    public String paymentMode;
    public TempDataRepository tempData;
    public TempDataRepository baseTempData;
    public ShopService shopService;
    public CmsService baseCmsService;
    public NetworkUtils presenterDependency;
    public CartView cartView;
    public final CompletionHandlerTransformer streamTransformer;
    public final CompositeSubscription subscriptions;

    public CartPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                         EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                         SessionStore sessionStore, CmsService cmsService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.streamTransformer = modalTransformer;
        this.subscriptions = disposables;
    }

    /** Shows the cart's line and its total (SIM kit plus plan), or the empty cart when no SIM kit was chosen. */
    public final void loadCart() {
        CloudCmsShopSims sims = tempData.getShopSims();
        if (sims == null || sims.getProducts() == null || sims.getProducts().isEmpty()) {
            cartView.showEmptyCart();
            return;
        }
        SimProducts simProduct = sims.getProducts().get(0);
        CartItem sim = new CartItem(simProduct.getSku(), simProduct.getName(), new EstimatedBalance(simProduct.getPrice()));
        sim.setPrice(simProduct.getPrice());
        float total = simProduct.getPrice();

        CartItem plan = null;
        String planSku = tempData.getString(PLAN_SKU);
        List<PlanListData> plans = tempData.getShopAvailablePlans();
        if (planSku != null && plans != null) {
            for (PlanListData planData : plans) {
                if (planSku.equals(planData.getSkuId())) {
                    float price = planData.getPrice() == null ? 0f : planData.getPrice().floatValue();
                    plan = new CartItem(planData.getSkuId(), planData.getShortDescription(), new EstimatedBalance(price));
                    plan.setPrice(price);
                    total += price;
                    break;
                }
            }
        }

        String portingNumber = tempData.getString(PORTING_NUMBER);
        boolean porting = portingNumber != null && !portingNumber.isEmpty();
        String serviceZipCode = tempData.getString(SERVICE_ZIP_CODE);
        LinesInCart line = new LinesInCart(sim, plan, serviceZipCode == null || porting ? "" : serviceZipCode, porting,
                porting ? new PortingDetails(portingNumber) : null, plan != null && (porting || serviceZipCode != null));
        List<LinesInCart> lines = new ArrayList<>();
        lines.add(line);
        cartView.showCartLines(String.format(Locale.US, "%.2f", total), lines);
    }
}
