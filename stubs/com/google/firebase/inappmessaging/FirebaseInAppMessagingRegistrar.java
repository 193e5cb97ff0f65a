// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingRegistrar (library not served).
// a is the component factory the callers invoke with (registrar, component container); the
// stand-in has no in-app messaging component to build.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessagingRegistrar {
    /** Returns null: there is no in-app messaging component in the stand-in. */
    public static Object a(FirebaseInAppMessagingRegistrar registrar, Object container) {
        return null;
    }
}
