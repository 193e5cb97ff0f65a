// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (not served): a holds the
// "CookiePersistence" preferences that callers read stored cookies from.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsCookiePersistor {
    public final SharedPreferences a;

    public SharedPrefsCookiePersistor(Context context) {
        this.a = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }
}
