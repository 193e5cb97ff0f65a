package checkoutreview;

import app.auth.ActivityCallbacks;
import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;

import java.util.HashMap;

import session.SessionStore;

/**
 * Checkout of a service change: places the order (once; its id is kept as "confirmCode" so a retry
 * after a payment error does not order twice), pays what is due today, or cancels the order.
 */
public class CheckoutReviewPresenter extends BasePaymentPresenter {
    public static final String CONFIRMATION_CODE = "confirmCode";
    public CheckoutReviewView view;
    public final UsageService ordersService;
    public final HashMap<String, String> analyticsData = new HashMap<>();

    public CheckoutReviewPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                   EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                                   SessionStore sessionStore, UsageService usageService, CmsService cmsService,
                                   TempDataRepository tempDataRepository, PaymentsService paymentsService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.ordersService = usageService;
        this.tempDataRepository = tempDataRepository;
        this.paymentsService = paymentsService;
    }

    public final void attachView(CheckoutReviewView view) {
        this.view = view;
        ((BasePaymentPresenter) this).view = (ActivityCallbacks) view;
    }
}
