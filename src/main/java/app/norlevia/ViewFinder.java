/*
 * Resolves a ViewRef to a View, searching under a root view or, when no root is set, under an
 * activity. When both are set, the root view wins. If the ref names a parent id that can be found,
 * the search is narrowed to that parent.
 */
package app.norlevia;

import android.app.Activity;
import android.view.View;

public final class ViewFinder {

    public View view;
    public Activity activity;

    public ViewFinder(View view) {
        super();
        this.view = view;
    }

    /**
     * Leaves both fields null. The caller must assign view or activity before calling findView, or
     * findView returns null.
     */
    public ViewFinder() {
    }

    public final View findView(ViewRef id) {
        int viewId = id.viewId;
        int parentId = id.parentViewId;
        View view = null;
        View parent = null;
        // A parent id of zero or less means there is no parent, and the search goes straight to
        // the root.
        if (parentId > 0) {
            if (this.view != null) {
                parent = this.view.findViewById(parentId);
            } else if (this.activity != null) {
                parent = this.activity.findViewById(parentId);
            }
        }

        // If the parent id is not found, the search falls back to the whole root instead of
        // failing.
        if (parent != null) {
            view = parent.findViewById(viewId);
        } else {
            if (this.view != null) {
                view = this.view.findViewById(viewId);
            } else if (this.activity != null) {
                view = this.activity.findViewById(viewId);
            }
        }

        return view;
    }
}
