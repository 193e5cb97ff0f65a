/*
 * Contract for a value that can build a keyframe animation, expose its keyframes and report
 * whether it never changes.
 */
package animation.keyframe;

import java.util.List;

import animations.BaseKeyframeAnimation;

public interface AnimatableValue {
    BaseKeyframeAnimation createAnimation();

    List getKeyframes();

    boolean isStatic();
}
