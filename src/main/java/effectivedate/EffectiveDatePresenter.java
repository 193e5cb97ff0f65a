package effectivedate;

import analytics.AnalyticsTracker;

import app.auth.ActivityCallbacks;
import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.model.response.AccountDetails;
import com.cyvivik.acctmgt.data.model.response.util.Subscriber;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import session.SessionStore;

/**
 * When a service change takes effect: today or at the next bill cycle. A suspended account or a
 * lost or suspended line that changes only gets today; a line that reached its plan-change limit
 * only the next bill cycle; any other change both, today first. After pricing, a change from the
 * next bill cycle or with nothing due goes to the terms, one with an amount due today to the
 * payment (the AutoPay card when AutoPay is on).
 */
public class EffectiveDatePresenter extends BasePaymentPresenter {
    public EffectiveDateView view;
    public TempDataRepository cartRepository;
    public AnalyticsTracker analyticsTracker;
    public final UsageService usageService;

    public EffectiveDatePresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                  EncryptionService encryptionService, TempDataRepository tempDataRepository,
                                  SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore,
                                  PaymentsService paymentsService, UsageService usageService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.tempDataRepository = tempDataRepository;
        this.cartRepository = tempDataRepository;
        this.paymentsService = paymentsService;
        this.usageService = usageService;
    }

    public final void attachView(EffectiveDateView view) {
        this.view = view;
        ((BasePaymentPresenter) this).view = (ActivityCallbacks) view;
    }

    @Override
    public void onStart() {
        AccountDetails account = cartRepository.getAccountDetails();
        if (account == null) {
            return;
        }
        view.setNextBillCycleDate(formatBillCycleDate(account.getBillCycleDate()));
        String status = account.getAccountStatus() == null ? "" : account.getAccountStatus();
        boolean accountSuspended = status.contains("uspended") || status.contains("Hot");
        boolean lineLostOrSuspended = false;
        boolean changePlanLimit = false;
        for (Subscriber subscriber : account.getSubscribers()) {
            List<PricingLineInfo> products = cartRepository.getProductsInCart(subscriber.getCtn());
            if (products == null) {
                continue;
            }
            for (PricingLineInfo product : products) {
                boolean changes = product.getServiceMode().equals("I")
                        || (product.getServiceMode().equals("U") && !product.getServiceType().equals("P"));
                if (!changes) {
                    continue;
                }
                if (subscriber.isLostOrStolen()
                        || (subscriber.getLineStatus() != null && subscriber.getLineStatus().isSuspended())) {
                    lineLostOrSuspended = true;
                }
                if (product.getServiceType().equals("P") && subscriber.isChangePPLimitReached()) {
                    changePlanLimit = true;
                }
            }
        }
        if (accountSuspended || lineLostOrSuspended) {
            view.enableImmediateOption();
            view.showServiceActivationTitle();
        } else if (changePlanLimit) {
            view.enableNextBillCycleOption(true);
            view.showAddPlanTitle();
        } else {
            view.enableNextBillCycleOption(false);
            view.enableImmediateOption();
            view.showUpgradeTitle();
        }
    }

    /** "MM/dd/yyyy HH:mm:ss" (or the stand-in's "yyyyMMdd") as "MMM d, yyyy"; anything else as given. */
    public static String formatBillCycleDate(String date) {
        if (date == null) {
            return "";
        }
        for (String pattern : new String[]{"MM/dd/yyyy HH:mm:ss", "yyyyMMdd", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.US);
                in.setLenient(false);
                return new SimpleDateFormat("MMM d, yyyy", Locale.US).format(in.parse(date));
            } catch (ParseException e) {
                // next pattern
            }
        }
        return date;
    }

    /** After pricing: where the checkout goes on. */
    public final void determineNextScreen() {
        if (cartRepository.getMastEffectiveIndicator()) {
            view.navigateToServiceTerms();
        } else if (cartRepository.getMastAmountDue() > 0.0) {
            if (cartRepository.getAutoPayExists()) {
                view.navigateToAutopayOn();
            } else {
                view.navigateToCheckoutPayment();
            }
        } else {
            view.navigateToServiceTerms();
        }
    }
}
