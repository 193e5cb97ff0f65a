package cart;

import android.content.Intent;

import app.auth.BasePaymentPresenter;
import app.auth.ActivityCallbacks;

import com.cyvivik.acctmgt.data.model.request.shopUtil.ShipmentAddressRequest;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingCustomerInfoActivity;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingPaymentInfoActivity;

import inputs.PaymentOptionListener;

import rx.Observable;

import session.SessionStore;

/**
 * The legacy shop's customer details presenter: the shop checks the address; a good one is kept
 * with the customer's name and contacts (temp data, shopping shipment details) and the card step
 * opens with the payment type the screen was given (for a number brought in, once its port details
 * are taken); a refused one shows on the screen's error line.
 */
public class CartLinesAdapter extends BasePaymentPresenter {
    public PaymentOptionListener customerView;
    public final ShopService shopService;
    public NetworkUtils serviceHelper;

    public CartLinesAdapter(OnlineAuthenticationService onlineAuthenticationService, SharedPreferencesRepository sharedPreferencesRepository,
                            TempDataRepository tempDataRepository, AuthService authService, CmsService cmsService,
                            EncryptionService encryptionService, ShopService shopService, SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.tempDataRepository = tempDataRepository;
        this.shopService = shopService;
    }

    public final void attachView(PaymentOptionListener view) {
        this.customerView = view;
        this.view = (ActivityCallbacks) view;
    }

    public final void validateAddress(ShipmentAddressRequest request) {
        Observable<?> check = shopService.validateShipmentAddress(request, tempDataRepository.getCartId());
        disposables.add(((Observable<?>) defaultTransformer.call(check)).subscribe(response -> {
            tempDataRepository.setShoppingShipmentDetails(request);
            String portingNumber = tempDataRepository.getString("portingNumber");
            if (portingNumber != null && !portingNumber.isEmpty()) {
                customerView.openInfoScreen(portingNumber, "Terms and Conditions", "");
            } else {
                openCardStep();
            }
        }, error -> customerView.displayErrorMessage("We couldn't verify this address. Please check it and try again.")));
    }

    public final void openCardStep() {
        ShoppingCustomerInfoActivity activity = (ShoppingCustomerInfoActivity) customerView;
        Intent next = new Intent(activity, ShoppingPaymentInfoActivity.class);
        next.putExtra("paymentType", activity.paymentType);
        activity.startActivityWithTransition(2, next);
    }
}
