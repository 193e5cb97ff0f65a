/*
 * Completes a card image swap when the first animation ends. The animating image is hidden and
 * given the drawable stored on the host. The host then stores a fresh mutable copy of the new
 * drawable, and the hide and show animators start with the other image made visible. Action 0
 * treats the target as CreditCardFragment with its defaultCardDrawable, and any other action
 * treats it as PaymentInformationActivity with its cardPlaceholderDrawable; the start, repeat and
 * cancel callbacks do nothing.
 */
package app.autopay.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.cyvivik.acctmgt.feature.autopay.CreditCardFragment;
import com.cyvivik.acctmgt.feature.pay.credit.info.PaymentInformationActivity;

public final class CardImageSwapListener implements Animator.AnimatorListener {
    // 0 for the credit card fragment, otherwise the payment information activity
    public final int action;
    /**
     * Cast in onAnimationEnd according to action, so passing an object of the other class for a
     * given action throws ClassCastException.
     */
    public final Object target;
    public final ImageView newImageView;
    public final Drawable drawable;
    public final ObjectAnimator hideAnimator;
    public final ImageView oldImageView;
    public final ObjectAnimator showAnimator;

    public CardImageSwapListener(Object target, ImageView newImageView, Drawable drawable, ObjectAnimator hideAnimator, ImageView oldImageView, ObjectAnimator showAnimator, int action) {
        this.action = action;
        this.target = target;
        this.newImageView = newImageView;
        this.drawable = drawable;
        this.hideAnimator = hideAnimator;
        this.oldImageView = oldImageView;
        this.showAnimator = showAnimator;
    }

    private final void onFragmentAnimationCancel(Animator animator) {
    }

    private final void onActivityAnimationCancel(Animator animator) {
    }

    private final void onFragmentAnimationRepeat(Animator animator) {
    }

    private final void onActivityAnimationRepeat(Animator animator) {
    }

    private final void onFragmentAnimationStart(Animator animator) {
    }

    private final void onActivityAnimationStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int action = this.action;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.action) {
            case 0:
                this.newImageView.setVisibility(View.GONE);
                CreditCardFragment creditCardFragment = (CreditCardFragment) this.target;
                // The host's previously stored drawable goes back on this image before the host
                // field is replaced on the next line.
                this.newImageView.setImageDrawable(creditCardFragment.defaultCardDrawable);
                // newDrawable().mutate() gives an instance whose state is not shared with
                // this.drawable, so later changes to one, such as tint or alpha, don't show on the
                // other.
                creditCardFragment.defaultCardDrawable = this.drawable.getConstantState().newDrawable().mutate();
                this.hideAnimator.start();
                // The old image is made visible before showAnimator starts so it is on screen
                // while it animates.
                this.oldImageView.setVisibility(View.VISIBLE);
                this.showAnimator.start();
                return;
            default:
                this.newImageView.setVisibility(View.GONE);
                PaymentInformationActivity paymentInformationActivity = (PaymentInformationActivity) this.target;
                this.newImageView.setImageDrawable(paymentInformationActivity.cardPlaceholderDrawable);
                paymentInformationActivity.cardPlaceholderDrawable = this.drawable.getConstantState().newDrawable().mutate();
                this.hideAnimator.start();
                this.oldImageView.setVisibility(View.VISIBLE);
                this.showAnimator.start();
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        int action = this.action;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int action = this.action;
    }
}
