/*
 * Answers ShownListener's onShownBasic callback by doing nothing at all.
 */
package app.seltevia.listeners;

import challenge.ShownListener;

public final class SelteviaNoOpReadyListener implements ShownListener {
    @Override
    public final void onShownBasic() {
    }
}
