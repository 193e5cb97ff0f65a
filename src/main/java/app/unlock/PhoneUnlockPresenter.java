/*
 * Drives the device-unlock screen and, in another configuration, sends payment analytics events;
 * which one depends on the constructor that ran. In mode 0, onStart shows unlock content already
 * cached in TempDataRepository, or fetches it through CmsService and lets UnlockContentCallback
 * store it before showImei and the web view render it. RsuUnlockTask, SsuUnlockTask and
 * UnlockContentCallback read this presenter's public fields directly, so those fields are the
 * shared state of the unlock flow. showError turns error codes into text from the server error
 * entries.
 */
package app.unlock;

import android.view.View;
import app.auth.BasePaymentPresenter;

import rx.Observable;

import android.telephony.TelephonyManager;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsAppBaseUnlockProperty;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.paymentclient.PaymentClientService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.unlock.PhoneUnlockActivity;

import session.SessionStore;

import rx.subscriptions.CompositeSubscription;

import app.payments.CardType;

import java.util.HashMap;
import java.util.Locale;

public final class PhoneUnlockPresenter extends BasePaymentPresenter {
    /**
     * All unlock code casts this to PhoneUnlockActivity. No constructor stores an activity here,
     * and the mode 2 constructor stores the PaymentsService instead, so the screen must assign it
     * before onStart or any task runs.
     */
    public Object activity;
    /**
     * Fixed by the constructor as 0, 1 or 2; only 0 makes onStart do anything.
     */
    public final int mode;
    public Object cmsService2;
    /**
     * "DEFAULT" from the mode 1 constructor, null from the others, until showImei stores the read
     * IMEI; RsuUnlockTask.onPreExecute casts it to String and reports it.
     */
    public Object imei;
    /**
     * RsuUnlockTask casts this to StringsRepository to read the server URL; the mode 2 constructor
     * puts the UsageService here.
     */
    public final Object stringsRepository;
    /**
     * Set only by the mode 0 constructor; RsuUnlockTask records the unlocked flag through it.
     */
    public Object sharedPreferencesRepository2;
    /**
     * SsuUnlockTask kind 0 casts this to DeviceUnlockClient; no constructor sets it, so it must be
     * assigned before that task runs.
     */
    public Object unlockClient;
    public final TempDataRepository tempDataRepository2;
    // Mode 2 (payments landing): set by the fragment after construction.
    public PaymentClientService paymentClientService;

    /**
     * Mode 1 leaves activity, the CMS service and the second preferences field null, and onStart
     * does nothing in this mode.
     */
    public PhoneUnlockPresenter(SessionStore sessionStore, OnlineAuthenticationService onlineAuthenticationService, SharedPreferencesRepository sharedPreferencesRepository, StringsRepository stringsRepository, TempDataRepository tempDataRepository2, AuthService authService, EncryptionService encryptionService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.mode = 1;
        this.imei = "DEFAULT";
        this.stringsRepository = stringsRepository;
        this.tempDataRepository2 = tempDataRepository2;
    }

    /**
     * Mode 0, the unlock screen: the only constructor that keeps both the CMS service and the
     * preferences repository the unlock flow uses.
     */
    public PhoneUnlockPresenter(SessionStore sessionStore, OnlineAuthenticationService onlineAuthenticationService, SharedPreferencesRepository sharedPreferencesRepository, StringsRepository stringsRepository, TempDataRepository tempDataRepository2, AuthService authService, CmsService cmsService, EncryptionService encryptionService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.mode = 0;
        this.cmsService2 = cmsService;
        this.tempDataRepository2 = tempDataRepository2;
        this.stringsRepository = stringsRepository;
        this.sharedPreferencesRepository2 = sharedPreferencesRepository;
    }

