package com.telvovan.sdk.private_.b;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

/**
 * A stand-in for the bot-challenge SDK's challenge dialog (its ChallengeFragment, here under its
 * R8 name; the SDK is not served), written from the callers: U receives the challenge result as
 * JSON, e is the challenge page, K_3 the handler the SDK posts to, N_3 whether the dialog is
 * closing, M the challenge session.
 */
public class q_2 extends DialogFragment {
    public ResultListener U;
    public WebView e;
    public final Handler K_3 = new Handler(Looper.getMainLooper());
    public boolean N_3;
    public Object M;
    public Object readyHandler;

    /** Receives the challenge result or error as a JSON string. */
    public interface ResultListener {
        void b(String json);
    }

    /** Keeps the handler that is told when the challenge page is ready. */
    public void J(Object handler) {
        readyHandler = handler;
    }
}
