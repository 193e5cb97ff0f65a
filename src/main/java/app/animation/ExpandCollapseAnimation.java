package app.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's layout height between 0 and targetHeight. Mode 0 expands the view; any other
 * value collapses it.
 */
public final class ExpandCollapseAnimation extends Animation {
    public final int mode;
    public final View view;
    public final int targetHeight;

    public ExpandCollapseAnimation(int targetHeight, View view, int mode) {
        this.mode = mode;
        this.view = view;
        this.targetHeight = targetHeight;
    }

    // mode 0 expands the view up to targetHeight, any other mode collapses and then hides it
    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        switch(this.mode) {
            case 0:
                ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
                int height;
                // On the last frame the height becomes WRAP_CONTENT, so after the animation
                // the view sizes to its content. For example, targetHeight 200 at time 0.5 gives
                // 100.
                if (interpolatedTime == 1.0F) {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    height = (int)((float)this.targetHeight * interpolatedTime);
                }

                layoutParams.height = height;
                this.view.requestLayout();
                return;
            default:
                if (interpolatedTime == 1.0F) {
                    this.view.setVisibility(View.GONE);
                } else {
                    layoutParams = this.view.getLayoutParams();
                    // For example, targetHeight 200 at time 0.25 gives 200 - 50 = 150. The last
                    // frame hides the view instead of setting its height.
                    layoutParams.height = this.targetHeight - (int)((float)this.targetHeight * interpolatedTime);
                    this.view.requestLayout();
                }

        }
    }

    /**
     * Both modes resize the view, so its bounds change every time.
     */
    @Override
    public final boolean willChangeBounds() {
        switch(this.mode) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
