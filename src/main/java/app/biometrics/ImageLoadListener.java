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

    public ImageLoadListener(int i) {
        this.mode = i;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target imageTarget, boolean isFirstResource) {
        int i = this.mode;
        return false;
    }

    /**
     * All three modes return false. Any other mode value falls into the default branch and behaves
     * like mode 2.
     */
    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target imageTarget, DataSource dataOrigin, boolean z) {
        switch (this.mode) {
            // Mode 0 casts without checking, so a drawable that is not an GifDrawable throws
            // ClassCastException. Modes 1 and 2 skip such drawables.
            case 0:
                GifDrawable dVar = (GifDrawable) ((Drawable) obj);
                // Every animated drawable that reaches here gets repeatCount 1 and its own new
                // thread running a SpinWaitRunnable with the same mode.
                dVar.setLoopCount(1);
                new Thread(new SpinWaitRunnable(dVar, 0)).start();
                return false;
            case 1:
                Drawable drawable = (Drawable) obj;
                if (drawable instanceof GifDrawable) {
                    GifDrawable dVar2 = (GifDrawable) drawable;
                    dVar2.setLoopCount(1);
                    new Thread(new SpinWaitRunnable(dVar2, 1)).start();
                }
                return false;
            default:
                Drawable drawable2 = (Drawable) obj;
                if (drawable2 instanceof GifDrawable) {
                    GifDrawable dVar3 = (GifDrawable) drawable2;
                    dVar3.setLoopCount(1);
                    new Thread(new SpinWaitRunnable(dVar3, 2)).start();
                }
                return false;
        }
    }
}
