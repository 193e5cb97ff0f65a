/*
 * Animates a LinearLayout's height frame by frame, treating the height given at construction as
 * its full size. Kind chooses between growing and shrinking, and each frame writes the layout
 * params and requests a new layout.
 */
package app.faq;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

public final class ExpandCollapseAnimation extends Animation {
    /**
     * Full content height in pixels. The grow path scales up from zero toward it, and the shrink
     * path scales down from it.
     */
    public final int height;
    public final LinearLayout target;
    public final int kind;

    public ExpandCollapseAnimation(LinearLayout target, int height, int kind) {
        this.kind = kind;
        this.target = target;
        this.height = height;
    }

    @Override
    public boolean willChangeBounds() {
        // Every kind reports true, since every frame changes the target's height.
        switch (kind) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            default:
                return true;
        }
    }

    // Even kinds grow the target to its full height, odd kinds shrink it and hide it at the end
    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        switch (kind) {
            case 0:
                // For example, height 400 at interpolatedTime 0.25 gives 100. The final frame
                // switches to WRAP_CONTENT, so content that changes later is not clipped to the
                // measured size.
                target.getLayoutParams().height = interpolatedTime == 1.0F ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (height * interpolatedTime);
                target.requestLayout();
                break;
            case 1:
                // On the last frame the view is hidden instead of being set to height 0, and the
                // layout params keep the last partial height.
                if (interpolatedTime == 1.0F) {
                    target.setVisibility(View.GONE);
                } else {
                    // For example, height 400 at interpolatedTime 0.25 gives 400 - 100 = 300.
                    target.getLayoutParams().height = height - (int) (height * interpolatedTime);
                    target.requestLayout();
                }
                break;
            case 2:
                target.getLayoutParams().height = interpolatedTime == 1.0F ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (height * interpolatedTime);
                target.requestLayout();
                break;
            default:
                if (interpolatedTime == 1.0F) {
                    target.setVisibility(View.GONE);
                } else {
                    target.getLayoutParams().height = height - (int) (height * interpolatedTime);
                    target.requestLayout();
                }
        }

    }
}
