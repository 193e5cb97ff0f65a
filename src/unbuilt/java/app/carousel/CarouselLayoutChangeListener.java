/*
 * Layout-change listener for the carousel. When the watched view's bounds differ from the previous
 * ones, it posts an ActionRunner of kind 7 for the layout manager to the view's message queue.
 */
package app.carousel;

import android.view.View;

import app.task.ActionRunner;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager carouselLayoutManager) {
        this.layoutManager = carouselLayoutManager;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // throws if the layout manager is null
        carouselLayoutManager.getClass();
        // only post when the bounds actually changed
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
            return;
        }
        // Posting defers the action until after the current layout pass, so it does not run inside
        // onLayoutChange itself.
        view.post(new ActionRunner(carouselLayoutManager, 7));
    }
}
