/*
 * Enumerates three destination kinds. Each carries a fixed int code (0, 1 or 2), which getValue
 * returns.
 */
package analytics;

public enum DestinationType {
    GOOGLE_ANALYTICS(0),
    GOOGLE_SIGNAL(1),
    SGTM(2);

    private final int value;

    DestinationType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
