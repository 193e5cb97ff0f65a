package app.biometrics;

import common.AnimatedDrawable;

/**
 * Holds an animated drawable and a mode. Each wait helper busy-loops on the calling thread while
 * target.running is true.
 */
public final class SpinWaitRunnable implements Runnable {
    public final int mode;
    public final AnimatedDrawable target;

    public SpinWaitRunnable(AnimatedDrawable drawable, int i) {
        this.mode = i;
        this.target = drawable;
    }

    private final void waitUntilIdle() {
        while (this.target.running) {
        }
    }

    private final void waitUntilReady() {
        while (this.target.running) {
        }
    }

    private final void waitUntilSettled() {
        while (this.target.running) {
        }
    }

    @Override
    public final void run() {
        int i = this.mode;
    }
}
