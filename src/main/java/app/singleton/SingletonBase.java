/*
 * An abstract class with no members and no behavior.
 */
package app.singleton;

public abstract class SingletonBase {
}
