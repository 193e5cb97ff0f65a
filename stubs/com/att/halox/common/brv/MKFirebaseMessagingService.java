/* Stand-in for the sign-in SDK class com.att.halox.common.brv.MKFirebaseMessagingService (not served by any registry), written from its callers in the app. */
package com.att.halox.common.brv;


public final class MKFirebaseMessagingService {
    private MKFirebaseMessagingService() {
    }

    /** The app gets no push messages of the sign-in service here; nothing is pending. */
    public static void processRefreshedToken() {
    }

    public static void processReceivedData() {
    }
}
