package temporal;

import B9.r_2;

/**
 * Read-only access to field values. get returns an int, and getLong returns the full long value.
 */
public interface TemporalAccessor {
    r_2 range(IsoField field);

    int get(IsoField field);

    boolean isSupported(IsoField field);

    Object query(TemporalQuery query);

    long getLong(IsoField field);
}
