/*
 * Answers SignalListener's onSignal callback by doing nothing at all.
 */
package app.seltevia.listeners;

import challenge.SignalListener;

public final class SelteviaBlankListener implements SignalListener {
    @Override
    public final void onSignal() {
    }
}
