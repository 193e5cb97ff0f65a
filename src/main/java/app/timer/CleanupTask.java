/*
 * TimerTask whose run behaviour is chosen by kind. Kind 0 casts target to ClientState and scans
 * its callbacks list, where an empty or null list does nothing. Any other kind casts target to
 * i_2, calls q and then compareAndSet on j from true to false. If the target's type does not match
 * kind, run throws ClassCastException.
 */
package app.timer;

import com.lormeto.cyfsecurity.i_2;

import java.util.List;
import java.util.TimerTask;

public final class CleanupTask extends TimerTask {
    public final int kind;
    public final Object target;

    public CleanupTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case  0:
                List list = ((ClientState) this.target).callbacks;
                if (list != null) {
                    for (Object item : list) {
                        // Any non-null entry is rejected with a ClassCastException
                        if (item != null) {
                            throw new ClassCastException();
                        }
                    }
                }
                break;
            default:
                i_2 security = (i_2) this.target;
                security.q();
                security.j.compareAndSet(true, false);
                break;
        }
    }
}
