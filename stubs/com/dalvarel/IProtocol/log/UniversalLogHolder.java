/* Stand-in for com.dalvarel.IProtocol.log.UniversalLogHolder of the dalvarel protocol library the sign-in SDK uses (not served by any registry), written from its callers in the app. */
package com.dalvarel.IProtocol.log;


public final class UniversalLogHolder {
    private static UniversalLogSupporter supporter;

    private UniversalLogHolder() {
    }

    public static void setLogSupporter(UniversalLogSupporter logSupporter) {
        supporter = logSupporter;
    }

    public static void d(String tag, String message) {
        if (supporter != null) supporter.d(tag, message);
    }

    public static void e(String tag, String message) {
        if (supporter != null) supporter.e(tag, message);
    }

    public static void i(String tag, String message) {
        if (supporter != null) supporter.i(tag, message);
    }

    public static void v(String tag, String message) {
        if (supporter != null) supporter.v(tag, message);
    }

    public static void w(String tag, String message) {
        if (supporter != null) supporter.w(tag, message);
    }
}
