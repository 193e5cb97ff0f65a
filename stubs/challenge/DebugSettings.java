/* Stand-in for the bot-challenge SDK the sign-in screen runs (no registry serves it); written from the callers (feature/login/LoginActivity, app/seltevia/listeners). */
package challenge;

/** The API address used when the configuration asks for debug options. */
public final class DebugSettings {
    public static String debugUrl;
}
