/*
 * Declares one no-argument get method that supplies an object on demand.
 */
package app.play.splitinstall;

public interface ScopedProvider {
    Object get();
}
