/*
 * Provides static helpers to find a stored login session in Android shared preferences, to make
 * random alphanumeric strings and to check connectivity. getSessionPrefs names the preferences
 * file by hashing the application id through AuthConfig.md5. It tries an encrypted store first and
 * falls back to the plain private store. A store counts as holding a session only when it has a
 * non-empty "userId". The connectivity check reads the context in AuthConfig.appContext, so that
 * field must be set beforehand to get a real answer.
 */
package app.auth2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.security.SecureRandom;
import java.util.Random;

public abstract class SessionPrefs {

    private static final String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";

    /**
     * Builds an AES256-GCM master key, then opens the named file with AES256-SIV key encryption
     * and AES256-GCM value encryption; an exception in either step yields null, so callers must
     * check for null.
     */
    public static EncryptedSharedPreferences createEncryptedPrefs(Context ctx, String prefsFileName) {
        EncryptedSharedPreferences sharedPreferences = null;
        try {
            MasterKey masterKey = new MasterKey.Builder(ctx).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();

            // Initialize the recommended EncryptedSharedPreferences.
            sharedPreferences = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(
                    ctx,
                    prefsFileName,
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (Exception e) {
            e.getMessage();
        }

        return sharedPreferences;
    }

    public static SharedPreferences getSessionPrefs(final Context ctx, final String applicationID) {
        SharedPreferences sharedPreferences = null;
        if (ctx != null) {
            try {
                // The encrypted lookup and the plain lookup below both use this same hashed file
                // name.
                String prefsFileName = AuthConfig.md5(applicationID);

                //check in encrypted prefs
                sharedPreferences = createEncryptedPrefs(ctx, prefsFileName);
                // A null encrypted store and a store without a non-empty userId both lead to the
                // plain-store fallback.
                if (sharedPreferences == null || TextUtils.isEmpty(sharedPreferences.getString("userId", null))) {
                    //check in regular shared prefs
                    sharedPreferences = ctx.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
                    if (sharedPreferences == null || TextUtils.isEmpty(sharedPreferences.getString("userId", null))) {
                        // currently no saved session found
                        sharedPreferences = null;
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                sharedPreferences = null;
                // on a SecurityException, clear the stored user id in the default encrypted prefs
                if (e instanceof java.lang.SecurityException) {
                    EncryptedSharedPreferences defaultPrefs = createEncryptedPrefs(ctx, "attsdk_default");
                    if (defaultPrefs != null) {
                        defaultPrefs.edit().remove("userId").apply();
                    }
                }
            }
        }

        return sharedPreferences;
    }

    /**
     * Draws 10 characters, each picked uniformly by SecureRandom from the 62 letters and digits in
     * chars, which gives 62^10 possible results.
     */
    public static String generateRandomString() {
        Random random = new SecureRandom();
        StringBuilder stringBuilder = new StringBuilder();
        int length = 10;
        for (int i = 0; i < length; i++) {
            stringBuilder.append(chars.charAt(random.nextInt(chars.length())));
        }

        return stringBuilder.toString();
    }

    public static boolean isNetworkAvailable() {
        // Starting at true means a missing context, or a failed lookup, reports the network as
        // available rather than blocking the caller.
        boolean isNetworkAvailable = true;
        if (AuthConfig.appContext != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) AuthConfig.appContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                // A network that is still connecting also counts as available.
                isNetworkAvailable = (activeNetwork != null) && activeNetwork.isConnectedOrConnecting();
            } catch (Exception e) {
                isNetworkAvailable = true;
            }
        }
        return isNetworkAvailable;
    }


}
