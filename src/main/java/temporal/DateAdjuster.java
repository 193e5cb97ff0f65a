/*
 * Single-method strategy that takes a temporal value and returns an adjusted one.
 */
package temporal;

public interface DateAdjuster {
    TemporalArithmetic adjustInto(TemporalArithmetic temporalArithmetic);
}
