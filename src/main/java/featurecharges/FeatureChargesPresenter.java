package featurecharges;

import app.auth.ActivityCallbacks;
import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.model.response.util.Plan;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;

import java.util.Iterator;
import java.util.List;

import session.SessionStore;

/**
 * One add-on of a line in a service change: how many one-time units and whether monthly, the
 * total ((monthly + units) x price) and what one unit gives; saving puts the choice into the
 * line's cart (one-time units as "O" entries, monthly as an "R" entry added, or queued for removal
 * when unticked on a line that has it), with the line's plan kept ("P", "N").
 */
public class FeatureChargesPresenter extends BasePaymentPresenter {
    public FeatureChargesView view;
    public final UsageService usageService;
    public final StringsRepository stringsRepository;
    public TempDataRepository accountRepository;
    public String phoneNumber;
    public String oneTimeSoc = "";
    public String recurringSoc = "";
    public String existingInternationalSoc;
    public int price;
    public int quantity;
    public int monthlySelected;
    public int unitAmount;
    public int minimumQuantity = 1;
    public boolean skipFirstDecrement;
    public boolean firstDecrementSkipped;
    public boolean hasInternationalConflict;
    public boolean hasHotspot;
    public boolean hasMobileHotspotData;
    public boolean pendingRemoval;

    public FeatureChargesPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                   EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                                   SessionStore sessionStore, UsageService usageService, CmsService cmsService,
                                   TempDataRepository tempDataRepository, StringsRepository stringsRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.usageService = usageService;
        this.tempDataRepository = tempDataRepository;
        this.accountRepository = tempDataRepository;
        this.stringsRepository = stringsRepository;
    }

    public final void attachView(FeatureChargesView view) {
        this.view = view;
        ((BasePaymentPresenter) this).view = (ActivityCallbacks) view;
    }

    public final void incrementQuantity() {
        quantity++;
        if (quantity > minimumQuantity) {
            view.enableDecrement();
        } else {
            view.disableDecrement();
        }
        view.showQuantityTotal((monthlySelected + quantity) * price, unitAmount * quantity);
    }

    /** Puts the choice into the line's cart, then leaves the screen. */
    public final void saveFeatures(boolean existingMrc) {
        List<PricingLineInfo> cart = tempDataRepository.getProductsInCart(phoneNumber);
        if (cart != null && !oneTimeSoc.isEmpty()) {
            for (Iterator<PricingLineInfo> iterator = cart.iterator(); iterator.hasNext(); ) {
                if (iterator.next().getPricePlanSocCode().equals(oneTimeSoc)) {
                    iterator.remove();
                }
            }
        }
        for (int unit = 0; unit < quantity && !oneTimeSoc.isEmpty(); unit++) {
            tempDataRepository.addProductToCart(phoneNumber, new PricingLineInfo(oneTimeSoc, "O", price, "I", null));
        }
        if (!recurringSoc.isEmpty()) {
            removeFromCart(recurringSoc);
            if (monthlySelected == 1 && !existingMrc) {
                tempDataRepository.addProductToCart(phoneNumber, new PricingLineInfo(recurringSoc, "R", price, "I", null));
            } else if (monthlySelected == 0 && existingMrc) {
                tempDataRepository.addProductToCart(phoneNumber, new PricingLineInfo(recurringSoc, "R", price, "U", null));
            }
        }
        if (hasInternationalConflict && existingInternationalSoc != null) {
            queueRemoval(existingInternationalSoc);
        }
        keepPlan();
        view.navigateAfterSave();
    }

    /** Monthly protection in place of the protection plus the line has. */
    public final void replaceWithProtect() {
        queueRemoval("CPMYEXPRT");
        saveFeatures(false);
    }

    /** Monthly protection plus in place of the protection the line has. */
    public final void replaceWithProtectPlus() {
        queueRemoval("CPROTECT");
        saveFeatures(false);
    }

    /** The chosen protection in place of the one the line has or has in its cart. */
    public final void replaceProtectFeature(String existingSoc) {
        removeFromCart(existingSoc);
        queueRemoval(existingSoc);
        saveFeatures(false);
    }

    private void queueRemoval(String socCode) {
        tempDataRepository.addProductToCart(phoneNumber, new PricingLineInfo(socCode, "R", 0, "U", null));
    }

    private void removeFromCart(String socCode) {
        List<PricingLineInfo> cart = tempDataRepository.getProductsInCart(phoneNumber);
        if (cart == null) {
            return;
        }
        for (Iterator<PricingLineInfo> iterator = cart.iterator(); iterator.hasNext(); ) {
            if (iterator.next().getPricePlanSocCode().equals(socCode)) {
                iterator.remove();
            }
        }
    }

    private void keepPlan() {
        if (tempDataRepository.getPlansAndServices(phoneNumber) == null) {
            return;
        }
        Plan plan = tempDataRepository.getPlansAndServices(phoneNumber).getPlan();
        if (plan == null) {
            return;
        }
        List<PricingLineInfo> cart = tempDataRepository.getProductsInCart(phoneNumber);
        for (int i = 0; cart != null && i < cart.size(); i++) {
            if (cart.get(i).getServiceType().equals("P")) {
                return;
            }
        }
        tempDataRepository.addProductToCart(phoneNumber, new PricingLineInfo(plan.getPlanId(), "P", (int) plan.getPlanMRC(), "N", null));
    }
}
