package components;

/**
 * Builds the result for a request from the state the implementation holds.
 */
public interface ResponseCallback {
    Object apply(RequestContext context);
}
