/*
 * Request handler that serves Android asset files: a accepts file URIs whose first path segment is
 * android_asset, and c opens the matching asset and returns its stream tagged with the DISK
 * source. The AssetManager is fetched from the context once, on first use, under the lock.
 */
package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.google.android.gms.internal.mlkit_vision_common.n_2;

import java.io.InputStream;

import io.Source;
import loading.Result;

public final class AssetRequestHandler extends y_2 {
    public AssetManager assetManager;
    public final Object lock = new Object();
    public final Context context;

    public AssetRequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public final boolean a(w_2 request) {
        Uri uri = request.a;
        // The isEmpty check runs first, so get(0) is never called on a URI that has no path.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final Result c(w_2 request, int flags) {
        try {
            if (this.assetManager == null) {
                Object obj;
                obj = this.lock;
                synchronized (obj) {
                    if (this.assetManager == null) {
                        this.assetManager = this.context.getAssets();
                    }
                }
            }
            InputStream open = this.assetManager.open(request.a.toString().substring(22));
            Source source = n_2.e(open);
            return new Result(source, s_2.DISK);
        } catch (Throwable thrown) {
            // An IOException from open is rethrown unchanged even though c declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
