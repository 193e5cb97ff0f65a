package paylanding;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.autopay.AutoBillPayActivity;
import com.cyvivik.acctmgt.feature.bill.history.BillingHistoryActivity;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.pay.PaymentsLandingFragment;
import com.cyvivik.acctmgt.feature.pay.credit.amount.PaymentAmountActivity;

/**
 * Card clicks of the payments landing (PaymentsLandingFragment); the code picks the card: 0 pay
 * bill (card payment), 1 make payment (the card, and the CMS message's button: the payment's
 * amount), 2 payment history, 3 hotline program (its modal), 4 usage (the home usage tab),
 * 5 AutoPay, 6 the manage-BridgePay link (its modal). Each click is logged first.
 */
public final class ClickListener implements View.OnClickListener {
    public final PaymentsLandingFragment fragment;
    public final int code;

    public ClickListener(PaymentsLandingFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 0:
                fragment.logAnalyticsEvent("payment_pay_bill");
                fragment.startActivity(new Intent(fragment.activity, PaymentAmountActivity.class));
                return;
            case 1:
                fragment.logAnalyticsEvent("payment_make_payment");
                fragment.startActivity(new Intent(fragment.activity, PaymentAmountActivity.class));
                return;
            case 2:
                fragment.logAnalyticsEvent("payment_history");
                fragment.startActivity(new Intent(fragment.activity, BillingHistoryActivity.class));
                return;
            case 3:
                fragment.logAnalyticsEvent("payment_hotline_program");
                fragment.openModal("hotlineProgram");
                return;
            case 4: {
                fragment.logAnalyticsEvent("payment_view_usage");
                Intent intent = new Intent(fragment.activity, HomeActivityNew.class);
                intent.putExtra("fragmentSelectionKey", 2);
                fragment.startActivity(intent);
                return;
            }
            case 5:
                fragment.logAnalyticsEvent("payment_manage_Autopay");
                fragment.startActivity(new Intent(fragment.activity, AutoBillPayActivity.class));
                return;
            default:
                fragment.logAnalyticsEvent("payment_manage_bridgepay");
                fragment.openModal("manageBridgePay");
        }
    }
}
