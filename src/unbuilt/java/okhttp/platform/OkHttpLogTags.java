/*
 * Holds a shared copy-on-write set of listeners and a map from logger names to log tags. Both are
 * built once in the static initializer. The okhttp3 package name maps to "OkHttp" when the package
 * is known. The client, request-metrics, TaskRunner and mock web server class names each get their
 * own entry.
 */
package okhttp.platform;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.collections.MapsKt;

import metrics.RequestMetrics;
import tasks.TaskRunner;

import okhttp3.OkHttpClient;

public abstract class OkHttpLogTags {
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public static final Map logTagByName;

    static {
        String strName;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Package packageR = OkHttpClient.class.getPackage();
        // getPackage can return null when the class loader defines no package, so the package
        // entry is added only when a name is found.
        if (packageR != null) {
            strName = packageR.getName();
        } else {
            strName = null;
        }
        if (strName != null) {
            linkedHashMap.put(strName, "OkHttp");
        }
        linkedHashMap.put(OkHttpClient.class.getName(), "");
        linkedHashMap.put(RequestMetrics.class.getName(), "");
        linkedHashMap.put(TaskRunner.class.getName(), "okhttp.TaskRunner");
        linkedHashMap.put("okhttp3.mockwebserver.MockWebServer", "okhttp.MockWebServer");
        // MapsKt.toMap copies the entries and keeps the LinkedHashMap's insertion order, so the
        // package entry, when present, comes first.
        logTagByName = MapsKt.toMap(linkedHashMap);
    }
}
