/*
 * Key that pairs a view id with an optional parent view id. Equality and hash use both fields, so
 * two refs with the same ids act as one map key.
 */
package app.norlevia;

public final class ViewRef {

    public int viewId;
    public int parentViewId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance never equals a ViewRef.
        if (obj != null && ViewRef.class == obj.getClass()) {

            ViewRef other = (ViewRef) obj;
            if (viewId != other.viewId) {
                return false;
            }

            return parentViewId == other.parentViewId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked example: viewId 2 and parentViewId 3 give 2 * 31 + 3 = 65.
        return viewId * 31 + parentViewId;
    }
}
