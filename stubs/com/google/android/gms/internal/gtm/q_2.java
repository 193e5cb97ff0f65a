/* A stand-in for Google Analytics v4's internals (play-services-analytics, not a dependency; here under their R8 names), written from the callers (app/tasks/TaskRunnable cases 13 to 15: hit delivery and the device AnalyticsService connection). Nothing is sent: hits are kept in the local store only. */
package com.google.android.gms.internal.gtm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.List;

/** The local store of hits waiting for delivery (table hits2). */
public class q_2 {
    private final Context context;
    private final s_2 service;
    private SQLiteDatabase database;

    public q_2(Context context, s_2 service) {
        this.context = context;
        this.service = service;
    }

    public void d0() {
    }

    public s_2 c0() {
        return service;
    }

    public synchronized SQLiteDatabase n0() {
        if (database == null) {
            database = context.openOrCreateDatabase("google_analytics_v4.db", Context.MODE_PRIVATE, null);
            database.execSQL("CREATE TABLE IF NOT EXISTS hits2 (hit_id INTEGER PRIMARY KEY AUTOINCREMENT, hit_time INTEGER NOT NULL, hit_url TEXT NOT NULL, hit_string TEXT NOT NULL, hit_app_id INTEGER)");
        }
        return database;
    }

    /** The number of stored hits. */
    public long l0() {
        return android.database.DatabaseUtils.queryNumEntries(n0(), "hits2");
    }

    /** Deletes the hits with these ids. */
    public void g0(List hitIds) {
        for (Object id : hitIds) {
            n0().delete("hits2", "hit_id = ?", new String[]{String.valueOf(id)});
        }
    }

    public void S(String message, Object value) {
        Log.d("GAv4", message + ": " + value);
    }

    public void N(String message) {
        Log.w("GAv4", message);
    }

    public void O(String message, Throwable error) {
        Log.e("GAv4", message, error);
    }

    public void V(int level, String message, Object first, Object second, Object third) {
        Log.println(level, "GAv4", message + " " + first + " " + second + " " + third);
    }
}
