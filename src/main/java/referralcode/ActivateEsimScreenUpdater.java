package referralcode;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.accountrewards.AccountRewardsService;
import com.cyvivik.acctmgt.data.network.accountrewards.model.ReferralLinkUpdateRequest;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.feature.raf.code.ReferralCodeActivity;

import session.SessionStore;

/**
 * Presenter of the referral code screen (ReferralCodeActivity; written from its callers): checks
 * the entered code and redeems it through the rewards service (referee link update);
 * ReferralLinkUpdateCallback opens the success screen with the days left to the payout.
 */
public final class ActivateEsimScreenUpdater extends BasePaymentPresenter {
    public final UsageService usageService;
    public final AccountRewardsService accountRewardsService;
    /** The ReferralCodeActivity this presenter serves. */
    public Object target;

    public ActivateEsimScreenUpdater(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                     EncryptionService encryptionService, UsageService usageService,
                                     TempDataRepository tempDataRepository, SharedPreferencesRepository sharedPreferencesRepository,
                                     SessionStore sessionStore, AccountRewardsService accountRewardsService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.usageService = usageService;
        this.tempDataRepository = tempDataRepository;
        this.accountRewardsService = accountRewardsService;
    }

    /** A code is valid when it is not blank; the field and the submit button follow this. */
    public Boolean isValidCode(String code) {
        return code != null && !code.trim().isEmpty();
    }

    /** Sends the trimmed code; progress shows until ReferralLinkUpdateCallback answers. */
    public void redeemCode(String code) {
        if (!isValidCode(code)) {
            return;
        }
        ReferralCodeActivity activity = (ReferralCodeActivity) target;
        activity.showProgress();
        accountRewardsService.getApi()
                .referralLinkUpdate("myaccount-android", sharedPreferencesRepository.getHaloToken(),
                        new ReferralLinkUpdateRequest(code.trim()))
                .enqueue(new ReferralLinkUpdateCallback(this));
    }
}
