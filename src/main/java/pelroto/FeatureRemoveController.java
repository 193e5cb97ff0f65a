package pelroto;

import app.auth.BasePaymentPresenter;

import session.SessionStore;

import com.fullstory.FS;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlinecart.OnlineCartService;
import com.cyvivik.acctmgt.data.network.onlineorder.OnlineOrderService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.servicechange.feature.remove.FeatureRemoveFragment;

import java.util.HashMap;

public final class FeatureRemoveController extends BasePaymentPresenter {
    public FeatureRemoveFragment fragment;
    public final OnlineCartService cartService;
    public final OnlineOrderService orderService;
    public final TempDataRepository repository;
    public String orderId;

    public FeatureRemoveController(OnlineAuthenticationService onlineAuthenticationService,
                                   OnlineCartService cartService,
                                   AuthService authService,
                                   EncryptionService encryptionService,
                                   SharedPreferencesRepository sharedPreferencesRepository,
                                   SessionStore sessionStore,
                                   CmsService cmsService,
                                   TempDataRepository repository,
                                   OnlineOrderService orderService) {
        super(onlineAuthenticationService, authService, encryptionService,
                sharedPreferencesRepository, sessionStore);
        this.cmsService = cmsService;
        this.orderService = orderService;
        this.cartService = cartService;
        this.repository = repository;
    }

    public static void logEvent(FeatureRemoveController controller,
                                String endpoint,
                                String conversationId,
                                String screen) {
        controller.getClass();
        HashMap map = new HashMap<>();
        map.put("endpoint", endpoint);
        map.put("conversationId", conversationId);
        controller.fragment.getClass();
        FS.event(screen, map);
    }
}
