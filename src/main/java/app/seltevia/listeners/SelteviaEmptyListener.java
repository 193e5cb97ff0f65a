package app.seltevia.listeners;

import challenge.SuppressListener;

/**
 * Empty handler. Suppression is accepted and nothing is logged.
 */
public final class SelteviaEmptyListener implements SuppressListener {
    @Override
    public final void onSuppressBasic() {
    }
}
