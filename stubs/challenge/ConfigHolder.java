/* Stand-in for the bot-challenge SDK the sign-in screen runs (no registry serves it); written from the callers (feature/login/LoginActivity, app/seltevia/listeners). */
package challenge;

/** The configuration the next session is built from. */
public final class ConfigHolder {
    public static ChallengeConfig config;
}
