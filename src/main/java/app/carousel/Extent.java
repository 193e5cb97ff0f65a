/*
 * Base type holding a mutable pair of float positions, start and end.
 */
package app.carousel;

public abstract class Extent {
    public float end;
    public float start;
}
