/*
 * Field contract: read a field's value from an accessor, report its range, base unit and support,
 * and write a value through adjustInto, which returns the adjusted temporal value.
 */
package temporal;

import org.threeten.bp.temporal.TemporalUnit;
import org.threeten.bp.temporal.ValueRange;

public interface IsoField {
    TemporalArithmetic adjustInto(TemporalArithmetic temporalArithmetic, long j);

    TemporalUnit getBaseUnit();

    long getFrom(TemporalAccessor temporalAccessor);

    boolean isDateBased();

    boolean isSupportedBy(TemporalAccessor temporalAccessor);

    ValueRange rangeFor(TemporalAccessor temporalAccessor);
}
