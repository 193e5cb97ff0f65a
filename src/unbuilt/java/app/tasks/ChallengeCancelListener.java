/*
 * Forwards any cancel of the dialog it is registered on to the challenge fragment's O method,
 * ignoring which dialog interface was cancelled.
 */
package app.tasks;

import android.content.DialogInterface;

import com.telvovan.sdk.private_.b.q_2;

public final class ChallengeCancelListener implements DialogInterface.OnCancelListener {
    public final q_2 fragment;

    public ChallengeCancelListener(q_2 challengeFragment) {
        this.fragment = challengeFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.fragment.O();
    }
}
