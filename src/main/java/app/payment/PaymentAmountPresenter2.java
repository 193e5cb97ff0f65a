package app.payment;

import app.auth.BasePaymentPresenter;
import session.SessionStore;

import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.AppAccountDetails;
import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierV2Service;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlinepayment.OnlinePaymentService;
import com.cyvivik.acctmgt.data.network.paymentclient.PaymentClientService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.feature.pay.credit.amount.PaymentAmountActivity;

import java.util.HashMap;
import java.util.Locale;

public final class PaymentAmountPresenter2 extends BasePaymentPresenter {
    public PaymentAmountActivity activity;
    public AppAccountDetails accountDetails;
    public CmsService cmsService;
    public final Locale locale;
    public PaymentsService paymentsService;
    public PaymentClientService paymentClientService;
    public ApplicationIdentifierV2Service identifierService;
    public OnlinePaymentService onlinePaymentService;
    public TempDataRepository tempData;

    // Drops every non-digit and reads the rest as cents
    public static Double parseAmount(String price) {
        float f = 0.0f;
        try {
            f = Float.parseFloat(price.replaceAll("[^0-9]", "")) / 100.0f;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (double) f;
    }

    public final void logPaymentMethod(String paymentMethod, String cardType) {
        // tempData is not set by the constructor, so it must be assigned before this runs. No
        // event is sent until account details are loaded.
        if (this.tempData.getAppAccountDetails() != null) {
            HashMap eventMap = androidx.compose.runtime.changelist.a_2.twoEntryMap("payment_method", paymentMethod, "card_type", cardType);
            HashMap accountInfo = new HashMap();
            accountInfo.put("ban", this.tempData.getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
            HashMap paymentInfo = new HashMap();
            paymentInfo.put("type", paymentMethod);
            paymentInfo.put("cardType", cardType);
            experienceEvent2(accountInfo, paymentInfo, eventMap, "PAYMENT", "PAYMENT_METHOD", false, false);
        }
    }

    public PaymentAmountPresenter2(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, PaymentsService paymentsService, OnlinePaymentService onlinePaymentService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        // Fixed to US English whatever the device locale is.
        this.locale = new Locale("en", "US");
        this.paymentsService = paymentsService;
        this.onlinePaymentService = onlinePaymentService;
    }
}
