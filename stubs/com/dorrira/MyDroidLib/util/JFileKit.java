// A stand-in for the sign-in SDK's file helper (MyDroidLib, not served by any registry), written
// from the callers: the app's private data folder.
package com.dorrira.MyDroidLib.util;

import android.content.Context;

public final class JFileKit {
    private JFileKit() {
    }

    public static String getDataFolderPath(Context context) {
        return context.getApplicationInfo().dataDir;
    }
}
