package cards;

/**
 * A fragment that hosts an AddMoreDataCardView; the card's taps are tracked through it.
 */
public interface ServiceChangeTracker {
    void trackScreen(String screenName);

    void trackAction(String action);
}
