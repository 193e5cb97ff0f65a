package temporal;

import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;

public abstract class IsoConstants {
    /**
     * Shared instances, each built with argument 1. They are created once, when this class is
     * first initialized. They are the ThreeTen date-time queries, in TemporalQueries' order: zone
     * id, chronology, precision, zone, offset, local date, local time.
     */
    public static final TemporalQuery CLOCK_HELPER = TemporalQueries.zoneId();
    public static final TemporalQuery FIELD_RESOLVER = TemporalQueries.chronology();
    public static final TemporalQuery SERIALIZER = TemporalQueries.precision();
    public static final TemporalQuery FORMAT_PARSER = TemporalQueries.zone();
    public static final TemporalQuery MAPPER = TemporalQueries.offset();
    public static final TemporalQuery CODEC = TemporalQueries.localDate();
    public static final TemporalQuery REGISTRY = TemporalQueries.localTime();
}
