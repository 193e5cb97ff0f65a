/* Stand-in for the sign-in SDK class com.att.halox.common.datastore.HaloEncryptedSharedPrefs (not served by any registry), written from its callers in the app. */
package com.att.halox.common.datastore;


public interface HaloEncryptedSharedPrefs {
}
