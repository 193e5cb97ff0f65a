/*
 * Runs one of three view steps for the challenge fragment, chosen by the action code. Code 0
 * passes a view creation error message to G, code 1 reveals the view d with an optional entry
 * animation, and any other code hides d. Visibility values 0 and 8 are View.VISIBLE and View.GONE.
 */
package app.tasks;

import android.content.res.Resources;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.telvovan.sdk.private_.b.q_2;

import logging.DebugLogger;

public final class ChallengeViewRunnable implements Runnable {
    public final int action;
    public final q_2 fragment;

    public ChallengeViewRunnable(int n, q_2 challengeFragment) {
        this.action = n;
        this.fragment = challengeFragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                this.fragment.G("View creation error");
                return;
            }
            case 1: {
                // A_3 is used as an animation resource id, so zero or a negative value skips the
                // animation; a null context also skips it because loading needs one.
                if (this.fragment.A_3 > 0 && this.fragment.getContext() != null) {
                    try {
                        Animation animation = AnimationUtils.loadAnimation(this.fragment.getContext(), this.fragment.A_3);
                        this.fragment.d.startAnimation(animation);
                    }
                    catch (Resources.NotFoundException exception) {
                        String string = exception.toString();
                        DebugLogger.instance.log(4, "ChallengeFragment", string, new Throwable[0]);
                    }
                }
                // When k is set, f is shown too. If the dialog and its window exist, flag 2
                // (FLAG_DIM_BEHIND) is applied with the same mask, so only that bit changes.
                if (this.fragment.k) {
                    this.fragment.f.setVisibility(0);
                    if (this.fragment.getDialog() != null && this.fragment.getDialog().getWindow() != null) {
                        // dim the content behind the dialog
                        this.fragment.getDialog().getWindow().setFlags(2, 2);
                    }
                }
                this.fragment.d.setVisibility(0);
                return;
            }
        }
        this.fragment.d.setVisibility(8);
    }
}
