/*
 * Read access to field values and ranges, support checks, and generic queries that return Object.
 */
package temporal;

import org.threeten.bp.temporal.ValueRange;

public interface TemporalAccessor {
    ValueRange range(IsoField field);

    int get(IsoField field);

    boolean isSupported(IsoField field);

    Object query(TemporalQuery query);

    long getLong(IsoField field);
}
