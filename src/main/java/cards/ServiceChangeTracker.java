package cards;

/**
 * A fragment that hosts an AddMoreDataCardView; the card's tap is recorded through it (trackScreen)
 * and its service-change action handed to it (trackAction).
 */
public interface ServiceChangeTracker {
    void trackScreen(String screenName);

    void trackAction(String action);
}
