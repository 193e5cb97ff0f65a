package status;

/**
 * The state a freshly created handler starts in.
 */
public enum Status2 {
    DEFAULT
}
