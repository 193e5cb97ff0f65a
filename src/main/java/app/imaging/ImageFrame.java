/*
 * Wraps one frame from either a camera Image or a Bitmap, together with its width, height,
 * rotation and format. The Image constructor stores the image in an ImageHolder, takes the size
 * and rotation from the caller and fixes the format to YUV_420_888. The Bitmap constructor reads
 * the size from the bitmap, uses rotation 0 and format -1. Each constructor sets only one of
 * imageProxy and bitmap.
 */
package app.imaging;

import util.Preconditions2;

import android.graphics.Bitmap;
import android.media.Image;
import android.graphics.ImageFormat;

import media.ImageHolder;

public final class ImageFrame {
    public volatile ImageHolder imageProxy;
    public volatile Bitmap bitmap;
    public final int format;
    public final int height;
    public final int rotation;
    public final int width;

    public ImageFrame(Image image, int width, int height, int rotation) {
        this.imageProxy = new ImageHolder(image);
        this.width = width;
        this.height = height;
        // Rotation is checked before it is stored, so any value other than 0, 90, 180 or 270 (for
        // example 45) is reported through Preconditions2.checkArgument.
        validateRotation(rotation);
        this.rotation = rotation;
        this.format = ImageFormat.YUV_420_888;
    }

    public ImageFrame(Bitmap bitmap) {
        Preconditions2.checkNotNull(bitmap);
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        int rotation = 0;
        validateRotation(rotation);
        this.rotation = rotation;
        // A format of -1 marks a bitmap-backed frame, as opposed to the YUV_420_888 value that
        // image-backed frames carry.
        this.format = -1;
    }


    public static void validateRotation(int rotation) {
        boolean isValid = true;

        if (rotation != 0 && rotation != 90 && rotation != 180 && rotation != 270) {
            isValid = false;
        }

        Preconditions2.checkArgument("Invalid rotation. Only 0, 90, 180, 270 are supported currently.", isValid);
    }

    
    /**
     * Only the Image constructor sets imageProxy, so a frame built from a Bitmap yields null here
     * instead of planes.
     */
    public final Image.Plane[] getPlanes2() {
        if (this.imageProxy == null) {
            return null;
        }
        return this.imageProxy.image.getPlanes();
    }
}