    public PhoneUnlockPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, PaymentsService paymentsService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, UsageService usageService, TempDataRepository tempDataRepository2, CmsService cmsService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.mode = 2;
        new Locale("en", "US");
        this.tempDataRepository2 = tempDataRepository2;
        this.activity = paymentsService;
        this.stringsRepository = usageService;
        this.cmsService2 = cmsService;
    }

    public final void trackPaymentMethod(String paymentMethod) {
        // The card type is reported as "UNKNOWN" in both maps whatever the method, and the account
        // details chain is dereferenced without a check, so it must already be loaded.
        HashMap params = new HashMap();
        params.put("payment_method", paymentMethod);
        CardType cardType = CardType.UNKNOWN;
        params.put("card_type", "UNKNOWN");
        HashMap accountInfo = new HashMap();
        accountInfo.put("ban", this.tempDataRepository2.getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
        HashMap paymentInfo = new HashMap();
        paymentInfo.put("type", paymentMethod);
        paymentInfo.put("cardType", "UNKNOWN");
        experienceEvent2(accountInfo, paymentInfo, params, "PAYMENT", "PAYMENT_METHOD", false, false);
    }

    public final void startPayment() {
        TempDataRepository tempDataRepository = this.tempDataRepository2;
        // Sends nothing when account details or the billing account number are missing.
        if (tempDataRepository.getAppAccountDetails() == null || tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber() == null) {
            return;
        }
        HashMap accountInfo = new HashMap();
        accountInfo.put("ban", tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
        HashMap params = new HashMap();
        params.put("ban", tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
        // The billing account number goes into both maps; a start event carries no payment info.
        experienceEvent2(accountInfo, null, params, "PAYMENT", "PAYMENT_START", true, false);
    }

    @Override
    public final void onStart() {
        switch (this.mode) {
            case 0:
                ((PhoneUnlockActivity) this.activity).showProgress();
                TempDataRepository tempDataRepository = this.tempDataRepository2;
                // Cached content skips the request. showImei may run only after content is stored,
                // because it reads the eligible title from it.
                if (tempDataRepository.getAppBaseUnlockContent() != null) {
                    PhoneUnlockActivity phoneUnlockActivity = (PhoneUnlockActivity) this.activity;
                    phoneUnlockActivity.presenter.showImei(phoneUnlockActivity);
                    ((PhoneUnlockActivity) this.activity).loadUrlInWebView("<div class=\"text-center\">" + tempDataRepository.getAppBaseUnlockContent().getDescriptionUnlock() + "</div>");
                    ((PhoneUnlockActivity) this.activity).hideProgress();
                    return;
                }
                CompositeSubscription subscriptions = this.disposables;
                Observable<HashMap<String, CloudCmsAppBaseUnlockProperty>> appBaseUnlock = ((CmsService) this.cmsService2).getAppBaseUnlock("deviceUnlock");
                // Throws a NullPointerException here if the service returned no observable.
                appBaseUnlock.getClass();
                // UnlockContentCallback kind 0 handles the response map and kind 1 the error; the
                // subscription is kept in the inherited disposables.
                subscriptions.add(this.defaultTransformer.call(appBaseUnlock).subscribe(new UnlockContentCallback(this, 0), new UnlockContentCallback(this, 1)));
                return;
            default:
                return;
        }
    }

    /**
     * Example: with server errors holding only "0000", errorCode "404" shows the "0000" message.
     * If entries exist but neither the code nor "0000" is present, getErrorMessage is called on
     * null and throws; UnlockContentCallback catches that.
     */
    public final void showError(String errorCode) {
        TempDataRepository tempDataRepository = this.tempDataRepository2;
        // Lookup order is errorCode as the key, then the "0000" entry. The fixed text is used only when
        // there are no server errors at all.
        if (tempDataRepository.getServerErrors() == null || tempDataRepository.getServerErrors().isEmpty()) {
            this.errorMessage = "myAccount is temporarily unavailable. Try again later or call Customer Care at 1-800-555-0199 for help.";
        } else if (tempDataRepository.getServerErrors().get(errorCode) != null) {
            this.errorMessage = tempDataRepository.getServerErrors().get(errorCode).getErrorMessage();
        } else {
            this.errorMessage = tempDataRepository.getServerErrors().get("0000").getErrorMessage();
        }
        PhoneUnlockActivity phoneUnlockActivity = (PhoneUnlockActivity) this.activity;
        String message = this.errorMessage;
        // The parsed value is discarded. A null or non-numeric errorCode throws NumberFormatException
        // here, before the message is shown.
        Integer.parseInt(errorCode);
        phoneUnlockActivity.showErrorMessage(message);
    }

    public final void showImei(PhoneUnlockActivity phoneUnlockActivity) {
        String deviceId;
        try {
            // Reading the device id can throw, for instance without phone-state permission, so a
            // failure and a null result both fall back to "UnknownImei".
            deviceId = ((TelephonyManager) phoneUnlockActivity.getSystemService("phone")).getDeviceId();
        } catch (Exception unused) {
            deviceId = "UnknownImei";
        }
        if (deviceId == null) {
            deviceId = "UnknownImei";
        }
        this.imei = deviceId;
        PhoneUnlockActivity unlockActivity = (PhoneUnlockActivity) this.activity;
        // The value is unused, but the call throws if no unlock content is stored yet, which is
        // why both callers store it first.
        this.tempDataRepository2.getAppBaseUnlockContent().getTitleUnlockEligible();
        unlockActivity.subheaderText.setText("IMEI " + deviceId);
        unlockActivity.bottomIcon.setVisibility(View.GONE);
        // An empty IMEI hides the label.
        unlockActivity.subheaderText.setVisibility(deviceId.isEmpty() ? View.GONE : View.VISIBLE);
        // Puts the screen in the eligible state: black status text, eligible label, error view
        // hidden, action button enabled.
        unlockActivity.statusText.setTextColor(unlockActivity.getColor(R.color.black));
        unlockActivity.statusText.setText(unlockActivity.getString(R.string.phone_unlock_status_eligible));
        unlockActivity.errorView.setVisibility(View.GONE);
        unlockActivity.actionButton.setEnabled(true);
    }
}
