package app.auth4;

import com.cyvivik.acctmgt.data.network.onlineauthentication.model.HashedCtn;

/**
 * Bridges communication from the startup presenter to its view.
 */
public interface AuthNavigator {
    /**
     * Launch an EulaActivity so the User can accept the EULA
     */
    void launchEulaActivity();

    /**
     * Launch a HomeActivity after User logged in
     */
    void startHomeScreenActivity();

    /**
     * Launch a LoginActivity to prompt User to sign in
     */
    void launchLoginActivity();

    /**
     * Launch a redirect activity for users that come from a quick registration link
     */
    void launchRedirectCreateAccountActivity(String username, String tempPasscode, String ctn);

    /**
     * Sends FullStory event for quick registration
     */
    void trackFullStoryQuickRegistration(String refSubType, String ref);

    /**
     * Launch a MfaVerifyCodeActivity to prompt User to enter code
     */
    void launchMfaVerifyCodeActivity(HashedCtn hashedCtn);

    /**
     * Start the MFA flow for accounts with several numbers
     */
    void startMfaActivity();

    /**
     * Launch the force update activity
     */
    void launchForceUpdateActivity();

    /**
     * StartupPresenter passes true once the MFA status says no MFA is needed, just before starting
     * home.
     */
    void trackSignIn(boolean signIn);

    void trackFullStoryApiError(String endpoint, String errorCode, String conversationId);

    /**
     * This is a boxed Boolean that StartupPresenter unboxes in an if, so returning null throws
     * NullPointerException.
     */
    Boolean checkSsuPermission();

    /**
     * Called only when keep-me-signed-in is set, with values decrypted from stored preferences.
     */
    void keepMeSignedInAuthentication(String username, String password);

    /**
     * Verify-age is used for userStatus 4. Under-age covers statuses 2 and 3, ages below 18 and
     * any age-check failure.
     */
    void launchAgeRestrictionVerifyAgeActivity();

    void launchAgeRestrictionUnderAgeActivity();
}
