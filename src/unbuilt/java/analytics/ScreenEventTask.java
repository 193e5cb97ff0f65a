/*
 * Carries three untyped arguments, a time and an owner, whose meanings depend on kind, and applies
 * one screen-related update when run. Kind 0 updates the controller's current screen name and
 * screen event. Kind 1 forwards the arguments to an EventSink. Other kinds build screen_view
 * parameters and send a screen view through a ScreenTracker.
 */
package analytics;

import android.os.Bundle;

public final class ScreenEventTask implements Runnable {
    public final int kind;

    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final long time;
    public final Object owner;

    public ScreenEventTask(Object owner, Object firstArg, Object secondArg, Object thirdArg, long time, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.time = time;
        this.owner = owner;
    }

    public void run() {
        switch (kind) {
            case 0: {
                // Kind 0 reads firstArg as a label, secondArg as the screen name and thirdArg as
                // the first argument of the ScreenEvent constructor.
                String screenName = (String) secondArg;
                ComponentHolder holder = (ComponentHolder) owner;
                String label = (String) firstArg;
                // Without a label, the name is adopted and the current screen event cleared only
                // when no name is set or the name already matches; a different existing name is
                // left as is.
                if (label == null) {
                    AppController controller = holder.controller;
                    // Both paths assert the storage worker thread before touching controller
                    // state.
                    controller.getStorage().assertWorkerThread();
                    String current = controller.currentScreenName;
                    if (current == null || current.equals(screenName)) {
                        controller.currentScreenName = screenName;
                        controller.currentScreen = null;
                    }
                } else {
                    // With a label, the name and a new ScreenEvent replace the current values
                    // whatever name was set before.
                    ScreenEvent screenEvent = new ScreenEvent((String) thirdArg, label, time);
                    AppController controller = holder.controller;
                    controller.getStorage().assertWorkerThread();
                    String current = controller.currentScreenName;
                    if (current != null) {
                        current.equals(screenName);
                    }
                    controller.currentScreenName = screenName;
                    controller.currentScreen = screenEvent;
                }
                return;
            }
            case 1: {
                Object flag = thirdArg;
                long timestampMillis = time;
                EventSink sink = (EventSink) owner;
                // The argument order differs from the fields: time first, then thirdArg, firstArg
                // and secondArg.
                sink.emit(timestampMillis, flag, (String) firstArg, (String) secondArg);
                return;
            }
            default: {
                Bundle bundle = (Bundle) firstArg;
                // Removing these keys changes the caller's bundle, which no longer holds them
                // afterwards.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                ScreenTracker screenTracker = (ScreenTracker) owner;
                Bundle params = screenTracker.getEventBuilder().buildParams("screen_view", bundle, null, false);
                // secondArg and thirdArg are read as ScreenEvents here, and the built params
                // replace the original bundle in the call.
                screenTracker.sendScreenView((ScreenEvent) secondArg, (ScreenEvent) thirdArg, time, true, params);
                return;
            }
        }
    }
}
