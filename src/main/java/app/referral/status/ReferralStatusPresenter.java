/*
 * Holds the referral-status screen's state and its share-link logic. ReferralHistoryCallback
 * writes the credit totals, remaining count, referee list and payout days into the public fields.
 * The click listener and ReferralUrlCallback read these fields and the activity through this
 * object. loadReferralUrl shares a cached URL at once, or else fetches one. ReferralUrlCallback
 * then caches it in tempData, so later calls skip the network.
 */
package app.referral.status;

import analytics.AnalyticsTracker;
import app.auth.BasePaymentPresenter;
import session.SessionStore;

import com.cyvivik.acctmgt.data.network.accountrewards.AccountRewardsService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.raf.status.ReferralStatusActivity;

import java.util.ArrayList;

public final class ReferralStatusPresenter extends BasePaymentPresenter {
    /**
     * Not final and not set by the constructor. It must be assigned before loadReferralUrl or any
     * callback runs, because each of them dereferences it.
     */
    public ReferralStatusActivity activity;

    public final String tag = ReferralStatusPresenter.class.getSimpleName();

    /**
     * Stays 0 until a successful history response overwrites it.
     */
    public int referralsRemaining = 0;

    public final TempDataRepository tempData;
    public final StringsRepository strings;
    public final AnalyticsTracker formatter;
    public final AccountRewardsService accountRewards;

    public int potentialCredits;
    public int earnedCredits;
    /**
     * Raw list of Referee objects, cleared and refilled on each non-empty history response;
     * iteration casts it back to ArrayList<Referee>.
     */
    public final ArrayList referees = new ArrayList<>();
    public int daysLeftToPayout;

    public ReferralStatusPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, TempDataRepository tempDataRepository, StringsRepository stringsRepository, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, AnalyticsTracker formatter, AccountRewardsService accountRewardsService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.tempData = tempDataRepository;
        this.strings = stringsRepository;
        this.formatter = formatter;
        this.accountRewards = accountRewardsService;
    }

    public final void loadReferralUrl() {
        // A cached URL skips the request: sharing starts at once and progress is hidden here
        // rather than by a callback.
        if (tempData.getReferralUrl() != null) {
            String referralUrl = tempData.getReferralUrl();
            activity.shareReferral(referralUrl);
            activity.hideProgress();
        } else {
            activity.showProgress();
            // Passes a fixed client label and the stored token; ReferralUrlCallback completes the
            // flow and hides progress.
            accountRewards.getApi().referralUrl("example-android", sharedPreferencesRepository.getHaloToken()).enqueue(new ReferralUrlCallback(this));
        }
    }
}
