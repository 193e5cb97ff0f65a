/*
 * Glide request listener that, once an animated GIF is ready, limits it to a single play and
 * starts a background thread holding it and a mode. mode selects which thread task is created and
 * whether a non-GIF result is allowed through. Both callbacks return false, so Glide carries on
 * with its normal handling.
 */
package app.biometrics;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener {
    public final int mode;

    private final void reportError(GlideException glideException, Target imageTarget) {
    }

    private final void reportFailure(GlideException glideException, Target imageTarget) {
    }

    private final void reportFallback(GlideException glideException, Target imageTarget) {
    }

    public ImageLoadListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target imageTarget, boolean isFirstResource) {
        // Returning false lets Glide go on with its own failure handling, such as showing an error
        // drawable.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target imageTarget, DataSource dataOrigin, boolean isFirstResource) {
        switch (this.mode) {
            // Mode 0 casts without checking, so a drawable that is not an GifDrawable throws
            // ClassCastException. Modes 1 and 2 skip such drawables.
            case 0:
                GifDrawable animated = (GifDrawable) resource;
                // A loop count of 1 plays the animation once, so its running state can end.
                animated.setLoopCount(1);
                new Thread(new SpinWaitRunnable(animated, 0)).start();
                // false lets Glide set the drawable on the target itself.
                return false;
            case 1:
                Drawable drawable = (Drawable) resource;
                if (drawable instanceof GifDrawable) {
                    GifDrawable gifDrawable = (GifDrawable) drawable;
                    gifDrawable.setLoopCount(1);
                    new Thread(new SpinWaitRunnable(gifDrawable, 1)).start();
                }
                return false;
            // Every mode other than 0 and 1 lands here, not only 2.
            default:
                Drawable drawable2 = (Drawable) resource;
                if (drawable2 instanceof GifDrawable) {
                    GifDrawable gifDrawable = (GifDrawable) drawable2;
                    gifDrawable.setLoopCount(1);
                    new Thread(new SpinWaitRunnable(gifDrawable, 2)).start();
                }
                return false;
        }
    }
}
