package app.biometrics;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import common.AnimatedDrawable;
import loading.DataOrigin;
import request.ImageRequestListener;
import target.ImageTarget;

public final class ImageLoadListener implements ImageRequestListener {
    public final int mode;

    private final void reportError(GlideException glideException, ImageTarget imageTarget) {
    }

    private final void reportFailure(GlideException glideException, ImageTarget imageTarget) {
    }

    private final void reportFallback(GlideException glideException, ImageTarget imageTarget) {
    }

    public ImageLoadListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onImageFailed(GlideException glideException, ImageTarget imageTarget) {
        int i = this.mode;
    }

    /**
     * All three modes return false. Any other mode value falls into the default branch and behaves
     * like mode 2.
     */
    @Override
    public final boolean onImageReady(Object obj, Object obj2, ImageTarget imageTarget, DataOrigin dataOrigin, boolean z) {
        switch (this.mode) {
            // Mode 0 casts without checking, so a drawable that is not an AnimatedDrawable throws
            // ClassCastException. Modes 1 and 2 skip such drawables.
            case 0:
                AnimatedDrawable dVar = (AnimatedDrawable) ((Drawable) obj);
                // Every animated drawable that reaches here gets repeatCount 1 and its own new
                // thread running a SpinWaitRunnable with the same mode.
                dVar.repeatCount = 1;
                new Thread(new SpinWaitRunnable(dVar, 0)).start();
                return false;
            case 1:
                Drawable drawable = (Drawable) obj;
                if (drawable instanceof AnimatedDrawable) {
                    AnimatedDrawable dVar2 = (AnimatedDrawable) drawable;
                    dVar2.repeatCount = 1;
                    new Thread(new SpinWaitRunnable(dVar2, 1)).start();
                }
                return false;
            default:
                Drawable drawable2 = (Drawable) obj;
                if (drawable2 instanceof AnimatedDrawable) {
                    AnimatedDrawable dVar3 = (AnimatedDrawable) drawable2;
                    dVar3.repeatCount = 1;
                    new Thread(new SpinWaitRunnable(dVar3, 2)).start();
                }
                return false;
        }
    }
}
