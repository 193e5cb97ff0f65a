/*
 * Handles dialog key events for a challenge fragment held in the task's target, with the dialog
 * itself held in the task's payload. Key code 4 and action 1 are Android's KEYCODE_BACK and
 * ACTION_UP.
 */
package app.tasks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.telvovan.sdk.private_.b.q_2;

import logging.DebugLogger;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final TaskRunnable state;

    public BackKeyListener(TaskRunnable taskRunnable) {
        this.state = taskRunnable;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // only a released back key is handled
        backKey : {
            if (keyCode != 4) break backKey;
            if (!(event.getAction() == 1)) break backKey;
            // While the fragment's o flag is false, the back key is consumed and nothing else
            // happens.
            if (!((q_2)this.state.target).o) {
                return true;
            }
            DebugLogger.instance.log(4, "ChallengeFragment", "Instance setOnKeyListener Triggered", new Throwable[0]);
            ((Dialog)this.state.payload).setCancelable(false);
            ((q_2)this.state.target).O();
        }
        // Returning false leaves every other key, and the back key after O has run, to the
        // dialog's default handling.
        return false;
    }
}
