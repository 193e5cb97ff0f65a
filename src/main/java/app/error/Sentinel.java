/*
 * Final class with no fields, methods or declared constructor, so only the implicit one exists.
 */
package app.error;

public final class Sentinel {
}
