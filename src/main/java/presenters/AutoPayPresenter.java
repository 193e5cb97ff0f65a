package presenters;

import com.cyvivik.acctmgt.data.services.PaymentsServiceImpl;

import analytics.AnalyticsTracker;
import app.auth.BasePaymentPresenter;
import notificationtabs.NotificationView;

import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.Navigation;

import autopayflow.AutoPayFragmentListener;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.profile.AutoPayGarmeDexProfile;
import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.network.util.CacheStore;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import rx.Observable;

import views.AutoPayView;
import views.AutopayExistView;

/**
 * Presenter shared by several screens; kind tells which screen built it (5: the notification
 * centre, 0: the AutoPay host and its AutoPay-on and payment type steps). The remaining base
 * fields are assigned by the screen before attachView.
 */
public final class AutoPayPresenter extends BasePaymentPresenter {
    public final StringsRepository stringsRepository;
    public final AnalyticsTracker configProvider;
    public final int kind;
    public CacheStore cacheStore;

    public AutoPayPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, StringsRepository stringsRepository, AnalyticsTracker configProvider, TempDataRepository tempDataRepository, int kind) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, null);
        this.stringsRepository = stringsRepository;
        this.configProvider = configProvider;
        this.tempDataRepository = tempDataRepository;
        this.kind = kind;
    }

    public final void attachView(NotificationView view) {
        this.view = view;
    }

    public final void attachView(AutoPayView view) {
        this.view = view;
    }

    /** The AutoPay-on screen; it must also be the base presenter's ActivityCallbacks (a fragment is). */
    public final void attachView(AutopayExistView view) {
        this.view = (app.auth.ActivityCallbacks) view;
    }

    public final void attachView(AutoPayFragmentListener view) {
        this.view = (app.auth.ActivityCallbacks) view;
    }

    /**
     * Enrolls with the wallet's payment profile: its token stands for the card (the profile id),
     * the billing ZIP and notification line go with it. The host is told as for a card enrollment.
     */
    public final void submitGarmeDexProfile(AutoPayGarmeDexProfile profile) {
        CreditCard card = new CreditCard("", profile.getCardHolderName(), "", profile.getCardType(), "", "GOOGLE_PAY", profile.getPaymentToken());
        Observable call = paymentsService.createAutomaticPayment(card, profile.getBillingZipCode(), profile.getNotificationCtn()).flatMap(PaymentsServiceImpl::mapApiResponse);
        disposables.add(defaultTransformer.call(call).subscribe(new PresenterCallback(this, 7), new PresenterCallback(this, 3)));
    }

    /** Loads the AutoPay details again for the AutoPay-on screen. */
    public final void refreshAutoPay() {
        view.showProgress();
        Observable call = paymentsService.getAutoPayDetails();
        disposables.add(defaultTransformer.call(call).subscribe(new PresenterCallback(this, 4), new PresenterCallback(this, 6)));
    }

    /** Turns AutoPay off (the AutoPay-on screen's switch, confirmed). */
    public final void deleteAutoPay() {
        view.showProgress();
        Observable call = paymentsService.deleteAutomaticPayment().flatMap(PaymentsServiceImpl::mapApiResponse);
        disposables.add(defaultTransformer.call(call).subscribe(new PresenterCallback(this, 5), new PresenterCallback(this, 8)));
    }

    /** The host moves on to the AutoPay-on screen, which reloads the details. */
    public static void showEnrolled(Activity host, int actionId) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("refreshAutoPay", true);
        Navigation.findNavController(host, R.id.nav_host).navigate(actionId, arguments);
    }
}
