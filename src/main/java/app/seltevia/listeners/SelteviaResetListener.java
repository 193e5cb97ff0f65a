/*
 * Answers ResetListener's onReset callback by doing nothing at all.
 */
package app.seltevia.listeners;

import challenge.ResetListener;

public final class SelteviaResetListener implements ResetListener {
    @Override
    public final void onReset() {
    }
}
