package app.signals;

import android.util.Log;

import com.dalvarel.YesHttp.core.YesHttpError;

import network.ErrorListener;
import network.Logger2;

import rx.functions.Action1;

/**
 * One object for several callbacks; kind picks the role. Kind 5 is the sign-in SDK's log sink
 * (JalleFenCommonCore.yeslog), kind 6 the error listener of a fire-and-forget request, which only
 * logs the failure, kind 9 the rx error callback of the payments landing CMS request, which only
 * logs the throwable (the screen keeps its default message).
 */
public final class ErrorConsumer implements Logger2, ErrorListener, Action1<Object> {
    private static final String TAG = "JalleFen";

    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    @Override
    public void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    @Override
    public void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    @Override
    public void b(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    @Override
    public void g(String message) {
        Log.v(TAG, String.valueOf(message));
    }

    @Override
    public void onErrorResponse(YesHttpError error) {
        Log.e(TAG, "request failed: " + error.getMessage());
    }

    @Override
    public void call(Object throwable) {
        Log.e(TAG, "request failed", throwable instanceof Throwable ? (Throwable) throwable : null);
    }
}
