/*
 * Moves a temporal value to a target day-of-week number, forward for odd modes and backward for
 * even ones, by a step of one to seven days.
 */
package temporal;

import B9.a_2;
import B9.b_2;

public final class DayOfWeekAdjuster implements DateAdjuster {
    public final int dayOfWeekValue;
    public final int adjustMode;

    public DayOfWeekAdjuster(int i, int i2) {
        this.adjustMode = i;
        this.dayOfWeekValue = i2;
    }

    @Override // temporal.DateAdjuster
    public TemporalArithmetic adjustInto(TemporalArithmetic temporalArithmetic) {
        int i = this.dayOfWeekValue;
        int i2 = this.adjustMode;
        int i3 = temporalArithmetic.get(a_2.o);
        // Modes below 2 leave a value already on the target day unchanged; modes 2 and above
        // always move, so with equal days the difference is 0 and a full 7 is used, e.g. mode 3 on
        // day 5 targeting day 5 adds 7 days.
        if (i2 >= 2 || i3 != i) {
            if ((i2 & 1) == 0) {
                int i4 = i3 - i;
                // The backward distance wraps when it is not positive: current 3 and target 5 give
                // -2, so 5 days are subtracted.
                return temporalArithmetic.minus(i4 > 0 ? i4 : 7 + i4, b_2.DAYS);
            }
            int i5 = i - i3;
            // Forward example: mode 1, current 3, target 5 gives 2, so 2 days are added.
            return temporalArithmetic.plus(i5 > 0 ? i5 : 7 + i5, b_2.DAYS);
        }
        return temporalArithmetic;
    }

    public DayOfWeekAdjuster(int i, x9.a_2 dayOfWeek) {
        M7.a_2.h(dayOfWeek, "dayOfWeek");
        this.adjustMode = i;
        this.dayOfWeekValue = dayOfWeek.k();
    }
}
