/* Stand-in for the bot-challenge SDK the sign-in screen runs (no registry serves it); written from the callers (feature/login/LoginActivity, app/seltevia/listeners). */
package challenge;

/** The settings of a challenge, fixed once built. debugOptions is set only with debug on. */
public class ChallengeConfig {
    public final String apiKey;
    public final String baseUrl;
    public final String language;
    public final String extraData;
    public final boolean showLoading;
    public final boolean closeButton;
    public final int backgroundColor;
    public final int indicatorColor;
    public final int themeId;
    public final String debugOptions;

    public ChallengeConfig(ChallengeConfigBuilder builder) {
        this.apiKey = builder.apiKey;
        this.baseUrl = builder.baseUrl;
        this.language = builder.language;
        this.extraData = builder.extraData;
        this.showLoading = builder.showLoading;
        this.closeButton = builder.closeButton;
        this.backgroundColor = builder.backgroundColor;
        this.indicatorColor = builder.indicatorColor;
        this.themeId = builder.themeId;
        this.debugOptions = builder.debug ? "debug" : null;
    }
}
