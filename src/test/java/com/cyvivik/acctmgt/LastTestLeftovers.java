package com.cyvivik.acctmgt;

import android.database.sqlite.SQLiteDatabase;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import kotlin.Lazy;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * Before each test, clears what the tests before it left in the JVM that a device's new process would
 * not have (Robolectric loads it from META-INF/services):
 * - the databases they left open: Robolectric deletes a test's files after it, and a connection left
 *   open on them took the test JVM down in SQLite's native code (exit 134) a test or two later;
 * - Compose's main dispatcher: a test that ends while a frame is coming (an endless progress
 *   animation) leaves it marked as scheduled after Robolectric has dropped the frame, so it never ran
 *   again, and a tap on a later test's Compose screen changed nothing on it. Unmarked, it schedules
 *   afresh at its next task and runs the work it kept (the snapshot manager that tells Compose of
 *   changed state).
 */
public class LastTestLeftovers implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        List<SQLiteDatabase> open = ReflectionHelpers.callStaticMethod(SQLiteDatabase.class, "getActiveDatabases");
        for (SQLiteDatabase database : open) {
            database.close();
        }

        Lazy<CoroutineContext> main = ReflectionHelpers.getStaticField(AndroidUiDispatcher.class, "Main$delegate");
        if (main.isInitialized()) {
            AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) main.getValue().get(ContinuationInterceptor.Key);
            synchronized (ReflectionHelpers.<Object>getField(dispatcher, "lock")) {
                ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false);
                ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false);
            }
        }
    }
}
