package components;

/**
 * The request a ResponseCallback answers.
 */
public interface RequestContext {
}
