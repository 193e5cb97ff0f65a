/*
 * Transformation that returns the resource unchanged, shared through one static instance.
 */
package app.image.decode;

import com.bumptech.glide.e_2;

import engine.ResourceHandle;

import imageload.ResourceTransform;

import java.security.MessageDigest;

public final class IdentityTransformation implements ResourceTransform {
    public static final IdentityTransformation IDENTITY = new IdentityTransformation();

    @Override
    public final void updateCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final ResourceHandle transform(e_2 context, ResourceHandle resource, int width, int height) {
        return resource;
    }
}
