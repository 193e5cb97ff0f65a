/*
 * Declares a subscriber type that only inherits ActivityCallbacks and adds no members.
 */
package app.account.callback;

import app.auth.ActivityCallbacks;

public interface AccountSubscriber extends ActivityCallbacks {
}
