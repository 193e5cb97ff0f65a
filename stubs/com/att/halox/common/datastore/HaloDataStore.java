/* Stand-in for the sign-in SDK class com.att.halox.common.datastore.HaloDataStore (not served by any registry), written from its callers in the app. */
package com.att.halox.common.datastore;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class HaloDataStore implements HaloEncryptedSharedPrefs {
    private static final Map<String, HaloDataStore> STORES = new HashMap<>();

    private final SharedPreferences prefs;

    private HaloDataStore(Context context, String namespace) {
        prefs = context.getSharedPreferences("halo_store_" + namespace, Context.MODE_PRIVATE);
    }

    /** One store per namespace. */
    public static synchronized HaloDataStore getInstance(Context context, String namespace) {
        HaloDataStore store = STORES.get(namespace);
        if (store == null) {
            store = new HaloDataStore(context, namespace);
            STORES.put(namespace, store);
        }
        return store;
    }
}
