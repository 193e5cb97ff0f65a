/*
 * Adds arithmetic to field access: add or subtract an amount in a unit or field, or apply a
 * ThreeTen adjuster, each returning the resulting temporal value.
 */
package temporal;

import org.threeten.bp.temporal.TemporalAdjuster;
import org.threeten.bp.temporal.TemporalUnit;

public interface TemporalArithmetic extends TemporalAccessor {
    TemporalArithmetic minus(long amount, TemporalUnit unit);

    TemporalArithmetic plus(long amount, TemporalUnit unit);

    TemporalArithmetic plusField(long amount, IsoField field);

    TemporalArithmetic with(TemporalAdjuster value);
}
