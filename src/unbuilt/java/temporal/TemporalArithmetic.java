package temporal;

import B9.b_2;

/**
 * Each call returns a TemporalArithmetic, and callers use that returned object as the result.
 */
public interface TemporalArithmetic extends TemporalAccessor {
    TemporalArithmetic minus(long amount, b_2 unit);

    TemporalArithmetic plus(long amount, b_2 unit);

    TemporalArithmetic plusField(long amount, IsoField field);

    TemporalArithmetic with(x9.d value);
}
