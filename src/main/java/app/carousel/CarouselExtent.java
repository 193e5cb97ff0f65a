/*
 * Final concrete subtype of Extent that adds no members of its own.
 */
package app.carousel;

public final class CarouselExtent extends Extent {
}
