package paymentoption;

import com.cyvivik.acctmgt.data.model.response.Shop.ShoppingCartPaymentOptions;

/** Told which payment option of a PaymentTypeAdapter was tapped. */
public interface PaymentOptionListener {
    void onPaymentOptionSelected(ShoppingCartPaymentOptions option, boolean state);
}
