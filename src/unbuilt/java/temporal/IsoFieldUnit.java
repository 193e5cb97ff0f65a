/*
 * Two units, each with a display name that toString returns and a duration built by x9.b_2.a; the
 * quarter-year value, 7889238, is exactly a quarter of the week-based-year value, 31556952.
 */
package temporal;

import B9.q_2;

public enum IsoFieldUnit implements q_2 {
    WEEK_BASED_YEARS("WeekBasedYears", x9.b_2.a(0, 31556952L)),
    QUARTER_YEARS("QuarterYears", x9.b_2.a(0, 7889238L));
    
    private final x9.b_2 duration;
    private final String name;

    IsoFieldUnit(String str, x9.b_2 duration) {
        this.name = str;
        this.duration = duration;
    }

    @Override // java.lang.Enum
    public final String toString() {
        return this.name;
    }
}
