/*
 * Groups seven mutable long fields with no behaviour; each stays 0 until a caller assigns it.
 */
package analytics;

public final class LongCounters {
    public long lastEventTime;
    public long lastRetryTime;
    public long lastUploadTime;
    public long lastPingTime;
    public long lastFlushTime;
    public long lastCheckTime;
    public long lastSessionTime;
}
