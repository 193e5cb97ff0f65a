/*
 * Two kinds of account holder, device or user, with no attached data.
 */
package app.auth.model;

public enum UserType {
    DEVICE,
    USER;

    UserType() {
    }
}
