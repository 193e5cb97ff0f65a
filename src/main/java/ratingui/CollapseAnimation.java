package ratingui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.cyvivik.acctmgt.feature.rating.RatingFragment;

/**
 * Shrinks the sheet's submit button (0) or feedback list (1) from initialHeight to nothing; the last
 * frame hides it instead of setting its height to 0.
 */
public final class CollapseAnimation extends Animation {
    public final RatingFragment fragment;
    public final int initialHeight;
    public final int which;

    public CollapseAnimation(RatingFragment fragment, int initialHeight, int which) {
        this.fragment = fragment;
        this.initialHeight = initialHeight;
        this.which = which;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        View view = which == 0 ? fragment.submitButton : fragment.feedbackList;
        if (interpolatedTime == 1) {
            view.setVisibility(View.GONE);
        } else {
            view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
