package imeicheck;

import android.content.Intent;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.model.response.AccountDetails;
import com.cyvivik.acctmgt.data.model.response.Shop.IMEICheckResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.IMEIDetails;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFaqs;
import com.cyvivik.acctmgt.data.model.response.util.FrequentlyAskedQuestion;
import com.cyvivik.acctmgt.data.network.onlineadapter.OnlineAdapterService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.network.util.CompletionHandlerTransformer;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.feature.shop.imei.ImeiCheckActivity;
import com.cyvivik.acctmgt.feature.shop.pin.ShopPinVerificationActivity;
import com.cyvivik.acctmgt.feature.shop.sim.SimActivity;

import imeiui.ImeiCheckView;
import session.SessionStore;

/**
 * The IMEI check screen's presenter: shows the IMEI FAQs (cached in temp data), checks an IMEI
 * with the online adapter and, once a device passed, leads on to the account PIN (when the
 * account has PIN security on) or straight to the SIM choice.
 */
public class ImeiPresenter extends BasePaymentPresenter {
    public ImeiCheckView imeiView;
    public final TempDataRepository tempDataStore;
    public final CmsService cmsStore;
    public final ShopService shopService;
    public final OnlineAdapterService onlineAdapterService;
    public final SharedPreferencesRepository accountFlags;
    public final CompletionHandlerTransformer transformer;
    public CacheStore cacheStore;
    public NetworkUtils networkUtils;

    public ImeiPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                         EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                         SessionStore sessionStore, CmsService cmsService, ShopService shopService,
                         OnlineAdapterService onlineAdapterService, TempDataRepository tempDataRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.cmsService = cmsService;
        this.cmsStore = cmsService;
        this.shopService = shopService;
        this.onlineAdapterService = onlineAdapterService;
        this.tempDataRepository = tempDataRepository;
        this.tempDataStore = tempDataRepository;
        this.accountFlags = sharedPreferencesRepository;
        this.transformer = modalTransformer;
    }

    public final void attachView(ImeiCheckView imeiView) {
        this.imeiView = imeiView;
        this.view = imeiView;
    }

    /** The FAQs the CMS answered (the first entry of its map), kept for the next visit. */
    public final void storeFaqs(java.util.HashMap<String, CloudCmsFaqs> faqs) {
        if (faqs != null && !faqs.isEmpty()) {
            tempDataStore.setFaqsImei(faqs.values().iterator().next());
            showFaqs();
        }
    }

    public final void showFaqs() {
        CloudCmsFaqs faqs = tempDataStore.getFaqsImei();
        if (faqs == null || faqs.getFaqs() == null) {
            return;
        }
        StringBuilder html = new StringBuilder();
        for (FrequentlyAskedQuestion faq : faqs.getFaqs()) {
            html.append("<h4>").append(faq.getQuestion()).append("</h4><p>").append(faq.getAnswer()).append("</p>");
        }
        ImeiCheckActivity activity = (ImeiCheckActivity) imeiView;
        activity.faqWebView.loadStyledHtml(html.toString());
    }

    /** Asks the online adapter about the device; an error is a device that did not pass. */
    public final void checkImei(String imei) {
        disposables.add(defaultTransformer.call(onlineAdapterService.getIMEICheck(imei)).subscribe(result -> {
            IMEIDetails device = ((IMEICheckResponse) result).getData();
            boolean passed = device != null && device.getAuthorized() && !device.getBlockedDevice();
            if (passed) {
                tempDataStore.setEsimSupport(device.getEsimSupport() == null ? "" : device.getEsimSupport());
            }
            ((ImeiCheckActivity) imeiView).showValidationResult(passed);
        }, error -> ((ImeiCheckActivity) imeiView).showValidationResult(false)));
    }

    /**
     * After a device passed: the account's details (as the account gives them now) decide whether
     * the account PIN comes first (PIN security on) or the SIM choice.
     */
    public final void getPinCheck() {
        ImeiCheckActivity activity = (ImeiCheckActivity) imeiView;
        disposables.add(defaultTransformer.call(authService.getHome()).subscribe(result -> {
            AccountDetails accountDetails = (AccountDetails) result;
            tempDataStore.setAccountDetails(accountDetails);
            Class<?> next = "1".equals(accountDetails.getPinSecurity()) ? ShopPinVerificationActivity.class : SimActivity.class;
            activity.startActivityWithTransition(1, new Intent(activity, next));
        }, error -> view.showDefaultError()));
    }
}
