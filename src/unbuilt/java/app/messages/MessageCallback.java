/*
 * A Handler callback whose behavior is chosen by kind. For kind 0, messages with what 0 or 1 end
 * in a throw, and any other what returns false. For any other kind, a message with what 1 recycles
 * the RecyclableResource in obj and is reported handled.
 */
package app.messages;

import android.os.Handler;
import android.os.Message;
import android.support.v4.media.session.d;

import app.resources.RecyclableResource;

public final class MessageCallback implements Handler.Callback {

    public final int kind;

    public MessageCallback(int i) {
        this.kind = i;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                if (message.what == 0) {
                    d.A(message.obj);
                    throw null;
                }
                if (message.what != 1) {
                    return false;
                }
                d.A(message.obj);
                throw null;
            default:
                boolean handled = false;
                // Returning true tells the Handler the message was consumed. Any what other than 1
                // returns false.
                if (message.what == 1) {
                    ((RecyclableResource) message.obj).recycle();
                    handled = true;
                }
                return handled;
        }
    }
}
