/*
 * Single-method query that extracts an untyped result from an accessor.
 */
package temporal;

public interface TemporalQuery {
    Object queryFrom(TemporalAccessor temporalAccessor);
}
