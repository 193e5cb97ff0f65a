package n3;

import com.cyvivik.acctmgt.feature.payment.credit.carddetails.PaymentCardDetailsKtKt;

import android.view.View;

import androidx.navigation.Navigation;

import app.payments.CardType;

import cardnavigation.CreditCardInfoBackAction;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.feature.autopay.payment.AutopayCreditcardInfoActivity;

/**
 * Clicks of the card entry: 0 back (to the payment types), 1 submit. A card number that fails the
 * Luhn check is refused on the screen; otherwise the card and its ZIP ("zipCode") are kept for
 * the terms step, which follows.
 */
public final class PaymentOptionListener implements View.OnClickListener {
    public static final String INVALID_CARD = "Please enter a valid credit card number";
    public final AutopayCreditcardInfoActivity fragment;
    public final int kind;

    public PaymentOptionListener(AutopayCreditcardInfoActivity fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            Navigation.findNavController(view).navigate(new CreditCardInfoBackAction());
            return;
        }
        String cardNumber = fragment.cardNumberField.getEditText().replaceAll("[^0-9]", "");
        if (!PaymentCardDetailsKtKt.isValidCreditCardNumber(cardNumber)) {
            fragment.submitButton.setVisibility(View.GONE);
            fragment.showError(INVALID_CARD);
            return;
        }
        CardType cardType = CardType.fromCardNumber(cardNumber);
        CreditCard creditCard = new CreditCard(cardNumber, fragment.nameOnCardField.getEditText(), fragment.expirationDateField.getEditText(),
                cardType.name(), fragment.cvvField.getEditText(), "CREDIT_CARD");
        fragment.presenter.autopayTempDataRepository.setCreditCard(creditCard);
        fragment.presenter.autopayTempDataRepository.setString("zipCode", fragment.zipField.getEditText());
        Navigation.findNavController(view).navigate(R.id.action_autopayCreditcardInfoFragment_to_autoPayTermsFragment);
    }
}
