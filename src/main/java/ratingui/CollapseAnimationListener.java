package ratingui;

import android.view.View;
import android.view.animation.Animation;

import com.cyvivik.acctmgt.feature.rating.RatingFragment;

/**
 * The submit button and the feedback list take turns in one place: when the button (0) has
 * collapsed the list is shown; when the list (1) has collapsed the button grows in.
 */
public final class CollapseAnimationListener implements Animation.AnimationListener {
    public final RatingFragment fragment;
    public final int which;

    public CollapseAnimationListener(RatingFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (which == 1) {
            fragment.expandRatingButton();
        } else {
            fragment.feedbackList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
