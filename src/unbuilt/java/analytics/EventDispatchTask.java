/*
 * Applies one app's bundle of default event parameters to the database; callers assign component,
 * eventName (used as the app id) and params before run. Kind 0 deletes the stored defaults for an
 * empty bundle; for any other bundle it saves and backfills them without further checks. Every
 * other kind reads two flags: deletion needs both of them. Backfill needs its flag, plus an
 * existing recent '_f' raw event and no recorded event whose name lacks a leading underscore.
 */
package analytics;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

public final class EventDispatchTask implements Runnable {
    public final int kind;
    /**
     * The constructor leaves these three fields unset, so they must be assigned before run; a null
     * params fails at isEmpty.
     */
    public ComponentHolder component;
    public String eventName;
    public Bundle params;

    public EventDispatchTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Bundle bundle = params;
                boolean empty = bundle.isEmpty();
                String appId = eventName;
                AppController controller = component.controller;
                // Kind 0 ignores the flags: an empty bundle simply removes the app's defaults.
                if (empty) {
                    DatabaseHelper databaseHelper = controller.databaseHelper;
                    AppController.checkNotNull(databaseHelper);
                    databaseHelper.deleteDefaultEventParams(appId);
                } else {
                    DatabaseHelper databaseHelper = controller.databaseHelper;
                    AppController.checkNotNull(databaseHelper);
                    databaseHelper.saveDefaultEventParams(appId, bundle);
                    DatabaseHelper backfillHelper = controller.databaseHelper;
                    AppController.checkNotNull(backfillHelper);
                    backfillHelper.backfillDefaultEventParams(appId, bundle);
                }
                return;
            }
            default: {
                AppController controller = component.controller;
                boolean deleteWhenEmpty = controller.getFlags().getBooleanFlag(null, FlagDefinitions.deleteEmptyDefaultParams);
                boolean backfillEnabled = controller.getFlags().getBooleanFlag(null, FlagDefinitions.backfillDefaultParams);
                Bundle bundle = params;
                boolean empty = bundle.isEmpty();
                String appId = eventName;
                // With either flag off, even an empty bundle takes the save path; for example, an
                // empty bundle with deletion on but backfill off is saved, not deleted.
                if (empty && deleteWhenEmpty && backfillEnabled) {
                    DatabaseHelper databaseHelper = controller.databaseHelper;
                    AppController.checkNotNull(databaseHelper);
                    databaseHelper.deleteDefaultEventParams(appId);
                } else {
                    DatabaseHelper databaseHelper = controller.databaseHelper;
                    AppController.checkNotNull(databaseHelper);
                    databaseHelper.saveDefaultEventParams(appId, bundle);
                    // Backfill is considered only after saving, and only when its flag is on.
                    if (backfillEnabled) {
                        DatabaseHelper queryHelper = controller.databaseHelper;
                        AppController.checkNotNull(queryHelper);
                        Cursor cursor = null;
                        boolean withinWindow = false;
                        boolean hasPublicEvents = false;
                        // Backfill only if the '_f' event is less than 15 seconds old and no public events exist yet.
                        try {
                            cursor = queryHelper.getDatabase()
                                    .rawQuery("select timestamp from raw_events where app_id=? and name = '_f' limit 1;",
                                            new String[]{appId});
                            // With no '_f' row nothing is backfilled; returning inside try still
                            // runs the finally block, which closes the cursor.
                            if (!cursor.moveToFirst()) {
                                return;
                            }
                            long timestamp = cursor.getLong(0);
                            ((AppInternals) queryHelper.appInternals).clock.getClass();
                            // Example: an '_f' timestamp of 1,000,000 ms with the clock at
                            // 1,010,000 gives 1,010,000 < 1,015,000, so it is within the window;
                            // at 1,015,000 it is not.
                            withinWindow = System.currentTimeMillis() < timestamp + 15000L;
                            // With '!' as the escape, '!_%' matches names that start with a
                            // literal underscore, so this counts rows whose name does not start
                            // with one.
                            if (queryHelper.queryLongOrDefault("select count(*) from raw_events where app_id=? and name not like '!_%' escape '!' limit 1;",
                                    new String[]{appId}, 0L) > 0L) {
                                hasPublicEvents = true;
                            }
                        } catch (SQLiteException e) {
                            queryHelper.getLogger().errorLogger.logWithValue(e, "Error checking backfill conditions");
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        if (withinWindow && !hasPublicEvents) {
                            DatabaseHelper backfillHelper = controller.databaseHelper;
                            AppController.checkNotNull(backfillHelper);
                            backfillHelper.backfillDefaultEventParams(appId, bundle);
                        }
                    }
                }
                return;
            }
        }
    }
}
