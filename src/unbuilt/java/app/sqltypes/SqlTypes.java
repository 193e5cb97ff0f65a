/*
 * Decides once, at class load, whether java.sql date types exist in the runtime. Only then does it
 * fill the shared wrappers and adapter factories. When they are absent, every field except
 * sqlAvailable stays null, so callers must check sqlAvailable before using any of them.
 */
package app.sqltypes;

import java.sql.Date;
import java.sql.Timestamp;

import app.typeadapters.TypeAdapterFactory;

public abstract class SqlTypes {
    public static final boolean sqlAvailable;
    public static SqlTypeWrapper dateWrapper;
    public static SqlTypeWrapper timestampWrapper;
    public static TypeAdapterFactory dateAdapter;
    public static TypeAdapterFactory timeAdapter;
    public static TypeAdapterFactory timestampAdapter;

    static {
        boolean available;
        try {
            // Loading the class by name probes for it without a hard link, so a runtime without
            // java.sql ends up in the catch block and does not fail here.
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException e) {
            available = false;
        }
        sqlAvailable = available;
        if (available) {
            dateWrapper = new SqlTypeWrapper(Date.class, 0);
            timestampWrapper = new SqlTypeWrapper(Timestamp.class, 1);
            dateAdapter = SqlTypeAdapters.dateFactory;
            timeAdapter = SqlTypeAdapters.timeFactory;
            timestampAdapter = SqlTypeAdapters.timestampFactory;
        } else {
            dateWrapper = null;
            timestampWrapper = null;
            dateAdapter = null;
            timeAdapter = null;
            timestampAdapter = null;
        }
    }
}
