/*
 * Holds the services and repositories the refer-a-friend tour works with.
 * ReferAFriendClickListener and ReferralUrlCallback read its fields directly: the temp data
 * repository caches the referral URL, the strings repository supplies the link base, and the
 * rewards service makes the request. The fragment field receives progress, share and error calls.
 * The constructor does not set fragment, so it must be assigned before onStart or any share click.
 * Error responses go through handleApiError from the base payment presenter.
 */
package app.raf;

import app.auth.BasePaymentPresenter;
import session.SessionStore;

import com.cyvivik.acctmgt.data.network.accountrewards.AccountRewardsService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.raf.tour.rafTourFragment.ReferAFriendTourFragment;

public final class ReferAFriendPresenter extends BasePaymentPresenter {
    public final AccountRewardsService accountRewardsService;
    public ReferAFriendTourFragment fragment;
    public final StringsRepository stringsRepository;
    /**
     * Used by ReferralUrlCallback as the log tag for request failures.
     */
    public final String tag = ReferAFriendPresenter.class.getSimpleName();
    public TempDataRepository tempDataRepository;

    public ReferAFriendPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, TempDataRepository tempDataRepository, StringsRepository stringsRepository, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, AccountRewardsService accountRewardsService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.tempDataRepository = tempDataRepository;
        this.stringsRepository = stringsRepository;
        this.accountRewardsService = accountRewardsService;
    }

    @Override
    public final void onStart() {
        TempDataRepository tempDataRepository = this.tempDataRepository;
        if (tempDataRepository.getReferAFriendAmounts() != null) {
            // The amounts are read but not shown; the fragment must be set at this point.
            ReferAFriendTourFragment fragment = this.fragment;
            tempDataRepository.getReferAFriendAmounts();
            fragment.getClass();
        }
    }
}
