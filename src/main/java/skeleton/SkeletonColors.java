package skeleton;

/** The mask and shimmer colours of a loading skeleton. */
public final class SkeletonColors {
    public final int baseColor;
    public final int highlightColor;

    public SkeletonColors(int baseColor, int highlightColor) {
        this.baseColor = baseColor;
        this.highlightColor = highlightColor;
    }
}
