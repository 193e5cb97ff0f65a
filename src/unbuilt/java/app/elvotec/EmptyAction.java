/*
 * An Action whose run does nothing, with a fixed name for toString.
 */
package app.elvotec;

import app.actions.Action;

public final class EmptyAction implements Action {
    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return "EmptyAction";
    }
}
