/* Stand-in for the bot-challenge SDK the sign-in screen runs (no registry serves it); written from the callers (feature/login/LoginActivity, app/seltevia/listeners). */
package challenge;

/** Settings of a challenge, filled field by field before a ChallengeConfig is made from them. */
public class ChallengeConfigBuilder {
    public String apiKey;
    public String baseUrl;
    public String language;
    public String extraData;
    public boolean showLoading;
    public boolean debug;
    public boolean closeButton;
    public int backgroundColor;
    public int indicatorColor;
    public int themeId;
}
