package inject;

/**
 * Supplies one object of the graph on each get(); what it returns, and whether it is shared,
 * depends on the implementation.
 */
public interface Provider2 {
    Object get();
}
