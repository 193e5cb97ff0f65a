/*
 * Axis helper that passes 0 to CarouselAxisHelper and reports parent bounds from the layout
 * manager. Top and bottom are inset by padding, left is 0 and right is the full width.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class VerticalCarouselHelper extends CarouselAxisHelper {
    public final CarouselLayoutManager layoutManager;

    public VerticalCarouselHelper(CarouselLayoutManager carouselLayoutManager) {
        super(0);
        this.layoutManager = carouselLayoutManager;
    }

    @Override // app.carousel.CarouselAxisHelper
    public final int parentBottom() {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // For example, a height of 1920 with bottom padding of 48 gives a bottom bound of 1872.
        return carouselLayoutManager.getHeight() - carouselLayoutManager.getPaddingBottom();
    }

    @Override // app.carousel.CarouselAxisHelper
    public final int parentLeft() {
        return 0;
    }

    @Override // app.carousel.CarouselAxisHelper
    public final int parentRight() {
        return this.layoutManager.getWidth();
    }

    @Override // app.carousel.CarouselAxisHelper
    public final int parentStart() {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // The start moves to the full width when b() is true, for example 1080 on a manager 1080
        // wide, and is 0 otherwise.
        if (carouselLayoutManager.b()) {
            return carouselLayoutManager.getWidth();
        }
        return 0;
    }

    @Override // app.carousel.CarouselAxisHelper
    public final int parentTop() {
        return this.layoutManager.getPaddingTop();
    }
}
