/*
 * Axis helper that passes 1 to CarouselAxisHelper and reports parent bounds from the layout
 * manager. Left and right are inset by padding, top is 0 and bottom is the full height.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class HorizontalCarouselHelper extends CarouselAxisHelper {
    public final CarouselLayoutManager layoutManager;

    public HorizontalCarouselHelper(CarouselLayoutManager carouselLayoutManager) {
        super(1);
        this.layoutManager = carouselLayoutManager;
    }

    @Override // app.carousel.CarouselAxisHelper
    public final int parentBottom() {
        return this.layoutManager.getHeight();
    }

    @Override // app.carousel.CarouselAxisHelper
    public final int parentLeft() {
        return this.layoutManager.getPaddingLeft();
    }

    @Override // app.carousel.CarouselAxisHelper
    public final int parentRight() {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // For example, a width of 1080 with right padding of 40 gives a right bound of 1040.
        return carouselLayoutManager.getWidth() - carouselLayoutManager.getPaddingRight();
    }

    @Override // app.carousel.CarouselAxisHelper
    public final int parentStart() {
        // The start is 0 whatever the layout direction.
        return 0;
    }

    @Override // app.carousel.CarouselAxisHelper
    public final int parentTop() {
        return 0;
    }
}
