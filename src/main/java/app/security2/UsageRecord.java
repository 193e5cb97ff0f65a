package app.security2;

public final class UsageRecord {
    public final int id;
    public final String label;
    public final int total;
    public final int size;
    public final int level;
    public final int flags;

    public UsageRecord(int id, String label, int flags, int level, int size, int total) {
        this.id = id;
        this.label = label;
        this.total = total;
        this.size = size;
        this.level = level;
        this.flags = flags;
    }
}
