/*
 * A Runnable that hands a stored RolloutsState to a RolloutsListener when run, so the notice can
 * be run later or on another thread. Both kind branches make the same call, so kind does not
 * change what run does.
 */
package app.dispatch4;

import app.subscribers.RolloutsListener;

import rollout.RolloutsState;

public final class DispatchTask implements Runnable {
    public final int kind;
    
    public final RolloutsListener target;
    public final RolloutsState argument;

    public DispatchTask(final RolloutsListener target, final RolloutsState argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.target.onRolloutsChanged(this.argument);
                return;
            }
            default: {
                this.target.onRolloutsChanged(this.argument);
                return;
            }
        }
    }
}
