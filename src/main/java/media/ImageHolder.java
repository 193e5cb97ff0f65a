package media;

import android.media.Image;

/**
 * Keeps the camera Image of an image-backed frame (app.imaging.ImageFrame); its planes are read
 * from here.
 */
public final class ImageHolder {
    public final Image image;

    public ImageHolder(Image image) {
        this.image = image;
    }
}
