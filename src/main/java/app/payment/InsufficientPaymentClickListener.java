package app.payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.data.network.autopay.model.AutoBillPayDetails;
import com.cyvivik.acctmgt.feature.pay.credit.amount.InsufficientPaymentAmountActivity;
import com.cyvivik.acctmgt.feature.pay.credit.autopay.on.PaymentAutoPayOnActivity;
import com.cyvivik.acctmgt.feature.pay.credit.info.PaymentInformationActivity;

/**
 * One listener for three buttons: action 0 and 1 close the screen, and any other value submits the
 * entered amount.
 */
public final class InsufficientPaymentClickListener implements View.OnClickListener {
    public final InsufficientPaymentAmountActivity activity;
    public final int action;

    public InsufficientPaymentClickListener(InsufficientPaymentAmountActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        InsufficientPaymentAmountActivity insufficientPaymentAmountActivity = this.activity;
        switch (action) {
            // Records that autopay is declined, then closes with result
            // Activity.RESULT_OK.
            case 0: {
                PaymentAmountPresenter presenter = insufficientPaymentAmountActivity.presenter;
                presenter.tempData.setString("autoPayment", "no");
                presenter.tempData.setString("autoPaymentStatus", "no");
                insufficientPaymentAmountActivity.setResult(Activity.RESULT_OK);
                insufficientPaymentAmountActivity.finishWithTransition(3);
                return;
            }
            case 1:
                insufficientPaymentAmountActivity.setResult(Activity.RESULT_OK);
                insufficientPaymentAmountActivity.finishWithTransition(3);
                return;
            default: {
                PaymentAmountPresenter presenter = insufficientPaymentAmountActivity.presenter;
                String amountText = insufficientPaymentAmountActivity.amountInputField.getText().toString();
                String amountValue;
                try {
                    // Every non-digit is stripped and the rest is read as cents, so "$12.34"
                    // becomes 1234 and then 12.34.
                    float amount = Float.parseFloat(amountText.replaceAll("[^0-9]", "")) / 100.0f;
                    // A missing balance summary or due amount counts as zero due, so the funds
                    // flag is then false.
                    float dueAmount = presenter.tempData.getBalanceSummary() != null
                            && presenter.tempData.getBalanceSummary().getDueAmount() != null
                            ? presenter.tempData.getBalanceSummary().getDueAmount().floatValue() : 0.0f;
                    presenter.tempData.setInsufficientFundsConfirmed(dueAmount > amount);
                    amountValue = String.valueOf(amount);
                } catch (Exception e) {
                    e.printStackTrace();
                    amountValue = "10000";
                }
                // Nothing is stored and no screen opens unless the field reports it is valid.
                if (presenter.activity.amountInputField.validate()) {
                    presenter.tempData.setFloat("paymentAmount", Float.parseFloat(amountValue));
                    presenter.tempData.setString("createAutoPay", "no");
                    // With autopay the next screen is the autopay screen; without it, the payment
                    // information screen.
                    if (presenter.tempData.getAutoPayExists()) {
                        // Card details are copied from autopay only while tempCCName is absent, so
                        // temp card values already present are not overwritten.
                        if (presenter.tempData.getAutoBillPayDetails() != null
                                && !presenter.tempData.containsString("tempCCName")) {
                            AutoBillPayDetails autoBillPayDetails = presenter.tempData.getAutoBillPayDetails();
                            presenter.tempData.setString("paymentProfileId", "");
                            presenter.tempData.setString("tempCCNumber", autoBillPayDetails.getMaskedCardNumber());
                            presenter.tempData.setString("tempCCName", autoBillPayDetails.getCardHolderName());
                            presenter.tempData.setString("tempCCType", autoBillPayDetails.getCardType());
                            presenter.tempData.setString("tempExpDate", autoBillPayDetails.getCardExpirationDate());
                            // Status follows getAutoPayExists, which was checked true just above.
                            presenter.tempData.setString("autoPaymentStatus", presenter.tempData.getAutoPayExists() ? "yes" : "no");
                            InsufficientPaymentAmountActivity target = presenter.activity;
                            target.startActivity(new Intent(target.activity, PaymentAutoPayOnActivity.class));
                        } else {
                            InsufficientPaymentAmountActivity target = presenter.activity;
                            target.startActivity(new Intent(target.activity, PaymentAutoPayOnActivity.class));
                        }
                    } else {
                        InsufficientPaymentAmountActivity target = presenter.activity;
                        target.startActivity(new Intent(target.activity, PaymentInformationActivity.class));
                    }
                }
                return;
            }
        }
    }
}
