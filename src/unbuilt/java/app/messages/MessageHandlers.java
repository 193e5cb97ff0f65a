/*
 * Loading the class runs a static block that sets DEFAULT_STATE to 0, reads Interpolators.LINEAR
 * and builds a main-looper Handler with a kind 0 MessageCallback.
 */
package app.messages;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import app.animation.Interpolators;

public abstract class MessageHandlers {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        LinearInterpolator interpolator = Interpolators.LINEAR;
        new Handler(Looper.getMainLooper(), new MessageCallback(0));
    }
}
