/*
 * Implements MotionLayout.TransitionListener with four empty methods. It can be attached wherever
 * a listener is required, and every transition start, change, trigger and completion is then
 * ignored.
 */
package app.support;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class EmptyTransitionListener implements MotionLayout.TransitionListener {
    /**
     * Called for each progress step between 0 and 1, so leaving it empty adds no per-frame work.
     */
    @Override // androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
    public final void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
    public final void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
    public final void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
    public final void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
