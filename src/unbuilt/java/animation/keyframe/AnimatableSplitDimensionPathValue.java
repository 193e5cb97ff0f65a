/*
 * Combines separately keyframed x and y dimensions into one animatable value. createAnimation
 * builds an animation from each factory and joins the two in a SplitDimensionAnimation. The value
 * counts as static only when both dimensions are static. It keeps no keyframe list of its own, so
 * getKeyframes always throws.
 */
package animation.keyframe;

import java.util.List;

import animations.BaseKeyframeAnimation;
import animations.ShapeKeyframeAnimation;
import animations.SplitDimensionAnimation;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue {
    public final ShapeKeyframeFactory xDimension;
    public final ShapeKeyframeFactory yDimension;

    public AnimatableSplitDimensionPathValue(ShapeKeyframeFactory shapeKeyframeFactory, ShapeKeyframeFactory shapeKeyframeFactory2) {
        this.xDimension = shapeKeyframeFactory;
        this.yDimension = shapeKeyframeFactory2;
    }

    @Override // animation.keyframe.AnimatableValue
    public final BaseKeyframeAnimation createAnimation() {
        BaseKeyframeAnimation animationCreateAnimation = this.xDimension.createAnimation();
        BaseKeyframeAnimation animationCreateAnimation2 = this.yDimension.createAnimation();
        // The casts hold because ShapeKeyframeFactory.createAnimation returns a
        // ShapeKeyframeAnimation.
        return new SplitDimensionAnimation((ShapeKeyframeAnimation) animationCreateAnimation, (ShapeKeyframeAnimation) animationCreateAnimation2);
    }

    @Override // animation.keyframe.AnimatableValue
    public final List getKeyframes() {
        // Callers must recognise this type before asking for keyframes, because the keyframe data
        // lives in the two dimension factories.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override // animation.keyframe.AnimatableValue
    public final boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
