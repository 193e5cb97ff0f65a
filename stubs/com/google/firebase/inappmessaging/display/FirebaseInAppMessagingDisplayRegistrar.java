// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplayRegistrar (library not
// served). a is the component factory the callers invoke with (registrar, component container);
// the stand-in has no in-app messaging display component to build.
package com.google.firebase.inappmessaging.display;

public class FirebaseInAppMessagingDisplayRegistrar {
    /** Returns null: there is no display component in the stand-in. */
    public static Object a(FirebaseInAppMessagingDisplayRegistrar registrar, Object container) {
        return null;
    }
}
