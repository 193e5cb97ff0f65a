package porting;

import android.content.Intent;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.model.request.PortResubmit;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.feature.shop.portingInfo.PortingInfoActivity;

import session.SessionStore;

/**
 * The details of the number brought in (its account with the other carrier, PIN, SSN and ZIP) go
 * to the port-in service for the shop's order; taken, the terms follow in its place and the screen
 * that asked has the number back; refused, the screen says why.
 */
public class PortingInfoPresenter extends BasePaymentPresenter {
    public static final String CHANNEL = "ONL";

    public PortingInfoView portingInfoView;
    public ShopService shopService;
    public TempDataRepository portingTempDataRepository;
    public CmsService portingCmsService;
    public CacheStore cacheStore;
    public NetworkUtils presenterDependency;

    public PortingInfoPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                                SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
    }

    public final void resubmitPortInfo(String ctn, String accountNumber, String accountPin, String ssn, String zipCode) {
        PortResubmit details = new PortResubmit(ctn, accountNumber, accountPin, ssn, zipCode);
        String orderId = portingTempDataRepository.getOrderId();
        disposables.add(defaultTransformer.call(shopService.resubmitPortInfo(orderId, CHANNEL, true, details)).subscribe(result -> {
            PortingInfoActivity activity = (PortingInfoActivity) portingInfoView;
            activity.openTermsAndConditions(activity.paymentType, activity.titleText);
            activity.setResult(PortingInfoActivity.RESULT_OK, new Intent().putExtra("portingNumber", ctn));
            activity.finish();
        }, error -> portingInfoView.messageUser(
                "The account details don't match those of the number you are bringing. Check them with your current carrier and try again.")));
    }
}
