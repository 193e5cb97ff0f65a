package app.biometrics;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Holds an animated drawable and a mode. Each wait helper busy-loops on the calling thread while
 * target.isRunning() is true.
 */
public final class SpinWaitRunnable implements Runnable {
    public final int mode;
    public final GifDrawable target;

    public SpinWaitRunnable(GifDrawable drawable, int mode) {
        this.mode = mode;
        this.target = drawable;
    }

    private final void waitUntilIdle() {
        while (this.target.isRunning()) {
        }
    }

    private final void waitUntilReady() {
        while (this.target.isRunning()) {
        }
    }

    private final void waitUntilSettled() {
        while (this.target.isRunning()) {
        }
    }

    @Override
    public final void run() {
        int i = this.mode;
    }
}
