package paymentview;

import android.content.Intent;

import app.auth.BasePaymentPresenter;
import app.payments.CardType;

import com.cyvivik.acctmgt.data.model.request.shopUtil.ShipmentAddressRequest;
import com.cyvivik.acctmgt.data.model.request.shopUtil.ShopPaymentCard;
import com.cyvivik.acctmgt.data.model.request.shopUtil.ShopPaymentProfileRequest;
import com.cyvivik.acctmgt.data.model.request.shopUtil.ShoppingCreditCard;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingPaymentInfoActivity;
import com.cyvivik.acctmgt.feature.shop.review.ActivityReview;

import rx.Observable;

import session.SessionStore;

/**
 * The legacy shop's card screen presenter: the card, in the name and billing address of the
 * customer details the shop checked before, becomes a payment profile for the order; made, the
 * card is kept (temp data, shopping credit card) and the order review opens; refused,
 * the card screen shows why.
 */
public class ShoppingPaymentInfoPresenter extends BasePaymentPresenter {
    public TempDataRepository tempRepository;
    public StringsRepository stringsRepository;
    public NetworkUtils serviceHelper;
    public ShopService shopService;
    public PaymentResult paymentView;

    public ShoppingPaymentInfoPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                        EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                                        SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
    }

    /** cardNumber digits only, expiration "MM/YY". */
    public final void cardPostData(String cardNumber, String expiration, String securityCode) {
        ShipmentAddressRequest customer = tempRepository.getShoppingShipmentDetails();
        if (customer == null || customer.getAddress() == null) {
            paymentView.showCardError("Please enter your customer information first.");
            return;
        }
        String month = expiration.substring(0, 2);
        String year = expiration.substring(3, 5);
        String holderName = customer.getFirstName() + " " + customer.getLastName();
        ShopPaymentCard card = new ShopPaymentCard(cardNumber, month, year, holderName, customer.getAddress().getZipCode(), securityCode);
        String orderId = tempRepository.getOrderId() != null ? tempRepository.getOrderId() : "";
        ShopPaymentProfileRequest request = new ShopPaymentProfileRequest(orderId, false, card, customer.getAddress());
        Observable<?> profile = shopService.createPaymentProfile(request);
        disposables.add(((Observable<?>) defaultTransformer.call(profile)).subscribe(response -> {
            tempRepository.setShoppingCreditCard(new ShoppingCreditCard(cardNumber, holderName, month + year,
                    CardType.fromCardNumber(cardNumber).name(), securityCode, "CREDIT_CARD", ""));
            ShoppingPaymentInfoActivity activity = (ShoppingPaymentInfoActivity) paymentView;
            Intent next = new Intent(activity, ActivityReview.class);
            activity.startActivityWithTransition(2, next);
        }, error -> paymentView.showCardError("We couldn't add this card. Please check the card details and try again.")));
    }
}
