package n3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import com.cyvivik.acctmgt.feature.autopay.payment.AutopayCreditcardInfoActivity;

/** The second half of the card flip: once the showing face is edge-on it goes, and the other face turns in. */
public final class FlipAnimationListener extends AnimatorListenerAdapter {
    public final AutopayCreditcardInfoActivity fragment;
    public final FrameLayout foreground;
    public final ObjectAnimator preset;
    public final FrameLayout background;
    public final ObjectAnimator flipUp;
    public final int kind;

    public FlipAnimationListener(AutopayCreditcardInfoActivity fragment, FrameLayout foreground, ObjectAnimator preset, FrameLayout background, ObjectAnimator flipUp, int kind) {
        this.fragment = fragment;
        this.foreground = foreground;
        this.preset = preset;
        this.background = background;
        this.flipUp = flipUp;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        foreground.setVisibility(View.GONE);
        preset.start();
        background.setVisibility(View.VISIBLE);
        flipUp.start();
    }
}
