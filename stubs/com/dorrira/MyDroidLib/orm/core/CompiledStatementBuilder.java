// A stand-in for the sign-in SDK's ORM statement helper (MyDroidLib, not served by any registry),
// written from the callers: initPreparedStatement binds one row's values to a compiled INSERT.
// A Prop key gives its bind index; other keys bind in the map's order (1, 2, ...).
package com.dorrira.MyDroidLib.orm.core;

import android.database.sqlite.SQLiteStatement;

import java.util.Map;

public final class CompiledStatementBuilder {
    private CompiledStatementBuilder() {
    }

    /** One column of a row: its name and its 1-based bind index in the statement. */
    public static final class Prop {
        public final String name;
        public final int index;

        public Prop(String name, int index) {
            this.name = name;
            this.index = index;
        }
    }

    public static void initPreparedStatement(Map<?, ?> row, SQLiteStatement statement) {
        statement.clearBindings();
        int position = 0;
        for (Map.Entry<?, ?> entry : row.entrySet()) {
            position++;
            int index = entry.getKey() instanceof Prop ? ((Prop) entry.getKey()).index : position;
            Object value = entry.getValue();
            if (value == null) {
                statement.bindNull(index);
            } else if (value instanceof byte[]) {
                statement.bindBlob(index, (byte[]) value);
            } else if (value instanceof Double || value instanceof Float) {
                statement.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                statement.bindLong(index, ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                statement.bindLong(index, (Boolean) value ? 1 : 0);
            } else {
                statement.bindString(index, value.toString());
            }
        }
    }
}
