package animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.cyvivik.acctmgt.feature.settings.autopay.turnOn.info.AutoPayTurnOnInformationActivity;

/**
 * The second half of a card icon flip (kind 1): once the outgoing icon has turned edge-on it is
 * hidden, the incoming one (already holding the new drawable) is shown, jumps to edge-on from the
 * other side and turns in.
 */
public final class FlipAnimationListener extends AnimatorListenerAdapter {
    public final AutoPayTurnOnInformationActivity activity;
    public final ImageView hidden;
    public final Drawable drawable;
    public final ObjectAnimator setInstantly;
    public final ImageView shown;
    public final ObjectAnimator turnIn;
    public final int kind;

    public FlipAnimationListener(AutoPayTurnOnInformationActivity activity, ImageView hidden, Drawable drawable,
                                 ObjectAnimator setInstantly, ImageView shown, ObjectAnimator turnIn, int kind) {
        this.activity = activity;
        this.hidden = hidden;
        this.drawable = drawable;
        this.setInstantly = setInstantly;
        this.shown = shown;
        this.turnIn = turnIn;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        hidden.setVisibility(View.GONE);
        shown.setVisibility(View.VISIBLE);
        setInstantly.start();
        turnIn.start();
    }
}
