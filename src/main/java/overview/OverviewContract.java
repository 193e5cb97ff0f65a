package overview;

/**
 * What the overview presenter asks of its screen (OverviewFragment).
 */
public interface OverviewContract {

    /** The cards of the overview have been loaded. */
    void onContentReady();

    /** Logs the overview as the current screen under the given name. */
    void trackScreen(String screenName);

    /** Adds the notice card of the given type to the overview. */
    void loadNotice(String cardNoticeType);

    /** Selects the line at this position in the line spinner, as a user pick would. */
    void selectPosition(int position);
}
