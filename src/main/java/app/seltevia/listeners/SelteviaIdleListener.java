/*
 * Answers HideListener's onHideBasic callback by doing nothing at all.
 */
package app.seltevia.listeners;

import challenge.HideListener;

public final class SelteviaIdleListener implements HideListener {
    @Override
    public final void onHideBasic() {
    }
}
