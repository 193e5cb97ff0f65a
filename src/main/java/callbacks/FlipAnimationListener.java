package callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import com.cyvivik.acctmgt.feature.shop.payment.ShoppingPaymentInfoActivity;

/** The second half of the card screen's flip: once the showing face is edge-on it goes, and the other face turns in. */
public final class FlipAnimationListener extends AnimatorListenerAdapter {
    public final ShoppingPaymentInfoActivity activity;
    public final FrameLayout outView;
    public final ObjectAnimator reset;
    public final FrameLayout inView;
    public final ObjectAnimator flipIn;
    public final int kind;

    public FlipAnimationListener(ShoppingPaymentInfoActivity activity, FrameLayout outView, ObjectAnimator reset,
                                 FrameLayout inView, ObjectAnimator flipIn, int kind) {
        this.activity = activity;
        this.outView = outView;
        this.reset = reset;
        this.inView = inView;
        this.flipIn = flipIn;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        outView.setVisibility(View.GONE);
        reset.start();
        inView.setVisibility(View.VISIBLE);
        flipIn.start();
    }
}
