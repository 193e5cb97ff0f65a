/*
 * Animates a CricketGauge from its current value to a clamped target over a fixed 500 ms, setting
 * a linearly interpolated integer on each frame.
 */
package app.animation2;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.cyvivik.acctmgt.design.custom.CricketGauge;

public final class CricketGaugeAnimation extends Animation {
    public final long duration;
    public final CricketGauge gauge;
    public int startValue;
    public int targetValue;

    public CricketGaugeAnimation(CricketGauge gauge) {
        this.gauge = gauge;
        duration = 500;
    }

    public final void animateTo(int value) {
        // Targets are clamped to 0 through getEndValue(); with an end value of 100, animateTo(150)
        // animates to 100 and animateTo(-5) to 0.
        if (value < 0) {
            value = 0;
        }
        CricketGauge cricketGauge = gauge;
        if (value > cricketGauge.getEndValue()) {
            value = cricketGauge.getEndValue();
        }
        targetValue = value;
        // The start is read at call time, so calling again mid-animation continues from the
        // gauge's current value.
        startValue = cricketGauge.getValue();
        setDuration(duration);
        cricketGauge.startAnimation(this);
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        int i = startValue;
        // With start 20, target 80 and interpolatedTime 0.5, the gauge gets 20 + 0.5 * 60 = 50;
        // the int cast truncates any fraction.
        gauge.setValue((int) ((interpolatedTime * (targetValue - i)) + ((float) i)));
    }
}
