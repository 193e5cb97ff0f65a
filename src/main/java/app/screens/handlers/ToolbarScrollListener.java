/*
 * Scroll listener for the WebWrapperActivity's WebView. When the page scrolls down, it slides the
 * toolbar down by its own height and grows the loading container by that height; when the page
 * scrolls up, it reverses both. The activity's loadedFlag records whether the toolbar is shown, so
 * each change of direction animates only once. pageProgress holds the previous scroll position to
 * compare against.
 */
package app.screens.handlers;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import app.auth.ViewAnimatorUpdateListener;

import com.cyvivik.acctmgt.feature.modal.WebWrapperActivity;

/**
 * Hides the toolbar while the page scrolls down and shows it again when it scrolls up.
 */
public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final WebWrapperActivity activity;

    public ToolbarScrollListener(WebWrapperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged() {
        // A scrollY greater than the stored one counts as scrolling down. An equal value takes the
        // else branch and shows the toolbar if hidden.
        if (activity.pageProgress < activity.webView.getScrollY()) {
            if (activity.loadedFlag) {
                activity.loadedFlag = false;

                activity.toolbarLayout.animate()
                        .translationY(activity.toolbarLayout.getHeight())
                        .setInterpolator(new LinearInterpolator()).setDuration(180);

                final View viewRef = activity.loadingContainer;
                final int start = viewRef.getHeight();
                // For example, a 1000 px container and a 150 px toolbar animate from 1000 to 1150
                // over 180 ms.
                final int end = viewRef.getHeight() + activity.toolbarLayout.getHeight();

                final ValueAnimator animator = ValueAnimator.ofInt(start, end);
                animator.addUpdateListener(new ViewAnimatorUpdateListener(viewRef, 4));
                animator.setDuration(180);
                animator.start();
            }
        } else {
            if (!activity.loadedFlag) {
                activity.loadedFlag = true;

                activity.toolbarLayout.animate()
                        .translationY(0.0f)
                        .setInterpolator(new LinearInterpolator()).setDuration(180);

                final View viewRef = activity.loadingContainer;
                final int start = viewRef.getHeight();
                // Reverse of the hide branch: the container shrinks by the toolbar height, e.g.
                // from 1150 to 1000.
                final int end = viewRef.getHeight() - activity.toolbarLayout.getHeight();

                final ValueAnimator animator = ValueAnimator.ofInt(start, end);
                animator.addUpdateListener(new ViewAnimatorUpdateListener(viewRef, 4));
                animator.setDuration(180);
                animator.start();
            }
        }

        // Stored after every callback, including ones that animate nothing, so the next comparison
        // uses the latest position.
        activity.pageProgress = activity.webView.getScrollY();
    }
}
