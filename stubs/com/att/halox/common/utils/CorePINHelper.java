/* Stand-in for the sign-in SDK class com.att.halox.common.utils.CorePINHelper (not served by any registry), written from its callers in the app. */
package com.att.halox.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class CorePINHelper {
    private static final Map<String, CorePINHelper> INSTANCES = new HashMap<>();

    private final SharedPreferences prefs;

    private CorePINHelper(Context context, String namespace) {
        prefs = context.getSharedPreferences("halo_pin_" + namespace, Context.MODE_PRIVATE);
    }

    /** One helper per namespace. */
    public static synchronized CorePINHelper getInstance(Context context, String namespace) {
        CorePINHelper helper = INSTANCES.get(namespace);
        if (helper == null) {
            helper = new CorePINHelper(context, namespace);
            INSTANCES.put(namespace, helper);
        }
        return helper;
    }
}
