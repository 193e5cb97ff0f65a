/*
 * Smooth scroller bound to a CarouselLayoutManager. Each of its overrides null-checks the manager
 * and then returns a fixed value: a zero offset on each axis and no scroll vector.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.layoutManager = carouselLayoutManager;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int calculateDxToMakeVisible(View view, int snapPreference) {
        // getClass() is called only for the NullPointerException it throws when layoutManager is
        // null; the offset returned is always 0, whatever view or snap preference is passed.
        this.layoutManager.getClass();
        return 0;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int calculateDyToMakeVisible(View view, int snapPreference) {
        this.layoutManager.getClass();
        return 0;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        this.layoutManager.getClass();
        // Returning null hands LinearSmoothScroller no direction vector for any target position.
        return null;
    }
}
