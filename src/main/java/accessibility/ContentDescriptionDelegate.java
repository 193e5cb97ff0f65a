/*
 * Builds the spoken description of a view when its accessibility node info is set up, and adds a
 * fixed suffix. In mode 0, a view group gets the texts and content descriptions of its descendants
 * joined in breadth-first order. A single view that is not a button gets its own text or, failing
 * that, its description. Every other mode replaces the description with the suffix alone. Mode and
 * suffix are fixed at construction, so an instance always takes the same branch.
 */
package accessibility;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

public final class ContentDescriptionDelegate extends View.AccessibilityDelegate {

    /**
     * The content description suffix.
     */
    public final String suffix;
    /**
     * Picks the branch in onInitializeAccessibilityNodeInfo: 0 builds a description from view
     * text, and any other value uses the suffix alone.
     */
    public final int mode;

    /**
     * Mode 0 with an empty suffix, so the built description is used unchanged.
     */
    public ContentDescriptionDelegate() {
        this.mode = 0;
        this.suffix = "";
    }

    public ContentDescriptionDelegate(int position) {
        // The position is not used; this delegate always runs in mode 0
        this.mode = 0;
        this.suffix = "";
    }

    /**
     * The only constructor that can choose a mode other than 0; passing 0 gives mode 0 with the
     * given suffix.
     */
    public ContentDescriptionDelegate(String suffix, int position) {
        this.mode = position;
        this.suffix = suffix;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        String childContent;
        switch (this.mode) {
            case 0:
                // super fills info first, so the text and description read below are the host's
                // defaults, and the branches that set nothing keep them.
                super.onInitializeAccessibilityNodeInfo(host, info);
                CharSequence text = info.getText();
                CharSequence contentDescription = info.getContentDescription();
                if (host instanceof ViewGroup) {
                    // Walk the view tree breadth-first and join the texts of all descendants
                    Queue viewQueue = new LinkedList();

                    // Each child is marked visited when it is queued, so its text is appended at
                    // most once.
                    Set visitedViews = new HashSet();
                    viewQueue.add(host);
                    try {
                        // The host's own text is not part of the result, only its descendants'
                        // text is. With no text-bearing descendants the result is just the suffix.
                        // Example: children TextView "Price" and an ImageView described "Icon",
                        // with suffix "Selected", give "Price. Icon. Selected".
                        String compositeDescription = "";
                        while (!viewQueue.isEmpty()) {
                            View view = (View) viewQueue.remove();

                            if (view instanceof ViewGroup) {
                                ViewGroup group = (ViewGroup) view;
                                for (int i = 0; i < group.getChildCount(); i++) {
                                    View child = group.getChildAt(i);
                                    // A TextView contributes its text even if it also has a
                                    // content description. Other views, nested groups included,
                                    // contribute their description, or nothing when it is null.
                                    if (child instanceof TextView) {
                                        childContent = ((TextView) child).getText().toString();
                                    } else {
                                        CharSequence descriptionContent = child.getContentDescription();
                                        childContent = descriptionContent == null ? ((String) null) : descriptionContent.toString();
                                    }
                                    if (!visitedViews.contains(child)) {
                                        if (childContent != null) {
                                            compositeDescription = compositeDescription + childContent + ". ";
                                        }
                                        // Queued groups are expanded on later passes, so texts
                                        // arrive level by level: all direct children come before
                                        // any grandchildren.
                                        viewQueue.add(child);
                                        visitedViews.add(child);
                                    }
                                }
                            }
                            else if (!visitedViews.contains(view)) {
                                if (view instanceof TextView) {
                                    childContent = ((TextView) view).getText().toString();
                                } else {
                                    CharSequence descriptionContent = view.getContentDescription();
                                    childContent = descriptionContent == null ? ((String) null) : descriptionContent.toString();
                                }
                                if (childContent != null) {
                                    compositeDescription = compositeDescription + childContent + ". ";
                                }
                                viewQueue.add(view);
                                visitedViews.add(view);
                            }
                        }
                        // Replaces the description that super set, even when no descendant
                        // supplied any text.
                        info.setContentDescription(compositeDescription + this.suffix);
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                } else if (!(host instanceof Button)) {
                    if (text != null) {
                        info.setContentDescription(text + this.suffix);
                    } else if (contentDescription != null) {
                        info.setContentDescription(contentDescription + this.suffix);
                    }
                }
                break;
            // Modes 1, 2, 3 and every other value behave the same way: the description becomes the
            // suffix alone, and any text is dropped.
            case 1:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(this.suffix);
                break;
            case 2:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(this.suffix);
                break;
            case 3:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(this.suffix);
                break;
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(this.suffix);
                break;
        }

    }
}
