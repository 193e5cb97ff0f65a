package app.tasks;

import com.telvovan.sdk.private_.b.q_2;

/**
 * Holds the bot-challenge dialog a posted result is delivered to.
 */
public final class ChallengeHolder {
    public final q_2 fragment;

    public ChallengeHolder(q_2 fragment) {
        this.fragment = fragment;
    }
}
