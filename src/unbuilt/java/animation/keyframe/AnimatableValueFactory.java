/*
 * Builds float, color or point keyframe animations from one keyframe list. The type code picks the
 * animation class and the variant number passed to it. The base class receives the list together
 * with the fixed code 5, and createAnimation reads the list back from the inherited value field.
 */
package animation.keyframe;

import transport.BaseKeyframeFactory;

import java.util.List;

import animations.BaseKeyframeAnimation;
import animations.ColorKeyframeAnimation;
import animations.FloatKeyframeAnimation;
import animations.PointKeyframeAnimation;

public final class AnimatableValueFactory extends BaseKeyframeFactory {
    public final int type;

    public AnimatableValueFactory(List list, int i) {
        super(list, 5);
        this.type = i;
    }

    @Override // transport.BaseKeyframeFactory
    public final BaseKeyframeAnimation createAnimation() {
        // Codes 0 and 2 give float variants 0 and 1, codes 1, 3 and 4 give color variants 0, 1 and
        // 2, and code 5 gives a point animation. Any other code gives float variant 2.
        switch (this.type) {
            case 0:
                return new FloatKeyframeAnimation((List) this.value, 0);
            case 1:
                return new ColorKeyframeAnimation((List) this.value, 0);
            case 2:
                return new FloatKeyframeAnimation((List) this.value, 1);
            case 3:
                return new ColorKeyframeAnimation((List) this.value, 1);
            case 4:
                return new ColorKeyframeAnimation((List) this.value, 2);
            case 5:
                return new PointKeyframeAnimation((List) this.value);
            default:
                return new FloatKeyframeAnimation((List) this.value, 2);
        }
    }
}
