package callbacks;

import com.cyvivik.acctmgt.data.model.response.Shop.ShipmentAddressResponse;

import rx.functions.Action1;

import shopcart.CartPresenter;

/**
 * Google Pay's billing address passed the shop's address check: the card network and the billing
 * ZIP are kept in temp data and Google Pay becomes the cart's payment mode. (The Google Pay
 * stand-in never completes a payment, so this is not reached in a run here.)
 */
public final class ShipmentCallback implements Action1<ShipmentAddressResponse> {
    public CartPresenter presenter;
    public String zipCode;
    public String city;
    public String state;
    public String countryCode;
    public String cardNetwork;
    public String cardDetails;
    public String token;
    public String name;
    public String addressLine1;
    public String addressLine2;

    @Override
    public void call(ShipmentAddressResponse response) {
        presenter.tempData.setString("AlternativePaymentCardNetwork", cardNetwork);
        presenter.tempData.setString("zipCode", zipCode);
        presenter.paymentMode = "Google Pay";
    }
}
