/*
 * Chains two animations for a two-faced view. When the animator it listens to ends, the view being
 * hidden is set GONE and its animator started, then the other view is made VISIBLE and its
 * animator started. Cancel, repeat and start events do nothing here.
 */
package app.payment.form;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

public final class CrossFadeListener implements Animator.AnimatorListener {
    public final ObjectAnimator hideAnimator;
    public final FrameLayout hidingView;
    public final ObjectAnimator showAnimator;
    public final FrameLayout showingView;

    public CrossFadeListener(FrameLayout frameLayout, ObjectAnimator objectAnimator, FrameLayout otherFrameLayout, ObjectAnimator otherObjectAnimator) {
        this.hidingView = frameLayout;
        this.hideAnimator = objectAnimator;
        this.showingView = otherFrameLayout;
        this.showAnimator = otherObjectAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Visibility changes before each animator starts, so hideAnimator runs on a view already
        // GONE and showAnimator on one already visible.
        this.hidingView.setVisibility(View.GONE);
        this.hideAnimator.start();
        this.showingView.setVisibility(View.VISIBLE);
        this.showAnimator.start();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
