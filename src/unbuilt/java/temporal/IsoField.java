package temporal;

import B9.r_2;

/**
 * A field that reads its value, range and base unit from an accessor and writes its value through
 * adjustInto.
 */
public interface IsoField {
    TemporalArithmetic adjustInto(TemporalArithmetic temporalArithmetic, long j);

    r_2 getBaseUnit();

    long getFrom(TemporalAccessor temporalAccessor);

    boolean isDateBased();

    boolean isSupportedBy(TemporalAccessor temporalAccessor);

    r_2 rangeFor(TemporalAccessor temporalAccessor);
}
