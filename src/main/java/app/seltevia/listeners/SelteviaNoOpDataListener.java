/*
 * Receives DataListener's onData callback and ignores the action handler passed in.
 */
package app.seltevia.listeners;

import challenge.DataListener;
import app.auth3.ActionHandler;

public final class SelteviaNoOpDataListener implements DataListener {
    @Override
    public final void onData(ActionHandler actionHandler) {
    }
}
