package ratingui;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.cyvivik.acctmgt.feature.rating.RatingFragment;

/**
 * Grows the sheet's submit button from 1 px to targetHeight; the last frame sets WRAP_CONTENT so the
 * button can resize later.
 */
public final class ExpandAnimation extends Animation {
    public final RatingFragment fragment;
    public final int targetHeight;

    public ExpandAnimation(RatingFragment fragment, int targetHeight) {
        this.fragment = fragment;
        this.targetHeight = targetHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        fragment.submitButton.getLayoutParams().height = interpolatedTime == 1
                ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (targetHeight * interpolatedTime);
        fragment.submitButton.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
