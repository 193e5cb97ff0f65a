// Stand-in for Firebase In-App Messaging's MessageType (library not served). Only the constant
// the callers use is declared.
package com.google.firebase.inappmessaging.model;

public enum MessageType {
    MODAL
}
