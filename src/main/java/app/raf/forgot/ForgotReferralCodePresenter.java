/*
 * Validates the email for the forgot-referral-code flow and holds the rewards service that the
 * click listener calls. It inherits the error handlers that ReferralCodeCallback calls through
 * BasePaymentPresenter. The activity field is not set by the constructor, so it must be assigned
 * before validateEmail runs, because both failure branches write errors to activity.inputField.
 */
package app.raf.forgot;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.accountrewards.AccountRewardsService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.raf.forgot.ForgotReferralCodeActivity;

import session.SessionStore;

import java.util.regex.Pattern;

public final class ForgotReferralCodePresenter extends BasePaymentPresenter {
    /**
     * matches() needs the whole string: some text before "@" and a domain containing a dot with
     * text on both sides, e.g. "a@b.c".
     */
    public static final Pattern EMAIL_PATTERN = Pattern.compile(".+@.+\\..+", Pattern.CASE_INSENSITIVE);

    /**
     * This field is public and mutable, and it stays null until something assigns it; the listener
     * and the callback both reach the screen through it.
     */
    public ForgotReferralCodeActivity activity;

    public final AccountRewardsService accountRewardsService;

    public ForgotReferralCodePresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, AccountRewardsService accountRewardsService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.accountRewardsService = accountRewardsService;
    }

    public final Boolean validateEmail(String string) {
        boolean bl = false;
        if (string == null || string.isEmpty()) {
            ForgotReferralCodeActivity activity = this.activity;
            activity.inputField.setError(activity.getString(R.string.error_email_required));
        } else if (!EMAIL_PATTERN.matcher(string).matches()) {
            ForgotReferralCodeActivity activity = this.activity;
            activity.inputField.setError(activity.getString(R.string.mast_line_pending_change_message));
        } else {
            bl = true;
        }
        return Boolean.valueOf(bl);
    }
}
