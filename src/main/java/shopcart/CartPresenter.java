package shopcart;

import android.content.Intent;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.model.request.OnlineCart;
import com.cyvivik.acctmgt.data.model.request.shopUtil.Device;
import com.cyvivik.acctmgt.data.model.request.shopUtil.Line;
import com.cyvivik.acctmgt.data.model.request.shopUtil.Plan;
import com.cyvivik.acctmgt.data.model.response.Shop.LineCreateResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.OrderPreviewCreateResponse;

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
import com.cyvivik.acctmgt.feature.shop.cart.CartDetailsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Observable;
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
    /** The cart's line as shown (loadCart). */
    public LinesInCart line;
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
        this.line = line;
        cartView.showCartLines(String.format(Locale.US, "%.2f", total), lines);
    }

    /**
     * The line shown becomes the shop's cart (createLine, with a shop token) and the cart its priced
     * order (previewOrder); their ids are kept in temp data for the later steps (the address check
     * reads the cart, the port details, card and review the order), then the next step opens.
     */
    public final void createOrder(Intent next) {
        CartItem plan = line.getPlan();
        String ctn = line.isPorting() ? line.getPortingDetails().getTrnsPhNo() : null;
        Line newLine = new Line("NEW", new Device(null, tempData.getDeviceIMEI()), new Plan(plan.getSku(), plan.getName(), plan.getPrice()),
                null, null, line.getServiceZipCode(), ctn, line.isPorting(), null, true);
        Observable<OrderPreviewCreateResponse> order = shopService.generateShopCsrfToken().flatMap(token ->
                ((Observable<LineCreateResponse>) shopService.createLine(token.getShopCsrfToken(), new OnlineCart(Collections.singletonList(newLine)), "ONL"))
                        .flatMap(cart -> {
                            tempData.setShoppingCartDetails(cart.getData());
                            tempData.setCartId(cart.getData().getId());
                            return shopService.previewOrder(token.getShopCsrfToken(), "ONL", cart.getData().getId());
                        }));
        disposables.add(((Observable<OrderPreviewCreateResponse>) defaultTransformer.call(order)).subscribe(preview -> {
            tempData.setOrderId(preview.getData().getId());
            ((CartDetailsActivity) cartView).startActivityWithTransition(2, next);
        }, error -> cartView.displayErrorMessage("We couldn't make your order. Please try again.")));
    }
}
