// A stand-in for the sign-in SDK's ORM batch binder (MyDroidLib, not served by any registry),
// written from the callers (app/callback2 TaggedCallback, TaskDispatcher): binds row i of a batch
// insert to the compiled statement; getBatchSize is the number of rows.
package com.dorrira.MyDroidLib.orm.core;

import android.database.sqlite.SQLiteStatement;

public interface CompiledStatementSetter {
    void setValue(SQLiteStatement statement, int i);

    int getBatchSize();
}
