package inject;

/**
 * Supplies one object of the graph on each get(); what it returns, and whether it is shared,
 * depends on the implementation. Graph fields that callers read without a cast carry the type.
 */
public interface Provider2<T> {
    T get();
}
