package app.imaging;

/**
 * Graph module for the image loader binding. It holds no state; the provider that gets it checks
 * it is there.
 */
public final class ImageLoadingModule {
}
