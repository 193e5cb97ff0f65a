/*
 * Wraps its stored value as the keyframe list of a ShapeKeyframeAnimation. Both constructor
 * arguments pass unchanged to BaseKeyframeFactory, so value must hold a List or the cast fails.
 */
package animation.keyframe;

import transport.BaseKeyframeFactory;

import java.util.List;

import animations.BaseKeyframeAnimation;
import animations.ShapeKeyframeAnimation;

public final class ShapeKeyframeFactory extends BaseKeyframeFactory {
    @Override // transport.BaseKeyframeFactory
    public final BaseKeyframeAnimation createAnimation() {
        return new ShapeKeyframeAnimation((List) this.value);
    }

    public ShapeKeyframeFactory(Object obj, int i) {
        super(obj, i);
    }
}
