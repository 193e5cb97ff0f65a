/*
 * Runs one of three timeout reactions chosen by the action code given at construction. Action 1,
 * and any value other than 0 or 1, each send a fixed JSON error string to the fragment's U.b;
 * action 0 dismisses the fragment's dialog.
 */
package app.tasks;

import com.telvovan.sdk.private_.b.q_2;

public final class ChallengeTimeoutRunnable implements Runnable {
    public final int action;
    public final q_2 fragment;

    public ChallengeTimeoutRunnable(int n, q_2 challengeFragment) {
        this.action = n;
        this.fragment = challengeFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            default: {
                this.fragment.U.b("{\"error\":\"SelteviaSDKException: Timeout waiting for onReady callback\"}");
                return;
            }
            case 1: {
                this.fragment.U.b("{\"error\":\"SDK_TIMEOUT\"}");
                return;
            }
            case 0:
        }
        // Dismissing a fragment that is not attached would fail, so action 0 does nothing then.
        if (!this.fragment.isAdded()) return;
        // dismiss throws IllegalStateException once the fragment's state is saved; the state-loss
        // variant still closes the dialog in that case.
        try {
            this.fragment.dismiss();
            return;
        }
        catch (IllegalStateException illegalStateException) {
            this.fragment.dismissAllowingStateLoss();
        }
    }
}
