package app.tasks;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener of the bot-challenge dialog, set when the challenge starts: Back is consumed, so
 * the challenge can only end through its own result.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final TaskRunnable owner;

    public DialogKeyListener(TaskRunnable owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
